/*
 * Holds the rating bar and confirm text view of layout popup_app_commit, with static factories
 * that inflate the layout or bind to an existing view. There is no bindable variable, so callers
 * only read the two view fields after obtaining an instance. The texts are written by the concrete
 * subclass.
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

import com.garlafen.hegs.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class PopupAppCommitBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the two views the subclass located. The layout's other views are kept only by the
   * subclass.
   */
  protected PopupAppCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleRatingBar ratingBar, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvOk = tvOk;
  }

  @NonNull
  public static PopupAppCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root just lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAppCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAppCommitBinding>inflateInternal(inflater, R.layout.popup_app_commit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAppCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAppCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAppCommitBinding>inflateInternal(inflater, R.layout.popup_app_commit, null, false, component);
  }

  public static PopupAppCommitBinding bind(@NonNull View view) {
    // The view must come from popup_app_commit, since the overload below casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAppCommitBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAppCommitBinding)bind(component, view, R.layout.popup_app_commit);
  }
}
