/*
 * Abstract binding for the slot-machine screen. It exposes the SlotMachineView, a ViewFlipper, the
 * start button area, counter and tip TextViews, an ad container and two nested bindings for
 * included loading-error and loading layouts. The static inflate methods build the tree from
 * activity_slot_machines, and bind attaches to an existing one. DataBindingUtil creates the
 * concrete subclass, which hands every view to the protected constructor in the order of its
 * parameters.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.slot.SlotMachineView;

/**
 * Binding for activity_slot_machines.
 */
public abstract class ActivitySlotMachinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final NestedScrollView llContent;

  /**
   * A LinearLayout, distinct from tvStart and imgVideo, which the layout holds as separate views.
   */
  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final SlotMachineView slotMachine;

  @NonNull
  public final TextView tvAwardHistory;

  @NonNull
  public final TextView tvLookAdTips;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimes;

  /**
   * A ViewFlipper, so the child shown is chosen by its own index rather than by visibility flags.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewTb;

  /**
   * Nested binding for the included loading-error layout.
   */
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  /**
   * Nested binding for the included loading layout. Its views are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  /**
   * The subclass passes 2 local fields, one for each nested binding. The parameter order must
   * match the order of the casts in the subclass.
   */
  protected ActivitySlotMachinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flAdContainer,
      ImageView imgCover,
      ImageView imgVideo,
      NestedScrollView llContent,
      LinearLayout llStart,
      ImageView rule,
      SlotMachineView slotMachine,
      TextView tvAwardHistory,
      TextView tvLookAdTips,
      TextView tvStart,
      TextView tvTimes,
      ViewFlipper viewFlipper,
      View viewTb,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    // The fields are final and are written only here, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdContainer = flAdContainer;
    this.imgCover = imgCover;
    this.imgVideo = imgVideo;
    this.llContent = llContent;
    this.llStart = llStart;
    this.rule = rule;
    this.slotMachine = slotMachine;
    this.tvAwardHistory = tvAwardHistory;
    this.tvLookAdTips = tvLookAdTips;
    this.tvStart = tvStart;
    this.tvTimes = tvTimes;
    this.viewFlipper = viewFlipper;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static ActivitySlotMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlotMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_slot_machines and returns the binding that DataBindingUtil
    // creates for it.
    return ViewDataBinding.<ActivitySlotMachinesBinding>inflateInternal(inflater, R.layout.activity_slot_machines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlotMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlotMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns the tree unattached, for the caller to place.
    return ViewDataBinding.<ActivitySlotMachinesBinding>inflateInternal(inflater, R.layout.activity_slot_machines, null, false, component);
  }

  public static ActivitySlotMachinesBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlotMachinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of an inflated activity_slot_machines.
    return (ActivitySlotMachinesBinding)bind(component, view, R.layout.activity_slot_machines);
  }
}
