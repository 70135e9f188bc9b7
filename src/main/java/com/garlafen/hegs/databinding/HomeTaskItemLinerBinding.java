/*
 * Declares the public side of the task row binding: three view references fixed at construction, a
 * nullable bean in mBean, and static inflate and bind factories that all resolve to
 * home_task_item_liner with the default binding component. setBean is abstract, so the subclass
 * decides which dirty bits a new bean marks before it requests a rebind.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;

/**
 * Binding for home_task_item_liner. One common task row; tv_status shows the live button text and
 * background.
 */
public abstract class HomeTaskItemLinerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Written only through setBean; getBean returns whatever was stored last, which is null before
   * the first call.
   */
  @Bindable
  protected TaskIndexBean.TaskBean mBean;

  protected HomeTaskItemLinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvStatus, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  public abstract void setBean(@Nullable TaskIndexBean.TaskBean bean);

  @Nullable
  public TaskIndexBean.TaskBean getBean() {
    return mBean;
  }

  @NonNull
  public static HomeTaskItemLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the one-argument
    // overload passes a null parent as well.
    return ViewDataBinding.<HomeTaskItemLinerBinding>inflateInternal(inflater, R.layout.home_task_item_liner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTaskItemLinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the binding found for an already inflated view, so the view must come from
   * home_task_item_liner for the cast to hold.
   */
  public static HomeTaskItemLinerBinding bind(@NonNull View view) {
    return (HomeTaskItemLinerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_task_item_liner);
  }
}
