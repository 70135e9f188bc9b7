/*
 * Gives typed access to the views of activity_help: plain ImageViews, LinearLayouts and a View, a
 * ByRecyclerView, and two nested bindings, vsErrorRefresh and vsLoading, for included layouts.
 * inflate builds the tree from R.layout.activity_help and bind wraps a tree that already exists.
 * The overloads that take no component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, where the work happens. Every reference is final and is set once by the
 * constructor.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for activity_help.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout fluid;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMyFeedback;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final View viewTb;

  /**
   * This is a nested binding, not a view. The subclass ties its invalidation, pending-work checks
   * and lifecycle owner to this one.
   */
  @NonNull
  public final LayoutLoadingErrorBinding vsErrorRefresh;

  @NonNull
  public final LayoutLoadingViewBinding vsLoading;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. Swapping two of the same type still compiles but binds the wrong view.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout fluid,
      ImageView ivKf,
      LinearLayout llContent,
      LinearLayout llFeedback,
      LinearLayout llMyFeedback,
      ByRecyclerView recyclerView,
      View viewTb,
      LayoutLoadingErrorBinding vsErrorRefresh,
      LayoutLoadingViewBinding vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fluid = fluid;
    this.ivKf = ivKf;
    this.llContent = llContent;
    this.llFeedback = llFeedback;
    this.llMyFeedback = llMyFeedback;
    this.recyclerView = recyclerView;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_help tree.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
