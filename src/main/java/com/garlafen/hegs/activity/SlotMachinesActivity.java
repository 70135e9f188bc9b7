/*
 * Shows a slot-machine game screen: it loads the game state through SlotMachinesViewModel,
 * displays it, and lets the user spin or watch an ad to unlock a spin. Every load lands in
 * respMutableLiveData. Its observer switches between the loading, content and error views and sets
 * up the start button for status 1 (spin), 2 (ad) or 4 (ended). A tap on the start button reads
 * that same value. With status 1 the reels spin to the loaded award_items, and when they stop
 * getAward claims the prize, the state reloads and a ReceiveAwardPopup appears. With status 2 an
 * ad plays, and on completion videoComplete reports it and sets the local status to 1 so the next
 * tap spins.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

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
import com.garlafen.hegs.bean.SlotMachinesResp;
import com.garlafen.hegs.databinding.ActivitySlotMachinesBinding;
import com.garlafen.hegs.databinding.LayoutSlotMachinesWinnerBinding;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.RewardRecordPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.SlotMachinesViewModel;

import java.util.List;

public class SlotMachinesActivity extends SimplyBaseActivity<SlotMachinesViewModel, ActivitySlotMachinesBinding> {

    /**
     * Starts the screen. When OnClickUtils.isFastClick reports a rapid repeat tap, the call does
     * nothing, so a double tap opens only one copy.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, SlotMachinesActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_slot_machines;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets light status bar text and registers viewTb as the status bar view, so the content
        // is laid out below the status bar.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);

        bindingView.back.setOnClickListener(v -> onBackPressed());
        bindingView.rule.setOnClickListener(v -> PopupManager.toggle(new SweepstakesRulesPopup(this, TH.getString("app_slot_machines_rule"))));
        bindingView.tvAwardHistory.setOnClickListener(v -> getRewardRecor());
        bindingView.tvAwardHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        // Retry from the error view: shows the loading view again and reloads, and the observer
        // below then picks content or error.
        bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
            showLoading();
            viewModel.loadData();
        });
        // This observer is the only place where loaded state becomes UI. A null response means the
        // load failed and shows the error view. Otherwise the times template is filled with
        // now_num and then max_num as strings. The ad tip is hidden first, so only status 2 can
        // turn it back on.
        viewModel.respMutableLiveData.observe(this, resp -> {
            if (resp != null) {
                showContent();
                bindingView.tvTimes.setText(TH.getString("app_slot_machines_have_times", resp.now_num + "", resp.max_num + ""));
                bindingView.tvLookAdTips.setVisibility(View.GONE);
                initViewFlipper(resp.winner_list);

                // With status 2 a spin needs an ad first. When is_country is not 1, the button
                // asks the user to watch an ad, the ad tip is shown and the times line is hidden.
                // When it is 1, a video label is used and the times stay visible.
                if (resp.status == 2) {//广告
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_country != 1) {
                        bindingView.tvStart.setText(TH.getString("app_common_look_ad_add_tips"));
                        bindingView.tvLookAdTips.setVisibility(View.VISIBLE);
                        bindingView.tvTimes.setVisibility(View.GONE);
                    } else {
                        bindingView.tvStart.setText(TH.getString("app_scratch_card_show_video"));
                    }

                    bindingView.imgVideo.setVisibility(View.VISIBLE);
                    bindingView.llStart.setBackgroundResource(R.mipmap.super_slots_btn_bg);
                } else if (resp.status == 4) {//活动结束
                    bindingView.tvStart.setText(TH.getString("app_slot_machines_finish"));
                    bindingView.imgVideo.setVisibility(View.GONE);
                    bindingView.llStart.setBackgroundResource(R.mipmap.super_slots_btn_invalid_bg);
                } else {
                    bindingView.tvStart.setText(TH.getString("app_slot_machines_start"));
                    bindingView.imgVideo.setVisibility(View.GONE);
                    bindingView.llStart.setBackgroundResource(R.mipmap.super_slots_btn_bg);
                }
            } else {
                showError();
            }
        });

        // Guests are sent to log in first. The tap is ignored when no data is loaded or the game
        // has ended. With status 1 the reels get their result before start, so the spin stops on
        // award_items. With status 2 an ad plays instead.
        bindingView.llStart.setOnClickListener(v -> {
            if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                LoginActivity.go(this);
                return;
            }
            if (viewModel.respMutableLiveData.getValue() == null) return; //数据为空
            if (viewModel.respMutableLiveData.getValue().status == 4) return; //活动已经结束
            if (viewModel.respMutableLiveData.getValue().status == 1) {
                bindingView.slotMachine.setResult(viewModel.respMutableLiveData.getValue().award_items);
                bindingView.slotMachine.start();
            } else if (viewModel.respMutableLiveData.getValue().status == 2) {
                loadVideo();
            }
        });

        initSlotMachine();
        showLoading();
        viewModel.loadData();
        loadBanner();
    }

    /**
     * Reloads on every return to the front, so counts and status update after LoginActivity or an
     * ad screen closes. On first start this follows the load already made in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    /**
     * When the reels stop, this claims the award. A loading dialog covers the request, and then
     * the state is reloaded so the counts refresh. The popup title includes same_num from the
     * response loaded before the spin. The analytics event is logged even when the claim returns
     * null.
     */
    private void initSlotMachine() {
        bindingView.slotMachine.setOnScrollEndListener(index -> {
            if (viewModel.respMutableLiveData.getValue() == null) return; //数据为空
            showLoadingDialog();
            viewModel.getAward().observe(this, respBean -> {
                viewModel.loadData();
                cancelLoadingDialog();
                if (respBean != null) {
                    respBean.title = TH.getString("app_popup_receive_award_slot_machines_title", viewModel.respMutableLiveData.getValue().same_num + "");
                    PopupManager.toggle(new ReceiveAwardPopup(this, respBean, "slot_machine_video_encourages", "slot_list_banner_1_feeds"));
                }
                AnalyticsEventHelper.logEvent("Tiger");
            });
        });
        // Passing null still makes an Android view clickable, so the cover takes taps instead of
        // passing them to the views beneath it.
        bindingView.imgCover.setOnClickListener(null);
    }

    /**
     * Rebuilds the winner ticker from scratch on each load. Clearing first keeps repeated loads
     * from stacking duplicate rows, and a null or empty list leaves the flipper with no views.
     */
    private void initViewFlipper(List<SlotMachinesResp.Winner> list) {
        bindingView.viewFlipper.removeAllViews();
        if (list == null || list.isEmpty()) return;
        for (SlotMachinesResp.Winner winner : list) {
            LayoutSlotMachinesWinnerBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.layout_slot_machines_winner, bindingView.viewFlipper, false);
            b.setBean(winner);
            bindingView.viewFlipper.addView(b.getRoot());
            bindingView.viewFlipper.setAutoStart(true);//设置可以自动轮播
        }
        bindingView.viewFlipper.setFlipInterval(3000);//设置播放速度3秒一次
        bindingView.viewFlipper.startFlipping();//开始播放
    }

    /**
     * Fills flAdContainer with a banner; the null listener means load results are not handled
     * here.
     */
    private void loadBanner() {
        AdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, "withdraw_list_banner_banner", BannerType.BANNER, null);
    }

    private final Handler handler = new Handler();

    /**
     * Tries a rewarded interstitial first and, if it reports an error, falls back to a rewarded
     * video. Completing either one calls videoComplete.
     */
    private void loadVideo() {
        AdLoadUtil.loadRewardInterstitial(this, "lottery_list_interstitial_incentive", new QxADListener() {
            @Override
            public void onPlayComplete() {
                videoComplete();
            }

            @Override
            public void onError(String s) {
                AdLoadUtil.loadVideo(SlotMachinesActivity.this, "slot_list_video_encourages", new QxADListener() {
                    @Override
                    public void onPlayComplete() {
                        QxADListener.super.onPlayComplete();
                        videoComplete();
                    }
                });
            }
        });
    }

    /**
     * Reports the watched ad. Only when the report returns true and data is loaded, status is set
     * to 1 on the cached response, so the next tap spins without a reload. The button then
     * switches to the start state with the times visible again.
     */
    private void videoComplete() {
        viewModel.updateVideoStatue().observe(this, o -> {
            if (o && viewModel.respMutableLiveData.getValue() != null) {
                viewModel.respMutableLiveData.getValue().status = 1;

                bindingView.tvStart.setText(TH.getString("app_slot_machines_start"));
                bindingView.imgVideo.setVisibility(View.GONE);
                bindingView.tvLookAdTips.setVisibility(View.GONE);
                bindingView.tvTimes.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Guests go to login; others get RewardRecordPopup with argument 2.
     */
    private void getRewardRecor() {
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            LoginActivity.go(this);
            return;
        }
        PopupManager.toggle(new RewardRecordPopup(this, 2));
    }

    /**
     * Loading keeps the content visible under the loading view, showContent hides both overlays,
     * and showError hides the content in favour of the retry view.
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

    /**
     * Clears anything queued on handler so that no callback runs after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
