/*
 * Binding for the item_my_step_info_progress layout, which holds three parallel slots. Each slot
 * has a FrameLayout, a RingProgressView, a value TextView and a unit TextView, and the numeric
 * suffix pairs them, so socProgress2, tvValue2 and tvUnit2 sit in fl2. Unlike the other bindings
 * here, it declares no bindable variable, so the views are only exposed as public fields for
 * callers to set directly. The static factories inflate the layout or attach to an existing view
 * through ViewDataBinding, which supplies the concrete subclass.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.RingProgressView;

/**
 * Binding for item_my_step_info_progress. A page of up to three rings; MyStepInfoView fills them.
 */
public abstract class ItemMyStepInfoProgressBinding extends ViewDataBinding {
  /**
   * Container for the first slot; a caller can hide a whole slot through its FrameLayout when a
   * page has fewer than three entries.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  /**
   * Ring for slot 1; the numbering matches tvValue1 and tvUnit1.
   */
  @NonNull
  public final RingProgressView socProgress1;

  @NonNull
  public final RingProgressView socProgress2;

  @NonNull
  public final RingProgressView socProgress3;

  /**
   * Unit label for the first slot, kept apart from tvValue1 so number and unit can be set on their
   * own.
   */
  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  /**
   * Number shown for the first slot, next to tvUnit1.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  protected ItemMyStepInfoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl1, FrameLayout fl2, FrameLayout fl3, RingProgressView socProgress1,
      RingProgressView socProgress2, RingProgressView socProgress3, TextView tvUnit1,
      TextView tvUnit2, TextView tvUnit3, TextView tvValue1, TextView tvValue2, TextView tvValue3) {
    // Every field is final and set only here, so each reference stays fixed for the life of the
    // binding, and the local field count tells the base class how many observables exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.socProgress1 = socProgress1;
    this.socProgress2 = socProgress2;
    this.socProgress3 = socProgress3;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static ItemMyStepInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes the parent supply only layout params, and the caller then adds the
    // root, for example as a pager page.
    return ViewDataBinding.<ItemMyStepInfoProgressBinding>inflateInternal(inflater, R.layout.item_my_step_info_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyStepInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyStepInfoProgressBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_my_step_info_progress instead of inflating a
    // new one.
    return (ItemMyStepInfoProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_step_info_progress);
  }
}
