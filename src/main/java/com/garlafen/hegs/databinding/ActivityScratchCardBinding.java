/*
 * Abstract binding for the scratch-card screen. It exposes each view with an id as a public final
 * field: two nested bindings for included loading-error and loading layouts, plus the scratch-card
 * views themselves. The static inflate methods create a view tree from activity_scratch_card, and
 * bind attaches to a view tree that already exists. Either way, DataBindingUtil creates the
 * concrete subclass, which fills these fields through the protected constructor.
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
import com.garlafen.hegs.view.scratchcard.ScratchCardAwardView;
import com.garlafen.hegs.view.scratchcard.ScratchCardView;

/**
 * Binding for activity_scratch_card.
 */
public abstract class ActivityScratchCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAwardHistory;

  @NonNull
  public final ScratchCardView viewScratchCard;

  @NonNull
  public final ScratchCardAwardView viewScratchCardAward;

  @NonNull
  public final View viewTb;

  /**
   * A nested binding for an included layout rather than a plain view. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks. The subclass
   * passes 2, one for each included binding.
   */
  protected ActivityScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flAdContainer,
      ImageView img,
      NestedScrollView llContent,
      ImageView rule,
      TextView tv1,
      TextView tv2,
      TextView tvAwardHistory,
      ScratchCardView viewScratchCard,
      ScratchCardAwardView viewScratchCardAward,
      View viewTb,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    // The base class must be set up before the view fields are assigned. The fields are final and
    // are written only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdContainer = flAdContainer;
    this.img = img;
    this.llContent = llContent;
    this.rule = rule;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAwardHistory = tvAwardHistory;
    this.viewScratchCard = viewScratchCard;
    this.viewScratchCardAward = viewScratchCardAward;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * Uses the application's default DataBindingComponent.
   */
  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_scratch_card under root. If attachToRoot is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<ActivityScratchCardBinding>inflateInternal(inflater, R.layout.activity_scratch_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent layout params from the root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view tree is returned detached, for the caller to
    // attach, for example with setContentView.
    return ViewDataBinding.<ActivityScratchCardBinding>inflateInternal(inflater, R.layout.activity_scratch_card, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The view should be the root of an inflated
   * activity_scratch_card.
   */
  public static ActivityScratchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityScratchCardBinding, so the view must come from that layout.
    return (ActivityScratchCardBinding)bind(component, view, R.layout.activity_scratch_card);
  }
}
