/*
 * Exposes the title, content, cancel and confirm views of layout popup_app_hint, with static
 * factories that inflate the layout or bind to an existing view. The binding has no variables and
 * sets no text, so callers fill and wire the four views themselves after obtaining an instance.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;

public abstract class PopupAppHintBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass looked up by id. The fields are final, so they refer to the
   * same views for the binding's whole lifetime.
   */
  protected PopupAppHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvCancel, TextView tvContent, ShapeTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupAppHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAppHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAppHintBinding>inflateInternal(inflater, R.layout.popup_app_hint, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAppHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAppHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAppHintBinding>inflateInternal(inflater, R.layout.popup_app_hint, null, false, component);
  }

  public static PopupAppHintBinding bind(@NonNull View view) {
    // The view must come from popup_app_hint, since the overload below casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAppHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAppHintBinding)bind(component, view, R.layout.popup_app_hint);
  }
}
