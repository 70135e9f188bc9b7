/*
 * Abstract binding for the settings screen. It exposes the clear-cache, user-agreement,
 * privacy-policy and about rows and the cache and logout TextViews, and holds one bindable
 * variable, userinfo. The concrete subclass writes mUserinfo through setUserinfo and shows its
 * names in the layout. The static inflate and bind methods create or attach a view tree from
 * activity_set through DataBindingUtil, which decides which subclass is returned.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.UserInfoBean;

/**
 * Binding for activity_set.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relClearCache;

  @NonNull
  public final RelativeLayout relPrivacyPolicy;

  @NonNull
  public final RelativeLayout relUserAgreements;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  /**
   * The value of the layout's userinfo variable. It is written by the subclass's setUserinfo and
   * read back by getUserinfo and by the subclass's binding pass. It may be null.
   */
  @Bindable
  protected UserInfoBean mUserinfo;

  /**
   * Only the six views with ids are passed in. Views bound to expressions stay private in the
   * subclass.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relAbout,
      RelativeLayout relClearCache,
      RelativeLayout relPrivacyPolicy,
      RelativeLayout relUserAgreements,
      TextView tvCache,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relAbout = relAbout;
    this.relClearCache = relClearCache;
    this.relPrivacyPolicy = relPrivacyPolicy;
    this.relUserAgreements = relUserAgreements;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. The views update on the
   * next binding pass, not during this call.
   */
  public abstract void setUserinfo(@Nullable UserInfoBean userinfo);

  @Nullable
  public UserInfoBean getUserinfo() {
    // Returns the last value given to setUserinfo, or null if none has been set.
    return mUserinfo;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set under root and returns the binding that DataBindingUtil creates for
    // it.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_set, because the result is cast to
    // ActivitySetBinding.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
