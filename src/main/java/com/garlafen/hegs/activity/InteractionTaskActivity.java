/*
 * Lists the interaction tasks and opens one when its row is tapped. onCreate only shows the
 * loading view and registers the observer; the request itself is sent from onResume. So the first
 * load and every reload after returning from a task take the same path. The observer and the error
 * view's click switch between list, loading, error and empty through show().
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.adapter.InteractionTaskAdapter;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.ActivityInteractionTaskBinding;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.InteractionTaskViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.bean.AdConstant;

/**
 * Interaction ("adfly") tasks: partner pages to visit for a while for coins. Each row opens
 * InteractionActivity; the list is reloaded when the screen comes back.
 */
public class InteractionTaskActivity extends SimplyBaseActivity<InteractionTaskViewModel, ActivityInteractionTaskBinding> {
    private final InteractionTaskAdapter adapter = new InteractionTaskAdapter();

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, InteractionTaskActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_interaction_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        bindingView.back.setOnClickListener(v -> onBackPressed());
        bindingView.tvTitle.setText(TH.getString("app_interaction_task_list_title"));
        // Tapping the error view retries: it shows loading again and repeats the request.
        bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
            show(bindingView.vsLoading.getRoot());
            viewModel.getTask();
        });

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Paging is off; the whole task list comes in one response.
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setOnItemChildClickListener((view, position) -> {
            // Guests (is_guest 1) are sent to login instead of the task.
            if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                LoginActivity.go(this);
                return;
            }
            // Reads the row's task. With now_num 3 and max_num 3 the tap is ignored; with 2 of 3
            // it opens InteractionActivity.
            TaskIndexBean.TaskBean task = adapter.getItemData(position);
            // done for today
            if (task.now_num >= task.max_num) return;
            InteractionActivity.go(this, task);
        });

        viewModel.taskData.observe(this, tasks -> {
            // A null list shows the error view and an empty list shows the empty view. Otherwise
            // the list replaces the adapter's data.
            if (tasks == null) {
                show(bindingView.vsErrorRefresh.getRoot());
            } else if (tasks.isEmpty()) {
                show(bindingView.vsEmpty.getRoot());
            } else {
                show(bindingView.recyclerView);
                adapter.setNewData(tasks);
            }
        });
        // Loading stays visible until the request sent from onResume returns.
        show(bindingView.vsLoading.getRoot());
        AdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, AdConstant.INTERACTIVE_LIST_BANNER, BannerType.BANNER, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // counts change after a visit
        viewModel.getTask();
    }

    // shows one of the list / loading / error / empty views
    private void show(View shown) {
        // Exactly one of the four views is visible after each call; passing any other view hides
        // all four.
        for (View v : new View[]{bindingView.recyclerView, bindingView.vsLoading.getRoot(),
                bindingView.vsErrorRefresh.getRoot(), bindingView.vsEmpty.getRoot()}) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }
}
