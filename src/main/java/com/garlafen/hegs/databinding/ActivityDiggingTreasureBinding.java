/*
 * Declares the base binding for the digging-treasure screen. It holds sixteen final references,
 * fourteen views and two included bindings, assigned once in the constructor, plus a bindable
 * MysteriousTreasureIndexBean whose setter a subclass implements. Every inflate overload ends in
 * inflateInternal with the activity_digging_treasure layout, and bind wraps a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil's default one.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.MysteriousTreasureIndexBean;
import com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView;

public abstract class ActivityDiggingTreasureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final DiggingTreasureView diggingTreasureView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llTreasure;

  @NonNull
  public final ShapeTextView tvTreasure;

  @NonNull
  public final ShapeTextView tvWinningRecord;

  @NonNull
  public final View vTopGuideLine;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewTb;

  /**
   * This is an included layout binding, not a plain view; the subclass registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  @Bindable
  protected MysteriousTreasureIndexBean mIndexBean;

  protected ActivityDiggingTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, DiggingTreasureView diggingTreasureView, FrameLayout flAdContainer,
      FrameLayout flTitle, ImageView ivGameBg, ImageView ivRule, ImageView ivTopBg,
      ConstraintLayout llContent, LinearLayout llTreasure, ShapeTextView tvTreasure,
      ShapeTextView tvWinningRecord, View vTopGuideLine, ViewFlipper viewFlipper, View viewTb,
      LayoutLoadingErrorBinding vsErrorRefresh, LayoutLoadingViewBinding vsLoading) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.diggingTreasureView = diggingTreasureView;
    this.flAdContainer = flAdContainer;
    this.flTitle = flTitle;
    this.ivGameBg = ivGameBg;
    this.ivRule = ivRule;
    this.ivTopBg = ivTopBg;
    this.llContent = llContent;
    this.llTreasure = llTreasure;
    this.tvTreasure = tvTreasure;
    this.tvWinningRecord = tvWinningRecord;
    this.vTopGuideLine = vTopGuideLine;
    this.viewFlipper = viewFlipper;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * The subclass stores the bean, sets its dirty bit, notifies the property change and requests a
   * rebind.
   */
  public abstract void setIndexBean(@Nullable MysteriousTreasureIndexBean IndexBean);

  @Nullable
  public MysteriousTreasureIndexBean getIndexBean() {
    // Returns null until a bean has been set.
    return mIndexBean;
  }

  @NonNull
  public static ActivityDiggingTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiggingTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot has no effect when root is null.
    return ViewDataBinding.<ActivityDiggingTreasureBinding>inflateInternal(inflater, R.layout.activity_digging_treasure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiggingTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiggingTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityDiggingTreasureBinding>inflateInternal(inflater, R.layout.activity_digging_treasure, null, false, component);
  }

  public static ActivityDiggingTreasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiggingTreasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_digging_treasure.
    return (ActivityDiggingTreasureBinding)bind(component, view, R.layout.activity_digging_treasure);
  }
}
