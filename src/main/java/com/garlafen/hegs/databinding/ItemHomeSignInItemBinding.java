/*
 * Gives typed access to the item_home_sign_in_item layout, which shows one DayInfo from the
 * sign-in grid. Callers get an instance from inflate or bind, then pass a DayInfo to setBean. The
 * value is kept in mBean for getBean and for the subclass, which derives the background, icon and
 * texts from it.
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
import com.garlafen.hegs.bean.SignPageBean;

/**
 * Binding for item_home_sign_in_item. One day of the sign-in grid; status 1 is signed.
 */
public abstract class ItemHomeSignInItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setBean and read during rebinding; null leaves the resource ids at 0
   * and the texts null.
   */
  @Bindable
  protected SignPageBean.DayInfo mBean;

  protected ItemHomeSignInItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SignPageBean.DayInfo bean);

  @Nullable
  public SignPageBean.DayInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_home_sign_in_item with the default binding component; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemHomeSignInItemBinding>inflateInternal(inflater, R.layout.item_home_sign_in_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing view; the layout id selects this binding for it.
   */
  public static ItemHomeSignInItemBinding bind(@NonNull View view) {
    return (ItemHomeSignInItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_sign_in_item);
  }
}
