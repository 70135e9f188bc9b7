/*
 * Withdrawal screen. It shows the loading view and asks the view model for withdrawal data. An
 * observer on withdrawBeanMutableLiveData then builds one tab and one WithdrawFragment per entry
 * in platforms, or shows the error view on null. The withdraw button checks the selected item from
 * checkBeanLiveData and opens either a PIX popup or a general popup, and the popup's commit runs
 * doWithdraw. A non-null result updates balances, stores flags in SPUtils, loads an interstitial
 * ad and reloads the data. haveWithdrawal and the fetched bean together decide which regress toast
 * status is saved when the user leaves.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.utils.AdSizeUtil;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.adapter.CommonPagerAdapter;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.WithdrawBean;
import com.garlafen.hegs.bean.WithdrawCoinInfoBean;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.databinding.ActivityWithdrawBinding;
import com.garlafen.hegs.dialog.AppCommitPopup;
import com.garlafen.hegs.dialog.WithdrawPixPopup;
import com.garlafen.hegs.dialog.WithdrawPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.fragment.WithdrawFragment;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WithdrawActivity extends SimplyBaseActivity<WithdrawViewModel, ActivityWithdrawBinding> {

	/**
	 * Calls that OnClickUtils.isFastClick reports as too quick are ignored, so a double tap does
	 * not open two instances.
	 */
	public static void go(Context context) {
		if (OnClickUtils.isFastClick()) {
			return;
		}
		context.startActivity(new Intent(context, WithdrawActivity.class));
	}

	/**
	 * Rebuilt on each data emission and handed to a new CommonPagerAdapter in the same order as
	 * platforms, so page index i matches tab index i.
	 */
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	/**
	 * Latest deposit from the last emission; the tip click only acts when it is non-null.
	 */
	private WithdrawBean.Deposit deposit;
	/**
	 * 是否提现过
	 */
	private boolean haveWithdrawal = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false, 0).init();
		ImmersionBar.setStatusBarView(this, bindingView.viewTb);
		bindingView.setLifecycleOwner(this);
		initListener();
		onObserveViewModel();
		loadBanner();
		// Runs after the observer is registered; onResume skips its own refresh until the first
		// non-null response clears firstRefresh.
		initData();
	}

	private void initData() {
		showLoading();
		viewModel.updateUse();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//第一次不刷新接口
		if (!firstRefresh) {
			// onResume also runs right after onCreate, so without the firstRefresh guard the data
			// would be requested twice on entry; after a null first response the flag stays true,
			// so resuming does not retry.
			viewModel.updateUse();
		}
	}

	private void loadBanner() {
		// post defers this until after layout, so getWidth returns the measured width; the height
		// then comes from AdSizeUtil.getZoomHeight using that width and the 320 by 50 pair.
		bindingView.flAdContainer.post(() -> {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bindingView.flAdContainer.getLayoutParams();
			layoutParams.height = AdSizeUtil.getZoomHeight(bindingView.flAdContainer.getWidth(), 320, 50);
			bindingView.flAdContainer.setLayoutParams(layoutParams);
		});
		AdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, "withdraw_list_banner_banner", BannerType.BANNER, null);
	}

	private void initListener() {
		bindingView.back.setOnClickListener(v -> onBackPressed());
		bindingView.setUserbean(UserInfoHelper.getInstance().getUserInfoBean());
		bindingView.imgHistory.setOnClickListener(v -> {
			WithdrawHistoryActivity.go(this);
		});
		bindingView.llCoins.setOnClickListener(v -> {
			CoinsHistoryActivity.go(this);
		});
		bindingView.llDiamonds.setOnClickListener(v -> {
			DiamondsHistoryActivity.go(this);
		});
		bindingView.llWithdraw.setOnClickListener(v -> {
			if (OnClickUtils.isFastClick()) {
				return;
			}
			// The checks run in order and stop at the first failure: no selected item, then
			// balance too low (toasts getNotEnoughHint), then a non-empty error_tip; only after
			// all of them pass is a popup shown.
			WithdrawItemBean value = viewModel.checkBeanLiveData.getValue();
			if (value == null) {
				return;
			}
			if (!value.checkBalance()) {
				ToastUtils.show(value.getNotEnoughHint());
				return;
			}
			if (!TextUtils.isEmpty(value.error_tip)) {
				ToastUtils.show(value.error_tip);
				return;
			}
			// The first-time hint shows only once, because the flag is written as soon as the hint
			// appears and is read back on later taps.
			if (!SPUtils.getBoolean("is_show_withdraw_enter_hint", false)) {
				ToastUtils.show(TH.getString("app_withdraw_first_show_popup_hint"));
				SPUtils.putBoolean("is_show_withdraw_enter_hint", true);
			}
			// A pay_plat equal to "PIX" selects WithdrawPixPopup and the PIX commit path; any
			// other value, including null, uses WithdrawPopup.
			if ("PIX".equals(viewModel.checkBeanLiveData.getValue().pay_plat)) {
				WithdrawPixPopup popup = new WithdrawPixPopup(this, viewModel.checkBeanLiveData.getValue(), viewModel);
				popup.setOnCommitListener(dialog -> {
					// The popup stays open while checkEnterMsg fails, so the user can correct the
					// input; it is dismissed and the withdrawal is submitted only after the check
					// passes.
					if (!viewModel.checkEnterMsg()) {
						return;
					}
					popup.dismiss();
					doWithdraw(true);
				});
				PopupManager.toggle(popup,false);
			} else {
				WithdrawPopup popup = new WithdrawPopup(this, viewModel.checkBeanLiveData.getValue(), viewModel);
				popup.setOnCommitListener(dialog -> {
					if (!viewModel.checkEnterMsg()) {
						return;
					}
					popup.dismiss();
					doWithdraw(false);
				});
				PopupManager.toggle(popup,false);
			}
		});
		// Retry from the error view reruns the whole load and shows the loading view again.
		bindingView.vsErrorRefresh.getRoot().setOnClickListener(v -> {
			initData();
		});
		//提现记录提示
		bindingView.llTip.setOnClickListener(v -> {
			// Hides the tip and saves deposit.id under "withdraw_tip_id" so the seen tip can be
			// recognised later; a click before any data arrives does nothing.
			if (deposit != null) {
				bindingView.llTip.setVisibility(View.GONE);
				//存储已查看的提示id
				SPUtils.putInt("withdraw_tip_id", deposit.id);
				WithdrawHistoryActivity.go(this);
			}
		});
	}

	/**
	 * True until the first non-null WithdrawBean arrives; read by onResume.
	 */
	private boolean firstRefresh = true;

	private void onObserveViewModel() {
		viewModel.withdrawBeanMutableLiveData.observe(this, withdrawBean -> {
			if (withdrawBean != null) {
				showContent();
				firstRefresh = false;
				// With no platforms the content view is shown, but the tabs, pages and tip keep
				// whatever they held before.
				if (withdrawBean.platforms == null || withdrawBean.platforms.size() == 0) {
					return;
				}
				//初始化tab
				initTab(withdrawBean);
				//初始化fragment
				initFragmentList(withdrawBean);
				//初始化Viewpager
				bindingView.viewpager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), mFragments, null));
				// With more than one platform, up to two pages on each side of the current one
				// stay alive, so switching tabs does not recreate them.
				if (withdrawBean.platforms.size() > 1) {
					bindingView.viewpager.setOffscreenPageLimit(2);
				}
				//tips
				deposit = withdrawBean.latest_user_deposit;
				// Binds the latest deposit, which may be null, to the tip layout.
				bindingView.setTipBean(deposit);
			} else {
				showError();
			}

		});
	}


	/**
	 * 初始化tab
	 */
	private void initTab(WithdrawBean withdrawBean) {

		// Tab titles come from platforms by index, and tapping a title moves the pager;
		// ViewPagerHelper.bind makes pager scrolls update the selected title, and getIndicator
		// returns null, so no indicator is drawn.
		CommonNavigator navigator = new CommonNavigator(this);
		navigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return withdrawBean.platforms.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView view = new SimplePagerTitleView(WithdrawActivity.this);
				view.setNormalColor(Color.parseColor("#201E1E"));
				view.setSelectedColor(Color.parseColor("#5EB5B2"));
				view.setTextSize(16f);
				view.setText(withdrawBean.platforms.get(index));
				view.setOnClickListener(v -> bindingView.viewpager.setCurrentItem(index));
				return view;
			}

			@Nullable
			@Override
			public IPagerIndicator getIndicator(Context context) {
				return null;
			}
		});
		bindingView.tablayout.setNavigator(navigator);

		ViewPagerHelper.bind(bindingView.tablayout, bindingView.viewpager);
	}

	/**
	 * 初始化fragment
	 */
	private void initFragmentList(WithdrawBean withdrawBean) {
		// Cleared first so a repeat emission does not append a second set of pages; each platform
		// name is passed with its index i.
		mFragments.clear();
		for (int i = 0; i < withdrawBean.platforms.size(); i++) {
			mFragments.add(WithdrawFragment.newInstant(withdrawBean.platforms.get(i), i));
		}
	}

	/**
	 * 提现
	 */
	private void doWithdraw(boolean pix) {
		// A new LiveData is observed on each submission; each emission closes the loading dialog
		// and goes to handleWithdrawSuccess, which ignores null.
		showLoadingDialog();
		if (pix) {
			viewModel.commitWithdrawPIX().observe(this, withdrawCoinInfoBean -> {
				cancelLoadingDialog();
				WithdrawActivity.this.handleWithdrawSuccess(withdrawCoinInfoBean);
			});
		}else {
			viewModel.commitWithdraw().observe(this, withdrawCoinInfoBean -> {
				cancelLoadingDialog();
				WithdrawActivity.this.handleWithdrawSuccess(withdrawCoinInfoBean);
			});
		}
	}

	/**
	 * Null means failure and returns with only the dialog closed. Otherwise it sets
	 * haveWithdrawal, saves regress status 1 when the user had no previous deposit and today_reg
	 * is 1, turns off the home tips flag, shows the success toast and logs "Withdraw".
	 */
	private void handleWithdrawSuccess(WithdrawCoinInfoBean withdrawCoinInfoBean) {
		if (withdrawCoinInfoBean == null) {
			return;
		}
		haveWithdrawal = true;
		WithdrawBean withdrawBean = viewModel.withdrawBeanMutableLiveData.getValue();
		if (withdrawBean != null && withdrawBean.latest_user_deposit == null && withdrawBean.today_reg == 1) {
			SPUtils.putInt("show_regress_toast_status", 1);
		}
		//关闭首页横幅
		SPUtils.putBoolean("home_withdrawal_tips_show", false);
		ToastUtils.show(TH.getString("app_popup_withdraw_success_hint"));
		//数据埋点
		AnalyticsEventHelper.logEvent("Withdraw");
		//插屏广告
		AdLoadUtil.loadInterstitial(this, "general_back_Insert_feeds", new QxADListener() {
			// Records that onClosed has fired, so a later onError does not show the rating popup a
			// second time.
			boolean close = false;

			@Override
			public void onClosed() {
				QxADListener.super.onClosed();
				close = true;
				if (withdrawCoinInfoBean.cs == 1) {
					showAppCommitPopup();
				}
			}

			@Override
			public void onError(String error) {
				QxADListener.super.onError(error);
				if (withdrawCoinInfoBean.cs == 1) {
					if (!close) {
						showAppCommitPopup();
					}
				}
			}
		});

		// Balances and amounts from the response go into UserInfoHelper and are bound to the
		// header again before initData reloads the page.
		UserInfoHelper.getInstance().updateBalance(
				withdrawCoinInfoBean.coinBalance,
				withdrawCoinInfoBean.diamondBalance,
				withdrawCoinInfoBean.coin,
				withdrawCoinInfoBean.diamond
		);
		bindingView.setUserbean(UserInfoHelper.getInstance().getUserInfoBean());
		//刷新页面数据
		initData();
	}

	//显示应用评分弹框
	private void showAppCommitPopup() {
		// Shows the rating popup at most three times, and never once "is_commit_app_comment" is
		// true: stored counts 0, 1 and 2 pass and become 1, 2 and 3, and at 3 the method returns.
		boolean commit = SPUtils.getBoolean("is_commit_app_comment", false);
		if (commit) {
			return;
		}
		int time = SPUtils.getInt("show_app_comment_time", 0);
		if (time >= 3) {
			return;
		}
		time++;
		SPUtils.putInt("show_app_comment_time", time);
		PopupManager.toggle(new AppCommitPopup(this));
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first; the fields and view model can still be read afterwards,
		// so the check below still sees the fetched bean.
		super.onBackPressed();
		//返回时未提现且满足条件，则记录提示状态
		WithdrawBean value = viewModel.withdrawBeanMutableLiveData.getValue();
		if (value == null) {
			return;
		}
		// Status 2 is saved only when the bean's own status is 0, no withdrawal succeeded on this
		// screen and today_reg is 1; a missing bean saves nothing.
		if (value.show_regress_toast_status == 0 && !haveWithdrawal && value.today_reg == 1) {
			SPUtils.putInt("show_regress_toast_status", 2);
		}
	}

	@Override
	public int setContent() {
		return R.layout.activity_withdraw;
	}

	/**
	 * showLoading, showContent and showError each set all four views, so exactly one state shows;
	 * the withdraw button is visible only with content.
	 */
	private void showLoading() {
		bindingView.llContent.setVisibility(View.GONE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
		bindingView.vsLoading.getRoot().setVisibility(View.VISIBLE);
		bindingView.llWithdraw.setVisibility(View.GONE);
	}

	private void showContent() {
		bindingView.llContent.setVisibility(View.VISIBLE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.GONE);
		bindingView.vsLoading.getRoot().setVisibility(View.GONE);
		bindingView.llWithdraw.setVisibility(View.VISIBLE);
	}

	private void showError() {
		bindingView.llContent.setVisibility(View.GONE);
		bindingView.vsErrorRefresh.getRoot().setVisibility(View.VISIBLE);
		bindingView.vsLoading.getRoot().setVisibility(View.GONE);
		bindingView.llWithdraw.setVisibility(View.GONE);
	}
}
