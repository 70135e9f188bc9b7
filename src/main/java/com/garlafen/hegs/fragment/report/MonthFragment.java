/*
 * Shows a monthly step report: a calendar whose days are marked from the month data the view model
 * sends, a summary panel, and goal tips. onActivityCreated sets up the calendar, then the
 * observers, then the "new_day" event. Data loads on each onVisible while refresh is true; a good
 * load clears refresh and MainViewModel.isUpdate sets it again. Each loaded day becomes a calendar
 * entry that carries its rate and its date string. Tapping a marked day fetches that day's figures
 * by that date string, and the arrows move the view model and the calendar by one month together.
 */
package com.garlafen.hegs.fragment.report;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.bean.Day30Bean;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.databinding.FragmentReportMonthBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.SetNewGoalsPopup;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.ReportMonthViewModel;
import com.garlafen.hegs.viewmodel.ReportViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计步 月报
 */
public class MonthFragment extends BaseFragment<ReportMonthViewModel, FragmentReportMonthBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener, CalendarView.OnMonthChangeListener {


	private CalendarView mCalendarView;
	private com.haibin.calendarview.Calendar mSelectCalendar;
	private MainViewModel mainViewModel;
	private ReportViewModel reportViewModel;
	/**
	 * True until a month loads without a null result; MainViewModel.isUpdate sets it back so the
	 * next onVisible reloads.
	 */
	private boolean refresh = true;
	/**
	 * Set by onCalendarSelect and never cleared; live step updates reach the summary only after a
	 * day has been picked.
	 */
	private boolean ifSelected;//是否选中日期
	/**
	 * Set in onMonthChange; scheme dates need it because the month data carries a month but no
	 * year.
	 */
	private int showYear; // year of the month shown

	@Override
	public int setContent() {
		return R.layout.fragment_report_month;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// MainViewModel is scoped to the activity, so its LiveData is shared with the other report
		// fragments; ReportViewModel comes from this fragment's default provider.
		mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
		reportViewModel = getDefaultViewModelProvider().get(ReportViewModel.class);
		// initCalendar runs onMonthChange, so showYear and the title are set before any month data
		// can arrive.
		initCalendar();
		onObserveViewModel();
		eventListener();
		//设置完成再显示
		showContentView();
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		if (refresh) {
			viewModel.loadData("");
		}
	}

	private void eventListener() {
		// The "new_day" event reloads whatever the refresh flag says.
		LiveEventBus.get("new_day").observe(getViewLifecycleOwner(), o -> viewModel.loadData(""));
	}

