/*
 * Holds four views of fragment_report_top in public final fields (the MagicIndicator tablayout, a
 * ViewPager, the invite LinearLayout and its TextView) and offers static inflate and bind entry
 * points. Overloads without a component get DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated component-taking versions, which call ViewDataBinding with
 * R.layout.fragment_report_top.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlafen.hegs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_report_top.
 */
public abstract class FragmentReportTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass the views found in the inflated tree; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentReportTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInvite,
      MagicIndicator tablayout,
      TextView tvInvite,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInvite = llInvite;
    this.tablayout = tablayout;
    this.tvInvite = tvInvite;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTopBinding>inflateInternal(inflater, R.layout.fragment_report_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false return a detached tree.
    return ViewDataBinding.<FragmentReportTopBinding>inflateInternal(inflater, R.layout.fragment_report_top, null, false, component);
  }

  public static FragmentReportTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the result is cast
    // to this type.
    return (FragmentReportTopBinding)bind(component, view, R.layout.fragment_report_top);
  }
}
