/*
 * Defines the typed view holder for the invitation-record layout: a back button, a MagicIndicator
 * tab strip, a title, a toolbar view and a ViewPager, all exposed as final fields. Every static
 * inflate and bind overload ends up in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_invitation_record, so callers receive a concrete subclass whose views are
 * already resolved. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlafen.hegs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_invitation_record.
 */
public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTb;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass supplies views it has already located, so this constructor only stores them;
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected ActivityInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      MagicIndicator tablayout,
      TextView tvTitle,
      View viewTb,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
    this.viewTb = viewTb;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the deprecated overload as the single place
    // where inflation happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, null, false, component);
  }

  public static ActivityInvitationRecordBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_invitation_record inflation, since the cast assumes
    // the binding resolved for that layout id.
    return (ActivityInvitationRecordBinding)bind(component, view, R.layout.activity_invitation_record);
  }
}
