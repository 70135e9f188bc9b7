/*
 * Runs the daily lucky-draw wheel. viewModel.index loads the wheel state into viewModel.data. Its
 * observer switches between loading, content and error views and sets the start button through
 * whetherStart. Tapping start either spins the wheel and then claims the prize with
 * viewModel.award, or, when the state asks for an ad, plays a rewarded ad and reports it with
 * updateVideoStatus. Each award claim requests index again, and a fresh non-null state clears the
 * isInLottery guard that blocks a second spin.
 */
package com.garlafen.hegs.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.TurntableIndexBean;
import com.garlafen.hegs.databinding.ActivityLuckyDrawBinding;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.RewardRecordPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.LuckyDrawViewModel;

public class LuckyDrawActivity extends SimplyBaseActivity<LuckyDrawViewModel, ActivityLuckyDrawBinding> {
    /**
     * True from the start of a spin until the observer receives a non-null index result; while it
     * is true, further start taps in status 1 are ignored. A null result shows the error view and
     * leaves the flag set.
     */
    private boolean isInLottery;

    /**
     * Opens the screen unless OnClickUtils.isFastClick reports a rapid repeat tap.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        initListener();
        loadBanner();
        onObserveViewModel();
        // Content stays visible alongside the loading view. index is requested here and again in
        // onResume, so it also reloads each time the screen returns to the foreground.
        showLoading();
        viewModel.index();

    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.index();
    }

    private void onObserveViewModel() {
        viewModel.data.observe(this, drawIndexBean -> {
            if (drawIndexBean == null) {
                // A null result replaces the content with the retry view, whose root calls index
                // again when tapped.
                showError();
            } else {
                showContent();
                bindingView.wheelOfFortuneView.setList(drawIndexBean.list);
                bindingView.tvOpportunity.setText(drawIndexBean.daily_limit_num_title);
                whetherStart(drawIndexBean.status);
                // The flag is cleared only after the new state is applied, so a new spin cannot
                // begin before the wheel and button show the server's status.
                isInLottery = false;
            }
        });
    }

    /**
     * Maps the server status to the start button: 0 means done for today and greys the pointer, 1
     * offers a spin, and 2 offers an ad. Each call first hides the status icon and ad tip and
     * restores the normal pointer, because the same views are reused on every refresh. A status
     * outside 0 to 2 gets only that reset and leaves tvStart's text unchanged.
     */
    private void whetherStart(int status) {
        bindingView.ivStatusIcon.setVisibility(View.GONE);
        bindingView.tvLookAdTips.setVisibility(View.GONE);
        bindingView.ivLuckydrawIcon.setImageResource(R.mipmap.luckydraw_icon_pointer);
        switch (status) {
            case 0://今日已完成
                bindingView.tvStart.setText(TH.getString("app_lucky_draw_complete"));
                bindingView.ivLuckydrawIcon.setImageResource(R.mipmap.luckydraw_icon_pointer_invalid);
                break;
            case 1:
                bindingView.tvStart.setText(TH.getString("app_lucky_draw_start"));
                break;
            case 2:
                // For status 2, profiles with is_country other than 1 get the look-ad text at size
                // 18 plus the extra tip. Other profiles get the video text at size 22. Both show
                // the status icon.
                if (UserInfoHelper.getInstance().getUserInfoBean().is_country != 1) {
                    bindingView.tvStart.setText(TH.getString("app_common_look_ad_add_tips"));
                    bindingView.tvStart.setTextSize(18);
                    bindingView.tvLookAdTips.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvStart.setText(TH.getString("app_lucky_draw_video"));
                    bindingView.tvStart.setTextSize(22);
                }
                bindingView.ivStatusIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initListener() {
        bindingView.back.setOnClickListener(v -> finish());
        bindingView.tvStart.setOnClickListener(v -> {
            startTheDraw();
        });
        bindingView.ivRule.setOnClickListener(v -> PopupManager.toggle(new SweepstakesRulesPopup(this, TH.getString("app_lucky_draw_rule"))));
        bindingView.tvWinningRecord.setOnClickListener(v -> {
            getRewardRecord();
        });
        // Retry from the error view shows loading and reloads; the observer then picks content or
        // error again.
        bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
            showLoading();
            viewModel.index();
        });
    }

