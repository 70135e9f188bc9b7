/*
 * Gives typed inflate and bind entry points for the view_scratch_card layout. With no view fields
 * or variables, it offers only the root view through the inherited getter.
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
 * Binding for view_scratch_card. Scratch card frame (ScratchCardView draws the card).
 */
public abstract class ViewScratchCardBinding extends ViewDataBinding {
  protected ViewScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates through the default binding component, and a null root with attachToRoot false yields
   * a detached view.
   */
  @NonNull
  public static ViewScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewScratchCardBinding>inflateInternal(inflater, R.layout.view_scratch_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from view_scratch_card, and the binding found for it is cast to this
   * type.
   */
  public static ViewScratchCardBinding bind(@NonNull View view) {
    return (ViewScratchCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_scratch_card);
  }
}
