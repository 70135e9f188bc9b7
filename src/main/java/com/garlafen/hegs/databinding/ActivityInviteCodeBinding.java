/*
 * Defines the typed view holder for the invite-code layout: a back button, a commit TextView, the
 * code EditText and a toolbar view, plus a bindable InviteCodeViewModel held in mModel. setModel
 * is abstract, so the concrete subclass decides how the model's data reaches the views and how
 * edits travel back. The static inflate and bind overloads all resolve
 * R.layout.activity_invite_code through ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.viewmodel.InviteCodeViewModel;

/**
 * Binding for activity_invite_code.
 */
public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final View viewTb;

  /**
   * mModel is read by the subclass during each rebind and is null until setModel is called.
   */
  @Bindable
  protected InviteCodeViewModel mModel;

  /**
   * The subclass hands over the located views; _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView btnCommit,
      EditText etInviteCode,
      View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCommit = btnCommit;
    this.etInviteCode = etInviteCode;
    this.viewTb = viewTb;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the views reflect it.
   */
  public abstract void setModel(@Nullable InviteCodeViewModel model);

  @Nullable
  public InviteCodeViewModel getModel() {
    // Returns the last model passed to setModel, or null if none was set.
    return mModel;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_invite_code inflation for the cast to succeed.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
