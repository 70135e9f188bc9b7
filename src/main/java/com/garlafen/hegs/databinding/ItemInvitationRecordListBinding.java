/*
 * Abstract data-binding base for one reward entry in an invited friend's record: it holds a
 * bindable InviteLogRewardItemBean in mBean and exposes no named views. The static factories
 * inflate item_invitation_record_list or attach to an existing view through ViewDataBinding, which
 * returns the concrete subclass. Callers then call setBean so the entry gets filled.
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
import com.garlafen.hegs.bean.InviteLogRewardItemBean;

/**
 * Binding for item_invitation_record_list. One reward step of an invited friend.
 */
public abstract class ItemInvitationRecordListBinding extends ViewDataBinding {
  @Bindable
  protected InviteLogRewardItemBean mBean;

  protected ItemInvitationRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable InviteLogRewardItemBean bean);

  @Nullable
  public InviteLogRewardItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInvitationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the default component passes
    // any registered component on to the adapters.
    return ViewDataBinding.<ItemInvitationRecordListBinding>inflateInternal(inflater, R.layout.item_invitation_record_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvitationRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInvitationRecordListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_invitation_record_list; the cast relies on the
    // layout id selecting this binding type.
    return (ItemInvitationRecordListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invitation_record_list);
  }
}
