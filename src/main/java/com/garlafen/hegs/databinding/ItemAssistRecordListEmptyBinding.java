/*
 * Has no variables and no exposed views. It only offers the factories that inflate or bind
 * item_assist_record_list_empty with the default binding component, passing the local field count
 * to ViewDataBinding.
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
 * Binding for item_assist_record_list_empty. Empty view of a record list.
 */
public abstract class ItemAssistRecordListEmptyBinding extends ViewDataBinding {
  protected ItemAssistRecordListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAssistRecordListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The one-argument overload also arrives here with a null parent and attachToRoot false, so
    // the view comes back detached.
    return ViewDataBinding.<ItemAssistRecordListEmptyBinding>inflateInternal(inflater, R.layout.item_assist_record_list_empty, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssistRecordListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAssistRecordListEmptyBinding bind(@NonNull View view) {
    // Valid only for a view that was inflated from this layout, otherwise the cast fails.
    return (ItemAssistRecordListEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_assist_record_list_empty);
  }
}
