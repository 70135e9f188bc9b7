/*
 * Declares the base binding for the feedback screen. It has seven final view references assigned
 * once in the constructor and a bindable FeedbackViewModel whose setter is left abstract for a
 * subclass. The inflate overloads resolve to inflateInternal with activity_feedback, and bind
 * attaches to a tree that is already inflated. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.garlafen.hegs.R;
import com.garlafen.hegs.viewmodel.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ShapeFrameLayout llAddImg;

  @NonNull
  public final LinearLayoutCompat llChoiceType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the current view model; getViewmodel returns it as is, so it is null until a subclass
   * setter stores one.
   */
  @Bindable
  protected FeedbackViewModel mViewmodel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgFeedback, ShapeFrameLayout llAddImg,
      LinearLayoutCompat llChoiceType, RecyclerView recyclerView, TextView tvCommit,
      TextView tvType) {
    // _localFieldCount sizes the superclass's table of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgFeedback = imgFeedback;
    this.llAddImg = llAddImg;
    this.llChoiceType = llChoiceType;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvType = tvType;
  }

  /**
   * A subclass must store the model and schedule the views that depend on it.
   */
  public abstract void setViewmodel(@Nullable FeedbackViewModel Viewmodel);

  @Nullable
  public FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot has no effect when root is null.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
