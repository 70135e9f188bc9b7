/*
 * Builds the earn-money home tab: it shows the user's coin and diamond balances, a task list and a
 * seven-column sign-in grid, all filled from the task data that MoneyViewModel loads. Each time
 * the tab becomes visible or is refreshed, getTask reloads that data, and the taskData observer
 * rebinds both lists. Taps either open a game or history screen, run a task, or claim a task's
 * award; guests are sent to login for most actions. Claiming an award reloads the tasks and queues
 * a reward popup. The ad-video and ad-click tasks store a cooldown end time in SPUtils, and
 * CountDownRun runnables on the shared handler show the time left on the task button until the
 * cooldown ends.
 */
package com.garlafen.hegs.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.utils.DensityUtil;
import com.garlafen.hegs.Constants;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.CoinsHistoryActivity;
import com.garlafen.hegs.activity.DiamondsHistoryActivity;
import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.activity.GashaponActivity;
import com.garlafen.hegs.activity.InteractionTaskActivity;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.LuckyDrawActivity;
import com.garlafen.hegs.activity.ScratchCardActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.SlotMachinesActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.adapter.HomeSignInAdapter;
import com.garlafen.hegs.adapter.MoneyTaskAdapter;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.bean.TaskAwardBean;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.FragmentMoneyBinding;
import com.garlafen.hegs.dialog.popup.ClickOnAdsToEarnCoinsPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.WatchVideoDownloadDemoPopup;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.ReflectObjInitUtil;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.utils.TimeUtils;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.MoneyViewModel;

public class MoneyFragment extends BaseFragment<MoneyViewModel, FragmentMoneyBinding> implements View.OnClickListener {
    /**
     * Cooldown after a rewarded video: 2 * 60 * 1000 = 120000 ms, added to the current time and
     * stored under "home_video_cut_time".
     */
    private final int VIDEO_CUT_TIME = 2 * 60 * 1000;
    private MoneyTaskAdapter adapter;
    private MainViewModel mainViewModel;
    private HomeSignInAdapter signInadapter;
    private PopupManager popupManager;
    /**
     * Shared by both countdown runnables; onDestroy clears every callback queued on it.
     */
    private Handler handler = new Handler();
    /**
     * At most one pending runnable of each kind; the previous one is removed before a reload
     * starts a new one.
     */
    private CountDownRun videoDownRun, cAdDownRun;


    @Override
    public int setContent() {
        return R.layout.fragment_money;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Adds a status-bar-sized spacer through vTp so the content starts below the system bar.
        ImmersionBar.setStatusBarView(this, bindingView.vTp);

        popupManager = new PopupManager();
        bindingView.setLifecycleOwner(this);
        // Scoped to the host activity, so this is the same MainViewModel instance the activity and
        // its other fragments get.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        bindingView.setMainViewModel(mainViewModel);
        bindingView.setUserinfo(UserInfoHelper.getInstance().getUserInfoBean());
        // Observers are added before the adapters exist, but LiveData delivers nothing until the
        // view lifecycle is started, and by then initRecycleView has run.
        onObserveViewModel();
        initListener();
        initRecycleView();
        initView();
        showContentView();
    }

