/*
 * Abstract typed handle on the activity_coins_history layout. It holds final references to the
 * layout's views and included state layouts, plus a bindable UserInfoBean. Its static inflate and
 * bind entry points delegate to ViewDataBinding, which creates the concrete subclass for this
 * layout.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.UserInfoBean;

import com.lihang.ShadowLayout;
import me.jingbin.library.ByRecyclerView;

/**
 * Binding for activity_coins_history: the coin history list with the user's coin balance.
 */
public abstract class ActivityCoinsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout llContent;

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
   * Written only through the subclass's setUserbean, which also schedules the rebind; getUserbean
   * just returns it.
   */
  @Bindable
  protected UserInfoBean mUserbean;

  protected ActivityCoinsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ShadowLayout llContent,
      ByRecyclerView recyclerView,
      RelativeLayout relTitle,
      TextView title,
      View viewTb,
      LayoutLoadingEmptyBinding vsEmpty,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    // Every view field is assigned once here, from views the subclass has already located, and is
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.relTitle = relTitle;
    this.title = title;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * Implementations store the bean in mUserbean and mark the balance text for rebinding.
   */
  public abstract void setUserbean(@Nullable UserInfoBean userbean);

  @Nullable
  public UserInfoBean getUserbean() {
    return mUserbean;
  }

  @NonNull
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this binding type.
    return ViewDataBinding.<ActivityCoinsHistoryBinding>inflateInternal(inflater, R.layout.activity_coins_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityCoinsHistoryBinding>inflateInternal(inflater, R.layout.activity_coins_history, null, false, component);
  }

  public static ActivityCoinsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_coins_history layout, since the cast assumes
    // the returned binding is of this type.
    return (ActivityCoinsHistoryBinding)bind(component, view, R.layout.activity_coins_history);
  }
}
