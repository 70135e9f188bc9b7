package com.garlafen.hegs.fragment.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.adapter.ReportPagerAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.databinding.FragmentReportBinding;
import com.garlafen.hegs.dialog.popup.DateSelectionPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.SetGoalsDialogPopup;
import com.garlafen.hegs.fragment.report.MonthFragment;
import com.garlafen.hegs.fragment.report.TodayFragment;
import com.garlafen.hegs.fragment.report.TopFragment;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ReportFragment extends BaseFragment<ReportViewModel, FragmentReportBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * see, and it carries the date and goal signals between them.
     */
    private MainViewModel mainViewModel;

    /**
     * Created only once, in createPopup. It must exist before the rank arrow or close icon is
     * tapped.
     */
    private BasePopupView dateSelectionPopup;

    /**
     * Order matters: list index is the pager position and must match the title order in mDataList.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);

    /**
     * Tab titles in the same order as mFragments: today, month, top.
     */
    private List<String> mDataList;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        //初始化标题
        initTab();
        initFragmentList();
        createPopup();

        ImmersionBar.setStatusBarView(this, bindingView.vTp);

        bindingView.setLifecycleOwner(this);
        bindingView.viewpager.setAdapter(new ReportPagerAdapter(getChildFragmentManager(), mFragments, null));
        // With three pages the limit is 2, so every page stays alive and switching tabs never
        // recreates one.
        bindingView.viewpager.setOffscreenPageLimit(mFragments.size() - 1);
        bindingView.viewpager.addOnPageChangeListener(this);
        initListen();

        onObserveViewModel();

        // The flag is written as soon as the popup is shown, whether or not the user saves goals,
        // so the automatic prompt appears only once for this stored preference.
        if (!SPUtils.getBoolean("first_report", false)) {
            showGoalPopup();
            SPUtils.putBoolean("first_report", true);
        }
    }

    private void onObserveViewModel() {
        mainViewModel.isShowSetGoals.observe(getViewLifecycleOwner(), aBoolean -> {
            // Only a true value opens the popup; false is ignored.
            if (aBoolean)
                showGoalPopup();
        });
    }

    private void showGoalPopup() {
        SetGoalsDialogPopup popup = new SetGoalsDialogPopup(getContext());
        // Each confirm observes a new LiveData from setGoalsInfo. The result value is not
        // inspected, so any emission tells the shared model to hide the goal tips and closes the
        // popup.
        popup.setListen(bean -> viewModel.setGoalsInfo(bean).observe(getViewLifecycleOwner(), result -> {
            mainViewModel.isHideGoalsTips.setValue(true);
            popup.dismiss();
        }));
        PopupManager.toggle(popup);
    }

    private void initListen() {
        bindingView.ivSetup.setOnClickListener(v -> {
            showGoalPopup();
        });

        bindingView.tvRankArrow.setOnClickListener(v -> {

            // Opening the picker swaps the rank arrow for the close icon.
            dateSelectionPopup.show();
            switchCalendar(true);

        });
        bindingView.ivClose.setOnClickListener(v -> {

            // Dismissing also fires onDismiss, which calls switchCalendar(false) again; that has
            // no further effect.
            dateSelectionPopup.dismiss();
            switchCalendar(false);

        });
    }

    private void createPopup() {
        // The guard keeps one popup instance, so the listener and anchor are set up once.
        if (dateSelectionPopup == null) {
            DateSelectionPopup dateSelectionPopupView = new DateSelectionPopup(getContext());
            dateSelectionPopupView.setCalendarSelectListener(calendar -> {
                // The label shows the localized "today" text for the current day. Otherwise it
                // shows day/month, for example day 5 of month 3 gives "5/3".
                if (calendar.isCurrentDay()) {
                    bindingView.tvRankArrow.setText(TH.getString("app_report_tab_today"));
                } else {
                    bindingView.tvRankArrow.setText(calendar.getDay() + "/" + calendar.getMonth());
                }
                // The selected date is published on the shared topCalendar for its observers.
                mainViewModel.topCalendar.setValue(calendar);
            });

            // Anchored below llTop and opening downward. The dismiss callback restores the header
            // icons however the popup is closed, not only through ivClose.
            dateSelectionPopup = new XPopup.Builder(getContext())
                    .atView(bindingView.llTop)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            switchCalendar(false);
                        }
                    })
                    .asCustom(dateSelectionPopupView);
        }
    }

    private void initTab() {
        mDataList = new ArrayList<>();
        mDataList.add(TH.getString("app_report_tab_today"));
        mDataList.add(TH.getString("app_report_tab_month"));
        mDataList.add(TH.getString("app_report_tab_top"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout, and the TextView is captured by the listeners
                // below so they style only this tab.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_pager_title, null);
                final TextView titleText = customLayout.findViewById(R.id.title);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: white, bold, 22sp. Deselected tab: report_tab_unselect
                        // color, normal weight, 16sp.
                        titleText.setTextColor(0xFFFFFFFF);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.report_tab_unselect));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale moves linearly from 1.1 to 0.9 as the tab is left: leavePercent 0
                        // gives 1.1, 0.5 gives 1.0, and 1 gives 0.9.
                        titleText.setScaleX(1.1f + leavePercent * (0.9f - 1.1f));
                        titleText.setScaleY(1.1f + leavePercent * (0.9f - 1.1f));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // This is the mirror of onLeave, so enterPercent 0 gives 0.9, 0.5 gives
                        // 1.0, and 1 gives 1.1.
                        titleText.setScaleX(0.9f + enterPercent * (1.1f - 0.9f));
                        titleText.setScaleY(0.9f + enterPercent * (1.1f - 0.9f));
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured from getTitleView, so each title
                        // jumps to its own page.
                        bindingView.viewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 16dp line with 2dp rounded corners, whatever the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(0xFFFFFFFF);
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        bindingView.tablayout.setNavigator(commonNavigator);
        // Keeps the indicator and title scaling in step with pager scrolls and selections.
        ViewPagerHelper.bind(bindingView.tablayout, bindingView.viewpager);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_report;
    }

    private void initFragmentList() {
        // Clearing first stops a second call from adding duplicate pages.
        mFragments.clear();
        mFragments.add(new TodayFragment());
        mFragments.add(new MonthFragment());
        mFragments.add(new TopFragment());
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 2 is the top page, which hides the goal setup icon. This is not called for the
        // initial page, so the icon starts with the layout's visibility.
        bindingView.ivSetup.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void switchCalendar(boolean isShow) {
        // Exactly one of the close icon and rank arrow is visible, and that shows whether the
        // picker is open.
        if (isShow) {
            bindingView.ivClose.setVisibility(View.VISIBLE);
            bindingView.tvRankArrow.setVisibility(View.GONE);
        } else {
            bindingView.ivClose.setVisibility(View.GONE);
            bindingView.tvRankArrow.setVisibility(View.VISIBLE);
        }
    }
}
