/*
 * Declares the base binding for the report date-selection popup. It exposes the calendar view, the
 * previous and next arrows and the year-month label, and holds a bindable Calendar. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that use R.layout.popup_report_top_date_selection. setDate is left to a subclass.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.garlafen.hegs.R;

public abstract class PopupReportTopDateSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Holds the selected date as last passed to setDate; getDate returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected Calendar mDate;

  /**
   * Stores each view passed in; the caller decides which layout slot fills which field.
   */
  protected PopupReportTopDateSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ImageView ivNext, ImageView ivPre,
      TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.tvYearMonth = tvYearMonth;
  }

  public abstract void setDate(@Nullable Calendar date);

  @Nullable
  public Calendar getDate() {
    return mDate;
  }

  @NonNull
  public static PopupReportTopDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReportTopDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReportTopDateSelectionBinding>inflateInternal(inflater, R.layout.popup_report_top_date_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReportTopDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReportTopDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view is detached.
    return ViewDataBinding.<PopupReportTopDateSelectionBinding>inflateInternal(inflater, R.layout.popup_report_top_date_selection, null, false, component);
  }

  public static PopupReportTopDateSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReportTopDateSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (PopupReportTopDateSelectionBinding)bind(component, view, R.layout.popup_report_top_date_selection);
  }
}
