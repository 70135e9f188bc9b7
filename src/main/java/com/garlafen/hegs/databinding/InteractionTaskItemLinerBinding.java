/*
 * Declares the interaction row binding: one exposed view, tv_status, a nullable bean kept in
 * mBean, and static factories that inflate or bind interaction_task_item_liner with the default
 * binding component. The abstract setBean lets the subclass mark its dirty bit and schedule a
 * rebind.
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
import com.garlafen.hegs.bean.TaskIndexBean;

/**
 * Binding for interaction_task_item_liner. One interaction task row; tv_status is the clickable
 * button.
 */
public abstract class InteractionTaskItemLinerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setBean is first called; getBean returns the last value stored.
   */
  @Bindable
  protected TaskIndexBean.TaskBean mBean;

  protected InteractionTaskItemLinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setBean(@Nullable TaskIndexBean.TaskBean bean);

  @Nullable
  public TaskIndexBean.TaskBean getBean() {
    return mBean;
  }

  @NonNull
  public static InteractionTaskItemLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null parent with attachToRoot false, as in the one-argument form, inflates a detached row.
    return ViewDataBinding.<InteractionTaskItemLinerBinding>inflateInternal(inflater, R.layout.interaction_task_item_liner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionTaskItemLinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InteractionTaskItemLinerBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from interaction_task_item_liner.
    return (InteractionTaskItemLinerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.interaction_task_item_liner);
  }
}
