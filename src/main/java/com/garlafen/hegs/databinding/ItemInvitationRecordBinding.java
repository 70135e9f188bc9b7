/*
 * Abstract data-binding base for the invitation record row: it exposes the nested reward
 * RecyclerView and keeps a bindable InviteLogBean.Log in mBean for the concrete subclass to push
 * into the views. The static factories either inflate item_invitation_record or attach to an
 * existing view through ViewDataBinding, which returns the matching concrete binding. A caller
 * creates the binding first and then calls setBean, which is abstract here, so the row gets
 * filled.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteLogBean;

/**
 * Binding for item_invitation_record. An invited friend; recyclerView lists the rewards while the
 * row is open.
 */
public abstract class ItemInvitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected InviteLogBean.Log mBean;

  protected ItemInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setBean(@Nullable InviteLogBean.Log bean);

  @Nullable
  public InviteLogBean.Log getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets any component set on DataBindingUtil reach the binding adapters;
    // with attachToRoot false the parent only supplies layout params and the caller adds the root
    // view itself.
    return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from item_invitation_record instead of inflating a new one; the
   * cast relies on the layout id selecting this binding type.
   */
  public static ItemInvitationRecordBinding bind(@NonNull View view) {
    return (ItemInvitationRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invitation_record);
  }
}
