/*
 * Declares the typed binding for the item_withdraw_hint layout. It holds one bindable message
 * string and offers static helpers that inflate the layout, or attach to an existing view, through
 * the default data binding component. The concrete subclass implements setMsg and copies the
 * stored message into the row's text.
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

/**
 * Binding for item_withdraw_hint. One line of the withdraw footer hints.
 */
public abstract class ItemWithdrawHintBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setMsg, and read by getMsg and by the binding pass.
   */
  @Bindable
  protected String mMsg;

  protected ItemWithdrawHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemWithdrawHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawHintBinding>inflateInternal(inflater, R.layout.item_withdraw_hint, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawHintBinding bind(@NonNull View view) {
    return (ItemWithdrawHintBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_hint);
  }
}
