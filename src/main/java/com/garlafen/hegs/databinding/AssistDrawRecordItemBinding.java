/*
 * Declares the binding for one assist draw record item: a single ImageView handle and a bindable
 * LotteryRecordBean. A subclass implements setBean and fills ivIcon through the protected
 * constructor. Every inflate and bind overload targets R.layout.assist_draw_record_item, using the
 * default component unless one is given.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteAssistLotteryRecordBean;

public abstract class AssistDrawRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  @Bindable
  protected InviteAssistLotteryRecordBean.LotteryRecordBean mBean;

  /**
   * ivIcon is the only view handle. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AssistDrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The implementation stores the bean in mBean, which getBean then returns.
   */
  public abstract void setBean(@Nullable InviteAssistLotteryRecordBean.LotteryRecordBean bean);

  @Nullable
  public InviteAssistLotteryRecordBean.LotteryRecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static AssistDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root.
    return ViewDataBinding.<AssistDrawRecordItemBinding>inflateInternal(inflater, R.layout.assist_draw_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssistDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<AssistDrawRecordItemBinding>inflateInternal(inflater, R.layout.assist_draw_record_item, null, false, component);
  }

  public static AssistDrawRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistDrawRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item view and casts the result to this type.
    return (AssistDrawRecordItemBinding)bind(component, view, R.layout.assist_draw_record_item);
  }
}
