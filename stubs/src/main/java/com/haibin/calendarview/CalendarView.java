// Stand-in for CalendarView (com.haibin.calendarview): a month calendar (weekday bar + month grid).
// The grid and bar classes come from the XML attributes month_view / week_bar_view (full class
// names, made reflectively with a (Context) constructor), declared in res/values/attrs_stubs.xml
// together with calendar_height and the colours. It keeps today's date, the shown month, the
// selected day and the scheme map; a tapped day is selected and reported with isClick = true,
// scrollToCalendar reports with isClick = false, month moves report onMonthChange/onYearChange.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A LinearLayout showing one month at a time, where the library's view pages months in a ViewPager
 * and also offers week and year views.
 */
public class CalendarView extends LinearLayout {
    int showYear;
    int showMonth;
    int itemHeight;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private Calendar selected;
    private boolean monthViewScrollable = true;
    private Map<String, Calendar> schemes = new HashMap<>();
    private final MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = dayOf(curYear, curMonth, curDay);

        float density = context.getResources().getDisplayMetrics().density;
        String monthClass = null;
        String weekClass = null;
        itemHeight = (int) (56 * density);
        int selectedTheme = 0xFFF0EFF4;
        int selectedText = 0xFF333333;
        int schemeTheme = 0xFF39D4CE;
        int schemeText = 0xFF333333;
        int curMonthText = 0xFF333333;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.garlafen.hegs.R.styleable.CalendarView);
            monthClass = a.getString(com.garlafen.hegs.R.styleable.CalendarView_month_view);
            weekClass = a.getString(com.garlafen.hegs.R.styleable.CalendarView_week_bar_view);
            itemHeight = a.getDimensionPixelSize(com.garlafen.hegs.R.styleable.CalendarView_calendar_height, itemHeight);
            selectedTheme = a.getColor(com.garlafen.hegs.R.styleable.CalendarView_selected_theme_color, selectedTheme);
            selectedText = a.getColor(com.garlafen.hegs.R.styleable.CalendarView_selected_text_color, selectedText);
            schemeTheme = a.getColor(com.garlafen.hegs.R.styleable.CalendarView_scheme_theme_color, schemeTheme);
            schemeText = a.getColor(com.garlafen.hegs.R.styleable.CalendarView_scheme_text_color, schemeText);
            curMonthText = a.getColor(com.garlafen.hegs.R.styleable.CalendarView_current_month_text_color, curMonthText);
            a.recycle();
        }

        if (!TextUtils.isEmpty(weekClass)) {
            WeekBar weekBar = create(weekClass, WeekBar.class);
            if (weekBar != null) {
                addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                // Weeks always start on Sunday here; the library takes the start day from its
                // week_start_with attribute.
                weekBar.onWeekStartChange(1);
            }
        }
        MonthView mv = TextUtils.isEmpty(monthClass) ? null : create(monthClass, MonthView.class);
        monthView = mv != null ? mv : new DefaultMonthView(context);
        monthView.calendarView = this;
        monthView.mSelectedPaint.setColor(selectedTheme);
        monthView.mSelectTextPaint.setColor(selectedText);
        monthView.mSchemePaint.setColor(schemeTheme);
        monthView.mSchemeTextPaint.setColor(schemeText);
        monthView.mCurMonthTextPaint.setColor(curMonthText);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private <T> T create(String className, Class<T> type) {
        try {
            Class<?> c = Class.forName(className);
            return type.cast(c.getConstructor(Context.class).newInstance(getContext()));
        } catch (Exception e) {
            Log.e("CalendarView", "cannot create " + className, e);
            return null;
        }
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The day with its scheme from the scheme map, if any. */
    Calendar dayOf(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        Calendar scheme = schemes == null ? null : schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemes(scheme.getSchemes());
        }
        return c;
    }

    void onDayClick(int day) {
        selected = dayOf(showYear, showMonth, day);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Month swiping is not offered here; the flag is kept for callers. */
    public void setMonthViewScrollable(boolean scrollable) {
        monthViewScrollable = scrollable;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        selected = dayOf(selected.getYear(), selected.getMonth(), selected.getDay());
        monthView.invalidate();
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        selected = dayOf(year, month, day);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    /**
     * Neither this nor scrollToPre has a lower or upper bound here; the library stops at the edges
     * of its min_year to max_year range.
     */
    public void scrollToNext() {
        if (showMonth == 12) {
            showMonth(showYear + 1, 1);
        } else {
            showMonth(showYear, showMonth + 1);
        }
    }

    public void scrollToPre() {
        if (showMonth == 1) {
            showMonth(showYear - 1, 12);
        } else {
            showMonth(showYear, showMonth - 1);
        }
    }

    private void showMonth(int year, int month) {
        if (year == showYear && month == showMonth) {
            return;
        }
        boolean yearChanged = year != showYear;
        showYear = year;
        showMonth = month;
        monthView.requestLayout();
        monthView.invalidate();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called here, as this view has no date range; the library calls it when a day
         * outside its range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Used when no month_view is named: a circle on the selected day and the day numbers. */
    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y,
                    isSelected ? mSelectTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        }
    }
}
