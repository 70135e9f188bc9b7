/*
 * Declares the binding type for the footer_withdraw layout, with one view reference, llHint, and
 * static factories. Every inflate overload ends in inflateInternal with R.layout.footer_withdraw.
 * Both bind overloads end in the base bind with that same layout id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for footer_withdraw.
 */
public abstract class FooterWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHint;

  /**
   * Receives llHint after a subclass has located it, and passes the component, root and local
   * field count to the base class.
   */
  protected FooterWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHint = llHint;
  }

  @NonNull
  public static FooterWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are forwarded unchanged. With attachToRoot false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterWithdrawBinding>inflateInternal(inflater, R.layout.footer_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FooterWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<FooterWithdrawBinding>inflateInternal(inflater, R.layout.footer_withdraw, null, false, component);
  }

  public static FooterWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to footer_withdraw.
    return (FooterWithdrawBinding)bind(component, view, R.layout.footer_withdraw);
  }
}
