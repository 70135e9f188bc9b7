/*
 * Runs the scratch-card screen. It asks ScratchCardViewModel for card data, and the
 * respMutableLiveData observer uses each response to fill the award list, card view, header image
 * and prize text, then shows either the content panel or the error panel. The card view calls back
 * through OnScratchCardListener: onStart sends guests to login, onEnd submits the scratch and
 * shows the award popup, and the video and buy-card paths unlock the card by setting status to 1
 * on the cached response. Every callback reads the latest response held in respMutableLiveData.
 * Pressing back shows an ad popup, and the screen closes when that ad flow ends.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityScratchCardBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.dialog.popup.LoadingAdPoupup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.RewardRecordPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.ResUtils;
import com.garlafen.hegs.view.scratchcard.ScratchCardView;
import com.garlafen.hegs.viewmodel.ScratchCardViewModel;

public class ScratchCardActivity extends SimplyBaseActivity<ScratchCardViewModel, ActivityScratchCardBinding> {

    /**
     * When OnClickUtils reports a fast repeat click, nothing is started, so rapid taps do not open
     * several copies of the screen.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, ScratchCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContent() {
        // The base class inflates this layout, and every bindingView field used below comes from
        // it.
        return R.layout.activity_scratch_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();
        // Uses viewTb as the status-bar spacer, so the light status-bar icons set just above draw
        // over this screen's own header.
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        // Back does not finish directly. The ad being closed, the ad failing and the popup being
        // dismissed each call finish(), so the screen closes whichever way the ad flow ends.
        bindingView.back.setOnClickListener(view -> {
            LoadingAdPoupup popup = new LoadingAdPoupup(this, "general_back_Insert_feeds");
            popup.setQxADListener(new QxADListener() {
                @Override
                public void onClosed() {
                    QxADListener.super.onClosed();
                    finish();
                }

                @Override
                public void onError(String msg) {
                    QxADListener.super.onError(msg);
                    finish();
                }
            });
            popup.setCallBack(new SimplePopupCallBack() {
                @Override
                public void dismiss(View view) {
                    super.dismiss(view);
                    finish();
                }
            });
            PopupManager.show(popup);
        });
        bindingView.rule.setOnClickListener(view -> PopupManager.toggle(new SweepstakesRulesPopup(this, TH.getString("app_scratch_card_rule"))));
        bindingView.tvAwardHistory.setOnClickListener(view -> getRewardRecor());
        bindingView.tv1.setText(TH.getString("app_scratch_card_check_num"));
        // The loading panel stays visible until the observer below shows either the content or the
        // error panel.
        showLoading();
        viewModel.loadData();
        // This observer runs again for every later loadData result, from reSet, onResume and the
        // error-panel retry, so it is the single place where the screen is redrawn.
        viewModel.respMutableLiveData.observe(this, resp -> {
            cancelLoadingDialog();

            if (resp != null) {
                //加载配置
                if (resp.img_package_id < 0 || resp.img_package_id > 20) {
                    // If img_package_id is outside 0 to 20, or rule_list is empty, the observer
                    // returns before showContent or showError, so on the first load the loading
                    // panel stays up.
                    return;
                }
                if (resp.rule_list == null || resp.rule_list.size() == 0) {
                    return;
                }

                // The award list and the card view both take the same package id, so their images
                // come from one set.
                bindingView.viewScratchCardAward.fillData(resp.img_package_id, resp.rule_list);
                bindingView.viewScratchCard.fillData(resp.img_package_id, resp.now_num, resp.max_num);
                bindingView.viewScratchCard.doScratchCard(resp.img_package_id, resp.award_item_num);
                // Passes the server status, downtime and buy_card_rule. The unlock paths later
                // call this again with the same downtime and rule but with status forced to 1.
                bindingView.viewScratchCard.initStatue(resp.status, resp.downtime,resp.buy_card_rule);
                setImg(resp.img_package_id);
                // The prize text uses only the first rule's money. With money 5, a user whose
                // is_country is 1 sees "$5" and any other user sees "5k".
                bindingView.tv2.setText(TH.getString("app_scratch_card_award_value", String.format(UserInfoHelper.getInstance().getUserInfoBean().is_country == 1 ? "$%s" : "%sk", resp.rule_list.get(0).money)));
                // The card view's SVGA animation plays only when now_num is 0 and status is 1 at
                // the same time.
                if (resp.now_num == 0) {
                    if (resp.status == 1) {
                        bindingView.viewScratchCard.showSvgaPlayer();
                    }
                }
                showContent();
            } else {
                showError();
            }
        });

        bindingView.viewScratchCard.setOnScratchCardListener(new ScratchCardView.OnScratchCardListener() {
            @Override
            public void onEnd() {
                // Without a loaded response, award_item_num for the popup title is not available,
                // so the scratch is not submitted.
                if (viewModel.respMutableLiveData.getValue() == null){
                    return;
                }
                showLoadingDialog();
                viewModel.doScratchCard().observe(ScratchCardActivity.this, coinInfoBean -> {
                    cancelLoadingDialog();
                    // reSet runs whether or not an award came back. It clears the card view and
                    // reloads, so the next card state always comes from the server.
                    reSet();

                    if (coinInfoBean != null) {
                        // The popup title is built from award_item_num in the cached response, not
                        // from anything in the returned coin bean.
                        coinInfoBean.title = TH.getString("app_popup_receive_award_scratch_card_title", viewModel.respMutableLiveData.getValue().award_item_num + "");
                        PopupManager.toggle(new ReceiveAwardPopup(ScratchCardActivity.this, coinInfoBean, "scratch_card_video_encourages", "scratch_card_banner_feeds"));
                    }

                    // Logged after every scratch request returns, including when the bean is null.
                    AnalyticsEventHelper.logEvent("Card");

                });
            }

            @Override
            public void onVideoClick() {
                loadVideo();
            }

            @Override
            public boolean onStart() {
                // Returning false blocks the scratch gesture, and the guest is sent to
                // LoginActivity instead.
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(ScratchCardActivity.this);
                    return false;
                }
                return true;
            }

            @Override
            public void buyCard() {
                // isFastClick2 drops repeat taps. Each accepted tap adds a new observer for its
                // own buyCard result.
                if (OnClickUtils.isFastClick2()){
                    return;
                }
                showLoadingDialog();
                viewModel.buyCard().observe(ScratchCardActivity.this, isSuc -> {
                    cancelLoadingDialog();
                    if (isSuc && viewModel.respMutableLiveData.getValue() != null) {
                        ToastUtils.show(TH.getString("app_common_card_unlocked_toast"));
                        // The cached status is patched to 1 and not reloaded, so downtime and
                        // buy_card_rule stay as they were in the last response.
                        viewModel.respMutableLiveData.getValue().status = 1;
                        bindingView.viewScratchCard.initStatue(1, viewModel.respMutableLiveData.getValue().downtime, viewModel.respMutableLiveData.getValue().buy_card_rule);
                    }
                });

            }
        });

        // setFlags replaces the paint's flags with just the underline flag; it is not OR-ed with
        // the existing ones.
        bindingView.tvAwardHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Retry from the error panel shows the loading panel again and goes back through the same
        // observer.
        bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
            showLoading();
            viewModel.loadData();
        });
        loadBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one straight after onCreate, so returning from
        // login or an ad screen refreshes the card.
        viewModel.loadData();
    }

    /**
     * Tries a reward interstitial first. If it reports an error, a rewarded video loads instead.
     * Only a completed playback, from either one, reaches videoComplete.
     */
    private void loadVideo() {
        AdLoadUtil.loadRewardInterstitial(this, "lottery_list_interstitial_incentive", new QxADListener() {
            @Override
            public void onPlayComplete() {
                videoComplete();
            }

            @Override
            public void onError(String msg) {
                // 插屏激励失败时降级为激励视频
                AdLoadUtil.loadVideo(ScratchCardActivity.this,
                        "card_list_video_encourages", new QxADListener() {
                            @Override
                            public void onPlayComplete() {
                                QxADListener.super.onPlayComplete();
                                videoComplete();
                            }
                        });
            }
        });
    }

    private void videoComplete() {
        // The server must confirm the watched video before the card is unlocked locally. A false
        // result leaves the card as it is.
        viewModel.updateVideoStatue().observe(ScratchCardActivity.this, isSuc -> {
            if (isSuc && viewModel.respMutableLiveData.getValue() != null) {
                viewModel.respMutableLiveData.getValue().status = 1;
                bindingView.viewScratchCard.initStatue(1, viewModel.respMutableLiveData.getValue().downtime, viewModel.respMutableLiveData.getValue().buy_card_rule);
            }
        });
    }

    private void loadBanner() {
        // The banner is placed in flAdContainer with no listener, so load failures are not handled
        // here.
        AdLoadUtil.loadBannerAd(this,bindingView.flAdContainer,"withdraw_list_banner_banner",BannerType.BANNER,null);
    }

    private void setImg(int img_package_id) {
        String d;
        // Ids 1 to 9 get a leading zero, giving for example 5 → "img_05_01" and 12 → "img_12_01".
        // Id 0 is not zero-padded and gives "img_0_01". The mipmap is the fallback that is passed
        // in.
        if (img_package_id > 0 && img_package_id < 10) {
            d = "img_0";
        } else {
            d = "img_";
        }
        String strImg = d + img_package_id + "_0" + 1;
        bindingView.img.setImageResource(ResUtils.getResourceId(this, strImg, R.mipmap.scratch_card_con_bitmap));
    }

    private void reSet() {
        // The card view is cleared before the reload, so the next response redraws a fresh card.
        bindingView.viewScratchCard.reSet();
        viewModel.loadData();
    }

    private void getRewardRecor() {
        // Guests get the login screen in place of the reward history.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            LoginActivity.go(this);
            return;
        }
        RewardRecordPopup popup = new RewardRecordPopup(this, 1);
        PopupManager.toggle(popup);
    }


    /**
     * Exactly one of the content, error and loading panels is visible after each of these three
     * helpers runs.
     */
    private void showLoading(){
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
        bindingView.vsLoading.getRoot().setVisibility(View.VISIBLE);
    }

    private void showContent(){
        bindingView.llContent.setVisibility(View.VISIBLE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
        bindingView.vsLoading.getRoot().setVisibility(View.GONE);
    }
    private void showError(){
        bindingView.llContent.setVisibility(View.GONE);
        bindingView.vsErrorRefresh.getRoot().setVisibility(View.VISIBLE);
        bindingView.vsLoading.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The card view's own cleanup runs after the base class has finished its destroy work.
        bindingView.viewScratchCard.onDestory();
    }
}
