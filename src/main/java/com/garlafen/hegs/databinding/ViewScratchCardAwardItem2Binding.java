/*
 * Gives typed inflate and bind entry points for the view_scratch_card_award_item2 layout. It
 * exposes no view fields or variables, so only the root view is available to callers.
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
 * Binding for view_scratch_card_award_item2. Prize table row.
 */
public abstract class ViewScratchCardAwardItem2Binding extends ViewDataBinding {
  protected ViewScratchCardAwardItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates via the default binding component. With attachToRoot false the view is not added to
   * root, and the overload below passes null and false.
   */
  @NonNull
  public static ViewScratchCardAwardItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewScratchCardAwardItem2Binding>inflateInternal(inflater, R.layout.view_scratch_card_award_item2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScratchCardAwardItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the binding that bind finds for a view already inflated from
   * view_scratch_card_award_item2.
   */
  public static ViewScratchCardAwardItem2Binding bind(@NonNull View view) {
    return (ViewScratchCardAwardItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_scratch_card_award_item2);
  }
}
