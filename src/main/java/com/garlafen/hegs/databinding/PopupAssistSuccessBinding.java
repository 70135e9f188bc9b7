/*
 * Declares the assist-success popup binding: four public views, the bound CurrInviteAssistBean,
 * and static factories. Each inflate overload ends in inflateInternal with the
 * popup_assist_success layout, and each bind overload wraps a view that already exists. Subclasses
 * supply setBean, which stores the bean and schedules a rebind. getBean only returns what was last
 * set.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.CurrInviteAssistBean;

import org.libpag.PAGView;

public abstract class PopupAssistSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected CurrInviteAssistBean mBean;

  protected PopupAssistSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet, ImageView ivTitleBg, PAGView pagView, TextView tvDesc) {
    // _localFieldCount is the number of observable fields the binding watches. The concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.ivTitleBg = ivTitleBg;
    this.pagView = pagView;
    this.tvDesc = tvDesc;
  }

  public abstract void setBean(@Nullable CurrInviteAssistBean bean);

  @Nullable
  public CurrInviteAssistBean getBean() {
    return mBean;
  }

  @NonNull
  public static PopupAssistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow the usual LayoutInflater rules for the parent and
    // whether the view is attached to it.
    return ViewDataBinding.<PopupAssistSuccessBinding>inflateInternal(inflater, R.layout.popup_assist_success, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAssistSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false return a detached view, which the caller must
    // add to a container itself.
    return ViewDataBinding.<PopupAssistSuccessBinding>inflateInternal(inflater, R.layout.popup_assist_success, null, false, component);
  }

  public static PopupAssistSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAssistSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view comes from the popup_assist_success layout.
    return (PopupAssistSuccessBinding)bind(component, view, R.layout.popup_assist_success);
  }
}