    private void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bindingView.topBg.getLayoutParams();
        // The header background is 180dp tall when isCountry() is true and 125dp otherwise.
        layoutParams.height = DensityUtil.dp2px(mainViewModel.isCountry() ? 180f : 125f);
        bindingView.topBg.setLayoutParams(layoutParams);
    }

    private void initListener() {

        bindingView.llCoin.setOnClickListener(this);
        bindingView.llDiamonds.setOnClickListener(this);
        bindingView.tvGoWithdraw.setOnClickListener(this);
        bindingView.ivInteractionClose.setOnClickListener(this);
        bindingView.flInteraction.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Guests (is_guest == 1) go to login for every view here except the interaction banner and
        // its close button.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1 && v.getId() != R.id.iv_interaction_close && v.getId() != R.id.fl_interaction) {
            LoginActivity.go(activity);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_coin:
                CoinsHistoryActivity.go(activity);
                break;
            case R.id.ll_diamonds:
                DiamondsHistoryActivity.go(activity);
                break;
            case R.id.tv_go_withdraw:
                WithdrawActivity.go(activity);
                break;
            case R.id.iv_interaction_close:
                // Stores false under "is_show_interaction" and hides the banner straight away,
                // without waiting for a reload.
                SPUtils.putBoolean("is_show_interaction", false);
                bindingView.flInteraction.setVisibility(View.GONE);
                break;
            case R.id.fl_interaction:
                InteractionTaskActivity.go(activity);
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads the tasks each time the tab becomes visible, so award states and cooldowns are
        // current.
        viewModel.getTask();
    }

    @Override
    protected void onRefresh() {
        viewModel.getTask();
    }

    private void onObserveViewModel() {
        UserInfoHelper.getInstance().getUserInfoLiveData().observe(getViewLifecycleOwner(), userInfoBean -> {
            LogUtils.d("用户信息变化:" + userInfoBean.toString());
            // Rebinding updates the balance views whenever UserInfoHelper publishes a new user
            // info object.
            bindingView.setUserinfo(userInfoBean);
        });
        viewModel.taskData.observe(getViewLifecycleOwner(), taskIndexBean -> {
            // Runs for every load, including a null result, so the loading dialog that taskAward
            // shows is always closed here.
            cancelLoadingDialog();
            if (taskIndexBean != null) {
                bindingView.setIndexBean(taskIndexBean);
                showContentView();
                //填充对象参数
                for (TaskIndexBean.TaskBean task : taskIndexBean.list) {
                    // Runs on each task before the view_ad and c_ad_1 checks below read its
                    // fields.
                    ReflectObjInitUtil.initObj(task);
                    if ("view_ad".equals(task.task_id)) {
                        // A stored end time still in the future means the cooldown is active: any
                        // earlier countdown is removed first, so two runnables never update the
                        // same button, and then the button switches to its countdown background.
                        if (SPUtils.getLong("home_video_cut_time", 0) > System.currentTimeMillis()) {
                            if (videoDownRun != null) handler.removeCallbacks(videoDownRun);
                            videoDownRun = new CountDownRun(task);
                            handler.post(videoDownRun);

                            task.setCutDownBg();
                        }

                    } else if ("c_ad_1".equals(task.task_id)) {
                        // Same as view_ad, but the end time is read from "home_c_ad_cut_time".
                        if (SPUtils.getLong("home_c_ad_cut_time", 0) > System.currentTimeMillis()) {
                            if (cAdDownRun != null) handler.removeCallbacks(cAdDownRun);
                            cAdDownRun = new CountDownRun(task);
                            handler.post(cAdDownRun);
                            task.setCutDownBg();

                        }
                    }

                }
                // Set after the loop, so the adapter receives tasks that already carry their
                // countdown state.
                adapter.setNewData(taskIndexBean.list);
                // With no sign_data the sign-in grid keeps whatever list it showed before.
                if (taskIndexBean.sign_data != null) {
                    signInadapter.setNewData(taskIndexBean.sign_data.list);
                }
                // Visibility follows showInteraction() on every load.
                bindingView.flInteraction.setVisibility(taskIndexBean.showInteraction() ? View.VISIBLE : View.GONE);


            } else showError();
        });
    }


    private void initRecycleView() {
        adapter = new MoneyTaskAdapter(getViewLifecycleOwner());
        bindingView.recyclerViewTask.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.recyclerViewTask.setAdapter(adapter);
        // One listener serves the status button and the game images of each task row.
        bindingView.recyclerViewTask.setOnItemChildClickListener((view, position) -> {
            TaskIndexBean.TaskBean itemData = adapter.getItemData(position);
            // Guests may still tap rows for invites, games, and the treasure, scratch, turntable,
            // slot machine and gashapon tasks; every other task sends them to login.
            if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1 && !itemData.task_id.equals("invite") && !itemData.task_id.equals("invite_131") && !itemData.task_id.equals("turntable") && !itemData.task_id.equals("scratch")
                    && !itemData.task_id.equals("slot_machine") && !itemData.task_id.equals("gashapon") && !itemData.task_id.equals("game") && !itemData.task_id.equals("invite_assist") && !itemData.task_id.equals("treasure")) {
                LoginActivity.go(activity);
                return;
            }
            // On the status button, status 0 starts the task and status 1 claims its award; any
            // other status does nothing.
            if (view.getId() == R.id.tv_status) {
                if (itemData.status == 0) {
                    performATask(itemData);
                } else if (itemData.status == 1) {
                    // Guests can reach a whitelisted task, but claiming its award still needs a
                    // logged-in user.
                    if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                        LoginActivity.go(activity);
                        return;
                    }
                    taskAward(itemData);
                }

            } else {
                String task_id = itemData.task_id;
                // A task_type "2" row shows two games: a tap on iv_bg_2 opens the one named by
                // task_id, and a tap on any other child opens task_id_3.
                if ("2".equals(itemData.task_type)) {
                    if (view.getId() == R.id.iv_bg_2) {
                        task_id = itemData.task_id;
                    } else task_id = itemData.task_id_3;
                }
                switch (task_id) {
                    case "treasure":
                        //挖宝
                        DiggingTreasureActivity.go(activity);
                        break;
                    case "scratch":
                        //刮刮乐
                        ScratchCardActivity.go(activity);
                        break;
                    case "turntable":
                        //转盘
                        LuckyDrawActivity.go(activity);
                        break;
                    case "slot_machine":
                        //老虎机
                        SlotMachinesActivity.go(activity);
                        break;
                    case "gashapon":
                        //扭蛋机
                        GashaponActivity.go(activity);
                        break;
                    case "invite_assist":
                        //邀请助力
                        InviteAssistActivity.go(activity, "", "", true);
                        break;

                    // Ids not listed here, such as "game" or "invite", do nothing on an image tap.
                    default:
                        break;
                }
            }

        });

        // Seven columns, one per sign-in day; vertical scrolling is turned off so the grid moves
        // with the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        signInadapter = new HomeSignInAdapter();
        bindingView.recyclerViewSign.setLayoutManager(gridLayoutManager);
        bindingView.recyclerViewSign.setLoadMoreEnabled(false);
        bindingView.recyclerViewSign.setHasFixedSize(false);
        bindingView.recyclerViewSign.setAdapter(signInadapter);
        // Any tap on a sign-in day opens the sign-in screen, or login for a guest.
        bindingView.recyclerViewSign.setOnItemClickListener((view, position) -> {
            if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                LoginActivity.go(activity);
                return;
            }
            SignInActivity.go(activity);

        });

    }


    private void taskAward(TaskIndexBean.TaskBean data) {
        // isFastClick2 drops repeated taps, so one tap sends at most one award request.
        if (OnClickUtils.isFastClick2()) return;

        showLoadingDialog();
        // Each claim observes a new LiveData from taskAward; a null result only closes the loading
        // dialog, while a result reloads the tasks and queues the reward popup.
        viewModel.taskAward(data.task_id).observe(getViewLifecycleOwner(), taskAwardBean -> {
            cancelLoadingDialog();
            if (taskAwardBean != null) {
                viewModel.getTask();
                showAwardPopup(data.task_id, taskAwardBean);
            }
        });

    }

    private void performATask(TaskIndexBean.TaskBean data) {
        switch (data.task_id) {
            case "sign":
                //运营拓展统计事件
                SignInActivity.go(activity);
                AnalyticsEventHelper.logHomeTaskEvent("7days");
                break;
            case "step":
                //运营拓展统计事件
                AnalyticsEventHelper.logHomeTaskEvent("step");
                // The step task has no screen of its own: it posts TAB_HOME on the "changeTab" bus
                // and shows a hint toast.
                LiveEventBus.get("changeTab").post(Constants.TAB_HOME);
                ToastUtils.show(TH.getString("app_home_step_task_hint"));
                break;
            // Only logs the analytics event; nothing is opened.
            case "view_video":
                //运营拓展统计事件
                AnalyticsEventHelper.logHomeTaskEvent("video");
                break;
            case "invite":
            case "invite_131":
                InviteFriendsActivity.go(activity);
                //运营拓展统计事件

                AnalyticsEventHelper.logHomeInviteEvent("task");
                break;
            case "invite_ID":
                InviteCodeActivity.go(activity);
                break;
            case "download":
                // The download, view_ad and c_ad_1 tasks run in this fragment; the other cases
                // open another screen.
                doDownloadAppTask(data);
                break;
            case "view_ad":
                doLookVideoTask(data);
                break;
            case "c_ad_1":
                doClickAdTask(data);
                break;
            case "game":
                InteractionTaskActivity.go(activity);
                break;
            case "treasure":
                //挖宝
                DiggingTreasureActivity.go(activity);
                break;
            case "scratch":
                //刮刮乐
                ScratchCardActivity.go(activity);
                //运营拓展统计事件
                AnalyticsEventHelper.logHomeTaskEvent("card");
                break;
            case "turntable":
                //转盘
                LuckyDrawActivity.go(activity);
                //运营拓展统计事件

                AnalyticsEventHelper.logHomeTaskEvent("lottery");


                break;
            case "slot_machine":
                //老虎机
                SlotMachinesActivity.go(activity);
                //运营拓展统计事件
                AnalyticsEventHelper.logHomeTaskEvent("tiger");
                break;
            case "gashapon":
                //扭蛋机
                GashaponActivity.go(activity);
                break;

            default:
                break;

        }
    }

    //领钱后弹框
    private void showAwardPopup(String taskId, TaskAwardBean taskAwardBean) {
        // Picks the feed ad placement for the popup by task id: for example, "scratch" uses
        // "card_frequency_gg_feeds", while "view_ad" and any unlisted id keep this default.
        String adPlaceId = "watch_make_banner_feeds";
        switch (taskId) {
            case "scratch":
                adPlaceId = "card_frequency_gg_feeds";
                break;
            case "slot_machine":
                adPlaceId = "slot_frequency_banner_feeds";
                break;
            case "turntable":
                adPlaceId = "lottery_frequency_banner_feeds";
                break;
            case "step":
                adPlaceId = "walk_bout_banner_feeds";
                break;
            case "download":
                adPlaceId = "download_demo_banner_feeds";
                break;
            case "view_ad":
                break;
            case "c_ad_1":
                adPlaceId = "task_Point_banner_1_feeds";
                break;
            case "sign":
                adPlaceId = "7day_checkin_banner_feeds";
                break;
        }

        // The video placement is the same for every task; only the feed placement changes.
        ReceiveAwardPopup popup = new ReceiveAwardPopup(activity, taskAwardBean.coinInfo, "watch_make_video_encourages", adPlaceId);
        // PopupManager queues the full-screen popup, so it does not overlap a popup that is
        // already showing.
        popupManager.put(PopupManager.builderFullScreen(activity, popup));
    }


    private void doDownloadAppTask(TaskIndexBean.TaskBean data) {

        // The popup drives the download task; when it reports completion, the task is marked
        // complete on the server.
        WatchVideoDownloadDemoPopup popup = new WatchVideoDownloadDemoPopup(activity, data);
        popup.setOnTaskCompleteListener(new WatchVideoDownloadDemoPopup.OnTaskCompleteListener() {
            @Override
            public void onStart() {


            }

            @Override
            public void onComplete() {

                viewModel.taskComplete(data.task_id).observe(getViewLifecycleOwner(), aBoolean -> {
                    // The popup closes only after the server confirms completion with true;
                    // otherwise it stays open.
                    if (aBoolean) {
                        popup.dismiss();

                    }
                });
            }
        });
        popupManager.put(PopupManager.builder(popup));
        //运营拓展统计事件
        AnalyticsEventHelper.logHomeTaskEvent("down");
    }


    //看视频
    private void doLookVideoTask(TaskIndexBean.TaskBean task) {
        // A tap does nothing while the cooldown runs; a stored value of 0 means no cooldown was
        // ever set.
        if (SPUtils.getLong("home_video_cut_time", 0) < System.currentTimeMillis()) {

            AdLoadUtil.loadVideo(activity, "watch_make_video_encourages", new QxADListener() {
                @Override
                public void onStart() {
                    QxADListener.super.onStart();
                }

                @Override
                public void onError(String s) {
                    QxADListener.super.onError(s);
                }

                @Override
                public void onVideoCompleteClose() {
                    QxADListener.super.onVideoCompleteClose();

                    // The award is requested only after the video plays to the end and is closed;
                    // the other callbacks only pass through to the default methods.
                    showLoadingDialog();
                    viewModel.taskAward(task.task_id).observe(getViewLifecycleOwner(), taskAwardBean -> {
                        cancelLoadingDialog();
                        if (taskAwardBean != null) {
                            // No cooldown is stored when this award fills the quota: with now_num
                            // 4 and max_num 5, 4 + 1 == 5, so none is stored; with now_num 2, the
                            // button stays locked until now + 120000 ms.
                            if (task.now_num + 1 != task.max_num) {
                                SPUtils.putLong("home_video_cut_time", System.currentTimeMillis() + VIDEO_CUT_TIME);
                            }
                            // The reload sees the new end time and starts the CountDownRun for
                            // this task.
                            viewModel.getTask();
                            showAwardPopup(task.task_id, taskAwardBean);
                        }
                    });

                }

                @Override
                public void onClosed() {
                    QxADListener.super.onClosed();
                }

                @Override
                public void onPlayComplete() {
                    QxADListener.super.onPlayComplete();
                }

            });
            //运营拓展统计事件

            AnalyticsEventHelper.logHomeTaskEvent("video");

        }


    }

    private void doClickAdTask(TaskIndexBean.TaskBean task) {
        // Same cooldown gate as the video task, read from "home_c_ad_cut_time".
        if (SPUtils.getLong("home_c_ad_cut_time", 0) < System.currentTimeMillis()) {
            ClickOnAdsToEarnCoinsPopup popup = new ClickOnAdsToEarnCoinsPopup(activity, task);
            // The popup reports when the ad click is done; the award request follows.
            popup.setOnTaskCompleteListener(() -> {
                viewModel.taskAward(task.task_id).observe(getViewLifecycleOwner(), taskAwardBean -> {
                    cancelLoadingDialog();
                    if (taskAwardBean != null) {
                        popup.dismiss();
                        if (task.now_num + 1 != task.max_num) {
                            // The cooldown length comes from the task itself, in seconds:
                            // task_time 60 stores now + 60000 ms.
                            SPUtils.putLong("home_c_ad_cut_time", System.currentTimeMillis() + task.task_time * 1000);
                        }
                        viewModel.getTask();
                        showAwardPopup(task.task_id, taskAwardBean);
                    }
                });

            });
            popupManager.put(PopupManager.builder(popup));
            //运营拓展统计事件
            AnalyticsEventHelper.logHomeTaskEvent("click");

        }

    }

    /**
     * Reads the end time once, when it is created, then ticks once a second and writes the
     * remaining time into the task's button text. When the time has passed, it reloads the tasks
     * instead of posting itself again.
     */
    private class CountDownRun implements Runnable {
        private TaskIndexBean.TaskBean task;
        private long time;

        public CountDownRun(TaskIndexBean.TaskBean task) {
            this.task = task;
            // Picks the preference key by task id; any id other than download or c_ad_1 uses the
            // video cooldown key.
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
            // The comparison uses the end time read at creation, so a cooldown that changes later
            // only takes effect through the new runnable made on the next reload.
            if (time > System.currentTimeMillis()) {
                task.setBtnText(TimeUtils.length2time((time - System.currentTimeMillis())));
                // Posts itself again every 1000 ms, so the text updates about once a second until
                // the end time passes.
                handler.postDelayed(this, 1000);
            } else {

                // After the reload the end time is in the past, so the observer starts no new
                // countdown and the button shows the text from the server again.
                viewModel.getTask();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, so no countdown ticks after the
        // fragment is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
