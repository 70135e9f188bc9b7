/*
 * Shows a step count and a horizontally snapping two-page carousel of progress widgets built from
 * a Day7Bean, with an indicator that follows the visible page. initData turns the bean into page
 * models, each an Item holding up to three ItemInfo, and hands them to the inner adapter, whose
 * bindView fills one slot per ItemInfo. updateFloor reuses the stored bean and rebuilds every page
 * through initData. The scroll listener added in initRecycleView moves the indicator.
 */
package com.garlafen.hegs.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.databinding.FragmentReportTodayTopCountBinding;
import com.garlafen.hegs.databinding.ItemMyStepInfoProgressBinding;

import java.util.ArrayList;
import java.util.List;

public class MyStepInfoView extends FrameLayout {
    /**
     * Inflated once in init; all child views are reached through it.
     */
    private FragmentReportTodayTopCountBinding binding;

    public Day7Bean getDay7Bean() {
        return day7Bean;
    }

    private Day7Bean day7Bean;

    public MyStepInfoView(Context context) {
        this(context, null);
    }

    public MyStepInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyStepInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is false and the root is added by hand, so it becomes the single child of
        // this FrameLayout.
        binding = FragmentReportTodayTopCountBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        initRecycleView();
    }

    public void setStep(Integer step) {
        // A null step shows 0.
        step = step == null ? 0:step;
        binding.tvStepCount.setText(String.valueOf(step));
    }

    /**
     * Rebuilds every page and replaces the adapter's data; the bean is kept so updateFloor can
     * call this again. The first page holds kcal, km and time, the second only floor, so the
     * indicator count is always 2.
     */
    public void initData(Day7Bean bean) {
        day7Bean = bean;
        List<Item> datas = new ArrayList<>();
        Item firstPage = new Item();
        ItemInfo kcalInfo = new ItemInfo();
        kcalInfo.icon = R.mipmap.report_icon_hot;
        // Each progressColor is {start, end, transparent}, with colour set 1 for kcal, 2 for km, 3
        // for time and 4 for floor.
        kcalInfo.progressColor = new int[]{getResources().getColor(R.color.report_today_arc_start_1), getResources().getColor(R.color.report_today_arc_end_1), Color.TRANSPARENT};
        kcalInfo.progress = bean.rate_kcal;
        kcalInfo.value = bean.now_kcal;
        kcalInfo.name = TH.getString("app_report_kcal");
        ItemInfo kmInfo = new ItemInfo();
        kmInfo.icon = R.mipmap.report_icon_km;
        kmInfo.progressColor = new int[]{getResources().getColor(R.color.report_today_arc_start_2), getResources().getColor(R.color.report_today_arc_end_2), Color.TRANSPARENT};
        kmInfo.progress = bean.rate_km;
        kmInfo.value = bean.now_km;
        kmInfo.name = TH.getString("app_report_km");
        ItemInfo floorInfo = new ItemInfo();
        floorInfo.icon = R.mipmap.report_icon_floor;
        floorInfo.progressColor = new int[]{getResources().getColor(R.color.report_today_arc_start_4), getResources().getColor(R.color.report_today_arc_end_4), Color.TRANSPARENT};
        floorInfo.progress = bean.rate_floor;
        floorInfo.value = bean.now_floor;
        // The floor slot gets no unit text.
        floorInfo.name = "";
        ItemInfo timeInfo = new ItemInfo();
        timeInfo.icon = R.mipmap.report_icon_times;
        timeInfo.progressColor = new int[]{getResources().getColor(R.color.report_today_arc_start_3), getResources().getColor(R.color.report_today_arc_end_3), Color.TRANSPARENT};
        timeInfo.progress = bean.rate_hour;
        timeInfo.value = bean.now_hour;
        timeInfo.name = TH.getString("app_report_times");
        firstPage.infos.add(kcalInfo);
        firstPage.infos.add(kmInfo);
        // timeInfo is added third even though it is built after floorInfo, so the first page reads
        // kcal, km, time.
        firstPage.infos.add(timeInfo);
        Item floorPage = new Item();
        floorPage.infos.add(floorInfo);
        datas.add(firstPage);
        datas.add(floorPage);
        adapter.setNewData(datas);
        binding.indicator.setCount(datas.size());
    }

    /**
     * Does nothing until initData has stored a bean. Otherwise it writes the count into that same
     * bean object, so the caller's reference sees the change, and rebuilds both pages.
     */
    public void updateFloor(int count) {
        if (day7Bean != null) {
            day7Bean.now_floor = String.valueOf(count);
            initData(day7Bean);
        }
    }


    private void initRecycleView() {
        adapter = new MyStepInfoProgressAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // LinearSnapHelper settles the item nearest the centre after a drag or fling, so the list
        // moves page by page.
        new LinearSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates when scrolling stops or a drag begins, but not while settling.
                // findFirstVisibleItemPosition gives the leftmost page that is partly visible, or
                // -1 (RecyclerView.NO_POSITION) when nothing is laid out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        binding.indicator.setSelection(linearLayoutManager.findFirstVisibleItemPosition());
                    }
                }
            }
        });
    }

    private MyStepInfoProgressAdapter adapter;

    /**
     * Data for one slot: progress is the bean's rate_* int, value the now_* string, and icon a
     * mipmap id.
     */
    private class ItemInfo {
        public String name;
        public String value;
        public int icon;
        public int[] progressColor;
        public int progress;
    }

    /**
     * One carousel page; bindView shows at most its first three infos, in slots fl1, fl2 and fl3
     * by index.
     */
    private class Item {
        public List<ItemInfo> infos = new ArrayList<>();
    }

    private class MyStepInfoProgressAdapter extends BaseBindingAdapter<Item, ItemMyStepInfoProgressBinding> {
        public MyStepInfoProgressAdapter() {
            super(R.layout.item_my_step_info_progress);
        }

        @Override
        protected void bindView(BaseBindingHolder helper, Item item, ItemMyStepInfoProgressBinding itemBinding, int position) {
            // All three slots are hidden first because holders are recycled: the one-slot floor
            // page bound into a holder that showed three would otherwise keep two stale slots.
            // INVISIBLE keeps their space, so the shown slots do not shift.
            itemBinding.fl1.setVisibility(View.INVISIBLE);
            itemBinding.fl2.setVisibility(View.INVISIBLE);
            itemBinding.fl3.setVisibility(View.INVISIBLE);

            for (int i = 0; i < item.infos.size(); i++) {
                ItemInfo info = item.infos.get(i);
                switch (i) {
                    case 0:
                        itemBinding.fl1.setVisibility(View.VISIBLE);
                        itemBinding.socProgress1.setProgressColor(info.progressColor);
                        itemBinding.socProgress1.setCoreImage(info.icon);
                        itemBinding.socProgress1.setProgress(info.progress, true);
                        itemBinding.tvUnit1.setText(info.name);
                        itemBinding.tvValue1.setText(info.value);
                        break;
                    case 1:
                        itemBinding.fl2.setVisibility(View.VISIBLE);
                        itemBinding.socProgress2.setProgressColor(info.progressColor);
                        itemBinding.socProgress2.setCoreImage(info.icon);
                        itemBinding.socProgress2.setProgress(info.progress, true);
                        itemBinding.tvUnit2.setText(info.name);
                        itemBinding.tvValue2.setText(info.value);
                        break;
                    case 2:
                        itemBinding.fl3.setVisibility(View.VISIBLE);
                        itemBinding.socProgress3.setProgressColor(info.progressColor);
                        itemBinding.socProgress3.setCoreImage(info.icon);
                        itemBinding.socProgress3.setProgress(info.progress, true);
                        itemBinding.tvUnit3.setText(info.name);
                        itemBinding.tvValue3.setText(info.value);
                        break;
                }
            }

        }

    }
}
