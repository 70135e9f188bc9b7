/*
 * Gives code typed access to the reward record popup: a ByRecyclerView for the list and a text
 * view for the OK control. No variables are bound. Callers therefore set up the list's adapter and
 * any paging, and handle the OK click, through these fields after inflate or bind.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import me.jingbin.library.ByRecyclerView;

/**
 * Binding for popup_reward_record. Paged reward records.
 */
public abstract class PopupRewardRecordBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvOk;

  /**
   * The fields are final and filled once from views located by the concrete subclass.
   */
  protected PopupRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
  }

  /**
   * Delegates to the data binding library, which inflates popup_reward_record and returns its
   * registered binding.
   */
  @NonNull
  public static PopupRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupRewardRecordBinding>inflateInternal(inflater, R.layout.popup_reward_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PopupRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_reward_record; the cast relies on the library returning this
   * binding type.
   */
  public static PopupRewardRecordBinding bind(@NonNull View view) {
    return (PopupRewardRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_reward_record);
  }
}
