/*
 * Month grid variant that marks only the selection. onDrawSelected fills a disc in the library's
 * selected paint behind the selected day, and onDrawText writes that day's number in the selected
 * text paint. Every other day gets a thin grey ring and current-month text. Scheme data is
 * ignored: onDrawScheme is empty and hasScheme is never read.
 */
package com.garlafen.hegs.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ProgressSelectMonthView extends MonthView {

    private Paint mNoneProgressPaint;
    private int mRadius;


    public ProgressSelectMonthView(Context context) {
        super(context);

        mNoneProgressPaint = new Paint();
        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);//设置空心
        // A 1 dp ring, half the width of the rings in ProgressMonthView.
        mNoneProgressPaint.setStrokeWidth(dipToPx(context, 1));//设置线宽
        mNoneProgressPaint.setColor(Color.parseColor("#F0EFF4"));//设置颜色

    }

    @Override
    protected void onPreviewHook() {
        // Same radius as ProgressMonthView: four elevenths of the smaller cell side, after integer
        // division.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                  boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The disc is centred on the cell, matching the centre used for text in onDrawText.
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int baselineX = x + mItemWidth / 2;
        int baselineY = y + mItemHeight / 2;
        if(isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), baselineX, mTextBaseLine + y,
                    mSelectTextPaint);
        }else{
            // Unselected days get only an outline ring, so the selected disc stands out.
            canvas.drawCircle(baselineX, baselineY, mRadius, mNoneProgressPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), baselineX, mTextBaseLine + y,
                    mCurMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Rounds to the nearest pixel, as in ProgressMonthView.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
