/*
 * Shows the coin information from the AddInviteCodeBean through data binding after an invite code
 * is entered. Tapping OK loads an interstitial ad, and the popup stays open until that ad is
 * closed or fails to load.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.bean.AddInviteCodeBean;
import com.garlafen.hegs.databinding.PopupInviteCodeBinding;

/**
 * 填写邀请码获得金币
 */
public class InviteCodePopup extends CenterPopupView {
    private PopupInviteCodeBinding binding;
    private AddInviteCodeBean addInviteCodeBean;
    /**
     * The Activity is kept because the interstitial loader is given it rather than a plain
     * Context.
     */
    private Activity context;

    public InviteCodePopup(@NonNull Activity context, AddInviteCodeBean addInviteCodeBean) {
        super(context);
        this.context = context;
        this.addInviteCodeBean = addInviteCodeBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setBean(addInviteCodeBean.coinInfo);
        binding.tvOk.setOnClickListener(v -> {
            // Both the closed and error callbacks dismiss, so the popup closes whether or not the
            // ad is shown.
            AdLoadUtil.loadInterstitial(context, "general_back_Insert_feeds", new QxADListener() {
                @Override
                public void onClosed() {
                    // The interface's default method runs first, then the popup closes.
                    QxADListener.super.onClosed();
                    InviteCodePopup.this.dismiss();
                }

                @Override
                public void onError(String error) {
                    QxADListener.super.onError(error);
                    InviteCodePopup.this.dismiss();
                }
            });

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_code;
    }
}
