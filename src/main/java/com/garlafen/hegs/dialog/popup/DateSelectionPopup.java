/*
 * Shows a drop-down month calendar that marks days using data loaded from the server and hands a
 * tapped day to a listener before closing. Server results flow through the mDay30Bean LiveData.
 * loadData fills it, and the observer set up in onCreate turns each result into scheme markers on
 * the CalendarView and closes the loading dialog. Arrow buttons page the months, the month
 * listener keeps the title in step, and loadPrev and loadNext reuse the neighbouring month keys
 * from the last result.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.Day30Bean;
import com.garlafen.hegs.databinding.PopupReportTopDateSelectionBinding;
import com.garlafen.hegs.dialog.DialogUtils;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class DateSelectionPopup extends PartShadowPopupView implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    private PopupReportTopDateSelectionBinding binding;
    private CalendarView mCalendarView;
    /**
     * Holds the last server result; null means nothing has loaded yet or the last load failed.
     */
    public MutableLiveData<Day30Bean> mDay30Bean = new MutableLiveData<>();
    private OnCalendarSelectListener calendarSelectListener;
    private Dialog loadDialog;

    public DateSelectionPopup(@NonNull Context context) {
        super(context);
    }
    public void setCalendarSelectListener(OnCalendarSelectListener calendarSelectListener) {
        this.calendarSelectListener = calendarSelectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        mCalendarView = binding.calendarView;
        onObserveViewModel();
        // The arrows only scroll the calendar; the title then follows through onMonthChange.
        binding.ivNext.setOnClickListener(v -> {
            mCalendarView.scrollToNext();
        });
        binding.ivPre.setOnClickListener(v -> {
            mCalendarView.scrollToPre();
        });
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        int curDay = mCalendarView.getCurDay();
        setTitle(curYear, curMonth);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // Jumping to today selects it programmatically, which reaches onCalendarSelect with
        // isClick false, so it only updates the title.
        mCalendarView.scrollToCalendar(curYear, curMonth, curDay);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
    }

    /**
     * 监听事件
     */
    private void onObserveViewModel() {
        // The observer is bound to the popup's lifecycle. Every delivery, including the null
        // posted on error, closes the loading dialog.
        mDay30Bean.observe(this, day30Bean -> {
            cancelLoadingDialog();
            if (day30Bean == null) {
                return;
            }
            // The year comes from the calendar's current year, not from the data, so a month's
            // markers are always placed in the current year.
            int curYear = mCalendarView.getCurYear();
            int month = day30Bean.month;
            Map<String, Calendar> schemeDates = new HashMap<>();
            for (Day30Bean.DayBean dayBean : day30Bean.list) {
                Calendar schemeCalendar = getSchemeCalendar(curYear, month, dayBean.day, dayBean.rate, dayBean.date);
                // Markers are keyed by the Calendar string, so two entries for the same day leave
                // only the later one.
                schemeDates.put(schemeCalendar.toString(), schemeCalendar);
            }
            mCalendarView.setSchemeDate(schemeDates);
        });
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int rate, String date) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // The rate becomes the day's main scheme text, and the date string is stored as its single
        // sub-scheme.
        calendar.setScheme(String.valueOf(rate));
        Calendar.Scheme schemeBean = new Calendar.Scheme();
        schemeBean.setScheme(date);
        List<Calendar.Scheme> schemes = new ArrayList<>();
        schemes.add(schemeBean);
        calendar.setSchemes(schemes);
        return calendar;
    }

    private void setTitle(int year, int month) {
        // The localized month names are one comma-separated string, and month is 1-based, so month
        // 3 picks index 2.
        String[] months = TH.getString("app_common_months").split(",");
        binding.tvYearMonth.setText(months[month - 1] + " " + year);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        setTitle(calendar.getYear(), calendar.getMonth());
        // Only a user tap notifies the listener and closes the popup; programmatic selections only
        // retitle.
        if (isClick) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarSelect(calendar);
            }
            dismiss();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        setTitle(year, month);
    }

    public void loadPrev() {
        // These do nothing until a load has succeeded, because the previous and next month keys
        // come from the last result.
        if (mDay30Bean.getValue() != null) {
            loadData(mDay30Bean.getValue().month_prev);
        }
    }

    public void loadNext() {
        if (mDay30Bean.getValue() != null) {
            loadData(mDay30Bean.getValue().month_next);
        }
    }

    public void loadData(String month) {
        Map<String, String> params = new HashMap<>();
        params.put("month", month);
        // The parameter map is passed to EncryptHttpParams.sign before it is added to the request.
        EncryptHttpParams.sign(params);
        // RxLife delivers the result on the main thread and ties it to the content view's
        // lifecycle. Success posts the bean to the LiveData, and failure posts null and then shows
        // the error.
        RxHttp.postForm(Url.day30_list)
                .addAll(params)
                .asResponse(Day30Bean.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(day30Bean -> mDay30Bean.setValue(day30Bean), (OnError) error -> {
                    mDay30Bean.setValue(null);
                    error.show();
                });
    }

    public void showLoadingDialog() {
        // Any earlier dialog is closed first, so at most one loading dialog is tracked.
        cancelLoadingDialog();
        loadDialog = DialogUtils.createProgressDialog(getContext(), "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        // The reference is cleared only when the dialog was still showing.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_report_top_date_selection;
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar);
    }
}
