package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;

/**
 * Base binding for the click-ads popup layout. It exposes the ad container and the close button as
 * fields, and holds one bindable task that the subclass writes into the views.
 */
public abstract class PopupClickAdsToEarnCoinsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stays null until setTask runs. getTask returns this field as is.
   */
  @Bindable
  protected TaskIndexBean.TaskBean mTask;

  protected PopupClickAdsToEarnCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdContainer, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
  }

  /**
   * Get the value of the task property value
   */
  public TaskIndexBean.TaskBean getTask() {
    return mTask;
  }

  /**
   * getTask reads mTask, so an implementation has to store the value there for the getter to see
   * it.
   */
  public abstract void setTask(TaskIndexBean.TaskBean Task);

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param parent The parent view that the root view will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to parent
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupClickAdsToEarnCoinsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent) {
    // Uses the default component registered through DataBindingUtil. When attachToParent is false,
    // the caller must add the returned root to a parent itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the layout with imp {@link View} defined in view prop to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param parent The parent view that the root view will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to parent
   * @param component The DataBindingComponent that needs to bind with this layout
   * @return The newly bound View, or `null` if not successful
   */
  @Deprecated
  public static PopupClickAdsToEarnCoinsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent,
      @Nullable final Object component) {
    // The cast holds only when the layout id resolves to a subclass of this binding.
    return (PopupClickAdsToEarnCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_click_ads_to_earn_coins, parent, attachToParent, component);
  }

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupClickAdsToEarnCoinsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the layout with imp {@link View} defined in view prop to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param component The DataBindingComponent that needs to bind with this layout
   * @return The newly bound View, or `null` if not successful
   */
  @Deprecated
  public static PopupClickAdsToEarnCoinsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return (PopupClickAdsToEarnCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_click_ads_to_earn_coins, null, false, component);
  }

  /**
   * Bind a ViewElement which is customized by yourself.
   *
   * @param view the root view that will be bound to the binding
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupClickAdsToEarnCoinsBinding bind(@NonNull View view) {
    // Takes a view already inflated from popup_click_ads_to_earn_coins and builds a binding around
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a ViewElement which is customized by yourself.
   *
   * @param view the root view that will be bound to the binding
   * @param component The DataBindingComponent that needs to bind with this layout
   * @return The newly bound View, or `null` if not successful
   */
  @Deprecated
  public static PopupClickAdsToEarnCoinsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for this view.
    return (PopupClickAdsToEarnCoinsBinding)bind(component, view, R.layout.popup_click_ads_to_earn_coins);
  }
}
