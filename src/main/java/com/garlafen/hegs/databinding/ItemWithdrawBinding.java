/*
 * Gives typed access to the withdraw option layout item_withdraw. It exposes the tips container
 * llTips and holds the WithdrawItemBean being shown. ItemWithdrawBindingImpl derives the
 * background, icon, texts and visibilities from that bean.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.WithdrawItemBean;

/**
 * Binding for item_withdraw. One withdraw amount; llTips takes the requirement rows
 * (item_withdraw_tips).
 */
public abstract class ItemWithdrawBinding extends ViewDataBinding {
  /**
   * Container whose visibility the binding sets from the bean; its child rows are never added by
   * the binding.
   */
  @NonNull
  public final LinearLayout llTips;

  /**
   * Last bean passed to setBean, possibly null.
   */
  @Bindable
  protected WithdrawItemBean mBean;

  protected ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTips = llTips;
  }

  /**
   * The implementation stores the bean, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable WithdrawItemBean bean);

  @Nullable
  public WithdrawItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_withdraw layout for the cast to hold.
    return (ItemWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw);
  }
}
