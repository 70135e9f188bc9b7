/*
 * Shows a centered popup with two tabs, draw records and earnings, for one invite_assist_id.
 * initTab builds a MagicIndicator CommonNavigator whose titles grow and bold when selected and
 * links it to the ViewPager. initFragmentList creates one fragment per tab, which a
 * ReportPagerAdapter on the activity's support fragment manager displays. Tab titles and fragments
 * correspond by position, so both lists must stay in the same order.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.adapter.ReportPagerAdapter;
import com.garlafen.hegs.databinding.PopupAssistDrawRecordBinding;
import com.garlafen.hegs.fragment.AssistDrawRecordFragment;
import com.garlafen.hegs.fragment.AssistRecordFragment;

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

public class AssistDrawRecordPopup extends CenterPopupView {
    private AppCompatActivity activity;
    private String invite_assist_id;
    private List<String> mDataList;
    private PopupAssistDrawRecordBinding binding;
    /**
     * One fragment per tab, in title order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);

    public AssistDrawRecordPopup(AppCompatActivity activity, String invite_assist_id) {
        super(activity);
        this.activity = activity;
        this.invite_assist_id = invite_assist_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(view -> dismiss());
        // The navigator is bound to the pager before the fragments and adapter are set.
        initTab();
        initFragmentList();
        ReportPagerAdapter adapter = new ReportPagerAdapter(activity.getSupportFragmentManager(), mFragments, null);
        binding.viewpager.setAdapter(adapter);
    }

    private void initTab() {
        mDataList = new ArrayList<>();
        mDataList.add(TH.getString("app_assist_record_titles_draw"));
        mDataList.add(TH.getString("app_assist_record_titles_earning"));
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_pager_title_18, null);
                final TextView titleText = customLayout.findViewById(R.id.title);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#DC462B"));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_333));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale shrinks linearly from 1.1 to 0.9 as the title is left;
                        // leavePercent 0.5 gives 1.0.
                        titleText.setScaleX(1.1f + (0.9f - 1.1f) * leavePercent);
                        titleText.setScaleY(1.1f + (0.9f - 1.1f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Scale grows linearly from 0.9 to 1.1; enterPercent 0.25 gives 0.95.
                        titleText.setScaleX(0.9f + (1.1f - 0.9f) * enterPercent);
                        titleText.setScaleY(0.9f + (1.1f - 0.9f) * enterPercent);
                    }
                });
                // Tapping a title moves the pager to that tab.
                commonPagerTitleView.setOnClickListener(view -> binding.viewpager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 15dp width set below, with 2dp
                // rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#DC462B"));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }

        });
        binding.tablayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the navigator.
        ViewPagerHelper.bind(binding.tablayout, binding.viewpager);
    }

    private void initFragmentList() {
        // Clearing first keeps exactly two entries, even if this method runs again.
        mFragments.clear();
        mFragments.add(AssistDrawRecordFragment.newInstant(invite_assist_id));
        mFragments.add(AssistRecordFragment.newInstant(invite_assist_id));
    }

    @Override
    protected List<String> getInternalFragmentNames() {
        // 添加所有内部用的fragment的名字
        List<String> names = new ArrayList<>();
        // Entries match the simple class names of the fragments built in initFragmentList, so a
        // new tab fragment needs its name added here.
        names.add("AssistDrawRecordFragment");
        names.add("AssistRecordFragment");
        return names;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_draw_record;
    }
}
