/*
 * Shows the step report for today: a horizontal list of week pages (Day7Bean), a summary panel,
 * and goal tips. Each Day7Bean from the view model is added to list, and the whole list is handed
 * to the adapter again. The first page also fills the summary and tips. initData clears the list,
 * scrolls to the start and reloads; onVisible (while refresh is true) and "new_day" call it, and
 * floorCount changes do the same steps. Scrolling further loads more pages, and the 7-day average
 * label follows the page that comes to rest.
 */
package com.garlafen.hegs.fragment.report;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.adapter.ReportTodayHistogramAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.databinding.FragmentReportTodayBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.SetNewGoalsPopup;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.ReportTodayViewModel;
import com.garlafen.hegs.viewmodel.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 计步 今日
 */
public class TodayFragment extends BaseFragment<ReportTodayViewModel, FragmentReportTodayBinding> {

	private ReportTodayHistogramAdapter adapter;
	private MainViewModel mainViewModel;
	private ReportViewModel reportViewModel;
	//保存当前加载过的数据
	private List<Day7Bean> list = new ArrayList<>();
	/**
	 * Cleared by a good load and set again by MainViewModel.isUpdate, so the next onVisible
	 * reloads.
	 */
	private boolean refresh = true;

	@Override
	public int setContent() {
		return R.layout.fragment_report_today;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
		reportViewModel = getDefaultViewModelProvider().get(ReportViewModel.class);
		// The adapter must exist before the observers, because the mDay7Bean observer writes to
		// it.
		initRecycleView();
		initListener();
		onObserveViewModel();
		eventListener();
		//设置完成后显示主界面
		showContentView();
	}

	private void eventListener() {
		LiveEventBus.get("new_day").observe(getViewLifecycleOwner(), o -> initData());
	}

	/**
	 * The list is cleared before reloading so old pages are not appended twice.
	 */
	private void initData() {
		//先清空上一次加载
		list.clear();
		//滚动到第一个元素
		bindingView.recyclerView.scrollToPosition(0);
		//重新加载
		viewModel.initData();
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		LogUtils.d("onVisible" + refresh);
		if (refresh) {
			initData();
		}
	}

	private void initListener() {
		bindingView.llSetGoals.setOnClickListener(v -> mainViewModel.isShowSetGoals.setValue(true));
	}

