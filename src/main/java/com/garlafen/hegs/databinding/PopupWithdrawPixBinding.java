/*
 * Holds typed references to the withdraw popup's views and four bindable variables, and a concrete
 * subclass implements the setters that apply those variables to the views. Callers get an instance
 * through inflate or bind. They then set the bean, the view model and the two flags, and can read
 * each one back through the getters.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;

/**
 * Binding for popup_withdraw_pix. Pix withdraw form: account type list, account, name and CPF,
 * two-way bound to the view model.
 */
public abstract class PopupWithdrawPixBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass located, and
   * is never reassigned afterwards.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCpf;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEvp;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The four m-prefixed fields are written only by the subclass's setters, which this class leaves
   * abstract. The getters just return whatever was last stored, so each returns null until its
   * setter has run.
   */
  @Bindable
  protected Boolean mIsCanWrite;

  @Bindable
  protected Boolean mIsOpen;

  @Bindable
  protected WithdrawItemBean mBean;

  @Bindable
  protected WithdrawViewModel mViewmodel;

  /**
   * The subclass passes the views in this fixed order. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but would attach the wrong view to a field.
   */
  protected PopupWithdrawPixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editAccount, ImageView imgArrow, ImageView imgClose,
      LinearLayoutCompat llType, TextView tvCode, TextView tvCpf, TextView tvEmail, TextView tvEvp,
      View tvLine, TextView tvPhone, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editAccount = editAccount;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.llType = llType;
    this.tvCode = tvCode;
    this.tvCpf = tvCpf;
    this.tvEmail = tvEmail;
    this.tvEvp = tvEvp;
    this.tvLine = tvLine;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setIsCanWrite(@Nullable Boolean isCanWrite);

  @Nullable
  public Boolean getIsCanWrite() {
    return mIsCanWrite;
  }

  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setBean(@Nullable WithdrawItemBean bean);

  @Nullable
  public WithdrawItemBean getBean() {
    return mBean;
  }

  public abstract void setViewmodel(@Nullable WithdrawViewModel viewmodel);

  @Nullable
  public WithdrawViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates popup_withdraw_pix through the default binding component. When attachToRoot is false,
   * root only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static PopupWithdrawPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupWithdrawPixBinding>inflateInternal(inflater, R.layout.popup_withdraw_pix, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWithdrawPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from popup_withdraw_pix, and the cast assumes that bind returns
   * this layout's binding.
   */
  public static PopupWithdrawPixBinding bind(@NonNull View view) {
    return (PopupWithdrawPixBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_withdraw_pix);
  }
}
