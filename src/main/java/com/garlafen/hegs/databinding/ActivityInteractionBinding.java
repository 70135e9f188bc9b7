/*
 * Gives typed access to six views of activity_interaction: an ImageView, two TextViews, two
 * FrameLayouts and a plain View. inflate builds the tree from R.layout.activity_interaction and
 * bind wraps a tree that already exists. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, where the work happens. All
 * references are final and are set once by the constructor.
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

/**
 * Binding for activity_interaction.
 */
public abstract class ActivityInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTb;

  /**
   * Parameters map to fields in declaration order. A subclass that swaps two of the same type,
   * such as the FrameLayouts or the TextViews, still compiles but binds the wrong views.
   */
  protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flAdContainer,
      FrameLayout flWeb,
      TextView tvTime,
      TextView tvTitle,
      View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flAdContainer = flAdContainer;
    this.flWeb = flWeb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, null, false, component);
  }

  public static ActivityInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_interaction tree.
    return (ActivityInteractionBinding)bind(component, view, R.layout.activity_interaction);
  }
}
