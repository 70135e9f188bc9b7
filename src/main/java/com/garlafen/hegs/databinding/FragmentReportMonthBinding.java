/*
 * Gives typed access to the ten views of the fragment_report_month layout and provides the ways to
 * create or attach the binding. The inflate and bind overloads that take no component forward to
 * the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those inflate or bind
 * R.layout.fragment_report_month through ViewDataBinding. Being abstract, the class gets every
 * view from a subclass through the protected constructor, and each public field is final.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.view.MyStepInfoView;

public abstract class FragmentReportMonthBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivReachClose;

  @NonNull
  public final LinearLayout llReach;

  @NonNull
  public final LinearLayout llSetGoals;

  @NonNull
  public final MyStepInfoView myStepInfoView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * The parameter order must match the subclass's super call, which casts each view from its slot,
   * for example calendarView from slot 12 and tvTips2 from slot 3.
   */
  protected FragmentReportMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivNext, ImageView ivPre, ImageView ivReachClose,
      LinearLayout llReach, LinearLayout llSetGoals, MyStepInfoView myStepInfoView,
      TextView tvMonth, TextView tvTips, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivReachClose = ivReachClose;
    this.llReach = llReach;
    this.llSetGoals = llSetGoals;
    this.myStepInfoView = myStepInfoView;
    this.tvMonth = tvMonth;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentReportMonthBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload so every inflate path ends in one inflateInternal
    // call for R.layout.fragment_report_month.
    return FragmentReportMonthBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportMonthBinding>inflateInternal(inflater, R.layout.fragment_report_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentReportMonthBinding>inflateInternal(inflater, R.layout.fragment_report_month, null, false, component);
  }

  public static FragmentReportMonthBinding bind(@NonNull View view) {
    return FragmentReportMonthBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of R.layout.fragment_report_month, then casts it
    // to this type.
    return (FragmentReportMonthBinding)bind(component, view, R.layout.fragment_report_month);
  }
}
