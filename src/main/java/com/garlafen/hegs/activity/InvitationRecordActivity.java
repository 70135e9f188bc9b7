/*
 * Shows invited friends in two swipeable pages, succeeded and awaiting activation, under a tab
 * bar. The titles list and the fragments list are built in the same order, so tab i, title i and
 * page i always match. The tab bar and the ViewPager stay in step both ways: a tab click sets the
 * page, and ViewPagerHelper.bind makes the indicator follow swipes.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.adapter.ReportPagerAdapter;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityInvitationRecordBinding;
import com.garlafen.hegs.fragment.InvitationRecordFragment;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.NoViewModel;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Invited friends in two tabs: invitations that succeeded and those still waiting for activation.
 */
public class InvitationRecordActivity extends SimplyBaseActivity<NoViewModel, ActivityInvitationRecordBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, InvitationRecordActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_invitation_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        bindingView.back.setOnClickListener(v -> onBackPressed());
        bindingView.tvTitle.setText(TH.getString("app_invitation_record_title"));

        List<String> titles = new ArrayList<>();
        titles.add(TH.getString("app_invitation_record_succeed"));
        titles.add(TH.getString("app_invitation_record_activated"));
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment's constant tells it which kind of invitation to list. This order must stay
        // the same as the titles above.
        fragments.add(InvitationRecordFragment.newInstant(InvitationRecordFragment.INVITATION_SUCCESS));
        fragments.add(InvitationRecordFragment.newInstant(InvitationRecordFragment.INVITATION_ACTIVATED));

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly over the bar's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so adding a tab means adding both a title and a
                // fragment.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setNormalColor(Color.parseColor("#999999"));
                // The selected title uses the same color as the indicator line below it.
                view.setSelectedColor(Color.parseColor("#5EB5B2"));
                view.setTextSize(16f);
                view.setText(titles.get(index));
                // index is captured per title, so each title switches the pager to its own page.
                view.setOnClickListener(v -> bindingView.viewpager.setCurrentItem(index));
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#5EB5B2"));
                return indicator;
            }
        });
        bindingView.tablayout.setNavigator(navigator);
        // ReportPagerAdapter gets the same titles list, which keeps page titles in step with the
        // tab bar.
        bindingView.viewpager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Forwards the pager's scroll and page-selection events to the tab bar, so the indicator
        // line tracks swipes.
        ViewPagerHelper.bind(bindingView.tablayout, bindingView.viewpager);
    }
}
