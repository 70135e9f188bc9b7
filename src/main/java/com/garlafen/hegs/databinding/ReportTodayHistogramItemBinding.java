/*
 * Typed handle over the report_today_histogram_item layout, whose only exposed view is a
 * ByRecyclerView from the jingbin library. The inflate overloads create the layout, and bind
 * attaches to an existing root view. Each one passes the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills recyclerView.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

import me.jingbin.library.ByRecyclerView;

public abstract class ReportTodayHistogramItemBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  /**
   * Receives the recycler view already found by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ReportTodayHistogramItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReportTodayHistogramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() lets callers skip the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTodayHistogramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportTodayHistogramItemBinding>inflateInternal(inflater, R.layout.report_today_histogram_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTodayHistogramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTodayHistogramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<ReportTodayHistogramItemBinding>inflateInternal(inflater, R.layout.report_today_histogram_item, null, false, component);
  }

  public static ReportTodayHistogramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTodayHistogramItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view inflated elsewhere instead of inflating a new one. The cast assumes the view
    // is the root of report_today_histogram_item.
    return (ReportTodayHistogramItemBinding)bind(component, view, R.layout.report_today_histogram_item);
  }
}
