/*
 * Abstract data-binding base for one rule row on the invite screen: it holds a bindable
 * InviteIndexBean.Rule in mRule and exposes no named views. The static factories inflate
 * item_invite_friends_how_get or attach to an existing view through ViewDataBinding, which returns
 * the concrete subclass. Callers then call setRule so the views get filled.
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
import com.garlafen.hegs.bean.InviteIndexBean;

/**
 * Binding for item_invite_friends_how_get. One way to earn by inviting.
 */
public abstract class ItemInviteFriendsHowGetBinding extends ViewDataBinding {
  @Bindable
  protected InviteIndexBean.Rule mRule;

  protected ItemInviteFriendsHowGetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRule(@Nullable InviteIndexBean.Rule rule);

  @Nullable
  public InviteIndexBean.Rule getRule() {
    return mRule;
  }

  @NonNull
  public static ItemInviteFriendsHowGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply only layout params; the default component reaches
    // the binding adapters.
    return ViewDataBinding.<ItemInviteFriendsHowGetBinding>inflateInternal(inflater, R.layout.item_invite_friends_how_get, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteFriendsHowGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInviteFriendsHowGetBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_invite_friends_how_get; the cast relies on the
    // layout id selecting this binding type.
    return (ItemInviteFriendsHowGetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_invite_friends_how_get);
  }
}
