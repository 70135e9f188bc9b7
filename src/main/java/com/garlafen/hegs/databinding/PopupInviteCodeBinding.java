/*
 * Base binding for the invite-code reward popup. It exposes the tvOk TextView as a public field,
 * holds the CoinInfoBean reward in mBean, and leaves setBean to the subclass, which also schedules
 * the rebind. The static factories inflate or bind R.layout.popup_invite_code with the default
 * binding component.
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
import com.garlafen.hegs.bean.CoinInfoBean;

/**
 * Binding for popup_invite_code. Reward for entering an invite code.
 */
public abstract class PopupInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * Only the subclass setBean writes it. getBean returns whatever was last set, possibly null.
   */
  @Bindable
  protected CoinInfoBean mBean;

  protected PopupInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  public abstract void setBean(@Nullable CoinInfoBean bean);

  @Nullable
  public CoinInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static PopupInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupInviteCodeBinding>inflateInternal(inflater, R.layout.popup_invite_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag return the root detached, ready to be given to a
    // dialog or container by the caller.
    return inflate(inflater, null, false);
  }

  public static PopupInviteCodeBinding bind(@NonNull View view) {
    return (PopupInviteCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_invite_code);
  }
}
