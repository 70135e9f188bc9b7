/*
 * Declares the binding for the assist-success-count popup: public views for the button, the title
 * background, a PAG view and three circular avatars, plus the bound AssistUserDataDTO. Each
 * inflate overload ends in inflateInternal with the popup_assist_success_count layout, each bind
 * overload wraps a view that already exists, and subclasses implement setBean.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteAssistIndexBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.libpag.PAGView;

public abstract class PopupAssistSuccessCountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final PAGView pagView;

  /**
   * The three avatars are separate fields in a fixed order, not a list. Code that fills them must
   * refer to each one by name.
   */
  @NonNull
  public final CircleImageView userIcon1;

  @NonNull
  public final CircleImageView userIcon2;

  @NonNull
  public final CircleImageView userIcon3;

  /**
   * Holds the last bean passed to setBean and is null before the first call. getBean returns it
   * unchanged.
   */
  @Bindable
  protected InviteAssistIndexBean.AssistUserDataDTO mBean;

  protected PopupAssistSuccessCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGet, ImageView ivTitleBg, PAGView pagView,
      CircleImageView userIcon1, CircleImageView userIcon2, CircleImageView userIcon3) {
    // The concrete binding passes 0 observable fields, so only setBean causes a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.ivTitleBg = ivTitleBg;
    this.pagView = pagView;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
  }

  public abstract void setBean(@Nullable InviteAssistIndexBean.AssistUserDataDTO bean);

  @Nullable
  public InviteAssistIndexBean.AssistUserDataDTO getBean() {
    return mBean;
  }

  @NonNull
  public static PopupAssistSuccessCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistSuccessCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAssistSuccessCountBinding>inflateInternal(inflater, R.layout.popup_assist_success_count, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAssistSuccessCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAssistSuccessCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent and not attached. The caller must add it to a container.
    return ViewDataBinding.<PopupAssistSuccessCountBinding>inflateInternal(inflater, R.layout.popup_assist_success_count, null, false, component);
  }

  public static PopupAssistSuccessCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAssistSuccessCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from popup_assist_success_count.
    return (PopupAssistSuccessCountBinding)bind(component, view, R.layout.popup_assist_success_count);
  }
}
