/*
 * Shows step history as rows of per-day progress bars. Each outer row builds its own grid, with
 * one column per day it holds, and each day cell shows that day's rate, step count and name. The
 * day whose date equals the value from setDateToday is highlighted, and its count follows the
 * shared stepCount LiveData instead of the stored value; if setDateToday is never called, no day
 * matches.
 */
package com.garlafen.hegs.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.databinding.ReportTodayHistogramDayItemBinding;
import com.garlafen.hegs.databinding.ReportTodayHistogramItemBinding;
import com.garlafen.hegs.utils.LogUtils;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public class ReportTodayHistogramAdapter extends BaseByRecyclerViewAdapter<Day7Bean, ReportTodayHistogramAdapter.LinearHolder> {

    /**
     * Today's live step count; it is observed with lifecycleOwner, so updates stop once that owner
     * is destroyed.
     */
    private final MutableLiveData<Integer> stepCount;
    private final LifecycleOwner lifecycleOwner;
    private String dateToday;

    public ReportTodayHistogramAdapter(MutableLiveData<Integer> stepCount, LifecycleOwner lifecycleOwner) {
        this.stepCount = stepCount;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setDateToday(String dateToday) {
        this.dateToday = dateToday;
    }

    /**
     * Holds only the adapter of the most recently bound row, because each bind replaces it.
     */
    private ReportTodayHistogramItemAdapter adapter;

    @Override
    public LinearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinearHolder(parent, R.layout.report_today_histogram_item);
    }

    public class LinearHolder extends BaseBindingHolder<Day7Bean, ReportTodayHistogramItemBinding> {

        public LinearHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, Day7Bean bean, int position) {
            adapter = new ReportTodayHistogramItemAdapter();
            // The column count equals bean.list.size(), so all of a row's days sit on one line;
            // for example, 7 days give 7 equal columns. bean.list must be non-empty, because
            // GridLayoutManager rejects a span count below 1.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getByRecyclerView().getContext(), bean.list.size(), GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            binding.recyclerView.setAdapter(adapter);
            adapter.setNewData(bean.list);
        }
    }

    private class ReportTodayHistogramItemAdapter extends BaseBindingAdapter<Day7Bean.DayBean, ReportTodayHistogramDayItemBinding> {

        public ReportTodayHistogramItemAdapter() {
            super(R.layout.report_today_histogram_day_item);
        }

        @Override
        protected void bindView(BaseBindingHolder holder, Day7Bean.DayBean bean, ReportTodayHistogramDayItemBinding binding, int position) {
            // bean.date must be non-null because it is the receiver of equals; a null dateToday
            // simply matches no day.
            final boolean isToday = bean.date.equals(dateToday);
            binding.ivToday.setVisibility(isToday ? View.VISIBLE : View.INVISIBLE);
            binding.progressBar.setProgress(bean.rate);
            if (isToday) {
                // LiveData delivers the current value at once if the owner is at least started,
                // then each later change until the owner is destroyed.
                stepCount.observe(lifecycleOwner, len -> {
                    LogUtils.d("今日步数更新" + len);
                    binding.tvStepCount.setText(String.valueOf(len));
                });
            } else {
                binding.tvStepCount.setText(String.valueOf(bean.step_count));
            }
            binding.tvStepCount.setTextColor(isToday ? Color.parseColor("#FF511E") : Color.parseColor("#999999"));
            binding.tvName.setText(bean.name);
            binding.tvName.setTextColor(isToday ? Color.parseColor("#FF511E") : Color.parseColor("#999999"));
            // Stars appear only at a rate of 100 or more; for example, 99 hides them and 100 shows
            // them.
            binding.ivStars.setVisibility(bean.rate < 100 ? View.GONE : View.VISIBLE);
        }
    }
}
