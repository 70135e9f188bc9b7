/*
 * Drives the home screen: it binds user, step and activity data from three view models and shows
 * reward bubbles with per-slot countdowns. It also shows a task list whose ad tasks have cooldown
 * timers, a step-to-coin exchange, and popups handed to a shared PopupManager. Setup in
 * onActivityCreated registers click listeners and LiveData observers once. Later loads come from
 * onVisible, onRefresh, a cross-day event and award results, and each response returns through an
 * observer that updates the views and often adds a reward popup. Ad-task cooldowns are stored in
 * SPUtils as absolute deadlines and ticked by Handler-posted CountDownRun instances. Guests are
 * sent to LoginActivity for actions outside fixed allow-lists.
 */
package com.garlafen.hegs.fragment.home;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.Constants;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.CoinsHistoryActivity;
import com.garlafen.hegs.activity.DiamondsHistoryActivity;
import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.activity.GashaponActivity;
import com.garlafen.hegs.activity.InteractionActivity;
import com.garlafen.hegs.activity.InteractionTaskActivity;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.LuckyDrawActivity;
import com.garlafen.hegs.activity.ScratchCardActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.SlotMachinesActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.adapter.MoneyTaskAdapter;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.bean.BubbleIndexBean;
import com.garlafen.hegs.bean.LuckbagData;
import com.garlafen.hegs.bean.RegressRewardData;
import com.garlafen.hegs.bean.StepInfoBean;
import com.garlafen.hegs.bean.TaskAwardBean;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.databinding.FragmentHomeBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.dialog.popup.ClickOnAdsToEarnCoinsPopup;
import com.garlafen.hegs.dialog.popup.HomeActivityPopup;
import com.garlafen.hegs.dialog.popup.LoadingAdPoupup;
import com.garlafen.hegs.dialog.popup.LuckyBagPopup;
import com.garlafen.hegs.dialog.popup.NewcomerGiftPopup;
import com.garlafen.hegs.dialog.popup.NewcomerGuidePopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.SavingPotPopup;
import com.garlafen.hegs.dialog.popup.WatchVideoDownloadDemoPopup;
import com.garlafen.hegs.dialog.popup.WithdrawalGuidePopup;
import com.garlafen.hegs.utils.AnimUtils;
import com.garlafen.hegs.utils.CountdownUtils;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.MMKVUtil;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.ReflectObjInitUtil;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.utils.TimeUtils;
import com.garlafen.hegs.viewmodel.HomeViewModel;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.MyViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so the static home controls registered in initListener share one
 * dispatcher, onClick. The bubble views and the H5 image get their own lambdas instead.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Created in initRecycleView; it must exist before the TaskIndexData observer calls setNewData
     * on it.
     */
    private MoneyTaskAdapter adapter;
    private AnimatorSet animatorSet;   // 邀请好友动画
    private AnimatorSet exchangeAnimator;  // 运动兑换金币动画
    /**
     * 2 * 60 * 1000 = 120000 ms, two minutes. startDownloadDownRun adds this to the current time
     * to build the download cooldown deadline.
     */
    private final int DOWNLOAD_CUT_TIME = 2 * 60 * 1000;
    /**
     * Also 120000 ms. doLookVideoTask adds it to the current time to build the watch-video
     * cooldown deadline stored under home_video_cut_time.
     */
    private final int VIDEO_CUT_TIME = 2 * 60 * 1000;
    /**
     * One runnable per cooldown task kind. The TaskIndexData observer keeps the previous one so it
     * can remove it from the handler before posting a replacement, which keeps a single one-second
     * ticker per task.
     */
    private CountDownRun cAdDownRun;
    private CountDownRun downloadDownRun;
    private CountDownRun videoDownRun;
    private PopupManager popupManager;
    private MainViewModel mainViewModel;
    private MyViewModel myViewModel;
    /**
     * Posts CountDownRun ticks. onDestroy drops every pending callback on it, which ends all
     * countdown loops.
     */
    private Handler handler = new Handler();
    /**
     * Float animators for bubble slots 1–4 and the luck-bag bubble; created in initAnimator and
     * cancelled in onDestoryAnimator.
     */
    private AnimatorSet qpAnimator1, qpAnimator2, qpAnimator3, qpAnimator4, qpAnimator4Bag;
    /**
     * Written only by updateExchangeState. stepExchange reads it to choose between playing an ad
     * and showing a toast.
     */
    private boolean isShowAnimation = false; //是否需要显示兑换动画
    /**
     * Kept so the user-info observer can dismiss and remove this popup once new_user_award_status
     * is no longer 1.
     */
    private BasePopupView mNewcomerGiftLoginPopup;
    /**
     * While true, the next getBubbleIndex call requests bubbles. buildBubble clears it once a
     * non-empty list is shown, and a bubble award result sets it again.
     */
    private boolean bubbleShuffle = true;//气泡打乱顺序
    /**
     * Set to false when a task video ad starts, so the next onVisible skips exactly one data
     * refresh and sets it back to true.
     */
    private boolean isCanFreshData = true;
    /**
     * Kept so the savingPotData observer can dismiss the popup after the award arrives.
     */
    private SavingPotPopup mSavingPotPopup;
    private View clickQpView;//点击了哪个泡泡，领取后隐藏
    /**
     * Once-per-instance guard for showWithdrawalGuideAward, set before any data checks.
     */
    private boolean showWithdrawalGuideAward = false;
    /**
     * Keys are bubble slot indexes 0–3, matching the positions used by showBubble and
     * showBubbleTime.
     */
    private Map<Integer, CountdownUtils> countdownUtilsMap = new HashMap<>();  //气泡倒计时

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The view models are fetched before the binding gets them and before observers run.
     * popupManager is created before showPopup and the observers put popups into it.
     * initRecycleView runs before onObserveViewModel because the task list observer writes into
     * the adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the layout's data-binding expressions observe LiveData against this fragment's
        // lifecycle.
        bindingView.setLifecycleOwner(this);
        bindingView.setViewModel(viewModel);
        // Obtained from the activity's provider, so this MainViewModel instance is shared with
        // anything else in the same activity that asks for it. The step count, step info and step
        // exchange data come from it.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        bindingView.setMainViewModel(mainViewModel);
        // Obtained from this fragment's own provider; used here only to reload user info when
        // update_userinfo is posted.
        myViewModel = getDefaultViewModelProvider().get(MyViewModel.class);

        popupManager = new PopupManager();
        //填充 StatusBar 高度
        ImmersionBar.setStatusBarView(this, bindingView.vTp);
        // Must precede onObserveViewModel: the TaskIndexData observer calls adapter.setNewData.
        initRecycleView();
        initListener();
        onObserveViewModel();
        // Builds exchangeAnimator, which updateExchangeState pauses or starts whenever the step
        // count observer fires.
        initAnimator();
        showPopup();
        eventListener();
        showContentView();
    }

    /**
     * Registers app-wide LiveEventBus subscriptions tied to the view lifecycle, so they stop with
     * the view.
     */
    private void eventListener() {
        //跨天监听
        LiveEventBus.get("new_day").observe(getViewLifecycleOwner(), o -> {
            // On a day change, reloads tasks and bubbles, then re-evaluates the exchange button
            // with a step count of zero. With no exchanged steps and a positive exchange_step_min,
            // this turns the exchange icon and animation off.
            initData();
            updateExchangeState(0);
        });

        LiveEventBus.get("update_userinfo").observe(getViewLifecycleOwner(), o -> {
            // Posted by the luck-bag and saving-pot award observers so the balance shown after a
            // reward is reloaded.
            myViewModel.loadUserInfo();
        });
    }

    /**
     * Every animator field is assigned here, and onDestoryAnimator assumes all of them are
     * non-null.
     */
    private void initAnimator() {
        animatorSet = AnimUtils.scale(bindingView.ivToInvite, 0, 1500);
        //兑换动画
        exchangeAnimator = AnimUtils.scale(bindingView.tvExchange, 0, 1500);
        // Paused straight away so the isPaused check in updateExchangeState can start it the first
        // time exchanging becomes possible.
        exchangeAnimator.pause();
        //气泡浮动动画
        qpAnimator1 = AnimUtils.floatAnim(bindingView.flBubble1, 100);
        qpAnimator2 = AnimUtils.floatAnim(bindingView.flBubble2, 500);
        qpAnimator3 = AnimUtils.floatAnim(bindingView.flBubble3, 300);
        qpAnimator4 = AnimUtils.floatAnim(bindingView.flBubble4, 600);
        qpAnimator4Bag = AnimUtils.floatAnim(bindingView.flBubble4Bag, 600);
    }

    /**
     * Called from onDestroy to stop every animator started in initAnimator.
     */
    private void onDestoryAnimator() {
        animatorSet.cancel();
        exchangeAnimator.cancel();
        qpAnimator1.cancel();
        qpAnimator2.cancel();
        qpAnimator3.cancel();
        qpAnimator4.cancel();
        qpAnimator4Bag.cancel();
    }

    /**
     * Task list first, then bubbles. Each request's response is handled by an observer rather than
     * a return value.
     */
    private void initData() {
        getTaskIndex();
        getBubbleIndex();
    }

    private void getTaskIndex() {
        // With the new UI enabled the task list is never requested, so the TaskIndexData observer
        // and its cooldown timers stay idle.
        if (mainViewModel.showNewUi()) return;
        viewModel.taskIndex();
    }

    private void getBubbleIndex() {
        // Fetches only when bubbleShuffle is set, so revisiting the tab does not reshuffle a
        // bubble set that is already displayed.
        if (bubbleShuffle) {
            // Observes the LiveData returned by this call. A null bean switches the page to its
            // error state instead of drawing bubbles.
            viewModel.bubbleIndex().observe(getViewLifecycleOwner(), bean -> {
                cancelLoadingDialog();
                if (bean != null) {
                    showContentView();
                    buildBubble(bean.list);
                    bindingView.setActivityBean(bean.activity);
                } else {
                    showError();
                }
            });
        }
    }

    /**
     * Builds the start-up popups in a fixed order: newcomer guide, login gift, withdrawal gift,
     * then the daily home activity. Each requires is_country == 1.
     */
    private void showPopup() {
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
        //没有显示过就显示新手指引
        if (!SPUtils.getBoolean("new_comer_guide", false) && userInfoBean.is_country == 1) {
            // The guide is shown at most once per stored preferences, because the flag is written
            // as soon as the popup is put, not when it is closed.
            popupManager.put(PopupManager.builder(new NewcomerGuidePopup(getContext())));
            SPUtils.putBoolean("new_comer_guide", true);
        }

        //显示新手礼包 如果显示则创建新手礼包popup
        if (userInfoBean.new_user_award_status == 1 && userInfoBean.is_country == 1) {
            // Kept in a field so the user-info observer can withdraw it if the award stops being
            // pending.
            mNewcomerGiftLoginPopup = PopupManager.builder(new NewcomerGiftPopup(getContext(), NewcomerGiftPopup.LOG_IN));
            popupManager.put(mNewcomerGiftLoginPopup);
        }

        if (userInfoBean.show_success_new_user_award == 1 && userInfoBean.is_country == 1) {
            // No stored flag guards this, so it is put every time showPopup runs while
            // show_success_new_user_award is 1.
            popupManager.put(PopupManager.builder(new NewcomerGiftPopup(getContext(), NewcomerGiftPopup.WITHDRAWAL)));
        }

        //每天弹出一次首页活动
        if (!MMKVUtil.getString("pop_home_activity_time").equals(TimeUtils.getToday()) &&
                userInfoBean.is_country == 1 &&
                CollectionUtils.isNotEmpty(userInfoBean.home_pop)) {
            // Only the first entry of home_pop is shown. It appears while the date stored under
            // pop_home_activity_time differs from today, and this method does not write that date.
            popupManager.put(PopupManager.builder(new HomeActivityPopup(getContext(), userInfoBean.home_pop.get(0))));
        }
    }

    /**
     * Wires the static controls to onClick; bubble slots are wired later in showBubble because
     * each needs its bubble's id.
     */
    private void initListener() {
        bindingView.tvSignIn.setOnClickListener(this);
        bindingView.flInviteFriends.setOnClickListener(this);
        bindingView.tvExchange.setOnClickListener(this);
        bindingView.tvWithdraw.setOnClickListener(this);
        bindingView.llMoney.setOnClickListener(this);
        bindingView.llTurntable.setOnClickListener(this);
        bindingView.llScratchCard.setOnClickListener(this);
        bindingView.llSlotMachines.setOnClickListener(this);
        bindingView.llGashapon.setOnClickListener(this);
        bindingView.ivGashapon.setOnClickListener(this);
        bindingView.flTurntable.setOnClickListener(this);
        bindingView.flScratchCard.setOnClickListener(this);
        bindingView.flSlotMachines.setOnClickListener(this);
        bindingView.flMyCoins.setOnClickListener(this);
        bindingView.flMyDiamond.setOnClickListener(this);
        bindingView.ivInteractionClose.setOnClickListener(this);
        bindingView.flInteraction.setOnClickListener(this);
        bindingView.pagView.setOnClickListener(this);
        bindingView.flBubble4Bag.setOnClickListener(this);
        bindingView.ivSavingPot.setOnClickListener(this);
    }

    /**
     * Guests may open only the listed entries; any other view id sends them to LoginActivity. For
     * example, tapping tv_sign_in or iv_saving_pot as a guest opens login instead of the feature.
     */
    @Override
    public void onClick(View v) {
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1
                && v.getId() != R.id.fl_invite_friends
                && v.getId() != R.id.iv_gashapon
                && v.getId() != R.id.fl_turntable
                && v.getId() != R.id.fl_scratch_card
                && v.getId() != R.id.fl_slot_machines
                && v.getId() != R.id.ll_money
                && v.getId() != R.id.ll_turntable
                && v.getId() != R.id.ll_scratch_card
                && v.getId() != R.id.ll_gashapon
                && v.getId() != R.id.ll_slot_machines
                && v.getId() != R.id.iv_interaction_close
                && v.getId() != R.id.fl_interaction
                && v.getId() != R.id.pag_view//邀请赢
        ) {
            LoginActivity.go(activity);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_saving_pot:
                // The saving pot data comes from the last task list response. Until that response
                // has arrived with a piggy_box, the tap does nothing.
                TaskIndexBean taskIndexBean = viewModel.TaskIndexData.getValue();
                if (taskIndexBean == null || taskIndexBean.piggy_box == null) return;
                mSavingPotPopup = new SavingPotPopup(activity, taskIndexBean.piggy_box, new SimplePopupCallBack() {
                    @Override
                    public void positive(View v) {
                        // The award request is made only after the rewarded video finishes; the
                        // result comes back through the savingPotData observer, which closes this
                        // popup.
                        AdLoadUtil.loadVideo(activity, "bank_receive_video_encourages", new QxADListener() {
                            @Override
                            public void onPlayComplete() {
                                QxADListener.super.onPlayComplete();
                                viewModel.getSavingPotAward();
                            }
                        });
                    }
                });
                popupManager.put(PopupManager.builder(mSavingPotPopup));
                break;
            case R.id.fl_bubble_4_bag:
                // Ignores rapid repeat taps so one bag is not claimed twice.
                if (OnClickUtils.isFastClick2()) return;
                LuckbagData luckbagData = UserInfoHelper.getInstance().getUserInfoBean().luckbag_data;
                // Taps do nothing when the user has no bag id or the bag is already finished.
                if (luckbagData == null || luckbagData.id == null) return;
                if (luckbagData.is_finished == 1) {
                    return;
                }
                if (luckbagData.watch_status == 1) {//已看完视频
                    // The video was already watched, so the bag is claimed at once and the result
                    // arrives via luckybagAwardData; otherwise the bag popup is shown first.
                    showLoadingDialog();
                    viewModel.luckybagAward(luckbagData.id);
                } else {
                    popupManager.put(PopupManager.builder(new LuckyBagPopup(activity, luckbagData)));
                }
                break;
            case R.id.fl_interaction:
                InteractionTaskActivity.go(activity);
                break;
            case R.id.fl_invite_friends:
                InviteFriendsActivity.go(activity);
                // The "ad" label separates this home entry from the task list's invite, which logs
                // "task".
                AnalyticsEventHelper.logHomeInviteEvent("ad");
                break;
            case R.id.tv_sign_in:
                SignInActivity.go(activity);
                break;
            case R.id.fl_my_coins:
                CoinsHistoryActivity.go(activity);
                break;
            case R.id.fl_my_diamond:
                DiamondsHistoryActivity.go(activity);
                break;
            case R.id.tv_exchange:
                // stepExchange decides from isShowAnimation whether to play an ad or just show a
                // hint.
                stepExchange();
                AnalyticsEventHelper.logEvent("Home_step");
                break;
            case R.id.tv_withdraw:
                WithdrawActivity.go(activity);
                AnalyticsEventHelper.logEvent("Home_withdrawal_tips");
                break;
            case R.id.ll_turntable:
            case R.id.fl_turntable:
                LuckyDrawActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("task_1");
                break;
            case R.id.ll_scratch_card:
            case R.id.fl_scratch_card:
                ScratchCardActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("task_2");
                break;
            case R.id.ll_slot_machines:
            case R.id.fl_slot_machines:
                SlotMachinesActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("task_3");
                break;
            case R.id.ll_gashapon:
            case R.id.iv_gashapon:
                GashaponActivity.go(activity);
                break;
            case R.id.ll_money:
                // Switches the main screen to the money tab through the event bus instead of
                // starting an activity.
                LiveEventBus.get("changeTab").post(Constants.TAB_MONEY);
                break;
            case R.id.iv_interaction_close:
                // Persists the dismissal under is_show_interaction and hides the entry. INVISIBLE
                // keeps its layout space, and the TaskIndexData observer can make it visible
                // again.
                SPUtils.putBoolean("is_show_interaction", false);
                bindingView.flInteraction.setVisibility(View.INVISIBLE);
                break;
            case R.id.pag_view:
                // Same target as the invite_assist task in the list.
                InviteAssistActivity.go(activity, "", "", true);
                break;
        }
    }

    /**
     * Runs the exchange only when enough new steps exist; otherwise a tip is shown.
     */
    private void stepExchange() {
        if (isShowAnimation) {
            // Tries a rewarded interstitial first. A successful play triggers the exchange, and a
            // load or play error falls back to a rewarded video.
            AdLoadUtil.loadRewardInterstitial(activity, "lottery_list_interstitial_incentive", new QxADListener() {
                @Override
                public void onPlayComplete() {
                    mainViewModel.stepExchange();
                }

                @Override
                public void onError(String error) {
                    // Fallback video. Its complete flag makes sure the exchange is requested once,
                    // whether the video completes or fails.
                    AdLoadUtil.loadVideo(activity, "walk_steps_video_encourages", new QxADListener() {
                        boolean complete = false;

                        @Override
                        public void onPlayComplete() {
                            QxADListener.super.onPlayComplete();
                            complete = true;
                            mainViewModel.stepExchange();
                        }

                        @Override
                        public void onError(String error) {
                            QxADListener.super.onError(error);
                            // If the video errors before completing, the exchange still goes
                            // ahead, so ad failures never block the user's steps. After a
                            // completed play it is skipped to avoid a second request.
                            if (!complete) {
                                mainViewModel.stepExchange();
                            }
                        }
                    });
                }
            });

        } else {
            ToastUtils.show(TH.getString("app_home_exchange_tips"));
        }

    }

    /**
     * Sets up the task list. Taps on a row's child views go through one listener that tells the
     * status button apart from the banner images.
     */
    private void initRecycleView() {
        adapter = new MoneyTaskAdapter(getViewLifecycleOwner());
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnItemChildClickListener((view, position) -> {
            // The item at the tapped position; the checks below read task_id and task_type from
            // it.
            TaskIndexBean.TaskBean taskBean = adapter.getItemData(position);
            // 区分游客看到的界面
            if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1
                    && !taskBean.task_id.equals("invite") && !taskBean.task_id.equals("invite_131") && !taskBean.task_id.equals("turntable") && !taskBean.task_id.equals("scratch") && !taskBean.task_id.equals("slot_machine") && !taskBean.task_id.equals("gashapon") && !taskBean.task_id.equals("game") && !taskBean.task_id.equals("invite_assist") && !taskBean.task_id.equals("treasure")) {
                // Guests are sent to login unless the task is one of the allow-listed ids.
                LoginActivity.go(activity);
                return;
            }
            // The status button acts on status: 0 starts the task, 1 claims its reward, and any
            // other value does nothing.
            if (view.getId() == R.id.tv_status) { // 如果是点击的右边的状态
                //去领取，去完成时触发的事件
                switch (taskBean.status) {
                    case 0:
                        performATask(taskBean);
                        break;
                    case 1:
                        // Guests who reach an allow-listed task still must log in to claim its
                        // reward.
                        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                            LoginActivity.go(activity);
                            return;
                        }
                        taskAward(taskBean);
                        break;
                }
            } else {
                String task_id = taskBean.task_id;
                // A type "2" row holds two entries. iv_bg_2 opens task_id, and any other child
                // view opens task_id_3.
                if ("2".equals(taskBean.task_type)) {
                    if (view.getId() == R.id.iv_bg_2) {
                        task_id = taskBean.task_id;
                    } else {
                        task_id = taskBean.task_id_3;
                    }
                }
                switch (task_id) {
                    case "treasure"://寻宝
                        DiggingTreasureActivity.go(activity);
                        break;
                    case "invite_assist"://朋友接力
                        InviteAssistActivity.go(activity, "", "", true);
                        break;
                    case "gashapon":
                        GashaponActivity.go(activity);
                        break;
                    case "turntable":
                        LuckyDrawActivity.go(activity);
                        break;
                    case "scratch":
                        ScratchCardActivity.go(activity);
                        break;
                    case "slot_machine":
                        SlotMachinesActivity.go(activity);
                        break;
                    case "h5_url"://H5任务
                        WebActivity.go(activity, taskBean.getTaskParams().url, "");
                        break;
                    case "adfly"://互动赚
                        // Overwrites the row's task_id with the one from its params before
                        // launching. The bean stays changed until the list is reloaded.
                        taskBean.task_id = taskBean.getTaskParams().task_id;
                        InteractionActivity.go(activity, taskBean);
                        break;
                }
            }
        });
    }

    /**
     * 去完成按钮的点击
     *
     * @param taskBean
     */
    private void performATask(TaskIndexBean.TaskBean taskBean) {
        // Status 0 (to do) actions by task id. Ids without a case do nothing, and view_video only
        // logs an event.
        switch (taskBean.task_id) {
            case "view_ad"://看视频
                doLookVideoTask(taskBean);
                break;
            case "treasure"://寻宝
                DiggingTreasureActivity.go(activity);
                break;
            case "invite":
            case "invite_131":

                InviteFriendsActivity.go(activity);
                AnalyticsEventHelper.logHomeInviteEvent("task");
                break;
            case "invite_ID":
                InviteCodeActivity.go(activity);
                break;
            case "sign":
                SignInActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("7days");
                break;
            case "turntable":
                LuckyDrawActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("lottery");
                break;
            case "slot_machine":
                SlotMachinesActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("tiger");
                break;
            case "scratch":
                ScratchCardActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("card");
                break;
            case "step":
                AnalyticsEventHelper.logHomeTaskEvent("step");
                ToastUtils.show(TH.getString("app_home_step_task_hint"));
                break;
            case "gashapon":
                GashaponActivity.go(activity);
                break;
            case "view_video":
                AnalyticsEventHelper.logHomeTaskEvent("video");
                break;
            case "download":
                doDownloadAppTask(taskBean);
                break;
            case "c_ad_1":
                doClickAdTask(taskBean);
                break;
            case "game":
                InteractionTaskActivity.go(activity);
                break;
        }
    }


    /**
     * 去点击广告按钮
     */
    private void doClickAdTask(TaskIndexBean.TaskBean taskBean) {
        // The click-ad cooldown deadline is an absolute time in milliseconds; 0 means none was
        // set. While it lies in the future the tap is ignored, and the row shows the CountDownRun
        // timer instead.
        long clickAdCutTime = SPUtils.getLong("home_c_ad_cut_time", 0);
        if (clickAdCutTime < System.currentTimeMillis()) {
            ClickOnAdsToEarnCoinsPopup popup = new ClickOnAdsToEarnCoinsPopup(activity, taskBean);
            popup.setOnTaskCompleteListener(() -> {
                // Claims the reward once the popup reports completion; the popup is dismissed only
                // when an award bean arrives.
                viewModel.taskAward(taskBean.task_id).observe(getViewLifecycleOwner(), taskAwardBean -> {
                    cancelLoadingDialog();
                    if (taskAwardBean != null) {
                        popup.dismiss();
                        // A cooldown is stored unless this claim is the last one. For example,
                        // now_num 2 and max_num 3 give 3 == 3, so no cooldown is stored; now_num 0
                        // gives 1 != 3, so one is.
                        if (taskBean.now_num + 1 != taskBean.max_num) { // 如果不是最后一个就要保存CD时间
                            // task_time is multiplied by 1000 and added to the current time, so it
                            // is treated as seconds. For example, 30 becomes a deadline 30000 ms
                            // from now.
                            SPUtils.putLong("home_c_ad_cut_time", System.currentTimeMillis() + taskBean.task_time * 1000);
                        }
                        getTaskIndex();
                        showAwardPopup(taskBean.task_id, taskAwardBean);
                    }
                });
            });
            popupManager.put(PopupManager.builder(popup));
            AnalyticsEventHelper.logHomeTaskEvent("click");
        }
    }

    /**
     * Shows a demo popup; when it reports completion the task is marked complete on the server.
     * The popup closes only on a true result.
     */
    private void doDownloadAppTask(TaskIndexBean.TaskBean itemData) {
        WatchVideoDownloadDemoPopup popup = new WatchVideoDownloadDemoPopup(activity, itemData);
        popup.setOnTaskCompleteListener(new WatchVideoDownloadDemoPopup.OnTaskCompleteListener() {
            @Override
            public void onComplete() {
                viewModel.taskComplete(itemData.task_id).observe(getViewLifecycleOwner(), aBoolean -> {
                    if (aBoolean) {
                        popup.dismiss();
                    }
                });
            }

            @Override
            public void onStart() {
            }
        });
        popupManager.put(PopupManager.builder(popup));
        AnalyticsEventHelper.logHomeTaskEvent("down");
    }


    /**
     * Plays a rewarded video for the watch-video task, but only when its cooldown deadline has
     * passed; otherwise the tap is ignored.
     */
    private void doLookVideoTask(TaskIndexBean.TaskBean task) {
        long videoCutTime = SPUtils.getLong("home_video_cut_time", 0);
        if (videoCutTime < System.currentTimeMillis()) {
            AdLoadUtil.loadVideo(activity, "watch_make_video_encourages", new QxADListener() {
                @Override
                public void onStart() {
                    QxADListener.super.onStart();
                    // Blocks the next onVisible refresh, which fires on returning from the ad and
                    // would otherwise reload the list while the award is being claimed.
                    isCanFreshData = false;
                }

                @Override
                public void onPlayComplete() {
                    //看完之后调用接口领取金币
                    try {
                        // Guarded by try/catch so an exception while starting the request still
                        // closes the loading dialog.
                        showLoadingDialog();
                        viewModel.taskAward(task.task_id).observe(getViewLifecycleOwner(), taskAwardBean -> {
                            cancelLoadingDialog();
                            if (taskAwardBean != null) {
                                // Same last-claim rule as the click-ad task, but with a fixed
                                // VIDEO_CUT_TIME. For example, now_num 0 and max_num 5 give a
                                // deadline 120000 ms from now.
                                if (task.now_num + 1 != task.max_num) { // 如果不是最后一个就要保存CD时间
                                    SPUtils.putLong("home_video_cut_time", System.currentTimeMillis() + VIDEO_CUT_TIME);
                                }
                                // Reloading the list lets the TaskIndexData observer see the new
                                // deadline and start the countdown ticker.
                                getTaskIndex();
                                showAwardPopup(task.task_id, taskAwardBean);
                            }
                        });
                    } catch (Exception e) {
                        cancelLoadingDialog();
                        e.printStackTrace();
                    }
                }
            });
            AnalyticsEventHelper.logHomeTaskEvent("video");
        }
    }


    /**
     * Stores a two-minute deadline under download_app_cut_time and starts ticking it. CountDownRun
     * reads that key only when the task id is "download".
     */
    private void startDownloadDownRun(TaskIndexBean.TaskBean taskBean) {
        SPUtils.putLong("download_app_cut_time", System.currentTimeMillis() + DOWNLOAD_CUT_TIME);
        downloadDownRun = new CountDownRun(taskBean);
        handler.post(downloadDownRun);
        taskBean.setCutDownBg();
    }

    /**
     * Claims a finished task's reward. The fast-click check stops duplicate claims, and the list
     * is reloaded before the award popup so the row's status updates.
     */
    private void taskAward(TaskIndexBean.TaskBean task) {
        if (OnClickUtils.isFastClick2()) return;
        showLoadingDialog();
        viewModel.taskAward(task.task_id).observe(getViewLifecycleOwner(), taskAwardBean -> {
            cancelLoadingDialog();
            if (taskAwardBean != null) {
                getTaskIndex();
                showAwardPopup(task.task_id, taskAwardBean);
            }
        });
    }

    /**
     * Maps the task id to the banner key for the award popup; ids not listed, including view_ad,
     * use watch_make_banner_feeds. The video key is the same for every task.
     */
    private void showAwardPopup(String taskId, TaskAwardBean taskAwardBean) {
        String bannerKey;
        switch (taskId) {
            case "step"://走步
                bannerKey = "walk_bout_banner_feeds";
                break;
            case "sign": //签到
                bannerKey = "7day_checkin_banner_feeds";
                break;
            case "turntable": //抽奖
                bannerKey = "lottery_frequency_banner_feeds";
                break;
            case "scratch": //刮刮卡
                bannerKey = "card_frequency_gg_feeds";
                break;
            case "slot_machine":// 摇摇乐
                bannerKey = "slot_frequency_banner_feeds";
                break;
            case "download": //app 下载
                bannerKey = "download_demo_banner_feeds";
                break;
            case "c_ad_1": //广告点击
                bannerKey = "task_Point_banner_1_feeds";
                break;
            case "view_ad"://看视频
            default:
                bannerKey = "watch_make_banner_feeds";
                break;
        }
        ReceiveAwardPopup popup = new ReceiveAwardPopup(activity, taskAwardBean.coinInfo, "watch_make_video_encourages", bannerKey);
        popup.setListener(new ReceiveAwardPopup.Listener() {
            @Override
            public void onDismiss() {
                // When the award popup closes, the saving pot icon pulses to draw attention to it.
                AnimUtils.scale(bindingView.ivSavingPot, 1.5f, 1000, 2, 1000, null);
            }
        });
        popupManager.put(PopupManager.builderFullScreen(activity, popup));
    }

    /**
     * Registers every view model observer once; each handles the result of a request made
     * elsewhere in this class.
     */
    private void onObserveViewModel() {
        //兑换步数
        mainViewModel.stepExchangeBean.observe(getViewLifecycleOwner(), resp -> {
            // Step exchange result: reload tasks and bubbles, re-evaluate the exchange button with
            // the current step count, then show the coin award.
            cancelLoadingDialog();
            if (resp != null) {
                initData();

                updateExchangeState(mainViewModel.stepCount.getValue());
                //展示奖励
                ReceiveAwardPopup awardPopup = new ReceiveAwardPopup(activity, resp.coinInfo, "walk_receive_video_encourages", "walk_receive_banner_feeds");
                popupManager.put(PopupManager.builderFullScreen(activity, awardPopup));
            }
        });

        mainViewModel.stepInfoBean.observe(getViewLifecycleOwner(), resp -> {
            LogUtils.d("mainViewModel.stepInfoBean.observe");
            // Hands step info to the layout; updateExchangeState also reads it from the LiveData
            // directly.
            bindingView.setStepInfoBean(resp);

        });
        mainViewModel.stepCount.observe(getViewLifecycleOwner(), integer -> {
            LogUtils.d("observe stepCount = " + integer);
            // Every new step count re-checks exchange eligibility and moves the dashboard gauge.
            updateExchangeState(integer);
            bindingView.dashboardView.setRealTimeValue(integer);
        });
        UserInfoHelper.getInstance().getUserInfoLiveData().observe(getViewLifecycleOwner(), userInfoBean -> {
            LogUtils.d("用户信息变化:" + userInfoBean.toString());
            // Once the login gift is no longer pending, its popup is closed if showing and removed
            // from the manager, so a queued one never appears.
            if (mNewcomerGiftLoginPopup != null && userInfoBean.new_user_award_status != 1) {
                if (mNewcomerGiftLoginPopup.isShow()) {
                    mNewcomerGiftLoginPopup.dismiss();
                }
                popupManager.remove(mNewcomerGiftLoginPopup);
            }

            bindingView.setUserinfo(userInfoBean);
        });

        LiveEventBus.get("newcomer_gift_popup", Boolean.class).observe(getViewLifecycleOwner(), o -> {
            UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
            // Acts only on a true payload for is_country users. It queues the withdrawal gift and
            // persists the flag that ShowWithdrawalTips reads before calling it.
            if (!o || userInfoBean.is_country != 1) return;
            popupManager.put(PopupManager.builder(new NewcomerGiftPopup(getContext(), NewcomerGiftPopup.WITHDRAWAL)));
            SPUtils.putBoolean("home_withdrawal_tips_show", true);
            ShowWithdrawalTips();
        });

        //泡泡奖励
        viewModel.bubbleGetAwardData.observe(getViewLifecycleOwner(), bean -> {
            // Bubble award result. The award popup is shown only for a non-null bean, but the
            // tapped bubble is hidden and bubbles are refetched either way.
            cancelLoadingDialog();
            LogUtils.d("BubbleObserver" + bean);
            if (bean != null) {
                ReceiveAwardPopup awardPopup = new ReceiveAwardPopup(activity, bean, "bubble_receive_video_encourages", "bubble_receive_banner_feeds");
                // After the award popup closes, a loading-ad popup is shown through
                // PopupManager.show when the bean asks for it.
                awardPopup.setListener(() -> {
                    if (bean.isShowAd) {
                        // 全屏插屏的Popup
                        PopupManager.show(new LoadingAdPoupup(activity, bean.adKey));
                    }
                });
                popupManager.put(PopupManager.builderFullScreen(activity, awardPopup));
            }
            // clickQpView is whichever slot was tapped last in showBubble.
            if (clickQpView != null) clickQpView.setVisibility(View.GONE);
            // Re-enables fetching so getBubbleIndex actually requests a new set; without this
            // buildBubble's earlier reset would block it.
            bubbleShuffle = true;
            getBubbleIndex();
        });
        //H5任务数据变化
        viewModel.h5TaskData.observe(getViewLifecycleOwner(), bean -> {
            // Null emissions leave the previous H5 banner and its listener in place.
            if (bean != null) {
                bindingView.setH5Bean(bean);
                // The listener is replaced on every emission and captures that emission's bean.
                bindingView.ivH5.setOnClickListener(view -> {
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                        LoginActivity.go(activity);
                        return;
                    }
                    switch (bean.task_id) {
                        case "h5_url"://H5任务
                            WebActivity.go(activity, bean.getTaskParams().url, "");
                            break;
                        case "adfly"://互动赚
                            // As in the task list, task_id is replaced by the one from params
                            // before launching, which changes the bean held by the LiveData.
                            bean.task_id = bean.getTaskParams().task_id;
                            InteractionActivity.go(activity, bean);
                            break;
                    }
                });
            }
        });
        //领取幸运袋
        viewModel.luckybagAwardData.observe(getViewLifecycleOwner(), resp -> {
            // Luck bag claim result: user info is refreshed, and after the award popup closes an
            // insert ad may follow.
            cancelLoadingDialog();
            if (resp != null) {
                LiveEventBus.get("update_userinfo").post(null);
                ReceiveAwardPopup awardPopup = new ReceiveAwardPopup(activity, resp.coinInfo, "", "my_list_banner_feeds");
                awardPopup.setListener(() -> {
                    // Reads the current user info at dismissal time, not the value captured at
                    // claim time.
                    LuckbagData bagData = UserInfoHelper.getInstance().getUserInfoBean().luckbag_data;
                    if (bagData != null && bagData.insert_ad == 1) {
                        PopupManager.show(new LoadingAdPoupup(activity, "bag_receive_insert_feeds"));
                    }
                });
                popupManager.put(PopupManager.builderFullScreen(activity, awardPopup));
            }
        });
        viewModel.savingPotData.observe(getViewLifecycleOwner(), resp -> {
            // Saving pot claim result: the pot popup opened in onClick is closed and user info
            // refreshed before the award is shown.
            cancelLoadingDialog();
            if (resp != null) {
                if (mSavingPotPopup != null) mSavingPotPopup.dismiss();
                LiveEventBus.get("update_userinfo").post(null);
                ReceiveAwardPopup awardPopup = new ReceiveAwardPopup(activity, resp.coinInfo, "bank_receive_video_encourages", "my_list_banner_feeds");
                popupManager.put(PopupManager.builderFullScreen(activity, awardPopup));
            }
        });
        //任务列表
        viewModel.TaskIndexData.observe(getViewLifecycleOwner(), bean -> {
            // Task list result. Cooldown tickers are restarted for view_ad and c_ad_1 whose stored
            // deadlines are still in the future, then the list is handed to the adapter.
            cancelLoadingDialog();
            if (bean != null) {
                showContentView();
                for (TaskIndexBean.TaskBean taskBean : bean.list) {
                    // Prepares each task bean before its fields are read below.
                    ReflectObjInitUtil.initObj(taskBean);
                    if ("view_ad".equals(taskBean.task_id)) {//看视频任务
                        long videoCutTime = SPUtils.getLong("home_video_cut_time", 0);
                        if (videoCutTime > System.currentTimeMillis()) {
                            // Removing the previous runnable first keeps one ticker per task;
                            // otherwise each reload would add another once-per-second loop.
                            if (videoDownRun != null) handler.removeCallbacks(videoDownRun);
                            videoDownRun = new CountDownRun(taskBean);
                            handler.post(videoDownRun);
                            taskBean.setCutDownBg();
                        }
                    } else if ("c_ad_1".equals(taskBean.task_id)) {//点击广告任务
                        long clickAdCutTime = SPUtils.getLong("home_c_ad_cut_time", 0);
                        if (clickAdCutTime > System.currentTimeMillis()) {
                            if (cAdDownRun != null) handler.removeCallbacks(cAdDownRun);
                            cAdDownRun = new CountDownRun(taskBean);
                            handler.post(cAdDownRun);
                            taskBean.setCutDownBg();
                        }
                    }
                }
                adapter.setNewData(bean.list);
                // The interaction entry's visibility follows the task list data on every load.
                bindingView.flInteraction.setVisibility(bean.showInteraction() ? View.VISIBLE : View.INVISIBLE);
            } else {
                showError();
            }
        });
    }

    //显示提现提醒页面
    private void showWithdrawalGuide() {
        // Status is 0 for nothing to show; 1 means the withdrawal variant. Other non-zero values
        // produce the non-withdrawal variant.
        int status = SPUtils.getInt("show_regress_toast_status", 0);
        if (status == 0) return;
        // Cleared before use, so each stored status produces the guide at most once, even if the
        // data check below returns early.
        SPUtils.putInt("show_regress_toast_status", 0);
        boolean withdrawal = status == 1;
        final WithdrawalGuidePopup withdrawalGuidePopup = new WithdrawalGuidePopup(activity);
        RegressRewardData regressRewardData = UserInfoHelper.getInstance().getUserInfoBean().regress_reward_data;
        if (regressRewardData == null) return;
        if (regressRewardData.small_amount == 1) {
            // For the small-amount case the coin and diamond shown are the real values only for
            // the withdrawal variant; otherwise both are "0".
            String coin = withdrawal ? regressRewardData.coin : "0";
            String diamond = withdrawal ? regressRewardData.diamond : "0";
            withdrawalGuidePopup.setViewModel(withdrawalGuidePopup.smallWithdrawalsBackHome(withdrawal, coin, diamond));
        } else {
            withdrawalGuidePopup.setViewModel(withdrawalGuidePopup.noSmallWithdrawalsBackHome(regressRewardData.coin, regressRewardData.diamond));
        }
        withdrawalGuidePopup.setCallBack(new SimplePopupCallBack() {
            @Override
            public void positive(View v) {
                super.positive(v);
                // Only the small-amount, non-withdrawal variant opens WithdrawActivity; every
                // variant then closes the popup.
                if (regressRewardData.small_amount == 1) {
                    if (!withdrawal) WithdrawActivity.go(activity);
                }
                withdrawalGuidePopup.dismiss();
            }
        });
        popupManager.put(PopupManager.builder(withdrawalGuidePopup));
    }

    //显示提现提醒领奖励
    private void showWithdrawalGuideAward() {
        // Runs at most once per fragment instance. The flag is set before the data checks, so a
        // null reward or a status of 0 also ends later attempts.
        if (showWithdrawalGuideAward) return;
        showWithdrawalGuideAward = true;
        RegressRewardData regressRewardData = UserInfoHelper.getInstance().getUserInfoBean().regress_reward_data;
        if (regressRewardData == null) return;
        if (regressRewardData.status == 0) return;
        final WithdrawalGuidePopup withdrawalGuidePopup = new WithdrawalGuidePopup(activity);
        if (regressRewardData.small_amount == 1) {
            withdrawalGuidePopup.setViewModel(withdrawalGuidePopup.smallWithdrawalsNextDay(regressRewardData.coin, regressRewardData.diamond));
        } else {
            withdrawalGuidePopup.setViewModel(withdrawalGuidePopup.noSmallWithdrawalsNextDay(regressRewardData.coin, regressRewardData.diamond, regressRewardData.watch_ad == 1));
        }
        withdrawalGuidePopup.setCallBack(new SimplePopupCallBack() {
            @Override
            public void positive(View v) {
                super.positive(v);
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(activity);
                    return;
                }
                // Small amounts, or rewards that need no ad, are claimed directly and then lead to
                // withdrawal. Otherwise a video must finish first, and that claim does not go to
                // WithdrawActivity.
                if (regressRewardData.small_amount == 1 || regressRewardData.watch_ad != 1) {
                    regressReward(withdrawalGuidePopup, regressRewardData.id, true);
                } else {
                    AdLoadUtil.loadVideo(activity, "lead_doubled_video_encourages", new QxADListener() {
                        @Override
                        public void onPlayComplete() {
                            QxADListener.super.onPlayComplete();
                            regressReward(withdrawalGuidePopup, regressRewardData.id, false);
                        }
                    });
                }
            }
        });
        popupManager.put(PopupManager.builder(withdrawalGuidePopup));
    }

    /**
     * Claims the return reward by id. A null response leaves the guide popup open; otherwise the
     * guide closes and the award popup opens.
     */
    private void regressReward(WithdrawalGuidePopup withdrawalGuidePopup, String id, boolean goWithdrawal) {
        showLoadingDialog();
        viewModel.regressReward(id).observe(getViewLifecycleOwner(), resp -> {
            cancelLoadingDialog();
            if (resp == null) return;
            withdrawalGuidePopup.dismiss();
            // Shown directly instead of through popupManager, so the withdrawal page can follow
            // its dismiss callback.
            PopupManager.builderFullScreen(activity, new ReceiveAwardPopup(activity, resp.coinInfo, "lead_doubled_video_encourages", "lead_machines_banner_feeds"), new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    if (goWithdrawal) WithdrawActivity.go(activity);
                }
            }).show();
        });
    }

    /**
     * Sets exchange eligibility from steps not yet exchanged. For example, stepCount 5000,
     * step_exchanged 3000 and exchange_step_min 1000 give 2000 >= 1000, so the animation turns on.
     * Without step info nothing changes.
     */
    private void updateExchangeState(int stepCount) {
        StepInfoBean stepInfoBean = mainViewModel.stepInfoBean.getValue();
        if (stepInfoBean == null) return;
        if (stepCount - stepInfoBean.step_exchanged >= stepInfoBean.exchange_step_min) {
            isShowAnimation = true;
        } else {
            isShowAnimation = false;
        }
        // Reaching the daily maximum overrides the check above. For example, step_exchanged 10000
        // with exchange_step_max 10000 hides the exchange control and stops the animation.
        if (stepInfoBean.step_exchanged >= stepInfoBean.exchange_step_max) {
            isShowAnimation = false;
            viewModel.showExchange.setValue(false);
        } else {
            viewModel.showExchange.setValue(true);
        }

        if (isShowAnimation) {
            bindingView.ivExchangeIcon.setVisibility(View.VISIBLE);
            // Started only when paused, so repeated step updates do not restart it mid-cycle.
            if (exchangeAnimator.isPaused()) {
                exchangeAnimator.start();
            }
        } else {
            bindingView.ivExchangeIcon.setVisibility(View.GONE);
            exchangeAnimator.pause();
        }
    }

    //每次切回来或者自动跳起来的都刷新数据
    @Override
    protected void onVisible() {
        // Each time the tab becomes visible, it refreshes data and checks the withdrawal tip and
        // both guide popups, unless a video ad has just set isCanFreshData to false.
        super.onVisible();

        if (!isCanFreshData) {
            // Resets the flag so only the visit right after the ad is skipped.
            isCanFreshData = true;
            return;
        }
        initData();
        ShowWithdrawalTips();
        showWithdrawalGuide();
        showWithdrawalGuideAward();
    }


    private void ShowWithdrawalTips() {
        // The tip shows only after the newcomer_gift_popup event stored home_withdrawal_tips_show,
        // and only for is_country users.
        if (SPUtils.getBoolean("home_withdrawal_tips_show", false) && UserInfoHelper.getInstance().getUserInfoBean().is_country == 1) {
            bindingView.sllWithdraw.setVisibility(View.VISIBLE);
            bindingView.tvWithdraw.setText(viewModel.buildWithdrawalTips());
        } else {
            bindingView.sllWithdraw.setVisibility(View.GONE);
        }
    }

    /**
     * Draws up to four bubbles in random slots and gives each slot a countdown; an empty or null
     * list leaves the current bubbles untouched.
     */
    private void buildBubble(List<BubbleIndexBean.Bubble> list) {
        if (list == null || list.size() <= 0) return;
        // Cleared only when there is something to show, so an empty response lets the next call
        // fetch again.
        bubbleShuffle = false;
        // Shuffles the response list in place, so slot positions change on each fetch.
        Collections.shuffle(list);//随机打乱顺序
        bindingView.flBubble1.setVisibility(View.GONE);
        bindingView.flBubble2.setVisibility(View.GONE);
        bindingView.flBubble3.setVisibility(View.GONE);
        bindingView.flBubble4.setVisibility(View.GONE);
        // Timers still running belong to the previous bubbles, so they are stopped and each new
        // bubble gets its own countdown.
        cancelCountdownUtilsMap();
        for (int i = 0; i < list.size(); i++) {
            BubbleIndexBean.Bubble bubble = list.get(i);
            showBubble(i, bubble);
            // cancelCountdownUtilsMap has just emptied the map, so this lookup finds nothing and
            // every slot gets a new timer.
            CountdownUtils countdownUtils = countdownUtilsMap.get(i);
            if (countdownUtils == null) {
                int finalI = i;
                countdownUtils = new CountdownUtils(bubble.countdown, new CountdownUtils.CountdownCallBack() {
                    @Override
                    public void onNext(Long aLong) {
                        // Negative ticks are ignored. A tick of 0 draws the ready state and drops
                        // the slot's timer from the map.
                        if (aLong >= 0) {
                            showBubbleTime(aLong, bubble, finalI);
                            if (aLong == 0) {
                                //移除倒计时
                                countdownUtilsMap.remove(finalI);
                            }
                        }
                    }
                });
                countdownUtils.start();
                countdownUtilsMap.put(i, countdownUtils);
            }
        }

    }

    /**
     * Draws one slot's state: a positive remaining time shows the timer and disables the slot, and
     * 0 restores the coin or diamond look and re-enables it. Only indexes 0–3 have a slot.
     */
    private void showBubbleTime(Long aLong, BubbleIndexBean.Bubble bubble, int index) {
        FrameLayout flBubble;
        TextView tvBubble;
        boolean hasCountdown = aLong > 0;
        switch (index) {
            case 0:
                flBubble = bindingView.flBubble1;
                tvBubble = bindingView.tvBubble1;
                break;
            case 1:
                flBubble = bindingView.flBubble2;
                tvBubble = bindingView.tvBubble2;
                break;
            case 2:
                flBubble = bindingView.flBubble3;
                tvBubble = bindingView.tvBubble3;
                break;
            case 3:
                flBubble = bindingView.flBubble4;
                tvBubble = bindingView.tvBubble4;
                break;
            default:
                throw new IllegalStateException("showBubbleTime index error: " + index);
        }
        if (hasCountdown) {
            // aLong is the remaining count from the timer, formatted by TimeUtils.second2MS.
            tvBubble.setText(TimeUtils.second2MS(aLong));
            tvBubble.setTextSize(10f);
            tvBubble.setTextColor(Color.parseColor("#99EF3039"));
            tvBubble.setBackgroundResource(R.mipmap.home_icon_coin_times);
        } else {
            setBubbleBgAndText(tvBubble, bubble.coin, bubble.type);
        }
        // A disabled slot ignores taps, so a bubble cannot be claimed while its timer runs.
        flBubble.setEnabled(!hasCountdown);
    }

    /**
     * Shows the bubble in the given slot and binds a claim listener capturing that bubble's id.
     * Indexes above 3 match no case, so those bubbles are not drawn.
     */
    private void showBubble(int index, BubbleIndexBean.Bubble bubble) {
        switch (index) {
            case 0:
                bindingView.flBubble1.setVisibility(View.VISIBLE);
                setBubbleBgAndText(bindingView.tvBubble1, bubble.coin, bubble.type);
                bindingView.flBubble1.setOnClickListener(view -> {
                    // Each slot handler repeats the same gate: drop fast repeats, send guests to
                    // login, then record the slot and request the award.
                    if (OnClickUtils.isFastClick2()) return;
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                        LoginActivity.go(activity);
                        return;
                    }
                    showLoadingDialog();
                    // Remembered so the bubble award observer can hide this slot once the claim
                    // returns.
                    clickQpView = bindingView.flBubble1;
                    viewModel.getAward(bubble.id);
                    AnalyticsEventHelper.logEvent("Home_bubble");
                });
                break;
            case 1:
                bindingView.flBubble2.setVisibility(View.VISIBLE);
                setBubbleBgAndText(bindingView.tvBubble2, bubble.coin, bubble.type);
                bindingView.flBubble2.setOnClickListener(view -> {
                    if (OnClickUtils.isFastClick2()) return;
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                        LoginActivity.go(activity);
                        return;
                    }
                    showLoadingDialog();
                    clickQpView = bindingView.flBubble2;
                    viewModel.getAward(bubble.id);
                    AnalyticsEventHelper.logEvent("Home_bubble");
                });
                break;
            case 2:
                bindingView.flBubble3.setVisibility(View.VISIBLE);
                setBubbleBgAndText(bindingView.tvBubble3, bubble.coin, bubble.type);
                bindingView.flBubble3.setOnClickListener(view -> {
                    if (OnClickUtils.isFastClick2()) return;
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                        LoginActivity.go(activity);
                        return;
                    }
                    showLoadingDialog();
                    clickQpView = bindingView.flBubble3;
                    viewModel.getAward(bubble.id);
                    AnalyticsEventHelper.logEvent("Home_bubble");
                });
                break;
            case 3:
                // When the user holds a luck bag, slot 4 stays hidden and returns before its
                // listener is bound.
                if (UserInfoHelper.getInstance().getUserInfoBean().luckbag_data != null && UserInfoHelper.getInstance().getUserInfoBean().luckbag_data.id != null) {
                    return;
                }
                bindingView.flBubble4.setVisibility(View.VISIBLE);
                setBubbleBgAndText(bindingView.tvBubble4, bubble.coin, bubble.type);
                bindingView.flBubble4.setOnClickListener(view -> {
                    if (OnClickUtils.isFastClick2()) return;
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                        LoginActivity.go(activity);
                        return;
                    }
                    showLoadingDialog();
                    clickQpView = bindingView.flBubble4;
                    viewModel.getAward(bubble.id);
                    AnalyticsEventHelper.logEvent("Home_bubble");
                });
                break;

        }

    }


    /**
     * 背景和文字
     *
     * @param tvBubble
     * @param coin
     * @param type     1添加icon 2兑换钻石icon
     */
    public void setBubbleBgAndText(TextView tvBubble, int coin, int type) {
        // Resets the text size, color and background from the countdown look in showBubbleTime.
        // Gold bubbles get the coin image and every other type the diamond image.
        tvBubble.setTextSize(15f);
        tvBubble.setTextColor(Color.parseColor("#BB6D00"));
        tvBubble.setBackgroundResource(type == BubbleIndexBean.Bubble.GOLD ? R.mipmap.home_icon_bubble : R.mipmap.home_icon_bubble_zs);
        tvBubble.setText(String.valueOf(coin));
    }

    /**
     * Layout inflated by BaseFragment for this screen.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    /**
     * Refresh reloads tasks and bubbles; bubbles are refetched only if bubbleShuffle is still set.
     */
    @Override
    protected void onRefresh() {
        initData();
    }

    /**
     * Removes every handler callback so no CountDownRun keeps rescheduling itself, then stops
     * bubble timers and animators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        cancelCountdownUtilsMap();
        onDestoryAnimator();
    }

    private void cancelCountdownUtilsMap() {
        // Uses the iterator's remove so entries can be deleted while iterating without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<Integer, CountdownUtils>> iterator = countdownUtilsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, CountdownUtils> next = iterator.next();
            next.getValue().stop();
            iterator.remove();
        }
    }

    /**
     * Once-per-second ticker that writes the time left on a task's button until its stored
     * cooldown deadline passes.
     */
    private class CountDownRun implements Runnable {
        private long time;
        private TaskIndexBean.TaskBean task;

        /**
         * The deadline is read once from the key that matches the task id (download, click-ad, or
         * otherwise video), so later changes to the stored value do not affect a running instance.
         */
        public CountDownRun(TaskIndexBean.TaskBean taskBean) {
            this.task = taskBean;
            if ("download".equals(task.task_id)) {
                time = SPUtils.getLong("download_app_cut_time", 0);
            } else if ("c_ad_1".equals(task.task_id)) {
                time = SPUtils.getLong("home_c_ad_cut_time", 0);
            } else {
                time = SPUtils.getLong("home_video_cut_time", 0);
            }
        }

        @Override
        public void run() {
            // While the deadline is ahead the button shows the remaining time and the runnable
            // reposts itself after 1000 ms. For example, a deadline 90000 ms away gives about 90
            // ticks.
            if (time > System.currentTimeMillis()) {
                task.setBtnText(TimeUtils.length2time(time - System.currentTimeMillis()));
                handler.postDelayed(this, 1000);
            } else {
                // When time runs out it reloads the task list. The observer sees an expired
                // deadline and starts no new ticker, ending the loop.
                getTaskIndex();
            }
        }
    }

}
