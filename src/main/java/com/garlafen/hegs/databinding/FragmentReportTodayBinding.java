/*
 * Gives typed access to the eight views of the fragment_report_today layout, among them a
 * ByRecyclerView and a MyStepInfoView, and provides the ways to create or attach the binding. The
 * inflate and bind overloads that take no component forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those inflate or bind R.layout.fragment_report_today
 * through ViewDataBinding. Being abstract, the class receives its views once from a subclass
 * through the protected constructor, and the public fields are final.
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

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.MyStepInfoView;

import me.jingbin.library.ByRecyclerView;

public abstract class FragmentReportTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReachClose;

  @NonNull
  public final LinearLayout llReach;

  @NonNull
  public final LinearLayout llSetGoals;

  @NonNull
  public final MyStepInfoView myStepInfoView;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * The parameter order must match the subclass's super call, which supplies each view already
   * cast to the type declared here.
   */
  protected FragmentReportTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReachClose, LinearLayout llReach, LinearLayout llSetGoals,
      MyStepInfoView myStepInfoView, ByRecyclerView recyclerView, TextView tvAverage,
      TextView tvTips, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReachClose = ivReachClose;
    this.llReach = llReach;
    this.llSetGoals = llSetGoals;
    this.myStepInfoView = myStepInfoView;
    this.recyclerView = recyclerView;
    this.tvAverage = tvAverage;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static FragmentReportTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentReportTodayBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload so every inflate path ends in one inflateInternal
    // call for R.layout.fragment_report_today.
    return FragmentReportTodayBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentReportTodayBinding>inflateInternal(inflater, R.layout.fragment_report_today, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentReportTodayBinding>inflateInternal(inflater, R.layout.fragment_report_today, null, false, component);
  }

  public static FragmentReportTodayBinding bind(@NonNull View view) {
    return FragmentReportTodayBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of R.layout.fragment_report_today, then casts it
    // to this type.
    return (FragmentReportTodayBinding)bind(component, view, R.layout.fragment_report_today);
  }
}
