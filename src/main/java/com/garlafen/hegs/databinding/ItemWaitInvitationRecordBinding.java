/*
 * Gives typed access to the pending-invitation row layout item_wait_invitation_record. It holds
 * the InviteLogBean.Log being shown, and the static factories inflate or attach the layout.
 * ItemWaitInvitationRecordBindingImpl writes the avatar, name and time from that bean.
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
import com.garlafen.hegs.bean.InviteLogBean;

/**
 * Binding for item_wait_invitation_record. An invited friend whose invite is not yet valid.
 */
public abstract class ItemWaitInvitationRecordBinding extends ViewDataBinding {
  /**
   * Last bean passed to setBean, possibly null.
   */
  @Bindable
  protected InviteLogBean.Log mBean;

  protected ItemWaitInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable InviteLogBean.Log bean);

  @Nullable
  public InviteLogBean.Log getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWaitInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemWaitInvitationRecordBinding>inflateInternal(inflater, R.layout.item_wait_invitation_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaitInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWaitInvitationRecordBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_wait_invitation_record layout for the cast to
    // hold.
    return (ItemWaitInvitationRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wait_invitation_record);
  }
}
