/*
 * Binds one goal row of popup_setgoals_item: the add and cut text views are exposed as fields,
 * while the icon, title and value views are filled from the GoalsBean held in mBean. setBean,
 * implemented by the subclass, stores the bean and schedules a rebind; getBean returns the last
 * bean set, or null before any.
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
import com.garlafen.hegs.bean.GoalsBean;

/**
 * Binding for popup_setgoals_item. One goal with minus and plus buttons.
 */
public abstract class PopupSetgoalsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivCut;

  /**
   * Set through setBean, which also marks it dirty; assigning the field directly would not refresh
   * the row.
   */
  @Bindable
  protected GoalsBean mBean;

  protected PopupSetgoalsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, TextView ivCut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
  }

  public abstract void setBean(@Nullable GoalsBean bean);

  @Nullable
  public GoalsBean getBean() {
    return mBean;
  }

  @NonNull
  public static PopupSetgoalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupSetgoalsItemBinding>inflateInternal(inflater, R.layout.popup_setgoals_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSetgoalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupSetgoalsItemBinding bind(@NonNull View view) {
    return (PopupSetgoalsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_setgoals_item);
  }
}
