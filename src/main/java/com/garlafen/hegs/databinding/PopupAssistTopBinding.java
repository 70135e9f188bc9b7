/*
 * Declares the binding for the assist-top popup: three public views (description, name and a
 * circular avatar) and the bound TotalFinishedDTO. Each inflate overload ends in inflateInternal
 * with the popup_assist_top layout, each bind overload wraps a view that already exists, and
 * setBean is left to a subclass to store the bean and schedule a rebind.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteAssistIndexBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PopupAssistTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Holds the last bean passed to setBean and is null until then. getBean returns it as is.
   */
  @Bindable
  protected InviteAssistIndexBean.TotalFinishedDTO mBean;

  protected PopupAssistTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvName, CircleImageView userIcon) {
    // _localFieldCount tells the base binding how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.userIcon = userIcon;
  }

  public abstract void setBean(@Nullable InviteAssistIndexBean.TotalFinishedDTO bean);

  @Nullable
  public InviteAssistIndexBean.TotalFinishedDTO getBean() {
    return mBean;
  }

  @NonNull
  public static PopupAssistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<PopupAssistTopBinding>inflateInternal(inflater, R.layout.popup_assist_top, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAssistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned view is detached and the
    // caller must add it.
    return ViewDataBinding.<PopupAssistTopBinding>inflateInternal(inflater, R.layout.popup_assist_top, null, false, component);
  }

  public static PopupAssistTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAssistTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from popup_assist_top.
    return (PopupAssistTopBinding)bind(component, view, R.layout.popup_assist_top);
  }
}
