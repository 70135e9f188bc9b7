/*
 * Runs a dig-for-treasure screen. It loads an index from the view model and switches between
 * loading, content and error states. Each index result refills the winners ticker, the grid of
 * treasure cells and the layout binding. A dig click goes through guest, daily-limit,
 * already-received and optional ad checks before calling award(). award() requests the reward,
 * plays the dig animation, then reloads the index and shows the award popup, so every successful
 * dig refreshes the whole screen.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.MysteriousTreasureIndexBean;
import com.garlafen.hegs.databinding.ActivityDiggingTreasureBinding;
import com.garlafen.hegs.databinding.LayoutDiggingTreasureWinnerBinding;
import com.garlafen.hegs.databinding.ViewDiggingTreasureItemBinding;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.RewardRecordPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.view.diggingtreasure.DiggingTreasureView;
import com.garlafen.hegs.viewmodel.DiggingTreasureViewModel;

import java.util.ArrayList;
import java.util.List;

public class DiggingTreasureActivity extends SimplyBaseActivity<DiggingTreasureViewModel, ActivityDiggingTreasureBinding> {

    /**
     * OnClickUtils.isFastClick drops a rapid repeat call, so a double tap opens the screen only
     * once.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, DiggingTreasureActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_digging_treasure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false, 0f).init();
        // Uses viewTb as the status-bar spacer so the top bar starts below the system bar rather
        // than under it.
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        // Listeners and the index observer are attached before loadIndex is called, so the first
        // result already reaches the observer.
        initListener();
        onObserveViewModel();

        showLoading();
        viewModel.loadIndex();
        loadBanner();
    }

    private void loadBanner() {
        AdLoadUtil.loadBannerAd(this,
                bindingView.flAdContainer,
                "withdraw_list_banner_banner",
                BannerType.BANNER,
                null);
    }

    private void onObserveViewModel() {
        // Runs for every loadIndex result, including the reload after each award, so cells and
        // counts reflect the server after each dig; a null result means the load failed and shows
        // the error view.
        viewModel.indexData.observe(this, mysteriousTreasureIndexBean -> {
            cancelLoadingDialog();
            if (mysteriousTreasureIndexBean == null) {
                showError();
                return;
            }
            showContent();
            // The winners ticker is rebuilt only for a non-empty list; an empty or missing list
            // leaves the views from the previous load in place.
            if (CollectionUtils.isNotEmpty(mysteriousTreasureIndexBean.scoll_list)) {
                initViewFlipper(mysteriousTreasureIndexBean.scoll_list);
            }
            if (CollectionUtils.isNotEmpty(mysteriousTreasureIndexBean.reward_data)) {
                List<DiggingTreasureView.TreasureViewModel> viewModelList = new ArrayList<>();
                for (MysteriousTreasureIndexBean.RewardData data : mysteriousTreasureIndexBean.reward_data) {
                    DiggingTreasureView.TreasureViewModel viewModel = new DiggingTreasureView.TreasureViewModel();
                    // The cell id is the server position; award() later sends it back through
                    // getId() to say which cell was dug.
                    viewModel.setId(data.position);
                    // A received flag of 1 marks the cell as taken, which makes digOnClick refuse
                    // it and gridOnClick stay silent.
                    viewModel.selected = data.received == 1;
                    // reward_type: 2 = gift bag, 3 = diamond, anything else = gold
                    DiggingTreasureView.TreasureViewModel.Type type = DiggingTreasureView.TreasureViewModel.Type.GOLD;
                    switch (data.reward_type) {
                        case 2:
                            type = DiggingTreasureView.TreasureViewModel.Type.GIFT_BAG;
                            break;
                        case 3:
                            type = DiggingTreasureView.TreasureViewModel.Type.DIAMOND;
                            break;
                    }
                    viewModel.setType(type);
                    viewModelList.add(viewModel);
                }
                // The whole list is handed over at once, so the grid is filled again from the
                // latest data on each load.
                bindingView.diggingTreasureView.fillInData(viewModelList);
            }
            // Hands the bean to the layout's data binding, which reads the rest of the index
            // fields.
            bindingView.setIndexBean(mysteriousTreasureIndexBean);
        });
    }

    private void initListener() {
        // Tapping the error view repeats the onCreate load sequence: loading state, then a fresh
        // index request.
        bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
            showLoading();
            viewModel.loadIndex();
        });
        bindingView.back.setOnClickListener(v -> finish());
        bindingView.ivRule.setOnClickListener(v -> {
            PopupManager.toggle(new SweepstakesRulesPopup(this, TH.getString("app_digging_treasure_rule")));
        });
        bindingView.tvWinningRecord.setOnClickListener(v -> {
            getRewardRecord();
        });
        bindingView.llTreasure.setOnClickListener(v -> {
            // DebouncingUtils ignores repeat taps on the same view within its window, so one tap
            // hands a single dig to the treasure view.
            if (!DebouncingUtils.isValid(v)) {
                return;
            }
            bindingView.diggingTreasureView.digOnClick();
        });
        bindingView.diggingTreasureView.setClickListener(new DiggingTreasureView.ClickListener() {
            @Override
            public void digOnClick(ViewDiggingTreasureItemBinding layoutBinding,
                                   DiggingTreasureView.TreasureViewModel treasureViewModel) {
                // Guests cannot dig and are sent to login before any other check.
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(DiggingTreasureActivity.this);
                    return;
                }
                // Uses the last index value; null means no index has loaded yet, so nothing
                // happens.
                MysteriousTreasureIndexBean mysteriousTreasureIndexBean = viewModel.indexData.getValue();
                if (mysteriousTreasureIndexBean == null) {
                    return;
                }
                // Check order matters: the daily limit is tested before the cell's own state, so
                // at the limit the player always sees the come-back-tomorrow toast.
                if (mysteriousTreasureIndexBean.isMaxCount()) {
                    ToastUtils.show(TH.getString("app_digging_treasure_come_back_tomorrow"));
                    return;
                }
                if (treasureViewModel.selected) {
                    ToastUtils.show(TH.getString("app_digging_treasure_already_received"));
                    return;
                }
                if (mysteriousTreasureIndexBean.isNeedLookAd()) {
                    // When the index asks for an ad, a rewarded interstitial is tried first and a
                    // finished play awards at once; if it fails, a rewarded video is loaded
                    // instead.
                    AdLoadUtil.loadRewardInterstitial(DiggingTreasureActivity.this, "lottery_list_interstitial_incentive", new QxADListener() {
                        @Override
                        public void onPlayComplete() {
                            award(layoutBinding, treasureViewModel);
                        }

                        @Override
                        public void onError(String errorCode) {
                            AdLoadUtil.loadVideo(DiggingTreasureActivity.this, "treasure_number_video_encourages", new QxADListener() {
                                // Set only by onPlayComplete; the award is granted when the video
                                // closes after a full play, so closing early gives nothing.
                                private boolean complete = false;
                                @Override
                                public void onClosed() {
                                    QxADListener.super.onClosed();
                                    if (complete) {
                                        award(layoutBinding, treasureViewModel);
                                    }
                                }
                                @Override
                                public void onError(String errorCode) {
                                    QxADListener.super.onError(errorCode);
                                }

                                @Override
                                public void onPlayComplete() {
                                    QxADListener.super.onPlayComplete();
                                    complete = true;
                                }
                            });
                        }
                    });
                } else {
                    award(layoutBinding, treasureViewModel);
                }
            }

            @Override
            public void gridOnClick(ViewDiggingTreasureItemBinding binding,
                                    DiggingTreasureView.TreasureViewModel model) {
                // Tapping an untaken cell directly only shows a hint toast; digging itself goes
                // through digOnClick.
                if (!model.selected) {
                    ToastUtils.show(TH.getString("app_digging_treasure_prompt_to_move"));
                }
            }
        });
    }

    /**
     * Shows a blocking dialog, requests the reward for the cell's id and observes the LiveData
     * returned for this request. A null response only dismisses the dialog. On success the dig
     * animation runs first; when it ends, the index is reloaded to refresh flags and counts, the
     * award popup shows the returned coin info, and the shovel is reset for the next dig.
     */
    private void award(ViewDiggingTreasureItemBinding layoutBinding,
                       DiggingTreasureView.TreasureViewModel treasureViewModel) {
        showLoadingDialog();
        viewModel.mysteriousTreasureReward(treasureViewModel.getId()).observe(this, awardResp -> {
            cancelLoadingDialog();
            if (awardResp == null) {
                return;
            }
            bindingView.diggingTreasureView.startTreasureAnim(layoutBinding,
                    new DiggingTreasureView.TreasureAnimListener() {
                        @Override
                        public void treasureAnimEnd() {
                            viewModel.loadIndex();
                            PopupManager.builderFullScreen(DiggingTreasureActivity.this,
                                    new ReceiveAwardPopup(DiggingTreasureActivity.this,
                                            awardResp.coinInfo,
                                            "treasure_machines_video_encourages",
                                            "treasure_machines_banner_feeds")).toggle();
                            bindingView.diggingTreasureView.shovelRecover();
                        }
                    });
        });
    }

    private void getRewardRecord() {
        // Reward records need an account, so guests go to login instead of seeing the popup.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            LoginActivity.go(this);
            return;
        }
        PopupManager.toggle(new RewardRecordPopup(this, 4));
    }

    private void initViewFlipper(List<MysteriousTreasureIndexBean.Winner> winnerList) {
        // Old rows are removed first so reloads do not stack duplicate winners.
        bindingView.viewFlipper.removeAllViews();
        if (winnerList == null || winnerList.isEmpty()) {
            return;
        }
        for (MysteriousTreasureIndexBean.Winner bean : winnerList) {
            // Each row is inflated with attachToRoot false and then added, so the flipper holds
            // exactly one child per winner.
            LayoutDiggingTreasureWinnerBinding binding =
                    DataBindingUtil.inflate(
                            getLayoutInflater(),
                            R.layout.layout_digging_treasure_winner,
                            bindingView.viewFlipper, false);
            binding.setBean(bean);
            bindingView.viewFlipper.addView(binding.getRoot());
            bindingView.viewFlipper.setAutoStart(true);
        }
        // The flipper shows the next winner every 2000 ms.
        bindingView.viewFlipper.setFlipInterval(2000);
        bindingView.viewFlipper.startFlipping();
    }

    /**
     * The loading view appears on top of visible content, so a reload after an award does not
     * blank the screen; only showError hides the content.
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
}
