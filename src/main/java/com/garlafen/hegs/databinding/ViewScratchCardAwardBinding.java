/*
 * Gives typed inflate and bind entry points for the view_scratch_card_award layout. It exposes no
 * view fields or variables, so callers reach its content only through the root view.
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
 * Binding for view_scratch_card_award. Prize table frame (ScratchCardAwardView adds the rows).
 */
public abstract class ViewScratchCardAwardBinding extends ViewDataBinding {
  protected ViewScratchCardAwardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the inflated view is returned unattached, and the one-argument
   * overload below passes a null root together with false.
   */
  @NonNull
  public static ViewScratchCardAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewScratchCardAwardBinding>inflateInternal(inflater, R.layout.view_scratch_card_award, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScratchCardAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the binding found for a view that was already inflated from view_scratch_card_award.
   */
  public static ViewScratchCardAwardBinding bind(@NonNull View view) {
    return (ViewScratchCardAwardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_scratch_card_award);
  }
}