    /**
     * Loads a banner ad into flAdContainer under the named placement, with no listener; this runs
     * once, from onCreate.
     */
    private void loadBanner() {
        AdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, "withdraw_list_banner_banner", BannerType.BANNER, null);
    }

    /**
     * Plays the rewarded interstitial first; if it reports an error, a rewarded video from a
     * second placement is tried instead. Whichever ad finishes calls updateVideoStatus with the
     * award_token of the state current at that moment. It does nothing if no state has loaded.
     */
    private void loadVideo() {
        AdLoadUtil.loadRewardInterstitial(this, "lottery_list_interstitial_incentive", new QxADListener() {
            @Override
            public void onPlayComplete() {
                QxADListener.super.onPlayComplete();
                TurntableIndexBean lotteryIndexBean = viewModel.data.getValue();
                if (lotteryIndexBean != null) {
                    viewModel.updateVideoStatus(lotteryIndexBean.award_token).observe(LuckyDrawActivity.this, responseBean -> {

                    });

                }
            }

            @Override
            public void onError(String msg) {
                AdLoadUtil.loadVideo(LuckyDrawActivity.this, "lottery_list_vidro_encourages", new QxADListener() {
                    @Override
                    public void onPlayComplete() {
                        QxADListener.super.onPlayComplete();
                        TurntableIndexBean lotteryIndexBean = viewModel.data.getValue();
                        if (lotteryIndexBean != null) {
                            viewModel.updateVideoStatus(lotteryIndexBean.award_token).observe(LuckyDrawActivity.this, responseBean -> {

                            });

                        }
                    }
                });
            }
        });
    }

    /**
     * Guests go to login; other users open RewardRecordPopup with the argument 0.
     */
    private void getRewardRecord() {
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            LoginActivity.go(this);
            return;
        }
        PopupManager.toggle(new RewardRecordPopup(LuckyDrawActivity.this, 0));
    }

    /**
     * Guests (is_guest 1) are sent to login, and nothing happens until a state has loaded. Status
     * 1 spins, status 2 plays an ad, and status 0 or any other value ignores the tap.
     */
    private void startTheDraw() {
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            LoginActivity.go(this);
            return;
        }
        TurntableIndexBean lotteryIndexBean = viewModel.data.getValue();
        if (lotteryIndexBean == null) return;
        switch (lotteryIndexBean.status) {
            case 1:
                if (isInLottery) return;
                isInLottery = true;
                // The server picks the prize: its index is passed minus one, so an index of 3
                // stops the wheel on position 2 of the list set in the observer. The claim is sent
                // only after the animation ends, using the award_token of the state captured at
                // the tap.
                bindingView.wheelOfFortuneView.startDraw(lotteryIndexBean.index - 1, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showLoadingDialog();
                        viewModel.award(lotteryIndexBean.award_token).observe(LuckyDrawActivity.this, responseBean -> {
                            cancelLoadingDialog();
                            // The state is requested again whether or not the claim succeeded.
                            // Once it arrives non-null, it updates the remaining chances and
                            // clears isInLottery. A null claim response shows no popup and logs
                            // nothing.
                            viewModel.index();
                            if (responseBean == null) return;
                            // On success, coinInfo is shown in a full-screen popup with its own ad
                            // placement names, and then the lottery event is logged.
                            PopupManager.builderFullScreen(LuckyDrawActivity.this,
                                    new ReceiveAwardPopup(LuckyDrawActivity.this, responseBean.coinInfo, "lottery_success_video_encourages", "lottery_list_banner_1_feeds")).toggle();
                            AnalyticsEventHelper.logEvent("lottery");
                        });
                    }
                });
                break;
            case 2://看广告
                loadVideo();
                break;
        }
    }

    /**
     * Loading keeps llContent visible next to the loading view. showContent and showError differ
     * only in which of the three views is visible, and the error state alone hides llContent.
     */
    private void showLoading() {
        bindingView.llContent.setVisibility(View.VISIBLE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
        bindingView.vsLoading.getRoot().setVisibility(View.VISIBLE);
    }

    private void showContent() {
        bindingView.llContent.setVisibility(View.VISIBLE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
        bindingView.vsLoading.getRoot().setVisibility(View.GONE);
    }

    private void showError() {
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.VISIBLE);
        bindingView.vsLoading.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int setContent() {
        return R.layout.activity_lucky_draw;
    }
}
