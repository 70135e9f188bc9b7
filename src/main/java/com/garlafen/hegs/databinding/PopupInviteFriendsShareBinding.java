/*
 * Gives code typed access to the invite share sheet layout: four text views, plus a bindable
 * InviteFriendsSharePopup that the layout's click handlers call into. The concrete subclass's
 * setShare stores the popup in mShare, and getShare reads it back. After inflate or bind, setShare
 * must be called before any share button does anything, because clicks are ignored while no popup
 * is set.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup;

/**
 * Binding for popup_invite_friends_share. Invite share sheet; each button calls a share method of
 * the popup.
 */
public abstract class PopupInviteFriendsShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgTwitter;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInA;

  /**
   * Protected so the concrete subclass can write it directly; it stays null until setShare is
   * called.
   */
  @Bindable
  protected InviteFriendsSharePopup mShare;

  protected PopupInviteFriendsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgTwitter, TextView ivClose, TextView tvContent, TextView tvInA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTwitter = imgTwitter;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvInA = tvInA;
  }

  /**
   * Abstract because the concrete subclass decides whether storing the popup triggers a rebind.
   */
  public abstract void setShare(@Nullable InviteFriendsSharePopup share);

  @Nullable
  public InviteFriendsSharePopup getShare() {
    return mShare;
  }

  /**
   * Delegates to the data binding library, which inflates popup_invite_friends_share and returns
   * its registered binding.
   */
  @NonNull
  public static PopupInviteFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupInviteFriendsShareBinding>inflateInternal(inflater, R.layout.popup_invite_friends_share, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupInviteFriendsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_invite_friends_share; the cast relies on the library returning
   * this binding type for that layout.
   */
  public static PopupInviteFriendsShareBinding bind(@NonNull View view) {
    return (PopupInviteFriendsShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_invite_friends_share);
  }
}
