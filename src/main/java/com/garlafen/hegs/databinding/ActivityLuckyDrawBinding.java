/*
 * Typed handle on the lucky-draw layout. Fourteen final fields cover plain views, a
 * NestedScrollView, a WheelOfFortuneView and two nested bindings for the loading-error and loading
 * layouts. The static inflate and bind overloads resolve to ViewDataBinding with the
 * activity_lucky_draw layout id, and they use the default component when none is passed.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.luckpan.WheelOfFortuneView;

/**
 * Binding for activity_lucky_draw.
 */
public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivLuckydrawIcon;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final TextView tvLookAdTips;

  @NonNull
  public final TextView tvOpportunity;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWinningRecord;

  @NonNull
  public final View viewTb;

  /**
   * A nested binding object rather than a View; its views are reached through its own fields or
   * getRoot.
   */
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  /**
   * Same as vsErrorRefresh: the loading layout's binding, not its root view.
   */
  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  @NonNull
  public final WheelOfFortuneView wheelOfFortuneView;

  /**
   * Parameter order matters, because the concrete subclass passes its array slots positionally in
   * exactly this sequence.
   */
  protected ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flAdContainer,
      ImageView ivLuckydrawIcon,
      ImageView ivRule,
      ImageView ivStatusIcon,
      NestedScrollView llContent,
      TextView tvLookAdTips,
      TextView tvOpportunity,
      TextView tvStart,
      TextView tvWinningRecord,
      View viewTb,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading,
      WheelOfFortuneView wheelOfFortuneView) {
    // The concrete subclass passes 2 here, one local field for each nested binding whose changes
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdContainer = flAdContainer;
    this.ivLuckydrawIcon = ivLuckydrawIcon;
    this.ivRule = ivRule;
    this.ivStatusIcon = ivStatusIcon;
    this.llContent = llContent;
    this.tvLookAdTips = tvLookAdTips;
    this.tvOpportunity = tvOpportunity;
    this.tvStart = tvStart;
    this.tvWinningRecord = tvWinningRecord;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
    this.wheelOfFortuneView = wheelOfFortuneView;
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, null, false, component);
  }

  public static ActivityLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lucky_draw.
    return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
  }
}
