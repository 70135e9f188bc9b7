/*
 * Exposes the views of layout money_task_item_liner_2 (two tiles, each with a button, an image and
 * a name) and one TaskBean variable. It also offers static factories that inflate that layout or
 * bind to a view already inflated from it. Callers get an instance from inflate or bind, then call
 * setBean. The concrete subclass then fills the views from the bean on its next binding pass.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;

public abstract class MoneyTaskItemLiner2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btn2;

  @NonNull
  public final ShapeTextView btn3;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Holds the last bean passed to setBean. getBean returns it, and it stays null until setBean is
   * first called.
   */
  @Bindable
  protected TaskIndexBean.TaskBean mBean;

  /**
   * Receives the views the subclass located in the layout and stores them in final fields.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected MoneyTaskItemLiner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btn2, ShapeTextView btn3, ImageView ivBg2, ImageView ivBg3, TextView tvName2,
      TextView tvName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setBean(@Nullable TaskIndexBean.TaskBean bean);

  @Nullable
  public TaskIndexBean.TaskBean getBean() {
    return mBean;
  }

  @NonNull
  public static MoneyTaskItemLiner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyTaskItemLiner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoneyTaskItemLiner2Binding>inflateInternal(inflater, R.layout.money_task_item_liner_2, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyTaskItemLiner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyTaskItemLiner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoneyTaskItemLiner2Binding>inflateInternal(inflater, R.layout.money_task_item_liner_2, null, false, component);
  }

  public static MoneyTaskItemLiner2Binding bind(@NonNull View view) {
    // Expects a view inflated from money_task_item_liner_2, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyTaskItemLiner2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MoneyTaskItemLiner2Binding)bind(component, view, R.layout.money_task_item_liner_2);
  }
}
