/*
 * Exposes the views of layout popup_assist_ad: two frames, two images, a close text and a receive
 * button. Static factories inflate the layout or bind to an existing view. There is no bindable
 * variable. The subclass only sets the receive button's label, and callers work with the view
 * fields directly.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;

public abstract class PopupAssistAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ShapeTextView tvReceive;

  /**
   * flRoot is the layout's root view itself, so it is the same object that getRoot() returns.
   */
  protected PopupAssistAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, FrameLayout flRoot, ImageView ivBottom, ImageView ivLight,
      TextView tvClose, ShapeTextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.flRoot = flRoot;
    this.ivBottom = ivBottom;
    this.ivLight = ivLight;
    this.tvClose = tvClose;
    this.tvReceive = tvReceive;
  }

  @NonNull
  public static PopupAssistAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAssistAdBinding>inflateInternal(inflater, R.layout.popup_assist_ad, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAssistAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAssistAdBinding>inflateInternal(inflater, R.layout.popup_assist_ad, null, false, component);
  }

  public static PopupAssistAdBinding bind(@NonNull View view) {
    // The view must have been inflated from popup_assist_ad for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAssistAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAssistAdBinding)bind(component, view, R.layout.popup_assist_ad);
  }
}
