/*
 * Binding base for R.layout.activity_base, a page shell with a title bar, a content container and
 * three nested state layouts for empty, error and loading. It also holds a bindable
 * NavBarRightButton whose setter the subclass supplies, so the title bar's right button can change
 * after inflation. The static inflate and bind overloads follow the same pattern as
 * ActivityAboutBinding, differing only in layout id and return type.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.NavBarRightButton;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  public final ImageView back;

  public final RelativeLayout container;

  public final LinearLayout llRoot;

  public final RelativeLayout relTitle;

  public final TextView title;

  public final View viewTb;

  /**
   * These three are bindings of their own nested layouts, so their views are reached through them
   * rather than through fields of this class.
   */
  public final LayoutLoadingEmptyBinding vsEmpty;

  public final LayoutLoadingErrorBinding vsErrorRefresh;

  public final LayoutLoadingViewBinding vsLoading;

  /**
   * getNavBarRightButton returns this field, and it is null until a value is set.
   */
  @Bindable
  protected NavBarRightButton mNavBarRightButton;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout container, LinearLayout llRoot, RelativeLayout relTitle,
      TextView title, View viewTb, LayoutLoadingEmptyBinding vsEmpty,
      LayoutLoadingErrorBinding vsErrorRefresh, LayoutLoadingViewBinding vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.llRoot = llRoot;
    this.relTitle = relTitle;
    this.title = title;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  public abstract void setNavBarRightButton(@Nullable NavBarRightButton navBarRightButton);

  @Nullable
  public NavBarRightButton getNavBarRightButton() {
    return mNavBarRightButton;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding whose root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from activity_base for the cast to hold.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
