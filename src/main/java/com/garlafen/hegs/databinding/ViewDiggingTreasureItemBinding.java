/*
 * Typed handle over the view_digging_treasure_item layout, exposing an image view, a PAGView from
 * libpag and a plain background view, plus one bindable DiggingTreasureView.TreasureViewModel
 * variable. Callers create it with an inflate overload or attach it to an existing root with bind.
 * Each of these hands the layout id to ViewDataBinding, which constructs the concrete subclass.
 * Storing the view model goes through the abstract setTreasureViewModel, and getTreasureViewModel
 * reads mTreasureViewModel directly.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView;

import org.libpag.PAGView;

public abstract class ViewDiggingTreasureItemBinding extends ViewDataBinding {
  @Bindable
  protected DiggingTreasureView.TreasureViewModel mTreasureViewModel;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final View vBg;

  /**
   * The subclass supplies the three views after locating them in the inflated tree.
   */
  protected ViewDiggingTreasureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTreasure, PAGView pagView, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTreasure = ivTreasure;
    this.pagView = pagView;
    this.vBg = vBg;
  }

  /**
   * Abstract here, so how storing the model is handled lives in the concrete subclass. The
   * parameter name differs from the property, but it is the same value.
   */
  public abstract void setTreasureViewModel(@Nullable DiggingTreasureView.TreasureViewModel diggingTreasureViewModel);

  @Nullable
  public DiggingTreasureView.TreasureViewModel getTreasureViewModel() {
    return mTreasureViewModel;
  }

  @NonNull
  public static ViewDiggingTreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiggingTreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_digging_treasure_item and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewDiggingTreasureItemBinding>inflateInternal(inflater, R.layout.view_digging_treasure_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiggingTreasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiggingTreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ViewDiggingTreasureItemBinding>inflateInternal(inflater, R.layout.view_digging_treasure_item, null, false, component);
  }

  public static ViewDiggingTreasureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiggingTreasureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of view_digging_treasure_item.
    return (ViewDiggingTreasureItemBinding)bind(component, view, R.layout.view_digging_treasure_item);
  }
}
