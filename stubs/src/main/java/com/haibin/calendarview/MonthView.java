// Stand-in for CalendarView (com.haibin.calendarview): draws one month as a 7-column grid (weeks
// start on Sunday; only the month's own days are drawn). For each day it calls onDrawSelected
// (selected day), onDrawScheme (day with a scheme, unless onDrawSelected returned false) and
// onDrawText. A tap on a day selects it through the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's default mode, which fills six rows that include the adjacent months' days,
 * the grid here has only as many rows as this month needs.
 */
public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint();
    protected Paint mSelectTextPaint = textPaint();
    protected Paint mSchemeTextPaint = textPaint();
    protected Paint mSchemePaint = fillPaint();
    protected Paint mSelectedPaint = fillPaint();

    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        setClickable(true);
    }

    private Paint textPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * getContextDensity());
        return p;
    }

    private static Paint fillPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    private float getContextDensity() {
        return getContext() == null ? 1f : getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Return true to have onDrawScheme drawn for a selected day that has a scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int firstOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendarView.showYear, calendarView.showMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int rows() {
        return (firstOffset() + CalendarView.daysInMonth(calendarView.showYear, calendarView.showMonth) + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        mItemHeight = calendarView == null ? mItemWidth : calendarView.itemHeight;
        int rows = calendarView == null ? 6 : rows();
        setMeasuredDimension(width, rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null || mItemWidth <= 0) {
            return;
        }
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        int offset = firstOffset();
        int days = CalendarView.daysInMonth(calendarView.showYear, calendarView.showMonth);
        Calendar selected = calendarView.getSelectedCalendar();
        for (int d = 1; d <= days; d++) {
            int index = offset + d - 1;
            int x = (index % 7) * mItemWidth;
            int y = (index / 7) * mItemHeight;
            Calendar calendar = calendarView.dayOf(calendarView.showYear, calendarView.showMonth, d);
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(selected);
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift selects a day; there is no long press as with the library's
        // OnCalendarLongClickListener.
        if (event.getAction() == MotionEvent.ACTION_UP && calendarView != null && mItemWidth > 0 && mItemHeight > 0) {
            int col = (int) (event.getX() / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            int day = row * 7 + Math.min(col, 6) - firstOffset() + 1;
            if (day >= 1 && day <= CalendarView.daysInMonth(calendarView.showYear, calendarView.showMonth)) {
                calendarView.onDayClick(day);
            }
        }
        return super.onTouchEvent(event);
    }
}
