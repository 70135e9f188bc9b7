/*
 * Gives typed access to the views of activity_interaction_task: an ImageView, a TextView, a
 * FrameLayout, a ByRecyclerView and a plain View. It also holds three nested bindings for included
 * layouts: vsEmpty, vsErrorRefresh and vsLoading. inflate builds the tree from
 * R.layout.activity_interaction_task and bind wraps a tree that already exists. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, and every
 * reference is final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for activity_interaction_task.
 */
public abstract class ActivityInteractionTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTb;

  /**
   * This is a nested binding rather than a view, and its own views are reached through it.
   */
  @NonNull
  public final LayoutLoadingEmptyBinding vsEmpty;

  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  /**
   * Arguments are stored in the order declared, so a subclass must pass them in exactly this
   * sequence.
   */
  protected ActivityInteractionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flAdContainer,
      ByRecyclerView recyclerView,
      TextView tvTitle,
      View viewTb,
      LayoutLoadingEmptyBinding vsEmpty,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdContainer = flAdContainer;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static ActivityInteractionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityInteractionTaskBinding>inflateInternal(inflater, R.layout.activity_interaction_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionTaskBinding>inflateInternal(inflater, R.layout.activity_interaction_task, null, false, component);
  }

  public static ActivityInteractionTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_interaction_task tree.
    return (ActivityInteractionTaskBinding)bind(component, view, R.layout.activity_interaction_task);
  }
}
