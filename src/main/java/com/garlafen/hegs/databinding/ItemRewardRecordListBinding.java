/*
 * Gives typed access to the record row layout item_reward_record_list. It exposes the coin text
 * view as a public field and holds the RewardRecordItemBean being shown.
 * ItemRewardRecordListBindingImpl binds only the time text from that bean.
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
import com.garlafen.hegs.bean.RewardRecordItemBean;

/**
 * Binding for item_reward_record_list. One reward record; tvCoin is set by the adapter.
 */
public abstract class ItemRewardRecordListBinding extends ViewDataBinding {
  /**
   * Found by view id and never written by executeBindings, so it shows only what callers put
   * there.
   */
  @NonNull
  public final TextView tvCoin;

  /**
   * Last item passed to setItem, possibly null.
   */
  @Bindable
  protected RewardRecordItemBean mItem;

  protected ItemRewardRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
  }

  public abstract void setItem(@Nullable RewardRecordItemBean item);

  @Nullable
  public RewardRecordItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(inflater, R.layout.item_reward_record_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  public static ItemRewardRecordListBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_reward_record_list layout for the cast to hold.
    return (ItemRewardRecordListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reward_record_list);
  }
}
