/*
 * Shows a two-tab ranking screen: a tab strip built with MagicIndicator's CommonNavigator sits
 * above a ViewPager holding two TopListFragment pages, with the friends ranking first and the
 * overall ranking second. onActivityCreated builds the titles and navigator, fills the fragment
 * list, then attaches the pager adapter and registers this class as the page-change listener.
 * ViewPagerHelper ties the strip to the pager, so swipes move the indicator, and tapping a title
 * sets the pager's current item. The invite row shows only while the first page is selected, and
 * its button opens InviteFriendsActivity.
 */
package com.garlafen.hegs.fragment.report;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.adapter.ReportPagerAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.databinding.FragmentReportTopBinding;
import com.garlafen.hegs.viewmodel.NoViewModel;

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

public class TopFragment extends BaseFragment<NoViewModel, FragmentReportTopBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Tab titles in display order; index i labels pager page i, so this order must match
     * mFragments.
     */
    private List<String> mDataList;
    /**
     * Pager pages, in the same order as mDataList; the list is cleared before refilling so a
     * repeated setup does not append duplicate pages.
     */
    private ArrayList<Fragment> mFragments =  new ArrayList<>(2);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initTab();
        initFragmentList();

        bindingView.setLifecycleOwner(this);
        // The adapter is built only after initFragmentList has put both pages into mFragments.
        bindingView.viewpager.setAdapter(new ReportPagerAdapter(getChildFragmentManager(), mFragments, null));
        // Lets onPageSelected show or hide the invite row as the user swipes or taps a tab.
        bindingView.viewpager.addOnPageChangeListener(this);
        
        initListener();
    }

    private void initListener() {
        bindingView.tvInvite.setOnClickListener(v-> InviteFriendsActivity.go(activity));
    }

    private void initFragmentList() {
        mFragments.clear();
        mFragments.add(TopListFragment.newInstant(TopListFragment.TOP_FRIEND));
        mFragments.add(TopListFragment.newInstant(TopListFragment.TOP_TOTAL));
    }

    private void initTab() {
        mDataList = new ArrayList<>();
        // 最先出现的在左边
        mDataList.add(TH.getString("app_report_top_friends"));
        mDataList.add(TH.getString("app_report_top_ranking"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode lets the navigator fit the titles to the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mDataList, so a title without a matching fragment would
                // give a tab with no page.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates its own layout, and titleText_18 is captured by the listener
                // below, so the styling callbacks change only this tab's text.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_pager_title_18, null);
                final TextView titleText_18 = customLayout.findViewById(R.id.title);
                titleText_18.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab gets bold 18sp text in the report_top_step_count colour,
                        // which the indicator line also uses; onDeselected reverts to normal 15sp
                        // text in report_top_999.
                        titleText_18.setTextColor(getResources().getColor(R.color.report_top_step_count));
                        titleText_18.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleText_18.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText_18.setTextColor(getResources().getColor(R.color.report_top_999));
                        titleText_18.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText_18.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale falls linearly from 1.1 to 0.9 as the tab is left; at leavePercent
                        // 0.5 it is 1.1 - 0.2 * 0.5 = 1.0.
                        titleText_18.setScaleX(1.1f + (0.9f - 1.1f) * leavePercent);
                        titleText_18.setScaleY(1.1f + (0.9f - 1.1f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave: scale rises from 0.9 at enterPercent 0 to 1.1 at 1,
                        // so a fully entered tab is drawn 10% larger.
                        titleText_18.setScaleX(0.9f + (1.1f - 0.9f) * enterPercent);
                        titleText_18.setScaleY(0.9f + (1.1f - 0.9f) * enterPercent);
                    }
                });

                // A tap only moves the pager; the bound ViewPagerHelper and this fragment's page
                // listener then update the strip and the invite row.
                commonPagerTitleView.setOnClickListener(v -> bindingView.viewpager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 16dp width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.report_top_step_count));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        bindingView.tablayout.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the strip so the indicator and the title
        // callbacks follow swipes.
        ViewPagerHelper.bind(bindingView.tablayout, bindingView.viewpager);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_report_top;
    }

    /**
     * Scroll progress is not needed here; the strip already receives it through ViewPagerHelper.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is the friends ranking, the only page that shows the invite row.
        if(position == 0){
            bindingView.llInvite.setVisibility(View.VISIBLE);
        }else {
            bindingView.llInvite.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
