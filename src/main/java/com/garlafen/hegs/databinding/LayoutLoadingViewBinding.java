/*
 * Typed entry points for the loading-view layout. Both inflate overloads go through
 * inflateInternal with R.layout.layout_loading_view and the default binding component. bind wraps
 * a view that is already inflated, and the concrete subclass supplies the binding behaviour.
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
 * Binding for layout_loading_view. Loading state.
 */
public abstract class LayoutLoadingViewBinding extends ViewDataBinding {
  protected LayoutLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoadingViewBinding>inflateInternal(inflater, R.layout.layout_loading_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root comes back detached and no parent's
    // layout params are applied to it.
    return inflate(inflater, null, false);
  }

  public static LayoutLoadingViewBinding bind(@NonNull View view) {
    return (LayoutLoadingViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading_view);
  }
}
