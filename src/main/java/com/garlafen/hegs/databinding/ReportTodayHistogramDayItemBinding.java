/*
 * Typed handle over the report_today_histogram_day_item layout that exposes two image views, a
 * progress bar and two text views as final fields. Callers get an instance in one of two ways: an
 * inflate overload creates the layout, or bind attaches to a view that is already inflated. Both
 * paths end in ViewDataBinding, which builds the concrete subclass and fills the fields. No
 * bindable variables are declared here, so callers use the view fields directly.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public abstract class ReportTodayHistogramDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Called by the concrete subclass with views already located in the inflated tree. The argument
   * order must match the order in which the subclass passes them.
   */
  protected ReportTodayHistogramDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStars, ImageView ivToday, ProgressBar progressBar,
      TextView tvName, TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStars = ivStars;
    this.ivToday = ivToday;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvStepCount = tvStepCount;
  }

  @NonNull
  public static ReportTodayHistogramDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers can avoid the deprecated overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTodayHistogramDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With a null root, the XML
    // root's layout parameters have no parent to be applied against.
    return ViewDataBinding.<ReportTodayHistogramDayItemBinding>inflateInternal(inflater, R.layout.report_today_histogram_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTodayHistogramDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTodayHistogramDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ReportTodayHistogramDayItemBinding>inflateInternal(inflater, R.layout.report_today_histogram_day_item, null, false, component);
  }

  public static ReportTodayHistogramDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTodayHistogramDayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the library returning a
    // binding built for R.layout.report_today_histogram_day_item.
    return (ReportTodayHistogramDayItemBinding)bind(component, view, R.layout.report_today_histogram_day_item);
  }
}
