/*
 * Runs one timed web task: the task from the intent is loaded into an AgentWeb view, and a
 * countdown of reward_time seconds runs only between onResume and onPause. When the countdown
 * ends, the view model's award call is made, and a successful claim opens a reward popup. remain
 * carries the seconds left across pauses, and done stops any restart after the claim. Back first
 * walks the web history; before the end it asks the user to stay or quit.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.ActivityInteractionBinding;
import com.garlafen.hegs.dialog.popup.InteractionTaskPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.InteractionViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.bean.AdConstant;

/**
 * An interaction ("adfly") task: the partner page stays open for the task's reward_time seconds
 * (counted while the screen is in front), then the coins are claimed. Leaving early asks first.
 */
public class InteractionActivity extends SimplyBaseActivity<InteractionViewModel, ActivityInteractionBinding> {
    private TaskIndexBean.TaskBean task;
    private AgentWeb agentWeb;
    private CountDownTimer timer;
    /**
     * Whole seconds still to wait. The timer writes it; every restart and the exit popup read it.
     */
    private long remain;
    /**
     * Set once the countdown finishes. After that the timer never restarts and back leaves at
     * once.
     */
    private boolean done;

    public static void go(Context context, TaskIndexBean.TaskBean taskBean) {
        if (OnClickUtils.isFastClick() || taskBean == null) {
            return;
        }
        Intent intent = new Intent(context, InteractionActivity.class);
        intent.putExtra("task", taskBean);
        context.startActivity(intent);
    }

    @Override
    public int setContent() {
        return R.layout.activity_interaction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        // A missing task ends the screen before any view is wired up; the task null checks in
        // onResume and onBackPressed cover the same case.
        task = (TaskIndexBean.TaskBean) getIntent().getSerializableExtra("task");
        if (task == null) {
            finish();
            return;
        }
        bindingView.back.setOnClickListener(v -> onBackPressed());
        bindingView.tvTitle.setText(!TextUtils.isEmpty(task.task_name) ? task.task_name : TH.getString("app_interaction_task_list_title"));
        remain = rewardTime(task);

        String url = task.task_url;
        // task_url wins. Only when it is empty is the url from the task params used.
        if (TextUtils.isEmpty(url) && task.getTaskParams() != null) url = task.getTaskParams().url;
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(bindingView.flWeb, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

        viewModel.awardData.observe(this, award -> {
            // a failed claim stays silent
            if (award == null || award.coinInfo == null) return;
            PopupManager.builderFullScreen(this, new ReceiveAwardPopup(this, award.coinInfo,
                    AdConstant.INTERACTIVE_MACHINES_VIDEO, AdConstant.INTERACTIVE_MACHINES_BANNER)).toggle();
        });
        AdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, AdConstant.INTERACTIVE_MACHINES_BANNER, BannerType.BANNER, null);
        showTime();
    }

    // reward_time in seconds; 30 when the task gives none
    private static long rewardTime(TaskIndexBean.TaskBean task) {
        // Values below 1 are raised to 1, so "0" or "-5" give a one-second wait. Text that does
        // not parse as an int, or null, gives 30.
        try {
            return Math.max(1, Integer.parseInt(task.reward_time));
        } catch (Exception e) {
            return 30;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (task == null || done) return;
        // Restarts from the seconds left: a 30-second task paused with 12 left resumes with a
        // 12000 ms timer.
        timer = new CountDownTimer(remain * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label does not drop a second early: 11001 ms left gives (11001
                // + 999) / 1000 = 12.
                remain = (millisUntilFinished + 999) / 1000;
                showTime();
            }

            @Override
            public void onFinish() {
                remain = 0;
                // done is set before the claim, so a later onResume cannot start a second timer
                // and claim again.
                done = true;
                showTime();
                viewModel.award(task.task_id);
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here means time only counts while the screen is in front. remain keeps the last
        // tick's value for the next onResume.
        if (timer != null) timer.cancel();
        timer = null;
    }

    private void showTime() {
        bindingView.tvTime.setText(done ? "" : remain + "s");
    }

    @Override
    public void onBackPressed() {
        // agentWeb.back() returns true when it could step back in the web history, so back pages
        // inside the site first.
        if (agentWeb != null && agentWeb.back()) return;
        // the popup reads reward_time as a number of seconds
        if (done || task == null || !String.valueOf(task.reward_time).matches("\\d+")) {
            super.onBackPressed();
            return;
        }
        // not finished yet: continue or leave without the coins
        InteractionTaskPopup popup = new InteractionTaskPopup(this);
        // The popup gets the seconds still left along with the task.
        popup.setTaskTime(remain, task);
        popup.setListener(new InteractionTaskPopup.Listener() {
            @Override
            public void onContinue() {
                popup.dismiss();
            }

            @Override
            public void onExit() {
                popup.dismiss();
                finish();
            }
        });
        PopupManager.show(popup);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }
}
