/*
 * Describes the popup_withdraw form: seven views exposed as final fields and three bindable
 * inputs, a WithdrawItemBean for titles and hints, an isCanWrite Boolean that enables the inputs,
 * and a WithdrawViewModel whose LiveData supply the entered values and the commit state. Each
 * setter is abstract; the subclass stores the value, raises its dirty bit and queues a rebind,
 * while the getters return the last value stored, or null. The static factories create the
 * concrete binding for the layout.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;

/**
 * Binding for popup_withdraw. Withdraw form for account-based channels; account and name are two-
 * way bound to the view model.
 */
public abstract class PopupWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final TextView imgClear;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WithdrawItemBean mBean;

  /**
   * Kept boxed so null is possible; the rebind unboxes it with safeUnbox, turning null into false.
   */
  @Bindable
  protected Boolean mIsCanWrite;

  @Bindable
  protected WithdrawViewModel mViewmodel;

  protected PopupWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editAccount, TextView imgClear, TextView imgClose, TextView tvCode,
      View tvLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editAccount = editAccount;
    this.imgClear = imgClear;
    this.imgClose = imgClose;
    this.tvCode = tvCode;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  /**
   * These setters may be called in any order; each raises its own flag and all are applied
   * together on the next pass.
   */
  public abstract void setBean(@Nullable WithdrawItemBean bean);

  @Nullable
  public WithdrawItemBean getBean() {
    return mBean;
  }

  public abstract void setIsCanWrite(@Nullable Boolean isCanWrite);

  @Nullable
  public Boolean getIsCanWrite() {
    return mIsCanWrite;
  }

  public abstract void setViewmodel(@Nullable WithdrawViewModel viewmodel);

  @Nullable
  public WithdrawViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupWithdrawBinding>inflateInternal(inflater, R.layout.popup_withdraw, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWithdrawBinding bind(@NonNull View view) {
    return (PopupWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_withdraw);
  }
}
