/*
 * Month grid for the calendar library that shows each day's scheme as a completion ring.
 * Everything is drawn in onDrawText. The selected day gets an amber disc with a star icon. A
 * scheme parsed as 1–99 gets a teal arc for that share of the circle, a grey arc for the rest and
 * the day number. A scheme of 100 or more gets a teal disc with the star. Any other day gets a
 * disc in the library's selected paint with the day number. onDrawSelected and onDrawScheme draw
 * nothing.
 */
package com.garlafen.hegs.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.garlafen.hegs.R;

public class ProgressMonthView extends MonthView {

    /**
     * Paint for the teal completed part of the ring.
     */
    private Paint mProgressPaint;
    private Bitmap iconBitmap;
    /**
     * Paint for the grey remaining part of the ring.
     */
    private Paint mNoneProgressPaint;
    private int mRadius;


    public ProgressMonthView(Context context) {
        super(context);
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);//设置空心
        mProgressPaint.setStrokeWidth(dipToPx(context, 2));//设置线宽
        mProgressPaint.setColor(Color.parseColor("#39D4CE"));//设置颜色

        mNoneProgressPaint = new Paint();
        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);//设置空心
        mNoneProgressPaint.setStrokeWidth(dipToPx(context, 2));//设置线宽
        mNoneProgressPaint.setColor(Color.parseColor("#F0EFF4"));//设置颜色

        iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.report_icon_calendar_star);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply. A 110 px cell gives 10*4 = 40 px, and a 100
        // px cell gives 9*4 = 36 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                  boolean hasScheme) {
        // Draws nothing here; the selected look is drawn in onDrawText.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int baselineX = x + mItemWidth / 2;
        int baselineY = y + mItemHeight / 2;
        if(isSelected){
            // mSchemePaint is shared by two branches, so its colour is set right before each use.
            mSchemePaint.setColor(Color.parseColor("#FFB300"));
            canvas.drawCircle(baselineX, baselineY, mRadius, mSchemePaint);
            canvas.drawBitmap(iconBitmap,baselineX-iconBitmap.getWidth()/2, baselineY-iconBitmap.getHeight()/2,mSchemeTextPaint);
        }else if (hasScheme&& Integer.parseInt(calendar.getScheme())>0) {
            if (Integer.parseInt(calendar.getScheme()) < 100) {
                // 3.6 degrees per percent, so 25 becomes 90 degrees.
                int sweepAngle = getAngle(Integer.parseInt(calendar.getScheme()));
                RectF mRectF = new RectF(baselineX - mRadius, baselineY - mRadius, baselineX + mRadius, baselineY + mRadius);
                // -90 degrees is the 12 o'clock position, and the arc sweeps clockwise from there.
                canvas.drawArc(mRectF, -90, sweepAngle, false, mProgressPaint);
                // The grey arc starts where the teal one stops. For 25 it starts at 0 and sweeps
                // the other 270 degrees.
                int noneProgressStartAngle = sweepAngle - 90;
                int swipeAngle = 360 - sweepAngle;
                RectF noneProgressRectF = new RectF(baselineX - mRadius, baselineY - mRadius, baselineX + mRadius, baselineY + mRadius);
                canvas.drawArc(noneProgressRectF, noneProgressStartAngle, swipeAngle, false, mNoneProgressPaint);
                canvas.drawText(String.valueOf(calendar.getDay()), baselineX, mTextBaseLine + y, mSchemeTextPaint);
            }else{
                mSchemePaint.setColor(Color.parseColor("#39D4CE"));
                canvas.drawCircle(baselineX, baselineY, mRadius, mSchemePaint);
                canvas.drawBitmap(iconBitmap,baselineX-iconBitmap.getWidth()/2, baselineY-iconBitmap.getHeight()/2,mSchemeTextPaint);
            }
        } else {
            canvas.drawCircle(baselineX, baselineY, mRadius, mSelectedPaint);

            canvas.drawText(String.valueOf(calendar.getDay()), baselineX, mTextBaseLine + y,
                    mSelectTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Converts dp to px, rounded to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5,
        // which becomes 6.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int getAngle(int progress) {
        // The result is truncated: 33 gives 118.8, which becomes 118.
        return (int)(progress*3.6);
    }
}