	private void onObserveViewModel() {
		mainViewModel.isUpdate.observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				refresh = true;
			}
		});
		viewModel.mDay30Bean.observe(getViewLifecycleOwner(), mDay30Bean -> {
			cancelLoadingDialog();
			// On a null result refresh stays true, so the next onVisible tries again.
			if (mDay30Bean == null) {
				showError();
				return;
			}
			refresh = false;
			showContentView();
			// A step_goal_status of 0 shows the set-goal tip; otherwise two or more achieved days
			// show the reach banner. For example, status 1 with achieved_count 3 shows the banner
			// with "3", and achieved_count 1 shows neither.
			if (mDay30Bean.step_goal_status == 0) {
				bindingView.llSetGoals.setVisibility(View.VISIBLE);
				bindingView.tvTips.setText(TH.getString("app_report_month_tips", String.valueOf(mDay30Bean.achieved_count)));
				bindingView.llSetGoals.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mainViewModel.isShowSetGoals.setValue(true);
					}
				});
			} else if (mDay30Bean.achieved_count >= 2) {
				bindingView.llReach.setVisibility(View.VISIBLE);
				bindingView.tvTips2.setText(TH.getString("app_report_month_tips", String.valueOf(mDay30Bean.achieved_count)));
				bindingView.ivReachClose.setOnClickListener(v -> bindingView.llReach.setVisibility(View.GONE));
				bindingView.llReach.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Uses the count captured from this load, not a later one.
						showNewGoalPopup(mDay30Bean.achieved_count);
					}
				});
			}
			// Scheme dates combine the shown year with the month returned in the data.
			int curYear = showYear;
			int month = mDay30Bean.month;
			// Keyed by each calendar's toString, so a later entry for the same day replaces an
			// earlier one.
			Map<String, Calendar> map = new HashMap<>();
			for (Day30Bean.DayBean dayBean : mDay30Bean.list) {
				// The rate becomes the calendar's scheme text, and the date string goes into the
				// single Scheme that onCalendarSelect reads back.
				Calendar schemeCalendar = getSchemeCalendar(curYear, month, dayBean.day, dayBean.rate, dayBean.date);
				map.put(schemeCalendar.toString(), schemeCalendar);
			}
			mCalendarView.setSchemeDate(map);
			// The month totals are copied into a Day7Bean because the summary view is filled from
			// that type; step_count takes the month total.
			Day7Bean day7Bean = new Day7Bean();
			day7Bean.now_kcal = mDay30Bean.now_kcal;
			day7Bean.now_km = mDay30Bean.now_km;
			day7Bean.now_floor = mDay30Bean.now_floor;
			day7Bean.now_hour = mDay30Bean.now_hour;
			day7Bean.rate_kcal = mDay30Bean.rate_kcal;
			day7Bean.rate_km = mDay30Bean.rate_km;
			day7Bean.rate_floor = mDay30Bean.rate_floor;
			day7Bean.rate_hour = mDay30Bean.rate_hour;
			day7Bean.step_count = mDay30Bean.step_count_month;
			bindingView.myStepInfoView.initData(day7Bean);
			bindingView.myStepInfoView.setStep(day7Bean.step_count);
		});
		mainViewModel.stepCount.observe(getViewLifecycleOwner(), integer -> {
			// The live count replaces the shown figure only while the selected day is today.
			if (ifSelected && isToday())
				bindingView.myStepInfoView.setStep(integer);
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

	/**
	 * Builds a Calendar from the calendar view's current date and compares it with the selected
	 * one by Calendar.equals.
	 */
	private boolean isToday() {
		Calendar calendar = new Calendar();
		calendar.setYear(mCalendarView.getCurYear());
		calendar.setMonth(mCalendarView.getCurMonth());
		calendar.setDay(mCalendarView.getCurDay());
		return calendar.equals(mCalendarView.getSelectedCalendar());
	}

	//显示设置下一阶功能引导
	private void showNewGoalPopup(int reachDays) {
		// Fetches the current goal and offers to raise it. Confirming sends goal + 1000 (8000
		// becomes 9000), then sets isHideNewGoalsTips, which this fragment's observer uses to hide
		// the reach banner.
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

	private void initCalendar() {
		mCalendarView = bindingView.calendarView;
		mCalendarView.setOnCalendarSelectListener(this);
		//年份变化
		mCalendarView.setOnYearChangeListener(this);
		//月份变化
		mCalendarView.setOnMonthChangeListener(this);
		//设置不可滚动
		mCalendarView.setMonthViewScrollable(false);
		bindingView.ivPre.setOnClickListener(this);
		bindingView.ivNext.setOnClickListener(this);

		// Called directly for the first month, since the listener has not fired yet.
		onMonthChange(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
	}

	private void setMonth(int month) {
		// The localized string holds the month names separated by commas; month is 1-based, so
		// March (3) reads split[2].
		String months = TH.getString("app_common_months");
		String[] split = months.split(",");
		bindingView.tvMonth.setText(split[month - 1]);
	}

	@Override
	public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
		ifSelected = true;
		showLoadingDialog();
		mSelectCalendar = calendar;
		List<Calendar.Scheme> schemes = calendar.getSchemes();
		// A day with no data has no schemes; it is only marked as selected and nothing is fetched.
		if (schemes == null || schemes.size() <= 0) {
			cancelLoadingDialog();
			return;
		}
		Calendar.Scheme scheme = schemes.get(0);
		// The scheme string is the dayBean.date stored by getSchemeCalendar.
		viewModel.getStepInfo(scheme.getScheme()).observe(getViewLifecycleOwner(), stepDayBean -> {
			cancelLoadingDialog();
			if (stepDayBean == null) return;
			bindingView.myStepInfoView.initData(stepDayBean);
			// For today the live step count is shown instead of the stored daily count.
			if (isToday())
				bindingView.myStepInfoView.setStep(mainViewModel.stepCount.getValue());
			else bindingView.myStepInfoView.setStep(stepDayBean.step_count);
		});
	}

	private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int rate, String scheme) {
		com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
		calendar.setYear(year);
		calendar.setMonth(month);
		calendar.setDay(day);
		calendar.setScheme(String.valueOf(rate));
		Calendar.Scheme scheme1 = new Calendar.Scheme();
		scheme1.setScheme(scheme);
		List<Calendar.Scheme> schemes = new ArrayList<>();
		schemes.add(scheme1);
		calendar.setSchemes(schemes);
		return calendar;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The view model and the calendar move together, so the data month matches the month
			// shown.
			case R.id.iv_pre:
				showLoadingDialog();
				viewModel.loadPrev();
				mCalendarView.scrollToPre();
				break;
			case R.id.iv_next:
				showLoadingDialog();
				viewModel.loadNext();
				mCalendarView.scrollToNext();
				break;
		}
	}

	@Override
	public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

	}

	@Override
	public void onYearChange(int year) {

	}

	@Override
	public void onMonthChange(int year, int month) {
		showYear = year;
		int curYear = mCalendarView.getCurYear();
		int curMonth = mCalendarView.getCurMonth();
		// When the shown month is the calendar's current month, next is disabled and its icon
		// changes, so paging stops at the present.
		if (curYear == year && curMonth == month) {
			bindingView.ivNext.setEnabled(false);
			bindingView.ivNext.setImageResource(R.mipmap.report_icon_arrow_down);
		} else {
			bindingView.ivNext.setEnabled(true);
			bindingView.ivNext.setImageResource(R.mipmap.report_icon_arrow_up_right);
		}
		setMonth(month);
	}
}
