package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;

/**
 * Binding for the home activity popup. It holds the background, close and confirm views and has no
 * variables.
 */
public abstract class PopupHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 0. The three views are
   * assigned by position.
   */
  protected PopupHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, ShapeTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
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
  public static PopupHomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent) {
    // Uses the default component from DataBindingUtil. With attachToParent false, the caller must
    // attach the root itself.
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
  public static PopupHomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent,
      @Nullable final Object component) {
    // The cast holds only when popup_home_activity resolves to a subclass of this binding.
    return (PopupHomeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_activity, parent, attachToParent, component);
  }

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes are not applied against any container.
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
  public static PopupHomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return (PopupHomeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_activity, null, false, component);
  }

  /**
   * Bind a ViewElement which is customized by yourself.
   *
   * @param view the root view that will be bound to the binding
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeActivityBinding bind(@NonNull View view) {
    // For a view already inflated from popup_home_activity.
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
  public static PopupHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the binder builds for this view.
    return (PopupHomeActivityBinding)bind(component, view, R.layout.popup_home_activity);
  }
}
