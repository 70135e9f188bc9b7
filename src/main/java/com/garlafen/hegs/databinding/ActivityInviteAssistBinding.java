/*
 * Defines the typed view holder for the invite-assist layout: a back button, a FrameLayout web
 * container, a record icon, a title and a toolbar view, all exposed as final fields. Every static
 * inflate and bind overload resolves through ViewDataBinding with R.layout.activity_invite_assist
 * and returns the concrete subclass. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for activity_invite_assist.
 */
public abstract class ActivityInviteAssistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTb;

  /**
   * The subclass passes in views it has already located; this constructor stores them, and the
   * superclass records the observable field count.
   */
  protected ActivityInviteAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flWeb,
      ImageView ivRecord,
      TextView tvTitle,
      View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flWeb = flWeb;
    this.ivRecord = ivRecord;
    this.tvTitle = tvTitle;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivityInviteAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view
    // stays detached.
    return ViewDataBinding.<ActivityInviteAssistBinding>inflateInternal(inflater, R.layout.activity_invite_assist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false means the result has no parent and carries default layout params.
    return ViewDataBinding.<ActivityInviteAssistBinding>inflateInternal(inflater, R.layout.activity_invite_assist, null, false, component);
  }

  public static ActivityInviteAssistBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_invite_assist for the cast to this type to hold.
    return (ActivityInviteAssistBinding)bind(component, view, R.layout.activity_invite_assist);
  }
}
