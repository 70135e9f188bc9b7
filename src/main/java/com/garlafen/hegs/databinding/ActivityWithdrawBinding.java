/*
 * Binds activity_withdraw. It exposes thirteen views and two nested bindings as final fields and
 * holds two bindable values, a WithdrawBean.Deposit and a UserInfoBean. The protected constructor
 * receives every view and binding in one fixed order and stores them. Writes to the two values go
 * through abstract setters implemented by a subclass, and the getters here only return the stored
 * fields. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when
 * no component is given and delegate to deprecated overloads that use R.layout.activity_withdraw.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.bean.WithdrawBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_withdraw.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTb;

  @NonNull
  public final ViewPager viewpager;

  /**
   * A binding object rather than a view; the views of that layout are reached through it.
   */
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  /**
   * Likewise a nested binding; the loading layout's views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  /**
   * Read by getTipBean and written through setTipBean. It is null until a setter assigns it.
   */
  @Bindable
  protected WithdrawBean.Deposit mTipBean;

  /**
   * Backs getUserbean; starts as null.
   */
  @Bindable
  protected UserInfoBean mUserbean;

  /**
   * Many parameters share a type (five LinearLayouts, two ImageViews), so swapping two in the
   * subclass call would compile but bind the wrong views. The order here must match the order the
   * subclass passes.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flAdContainer,
      ImageView imgHistory,
      LinearLayout llCoins,
      LinearLayout llContent,
      LinearLayout llDiamonds,
      LinearLayout llTip,
      LinearLayout llWithdraw,
      RelativeLayout relTitle,
      MagicIndicator tablayout,
      TextView title,
      View viewTb,
      ViewPager viewpager,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdContainer = flAdContainer;
    this.imgHistory = imgHistory;
    this.llCoins = llCoins;
    this.llContent = llContent;
    this.llDiamonds = llDiamonds;
    this.llTip = llTip;
    this.llWithdraw = llWithdraw;
    this.relTitle = relTitle;
    this.tablayout = tablayout;
    this.title = title;
    this.viewTb = viewTb;
    this.viewpager = viewpager;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * Abstract, so the concrete binding decides how storing the value leads to a rebind; null is
   * allowed.
   */
  public abstract void setTipBean(@Nullable WithdrawBean.Deposit tipBean);

  @Nullable
  public WithdrawBean.Deposit getTipBean() {
    return mTipBean;
  }

  /**
   * Same contract as setTipBean, for the user bean.
   */
  public abstract void setUserbean(@Nullable UserInfoBean userbean);

  @Nullable
  public UserInfoBean getUserbean() {
    return mUserbean;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
