/*
 * Base binding for one winner row. It holds the bindable Winner in mBean and leaves setBean to the
 * concrete subclass, which also schedules the rebind. Its inflate and bind factories are tied to
 * R.layout.layout_slot_machines_winner and the default binding component.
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
import com.garlafen.hegs.bean.SlotMachinesResp;

/**
 * Binding for layout_slot_machines_winner. One winner line in the slot-machine flipper.
 */
public abstract class LayoutSlotMachinesWinnerBinding extends ViewDataBinding {
  /**
   * Read back by getBean. It is written only through the subclass setBean, so every change is
   * followed by a rebind request.
   */
  @Bindable
  protected SlotMachinesResp.Winner mBean;

  protected LayoutSlotMachinesWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SlotMachinesResp.Winner bean);

  @Nullable
  public SlotMachinesResp.Winner getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutSlotMachinesWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSlotMachinesWinnerBinding>inflateInternal(inflater, R.layout.layout_slot_machines_winner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSlotMachinesWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without a parent's layout params, so the caller can add it
    // to a container later.
    return inflate(inflater, null, false);
  }

  public static LayoutSlotMachinesWinnerBinding bind(@NonNull View view) {
    return (LayoutSlotMachinesWinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_slot_machines_winner);
  }
}
