/*
 * Provides inflate and bind helpers for the empty-list row. The layout has no variable and no
 * public view, so the binding carries only its root.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for item_reward_record_list_empty. Empty view of a record list.
 */
public abstract class ItemRewardRecordListEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; ItemRewardRecordListEmptyBindingImpl passes
   * 0.
   */
  protected ItemRewardRecordListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRewardRecordListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_reward_record_list_empty with the default component; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemRewardRecordListEmptyBinding>inflateInternal(inflater, R.layout.item_reward_record_list_empty, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardRecordListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRewardRecordListEmptyBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_reward_record_list_empty layout for the cast to
    // hold.
    return (ItemRewardRecordListEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reward_record_list_empty);
  }
}
