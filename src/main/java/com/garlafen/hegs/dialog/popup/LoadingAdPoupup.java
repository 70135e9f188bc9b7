/*
 * Full-screen popup that counts down before loading an interstitial ad for adKey. When the user's
 * is_country flag is 1, beforeShow dismisses at once and loads the ad with no countdown. Otherwise
 * beforeShow builds the countdown, onShow starts it, and at zero the ad is loaded and the popup
 * dismissed. onDismiss stops the countdown, so closing early with the close button stops it before
 * the ad loads.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.databinding.PopupLoadingAdBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.utils.CountdownUtils;

//插屏加载广告弹窗
public class LoadingAdPoupup extends FullScreenPopupView {

    private PopupLoadingAdBinding binding;
    private SimplePopupCallBack callBack;
    /**
     * Length passed to CountdownUtils; each tick's value is shown with an "s" suffix.
     */
    private int maxTime=3;
    private CountdownUtils countdownUtils;
    private QxADListener qxADListener;
    private Activity context;
    private String adKey;


    public LoadingAdPoupup(@NonNull Activity context,String adKey) {
        super(context);
        this.context=context;
        this.adKey=adKey;
    }

    public void setQxADListener(QxADListener qxADListener) {
        this.qxADListener = qxADListener;
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (UserInfoHelper.getInstance().getUserInfoBean().is_country==1) {
            // For is_country 1 the dimming background is turned off, since beforeShow will dismiss
            // the popup straight away.
            popupInfo.hasShadowBg=false;
        }
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        if (UserInfoHelper.getInstance().getUserInfoBean().is_country==1) {
            // Dismisses first, then loads the ad, and returns before any countdown is created,
            // leaving countdownUtils null.
            dismiss();
            AdLoadUtil.loadInterstitial(context, adKey, qxADListener);
            return;
        }
        // The content root is shown only on the countdown path.
        binding.clRoot.setVisibility(VISIBLE);
        countdownUtils = new CountdownUtils(maxTime, (l) -> {
            binding.tvTime.setText(String.valueOf(l) + "s");
            // The callback gets the remaining count, e.g. 2 is shown as "2s"; only 0 triggers the
            // ad load and dismissal.
            if (l == 0) {
                AdLoadUtil.loadInterstitial(context, adKey, qxADListener);
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Null on the skip path, so nothing is started there.
        if (countdownUtils != null) {
            countdownUtils.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stopping here keeps a running countdown from loading the ad after the user closed the
        // popup.
        if (countdownUtils != null) {
            countdownUtils.stop();
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_loading_ad;
    }
}
