/*
 * Abstract binding for the sign-in screen. It exposes the back button, the toolbar view, the coins
 * and sign-in TextViews, a ByRecyclerView and a ShadowLayout as public final fields. The static
 * inflate methods create the view tree from activity_sign_in, and bind attaches to an existing
 * one. DataBindingUtil chooses the concrete subclass, which supplies the views through the
 * protected constructor.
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

import com.garlafen.hegs.R;

import com.lihang.ShadowLayout;
import me.jingbin.library.ByRecyclerView;

/**
 * Binding for activity_sign_in.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A ByRecyclerView, not a plain RecyclerView, so any list setup must use that class's API.
   */
  @NonNull
  public final ByRecyclerView recyclerView;

  /**
   * The ShadowLayout that the layout gives the id shadowLayoutSignIn.
   */
  @NonNull
  public final ShadowLayout shadowLayoutSignIn;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final View viewTb;

  /**
   * The subclass passes a local field count of 0, because this layout observes no fields.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ByRecyclerView recyclerView,
      ShadowLayout shadowLayoutSignIn,
      TextView tvGetCoins,
      TextView tvSignIn,
      View viewTb) {
    // The final view fields are assigned once, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.shadowLayoutSignIn = shadowLayoutSignIn;
    this.tvGetCoins = tvGetCoins;
    this.tvSignIn = tvSignIn;
    this.viewTb = viewTb;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sign_in and returns the typed binding for it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree. Layout params that need a parent are not applied.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of an inflated activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
