/*
 * Shows the user's feedback list. onCreate shows a loading state and asks the view model to load,
 * then observes contents. A null list shows the error view, an empty one the empty view, and any
 * other list the content view. Every non-null list is passed to the adapter. onRefresh repeats the
 * load, and its result comes back through the same observer.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.adapter.FeedbackAdapter;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.databinding.ActivityMyFeedbackBinding;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.MyFeedbackViewModel;

public class MyFeedbackActivity extends BaseActivity<MyFeedbackViewModel, ActivityMyFeedbackBinding> {

    private FeedbackAdapter adapter;

    public static void go(Context context) {
        // Rapid repeat taps are dropped, so only one screen is opened.
        if (OnClickUtils.isFastClick()) return;

        Intent intent = new Intent(context, MyFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0f).init();
        setTitle(TH.getString("app_feedback"));
        showLoading();
        viewModel.loadData();
        // The adapter is created below this line, but LiveData delivers only once the activity is
        // started, so it exists by then.
        viewModel.contents.observe(this, contents -> {
            if (contents != null) {
                if (contents.size() == 0) {
                    showEmptyView();
                } else {
                    showContentView();
                }
                // An empty list is passed too, clearing any earlier rows.
                adapter.setNewData(contents);
            } else {
                showError();
            }
        });

        adapter = new FeedbackAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(mLayoutManager);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        viewModel.loadData();

    }
}
