/*
 * Full-screen reward-result popup for a CoinInfoBean. On creation it binds the bean, pushes its
 * balances to the shared user info, and posts a step count on the add_step event bus when the bean
 * says to. A countdown started on show keeps the close button locked until it runs out; on dismiss
 * the countdown is stopped and the Listener is notified. The next button either just closes, in
 * continue-lottery mode, or plays a rewarded video whose completion requests a doubled award and
 * rebinds the result. An optional native ad is loaded into the ad container.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qr.adlib.base.QxADListener;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.bean.AwardResp;
import com.garlafen.hegs.bean.CoinInfoBean;
import com.garlafen.hegs.databinding.PopupReceiveAwardBinding;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.CountdownUtils;
import com.garlafen.hegs.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 领取奖励结果页
 */
public class ReceiveAwardPopup extends FullScreenPopupView {
    private PopupReceiveAwardBinding binding;
    private Dialog loadDialog;


    private int maxTime = 4;
    private CountdownUtils countdownUtils;
    private CoinInfoBean mBean;
    /**
     * Optional; set it before dismissal to be told of it, since onDismiss calls it only when it is
     * non-null.
     */
    private Listener listener;
    private String adVideoKey, adBannerKey;
    private Activity context;

    public ReceiveAwardPopup(Activity activity, CoinInfoBean bean, String adVideoKey, String adBannerKey) {
        super(activity);
        this.context = activity;
        this.mBean = bean;
        this.adVideoKey = adVideoKey;
        this.adBannerKey = adBannerKey;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setBean(mBean);
        UserInfoHelper.getInstance().updateBalance(mBean.coinBalance, mBean.diamondBalance);
        if (mBean.showStep()) {
            // Integer.parseInt throws NumberFormatException if step is not a plain decimal
            // integer, which would abort onCreate.
            LiveEventBus.get("add_step").post(Integer.parseInt(mBean.step));
        }

        countdownUtils = new CountdownUtils(maxTime, new CountdownUtils.CountdownCallBack() {
            @Override
            public void onNext(Long o) {
                // Each tick's value is lowered by one before display. Example: a tick of 1 shows
                // 0s with close locked; a tick of 0 becomes -1 and unlocks close with its icon.
                // The next button is locked and unlocked along with it only in continue-lottery
                // mode.
                o--;
                if (o >= 0) {
                    binding.tvClose.setBackgroundResource(R.drawable.bg_cornel_close_16);
                    binding.tvClose.setText(o + "s");
                    binding.tvClose.setClickable(false);
                    if (mBean.isContinueLottery()) {
                        binding.sllNext.setClickable(false);
                    }
                } else {
                    binding.tvClose.setBackgroundResource(R.mipmap.pup_reward_icon_close);
                    binding.tvClose.setText("");
                    binding.tvClose.setClickable(true);
                    if (mBean.isContinueLottery()) {
                        binding.sllNext.setClickable(true);
                    }
                }
            }
        });
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        // In continue-lottery mode this button just dismisses; otherwise it starts a rewarded
        // video, and nothing happens if no video key was given.
        binding.sllNext.setOnClickListener(v -> {
            if (mBean.isContinueLottery()) {
                dismiss();
            } else {
                loadVideo();
            }
        });

        if (UserInfoHelper.getInstance().getUserInfoBean().is_country == 1) {
            binding.tvMyBalance.setVisibility(VISIBLE);
        }
        // Checked after the country check, so an invite-assist reward hides the balance even for
        // users whose is_country is 1.
        if(mBean.isInviteAssist){
            binding.tvMyBalance.setVisibility(GONE);
        }
        loadBanner();
    }


    private void loadVideo() {
        if (TextUtils.isEmpty(adVideoKey)) {
            return;
        }
        AdLoadUtil.loadVideo(context, adVideoKey, new QxADListener() {
            @Override
            public void onStart() {
                QxADListener.super.onStart();
            }

            @Override
            public void onVideoCompleteClose() {
                QxADListener.super.onVideoCompleteClose();
            }

            @Override
            public void onClosed() {
                QxADListener.super.onClosed();
            }

            @Override
            public void onError(String s) {
                QxADListener.super.onError(s);
            }

            @Override
            public void onPlayComplete() {
                // Only a played-through video grants the doubled reward; start, close and error
                // events keep their default handling.
                QxADListener.super.onPlayComplete();
                doubleReward();
            }
        });
    }

    /**
     * 处理广告
     */
    private void loadBanner() {
        // With no banner key, no ad request is made and the ad container keeps its layout content.
        if (TextUtils.isEmpty(adBannerKey)) {
            return;
        }
        AdLoadUtil.loadNativeCustom(context, new AdLoadUtil.AdHoldView(binding.flAdContainer), 3, adBannerKey, null);
    }

    /**
     * 双倍金币
     */
    private void doubleReward() {
        Map<String, Object> params = new HashMap<>();
        // The server picks the award to double by the double_token from the original bean. The
        // response's coinInfo then replaces the bound bean and the shared balances.
        params.put("double_token", mBean.double_token);
        EncryptHttpParams.sign(params);
        RxHttp.get(Url.award_double_n)
                .addAll(params)
                .asResponse(AwardResp.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(bean -> {
                    binding.setBean(bean.coinInfo);
                    UserInfoHelper.getInstance().updateBalance(bean.coinInfo.coinBalance, bean.coinInfo.diamondBalance);
                }, (OnError) error -> {
                    error.show();
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
        LogUtils.d("开始显示");
        // Starting the countdown here rather than in onCreate makes the lock period count from
        // when the popup appears, not from when it was built.
        if (countdownUtils != null) {
            countdownUtils.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countdownUtils != null) {
            countdownUtils.stop();
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_receive_award;
    }

    public interface Listener {
        void onDismiss();
    }
}