	private void onObserveViewModel() {
		mainViewModel.isUpdate.observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				refresh = true;
			}
		});
		// On a null result refresh stays true, so the next onVisible retries.
		viewModel.mDay7Bean.observe(getViewLifecycleOwner(), day7Bean -> {
			cancelLoadingDialog();
			if (day7Bean == null) {
				showError();
				return;
			}
			refresh = false;
			showContentView();
			// The summary and tips come only from the first page; later pages only add histogram
			// items.
			if (viewModel.page == 1) {
				adapter.setDateToday(day7Bean.date_today);
				bindingView.myStepInfoView.initData(day7Bean);
				bindingView.myStepInfoView.setStep(mainViewModel.stepCount.getValue());
				// The same rule as the monthly report: status 0 shows the set-goal tip, otherwise
				// two or more achieved days show the reach banner.
				if (day7Bean.step_goal_status == 0) {
					bindingView.llSetGoals.setVisibility(View.VISIBLE);
					bindingView.tvTips.setText(TH.getString("app_report_month_tips", String.valueOf(day7Bean.achieved_count)));
					bindingView.llSetGoals.setOnClickListener(v -> mainViewModel.isShowSetGoals.setValue(true));
				} else if (day7Bean.achieved_count >= 2) {
					bindingView.llReach.setVisibility(View.VISIBLE);
					bindingView.tvTips2.setText(TH.getString("app_report_month_tips", String.valueOf(day7Bean.achieved_count)));
					bindingView.ivReachClose.setOnClickListener(v -> bindingView.llReach.setVisibility(View.GONE));
					bindingView.llReach.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showNewGoalPopup(day7Bean.achieved_count);
						}
					});
				}
			}
			// Uses the page just loaded, so after a load more the label shows the newest page
			// until the next scroll stops.
			updateDay7Average(day7Bean);
			list.add(day7Bean);
			adapter.setNewData(list);
			bindingView.recyclerView.loadMoreComplete();
		});
		// Every change in the live step count goes to the summary, whichever page is shown.
		mainViewModel.stepCount.observe(getViewLifecycleOwner(), integer -> bindingView.myStepInfoView.setStep(integer));
		//每刷新一次 就会删除所有数据 重新加载数据
		mainViewModel.floorCount.observe(getViewLifecycleOwner(), integer -> {
			// Any floorCount change throws away the loaded pages and starts again from the first.
			list.clear();
			//滚动到第一个元素
			bindingView.recyclerView.scrollToPosition(0);
			//重新加载新数据
			viewModel.initData();
		});
		mainViewModel.isHideGoalsTips.observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				bindingView.llSetGoals.setVisibility(View.GONE);
			}
		});
		mainViewModel.isHideNewGoalsTips.observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				bindingView.llReach.setVisibility(View.GONE);
			}
		});
	}

	//显示设置下一阶功能引导
	private void showNewGoalPopup(int reachDays) {
		// Confirming sends the current goal + 1000 and then sets isHideNewGoalsTips; this
		// fragment's observer uses it to hide its reach banner.
		showLoadingDialog();
		reportViewModel.getGoalsInfo().observe(getViewLifecycleOwner(), bean -> {
			cancelLoadingDialog();
			if (bean == null) return;
			SetNewGoalsPopup popup = new SetNewGoalsPopup(getContext(), reachDays, bean.step);
			popup.setPopupCallBack(new SimplePopupCallBack() {
				@Override
				public void positive(View v) {
					super.positive(v);
					showLoadingDialog();
					reportViewModel.setNewStep(bean.step + 1000).observe(getViewLifecycleOwner(), aBoolean -> {
						cancelLoadingDialog();
						//完成后需要通知视图进行更新
						mainViewModel.isHideNewGoalsTips.setValue(true);
						popup.dismiss();
					});
				}
			});
			PopupManager.toggle(popup);
		});
	}

	private void initRecycleView() {
		// The adapter gets the live step count and this view's lifecycle so it can observe the
		// count itself.
		adapter = new ReportTodayHistogramAdapter(mainViewModel.stepCount, getViewLifecycleOwner());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
		//反向布局
		linearLayoutManager.setReverseLayout(true);
		// With the reverse layout, position 0 (the first page loaded) is at the right end.
		bindingView.recyclerView.setLayoutManager(linearLayoutManager);
		//左右滑动时按页对齐
		PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
		pagerSnapHelper.attachToRecyclerView(bindingView.recyclerView);
		bindingView.recyclerView.setAdapter(adapter);
		//停止滚动后按当前可见页更新7日平均步数
		bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Only when scrolling stops; the first visible item is taken as the page the snap
				// helper settled on.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					RecyclerView.LayoutManager layoutManager = bindingView.recyclerView.getLayoutManager();
					if (layoutManager instanceof LinearLayoutManager) {
						int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
						// Positions past the loaded pages (for example the load-more footer) are
						// skipped: with 2 pages, position 2 returns.
						if (firstVisibleItemPosition > list.size() - 1)
							return;
						Day7Bean day7Bean = adapter.getItemData(firstVisibleItemPosition);
						updateDay7Average(day7Bean);
					}
				}
			}
		});
		bindingView.recyclerView.setLoadMoreEnabled(true);
		bindingView.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
		// Each load more asks the view model for the next page, which arrives through mDay7Bean.
		bindingView.recyclerView.setOnLoadMoreListener(() -> viewModel.loadData());
	}

	//更新7日平均步数
	private void updateDay7Average(Day7Bean day7Bean) {
		int t = 0;
		for (Day7Bean.DayBean dayBean : day7Bean.list) {
			t = t + dayBean.step_count;
		}
		// Integer division truncates; days totalling 50000 over a 7-item list give 7142.
		int result = t / day7Bean.list.size();
		LogUtils.d("avg=" + result);
		bindingView.tvAverage.setText(TH.getString("app_report_today_day7_average") + result);
	}

}
