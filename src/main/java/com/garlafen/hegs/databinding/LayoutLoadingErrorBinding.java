/*
 * Declares the typed binding for the layout_loading_error layout. It has no bindable variables,
 * only static helpers that inflate the layout or attach to an existing view through the default
 * component.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for layout_loading_error. Error state; the caller makes the root retry.
 */
public abstract class LayoutLoadingErrorBinding extends ViewDataBinding {
  protected LayoutLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoadingErrorBinding>inflateInternal(inflater, R.layout.layout_loading_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller both attaches the root and sets up any click handling on
    // it.
    return inflate(inflater, null, false);
  }

  public static LayoutLoadingErrorBinding bind(@NonNull View view) {
    // The view must come from layout_loading_error; it is bound against that layout id.
    return (LayoutLoadingErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading_error);
  }
}
