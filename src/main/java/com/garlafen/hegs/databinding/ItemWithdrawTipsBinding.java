/*
 * Declares the typed binding for the item_withdraw_tips layout. It holds one bindable
 * WithdrawTipsItemBean and provides static helpers that inflate the layout, or attach to a view,
 * through the default component. The concrete subclass applies the bean's texts, button styling
 * and click listener.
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
import com.garlafen.hegs.bean.WithdrawTipsItemBean;

/**
 * Binding for item_withdraw_tips. One withdraw requirement with its action button.
 */
public abstract class ItemWithdrawTipsBinding extends ViewDataBinding {
  /**
   * Set only through setBean. It is read once at the start of each binding pass.
   */
  @Bindable
  protected WithdrawTipsItemBean mBean;

  protected ItemWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable WithdrawTipsItemBean bean);

  @Nullable
  public WithdrawTipsItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawTipsBinding>inflateInternal(inflater, R.layout.item_withdraw_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawTipsBinding bind(@NonNull View view) {
    return (ItemWithdrawTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_tips);
  }
}
