/*
 * Base binding for a task card whose root FrameLayout is exposed as the public clRoot field, with
 * the card's data held as a TaskIndexBean.TaskBean in mBean. setBean is left to the subclass. The
 * static factories inflate or bind R.layout.money_task_item_liner_1 with the default binding
 * component.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;

/**
 * Binding for money_task_item_liner_1. A wide task card (task_type 1); the whole card is clickable
 * (cl_root).
 */
public abstract class MoneyTaskItemLiner1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clRoot;

  @Bindable
  protected TaskIndexBean.TaskBean mBean;

  protected MoneyTaskItemLiner1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. The subclass passes bindings[0], which is the layout's root itself.
    this.clRoot = clRoot;
  }

  public abstract void setBean(@Nullable TaskIndexBean.TaskBean bean);

  @Nullable
  public TaskIndexBean.TaskBean getBean() {
    // Returns whatever bean was last set through setBean, possibly null.
    return mBean;
  }

  @NonNull
  public static MoneyTaskItemLiner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MoneyTaskItemLiner1Binding>inflateInternal(inflater, R.layout.money_task_item_liner_1, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyTaskItemLiner1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the detached root wrapped in its binding.
    return inflate(inflater, null, false);
  }

  public static MoneyTaskItemLiner1Binding bind(@NonNull View view) {
    return (MoneyTaskItemLiner1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.money_task_item_liner_1);
  }
}
