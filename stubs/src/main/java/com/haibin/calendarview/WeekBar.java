// Stand-in for CalendarView (com.haibin.calendarview): the row of weekday names above the month.
// Subclasses add their own TextViews; the calendar calls onWeekStartChange(1) (weeks start on Sunday).
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Used directly, the library's WeekBar inflates seven weekday labels; this stub adds no children,
 * so the setters reach only TextViews a subclass adds.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void onWeekStartChange(int weekStart) {
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /** Size in px. */
    public void setTextSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
