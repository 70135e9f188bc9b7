/*
 * Exposes the main layout's fragment container and four CheckableFrameLayout tabs. It also holds a
 * MainViewModel variable, marked @Bindable, which the concrete subclass stores through
 * setMainViewModel. The static inflate and bind overloads resolve to activity_main through
 * ViewDataBinding, filling in the default component when none is given.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.CheckableFrameLayout;
import com.garlafen.hegs.viewmodel.MainViewModel;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CheckableFrameLayout radHome;

  @NonNull
  public final CheckableFrameLayout radMoney;

  @NonNull
  public final CheckableFrameLayout radMy;

  @NonNull
  public final CheckableFrameLayout radReport;

  /**
   * Written only by the subclass setter and read through getMainViewModel; null until set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Parameter order is fixed: the subclass passes radMoney from slot 4 before radReport from slot
   * 3, so the order here does not follow slot numbers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      CheckableFrameLayout radHome,
      CheckableFrameLayout radMoney,
      CheckableFrameLayout radMy,
      CheckableFrameLayout radReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.radHome = radHome;
    this.radMoney = radMoney;
    this.radMy = radMy;
    this.radReport = radReport;
  }

  /**
   * Abstract so the concrete binding decides what, besides storing the model, a change causes.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns whatever was last set, or null if nothing was.
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
