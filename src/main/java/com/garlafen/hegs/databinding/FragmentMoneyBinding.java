/*
 * Declares the view references and bindable variables for the fragment_money layout and leaves the
 * setters to a concrete subclass. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding with layout fragment_money. The returned object exposes each view as a
 * final field and each variable through a getter. Callers set the view model, bean and user info
 * after creation, and each getter returns whatever its field holds, which is null before any
 * assignment.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.viewmodel.MainViewModel;

import me.grantland.widget.AutofitTextView;
import me.jingbin.library.ByRecyclerView;

public abstract class FragmentMoneyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flInteraction;

  @NonNull
  public final ImageView ivInteractionClose;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ByRecyclerView recyclerViewSign;

  @NonNull
  public final ByRecyclerView recyclerViewTask;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvDiamond1;

  @NonNull
  public final ShapeTextView tvGoWithdraw;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final AutofitTextView tvMoney2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTp;

  /**
   * Protected and bindable so that the subclass setters can assign it, while the getters read it
   * directly.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected TaskIndexBean mIndexBean;

  @Bindable
  protected UserInfoBean mUserinfo;

  /**
   * Each view argument is stored unchanged in its matching final field, and the subclass decides
   * which mapped slot goes to which parameter, so the parameter order here is the contract between
   * them.
   */
  protected FragmentMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInteraction, ImageView ivInteractionClose, LinearLayout llBalance,
      LinearLayout llCoin, LinearLayout llDiamonds, LinearLayout llMoney,
      ByRecyclerView recyclerViewSign, ByRecyclerView recyclerViewTask, View topBg,
      TextView tvCoin1, TextView tvCoin2, TextView tvDiamond1, ShapeTextView tvGoWithdraw,
      TextView tvMoney1, AutofitTextView tvMoney2, View vLine, View vTp) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flInteraction = flInteraction;
    this.ivInteractionClose = ivInteractionClose;
    this.llBalance = llBalance;
    this.llCoin = llCoin;
    this.llDiamonds = llDiamonds;
    this.llMoney = llMoney;
    this.recyclerViewSign = recyclerViewSign;
    this.recyclerViewTask = recyclerViewTask;
    this.topBg = topBg;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvDiamond1 = tvDiamond1;
    this.tvGoWithdraw = tvGoWithdraw;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.vLine = vLine;
    this.vTp = vTp;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setIndexBean(@Nullable TaskIndexBean indexBean);

  @Nullable
  public TaskIndexBean getIndexBean() {
    return mIndexBean;
  }

  public abstract void setUserinfo(@Nullable UserInfoBean userinfo);

  @Nullable
  public UserInfoBean getUserinfo() {
    return mUserinfo;
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout parameters are applied to the root.
    return ViewDataBinding.<FragmentMoneyBinding>inflateInternal(inflater, R.layout.fragment_money, null, false, component);
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, and the binding is returned
    // in either case.
    return ViewDataBinding.<FragmentMoneyBinding>inflateInternal(inflater, R.layout.fragment_money, parent, attachToParent, component);
  }

  public static FragmentMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast relies on that view's layout being
    // fragment_money.
    return (FragmentMoneyBinding)bind(component, view, R.layout.fragment_money);
  }
}
