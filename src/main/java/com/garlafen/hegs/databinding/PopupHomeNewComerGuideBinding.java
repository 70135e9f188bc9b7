package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for the newcomer guide popup. It exposes the image and the start button text and has no
 * variables.
 */
public abstract class PopupHomeNewComerGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvStartMakingMoney;

  /**
   * The subclass passes 0 observed fields. The two views are assigned by position.
   */
  protected PopupHomeNewComerGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, TextView tvStartMakingMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.tvStartMakingMoney = tvStartMakingMoney;
  }

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param parent The parent view that the root view will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to parent
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeNewComerGuideBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent) {
    // Uses the default component from DataBindingUtil. With attachToParent false, the caller must
    // add the root to a parent itself.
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
  public static PopupHomeNewComerGuideBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent,
      @Nullable final Object component) {
    // The cast holds only when popup_home_new_comer_guide resolves to a subclass of this binding.
    return (PopupHomeNewComerGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_new_comer_guide, parent, attachToParent, component);
  }

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeNewComerGuideBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, root layout attributes are not resolved against any container.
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
  public static PopupHomeNewComerGuideBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return (PopupHomeNewComerGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_new_comer_guide, null, false, component);
  }

  /**
   * Bind a ViewElement which is customized by yourself.
   *
   * @param view the root view that will be bound to the binding
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeNewComerGuideBinding bind(@NonNull View view) {
    // For a view already inflated from popup_home_new_comer_guide.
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
  public static PopupHomeNewComerGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the binder builds for this view.
    return (PopupHomeNewComerGuideBinding)bind(component, view, R.layout.popup_home_new_comer_guide);
  }
}
