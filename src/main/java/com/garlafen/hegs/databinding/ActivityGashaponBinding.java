/*
 * Gives typed access to the two frame containers of the activity_gashapon layout, and to ways of
 * getting that access. The inflate overloads build the view tree from R.layout.activity_gashapon,
 * while bind wraps a tree that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, and those forms do the work. Both
 * view fields are final and are set once by the constructor.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for activity_gashapon.
 */
public abstract class ActivityGashaponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flWeb;

  /**
   * Subclasses pass in the views they located. _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected ActivityGashaponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer,
      FrameLayout flWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.flWeb = flWeb;
  }

  @NonNull
  public static ActivityGashaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGashaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGashaponBinding>inflateInternal(inflater, R.layout.activity_gashapon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGashaponBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so LayoutInflater ignores any layout parameters the root declares toward
    // one, and the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGashaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGashaponBinding>inflateInternal(inflater, R.layout.activity_gashapon, null, false, component);
  }

  public static ActivityGashaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGashaponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_gashapon tree.
    return (ActivityGashaponBinding)bind(component, view, R.layout.activity_gashapon);
  }
}
