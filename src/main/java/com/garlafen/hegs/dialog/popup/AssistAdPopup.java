/*
 * Shows a full-screen popup with a native ad loaded into flAdContainer under adBannerKey. Its
 * close button stays locked during a countdown that starts in onShow. The receive button forwards
 * its click to the ad container. Dismissal stops the countdown and notifies the optional callback
 * with the popup's content view.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.databinding.PopupAssistAdBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.utils.CountdownUtils;
import com.garlafen.hegs.utils.LogUtils;

public class AssistAdPopup extends FullScreenPopupView {
    private PopupAssistAdBinding binding;
    private SimplePopupCallBack callBack;
    private Activity context;
    private CountdownUtils countdownUtils;
    /**
     * Countdown length given to CountdownUtils; each remaining value is labeled with "s".
     */
    private int maxTime = 3;
    private String adBannerKey;

    public AssistAdPopup(Activity context, String adBannerKey) {
        super(context);
        this.context = context;
        this.adBannerKey = adBannerKey;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        countdownUtils = new CountdownUtils(maxTime, new CountdownUtils.CountdownCallBack() {
            @Override
            public void onNext(Long remain) {
                LogUtils.d("倒计时" + remain);
                // While remain is above 0, close shows the count (for example "2s") and can't be
                // clicked; at 0 it switches to the close icon and becomes clickable.
                if (remain > 0) {
                    binding.tvClose.setBackgroundResource(R.drawable.bg_cornel_close_16);
                    binding.tvClose.setText(remain + "s");
                    binding.tvClose.setClickable(false);
                } else {
                    binding.tvClose.setBackgroundResource(R.mipmap.pup_reward_icon_close);
                    binding.tvClose.setText("");
                    binding.tvClose.setClickable(true);
                }
            }
        });
        binding.tvClose.setOnClickListener(view -> dismiss());
        // Simulates a tap on the ad container, so the receive button triggers whatever click
        // handling the loaded ad attached there.
        binding.tvReceive.setOnClickListener(view -> binding.flAdContainer.performClick());
        loadBanner();
    }

    private void loadBanner() {
        // With no key, no ad is requested and the container stays empty.
        if (TextUtils.isEmpty(adBannerKey))
            return;
        AdLoadUtil.loadNativeCustom(context, new AdLoadUtil.AdHoldView(binding.flAdContainer), 3, adBannerKey, null);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The countdown is built in onCreate but runs only once the popup is shown.
        if (countdownUtils != null) {
            countdownUtils.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countdownUtils != null)
            countdownUtils.stop();
        if (callBack != null)
            callBack.dismiss(getPopupImplView());
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    protected int getImplLayoutId() {
        return R.layout.popup_assist_ad;
    }

    /**
     * Needs onCreate to have run, since binding is null before then.
     */
    public void showUI() {
        binding.flRoot.setVisibility(View.VISIBLE);
    }
}
