/*
 * Gives code typed access to the three views of the invite QR-code popup layout: a text view used
 * as the download control, the image that shows the QR code, and the shaped container around them.
 * Callers get an instance in one of two ways: through inflate, which builds the layout and returns
 * the concrete binding, or through bind on a view already inflated from that layout. The fields
 * are final, so each binding always refers to the same views.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Binding for popup_invite_friends_qr_code. Invite QR code; sllContent is saved as a picture.
 */
public abstract class PopupInviteFriendsQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ShapeLinearLayout sllContent;

  /**
   * Receives views already located by the concrete subclass; the local field count tells the base
   * class how many observable fields to track.
   */
  protected PopupInviteFriendsQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDownload, ImageView ivQrcode, ShapeLinearLayout sllContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivQrcode = ivQrcode;
    this.sllContent = sllContent;
  }

  /**
   * Delegates to the data binding library, which inflates popup_invite_friends_qr_code and returns
   * the binding type registered for it; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static PopupInviteFriendsQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupInviteFriendsQrCodeBinding>inflateInternal(inflater, R.layout.popup_invite_friends_qr_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout comes back detached and must be added to a
   * window or container by the caller.
   */
  @NonNull
  public static PopupInviteFriendsQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_invite_friends_qr_code; the cast relies on the library returning
   * this binding type for that layout id.
   */
  public static PopupInviteFriendsQrCodeBinding bind(@NonNull View view) {
    return (PopupInviteFriendsQrCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_invite_friends_qr_code);
  }
}
