/*
 * Gives typed access to the seven views of the fragment_report layout and provides the ways to
 * create or attach the binding. The inflate and bind overloads that take no component forward to
 * the deprecated overloads, passing DataBindingUtil.getDefaultComponent(). Those overloads inflate
 * R.layout.fragment_report through inflateInternal or look up the binding of an existing view.
 * Being abstract, the class gets its views from a subclass through the protected constructor, and
 * each field is final.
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
import com.garlafen.hegs.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvRankArrow;

  @NonNull
  public final View vTp;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The views arrive already cast by the subclass from its bindings array, so the parameter order
   * must match that subclass's super call.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSetup, LinearLayout llTop, MagicIndicator tablayout,
      TextView tvRankArrow, View vTp, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSetup = ivSetup;
    this.llTop = llTop;
    this.tablayout = tablayout;
    this.tvRankArrow = tvRankArrow;
    this.vTp = vTp;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentReportBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentReportBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return FragmentReportBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of R.layout.fragment_report, then casts it to
    // this type.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
