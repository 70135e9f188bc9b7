/*
 * Typed handle over the report_top_list_header layout, exposing an auto-fitting description text
 * view, a circular avatar view and one bindable String variable named icon. After inflating or
 * binding, callers pass a string through setIcon. The concrete subclass stores it in mIcon and
 * applies it to userIcon on the next binding pass. getIcon returns the stored value.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public abstract class ReportTopListHeaderBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setIcon.
   */
  @Bindable
  protected String mIcon;

  @NonNull
  public final AutofitTextView tvDesc;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * The subclass places tvDesc by id and userIcon by binding tag before this runs.
   */
  protected ReportTopListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView tvDesc, CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.userIcon = userIcon;
  }

  /**
   * ReportTopListHeaderBindingImpl records the value and schedules a rebind rather than updating
   * the view at once.
   */
  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  @NonNull
  public static ReportTopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root's layout parameters but not added
    // to root.
    return ViewDataBinding.<ReportTopListHeaderBinding>inflateInternal(inflater, R.layout.report_top_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTopListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTopListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportTopListHeaderBinding>inflateInternal(inflater, R.layout.report_top_list_header, null, false, component);
  }

  public static ReportTopListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTopListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of report_top_list_header.
    return (ReportTopListHeaderBinding)bind(component, view, R.layout.report_top_list_header);
  }
}
