/*
 * Declares the typed view fields of fragment_report_today_top_count and the static ways to get an
 * instance: the inflate overloads inflate R.layout.fragment_report_today_top_count, and the bind
 * overloads wrap a view already inflated from it. Every overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes
 * one, which does the work through ViewDataBinding.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.PageIndicatorView;

/**
 * Binding for fragment_report_today_top_count.
 */
public abstract class FragmentReportTodayTopCountBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Only subclasses call this; they pass the views already found, and the final fields keep those
   * references for the binding's lifetime.
   */
  protected FragmentReportTodayTopCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView indicator,
      RecyclerView recyclerView,
      TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.tvStepCount = tvStepCount;
  }

  @NonNull
  public static FragmentReportTodayTopCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTodayTopCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTodayTopCountBinding>inflateInternal(inflater, R.layout.fragment_report_today_top_count, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTodayTopCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTodayTopCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree without parent layout
    // parameters.
    return ViewDataBinding.<FragmentReportTodayTopCountBinding>inflateInternal(inflater, R.layout.fragment_report_today_top_count, null, false, component);
  }

  public static FragmentReportTodayTopCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTodayTopCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so the view must come
    // from this layout for the cast to hold.
    return (FragmentReportTodayTopCountBinding)bind(component, view, R.layout.fragment_report_today_top_count);
  }
}
