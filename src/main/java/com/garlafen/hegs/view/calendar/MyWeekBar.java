/*
 * Week header for the calendar library. It inflates a layout whose children are day-name
 * TextViews, styles them in grey 10sp text on a background with rounded top corners, and relabels
 * each child whenever the week start changes. Labels come from one comma-separated string, fetched
 * through TH.
 */
package com.garlafen.hegs.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.utils.DensityUtil;

public class MyWeekBar extends WeekBar {

    public MyWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_week_bar_layout, this, true);
        setBackground(context.getResources().getDrawable(R.drawable.bg_calendar_cornel_top_10));
        setTextColor(Color.parseColor("#999999"));
        // Text size is converted from sp to px for the WeekBar.
        setTextSize((int) DensityUtil.sp2px(10));

    }

    /**
     * @param weekStart 星期开始
     */
    @Override
    protected void onWeekStartChange(int weekStart) {
        // Each child must be a TextView, or the cast throws.
        for (int i = 0; i < this.getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    /**
     * Expects seven comma-separated names. With weekStart 1 the list is used as is. With 2 it
     * shifts one forward and wraps 6 to 0, so column 0 shows weeks[1]. Any other value shifts one
     * back and wraps 0 to 6, so column 0 shows weeks[6].
     */
    private String getWeekString(int position, int weekStart) {
        String weekStrings = TH.getString("app_common_weeks");
        String[] weeks = weekStrings.split(",");
        if (weekStart == 1) {
            return weeks[position];
        }else if(weekStart==2){
            return weeks[position == 6 ? 0 : position + 1];
        }else{
            return weeks[position == 0 ? 6 : position - 1];
        }
    }

}
