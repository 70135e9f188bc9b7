/*
 * Gives typed access to the slot-machine cell layout item_slot_machines. The binding exposes only
 * the icon ImageView, which callers fill themselves.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for item_slot_machines. One slot-machine symbol cell.
 */
public abstract class ItemSlotMachinesBinding extends ViewDataBinding {
  /**
   * Found by view id; nothing in the binding writes it, so callers set its image.
   */
  @NonNull
  public final ImageView ivIcon;

  protected ItemSlotMachinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemSlotMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemSlotMachinesBinding>inflateInternal(inflater, R.layout.item_slot_machines, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlotMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_slot_machines layout for the cast to hold.
   */
  public static ItemSlotMachinesBinding bind(@NonNull View view) {
    return (ItemSlotMachinesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_slot_machines);
  }
}
