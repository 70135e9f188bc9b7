/*
 * Declares the coin and diamond history row binding: tv_coin is the one exposed view, mBean holds
 * the nullable history bean, and static inflate and bind factories create the binding for
 * item_coins_diamonds_history with the default binding component. setBean is abstract so the
 * subclass can mark the row dirty and rebind.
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
import com.garlafen.hegs.bean.CoinHistoryResp;

/**
 * Binding for item_coins_diamonds_history. One coin or diamond history row.
 */
public abstract class ItemCoinsDiamondsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  /**
   * Stays null until setBean runs; getBean returns the last value stored.
   */
  @Bindable
  protected CoinHistoryResp.CoinHistoryBean mBean;

  protected ItemCoinsDiamondsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
  }

  public abstract void setBean(@Nullable CoinHistoryResp.CoinHistoryBean bean);

  @Nullable
  public CoinHistoryResp.CoinHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCoinsDiamondsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation is detached when attachToRoot is false, and the one-argument overload also passes
    // a null parent.
    return ViewDataBinding.<ItemCoinsDiamondsHistoryBinding>inflateInternal(inflater, R.layout.item_coins_diamonds_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinsDiamondsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCoinsDiamondsHistoryBinding bind(@NonNull View view) {
    // Only a view inflated from item_coins_diamonds_history survives the cast.
    return (ItemCoinsDiamondsHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coins_diamonds_history);
  }
}
