/*
 * Gives typed access to the gashapon record row: the static factories inflate or attach
 * item_reward_record_list_2 and return it as this type. The class also holds the
 * RewardRecordItemBean2 being shown. ItemRewardRecordList2BindingImpl writes the views from that
 * bean.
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
import com.garlafen.hegs.bean.RewardRecordItemBean2;

/**
 * Binding for item_reward_record_list_2. One gashapon reward record.
 */
public abstract class ItemRewardRecordList2Binding extends ViewDataBinding {
  /**
   * Last value given to setItem, possibly null; the Impl reads it on each rebind.
   */
  @Bindable
  protected RewardRecordItemBean2 mItem;

  protected ItemRewardRecordList2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RewardRecordItemBean2 item);

  @Nullable
  public RewardRecordItemBean2 getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardRecordList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemRewardRecordList2Binding>inflateInternal(inflater, R.layout.item_reward_record_list_2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardRecordList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_reward_record_list_2 layout, or the result cannot be
   * this binding type.
   */
  public static ItemRewardRecordList2Binding bind(@NonNull View view) {
    return (ItemRewardRecordList2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reward_record_list_2);
  }
}
