/*
 * Paged withdrawal history screen. loadData resets viewModel.page to 1 and asks the view model for
 * data, and scrolling to the end calls viewModel.loadMore. One observer on respMutableLiveData
 * handles both cases: page 1 replaces the list or shows the empty view, and later pages are
 * appended. A null response shows the error view, whose retry starts again at page 1. The header
 * binds the current user and links to coin and diamond history.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.adapter.WithdrawHistoryAdapter;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityWithdrawHistoryBinding;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.WithdrawHistoryViewModel;

public class WithdrawHistoryActivity extends SimplyBaseActivity<WithdrawHistoryViewModel, ActivityWithdrawHistoryBinding> {

	/**
	 * Fast repeated taps are dropped, so only one screen opens.
	 */
	public static void go(Context context) {
		if (OnClickUtils.isFastClick()) {
			return;
		}
		context.startActivity(new Intent(context, WithdrawHistoryActivity.class));
	}

	private WithdrawHistoryAdapter adapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0).init();
		ImmersionBar.setStatusBarView(this, bindingView.viewTb);
		bindingView.back.setOnClickListener(v -> onBackPressed());

		bindingView.setUserbean(UserInfoHelper.getInstance().getUserInfoBean());
		bindingView.llCoin.setOnClickListener(v -> {
			CoinsHistoryActivity.go(this);
		});
		bindingView.llDiamond.setOnClickListener(v -> {
			DiamondsHistoryActivity.go(this);
		});

		initRecycleView();
		loadData();
		bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
			loadData();
		});

		// Registered after loadData is called; LiveData still delivers its current or later value
		// once the activity is started.
		viewModel.respMutableLiveData.observe(this, resp -> {
			if (resp != null) {
				showContent();
				if (resp.page == 1) {
					// A null or empty first page shows the empty view instead of a blank list;
					// showContent runs first and is then overridden.
					if (resp.lists == null || resp.lists.size() == 0) {
						showEmpty();
					} else {
						adapter.setNewData(resp.lists);
					}
				} else {
					adapter.addData(resp.lists);
				}
				// loadMoreComplete ends the current load-more; when page_site is not above page
				// (for example, page_site 3 with page 3), loadMoreEnd marks the end of the list.
				bindingView.recyclerView.loadMoreComplete();
				if (resp.page_site <= resp.page) {
					bindingView.recyclerView.loadMoreEnd();
				}
			} else {
				showError();
			}
		});

	}

	private void initRecycleView() {
		adapter = new WithdrawHistoryAdapter();
		bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		bindingView.recyclerView.setHasFixedSize(false);
		bindingView.recyclerView.setAdapter(adapter);
		bindingView.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(this));
		// Each load-more request goes to the view model, which holds the page counter that
		// loadData resets.
		bindingView.recyclerView.setOnLoadMoreListener(() -> viewModel.loadMore());
	}

	private void loadData() {
		showLoading();
		// Reset so the request starts from the first page, both on entry and on retry.
		viewModel.page = 1;
		viewModel.loadData();
	}


	@Override
	public int setContent() {
		return R.layout.activity_withdraw_history;
	}

	/**
	 * Each state method sets all four views, so only one of loading, content, error and empty
	 * shows.
	 */
	private void showLoading() {
		bindingView.llContent.setVisibility(View.GONE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
		bindingView.vsLoading.getRoot().setVisibility(View.VISIBLE);
		bindingView.vsEmpty.getRoot().setVisibility(View.GONE);
	}

	private void showContent() {
		bindingView.llContent.setVisibility(View.VISIBLE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
		bindingView.vsLoading.getRoot().setVisibility(View.GONE);
		bindingView.vsEmpty.getRoot().setVisibility(View.GONE);
	}

	private void showError() {
		bindingView.llContent.setVisibility(View.GONE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.VISIBLE);
		bindingView.vsLoading.getRoot().setVisibility(View.GONE);
		bindingView.vsEmpty.getRoot().setVisibility(View.GONE);
	}

	private void showEmpty() {
		bindingView.llContent.setVisibility(View.GONE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
		bindingView.vsLoading.getRoot().setVisibility(View.GONE);
		bindingView.vsEmpty.getRoot().setVisibility(View.VISIBLE);
	}

}
