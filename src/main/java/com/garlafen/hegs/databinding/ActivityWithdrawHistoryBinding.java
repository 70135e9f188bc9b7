/*
 * Declares typed handles for the withdraw-history layout: its views, three included loading, error
 * and empty bindings, and the bindable user bean. A concrete subclass passes the mapped views into
 * the protected constructor and implements setUserbean. All the static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_withdraw_history, using
 * the default component unless one is given.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.UserInfoBean;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final LinearLayout llCoin;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout llDiamond;
  @NonNull
  public final ByRecyclerView recyclerView;
  @NonNull
  public final RelativeLayout relTitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final View viewTb;
  @NonNull
  public final LayoutLoadingEmptyBinding vsEmpty;
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;
  @NonNull
  public final LayoutLoadingViewBinding vsLoading;
  /**
   * Holds the bean last passed to setUserbean. getUserbean returns it unchanged, which is null
   * before the first call.
   */
  @Bindable
  protected UserInfoBean mUserbean;

  /**
   * The views must be passed in this order, since each is stored into the field of the same
   * position. _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llCoin, LinearLayout llContent, LinearLayout llDiamond,
      ByRecyclerView recyclerView, RelativeLayout relTitle, TextView title, View viewTb,
      LayoutLoadingEmptyBinding vsEmpty, LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llCoin = llCoin;
    this.llContent = llContent;
    this.llDiamond = llDiamond;
    this.recyclerView = recyclerView;
    this.relTitle = relTitle;
    this.title = title;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. It does not write to the
   * views directly.
   */
  public abstract void setUserbean(@Nullable UserInfoBean userbean);

  @Nullable
  public UserInfoBean getUserbean() {
    return mUserbean;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so no custom component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when it is true, the new view is added to root.
    return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, null, false, component);
  }

  public static ActivityWithdrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (ActivityWithdrawHistoryBinding)bind(component, view, R.layout.activity_withdraw_history);
  }
}
