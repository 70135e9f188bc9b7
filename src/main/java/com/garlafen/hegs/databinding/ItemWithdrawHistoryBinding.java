/*
 * Declares the typed binding for the item_withdraw_history layout, which shows one withdraw
 * history record. It exposes the status TextView as a public field, because the binding also
 * resolves the status color against that view. Static inflate and bind helpers create or attach
 * the binding through the default component, and the concrete subclass fills the row from the
 * record.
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
import com.garlafen.hegs.bean.WithdrawHistoryResp;

/**
 * Binding for item_withdraw_history. One withdraw request with its state.
 */
public abstract class ItemWithdrawHistoryBinding extends ViewDataBinding {
  /**
   * Public so row code can reach the status view directly; the binding pass writes the record's
   * status text and color into it.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Set only through setBean. The binding pass reads it once per pass.
   */
  @Bindable
  protected WithdrawHistoryResp.WithdrawHistoryBean mBean;

  protected ItemWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setBean(@Nullable WithdrawHistoryResp.WithdrawHistoryBean bean);

  @Nullable
  public WithdrawHistoryResp.WithdrawHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached from any parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawHistoryBinding bind(@NonNull View view) {
    return (ItemWithdrawHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_history);
  }
}
