/*
 * Draws a prize wheel: a gold disc with sectors of alternating colours, each carrying its entry's
 * title and a coin or gift icon. startDraw spins the wheel with a decelerating rotation by an
 * amount derived from the chosen index. setList supplies the entries and requests a redraw.
 * onMeasure fixes the square size, centre and radius that onDraw uses.
 */
package com.garlafen.hegs.view.luckpan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TurntableIndexBean;
import com.garlafen.hegs.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelOfFortuneView extends View {

    private Paint mOuterPaint;
    private Paint mInnerPaint;
    private int mOuterColor;
    private int mOuterBreadth;

    private Paint mTextPaint;

    private int mCenter;
    private int mRadius;
    /**
     * Sweep of each sector in degrees, fixed at 60, so six entries close the circle.
     */
    private float mAngle;
    private List<TurntableIndexBean.TurntableBean> mList;
    private final String[] mColors = {"#ffffff", "#FFF2D6"};
    /**
     * Decoded once into bitmaps by init, in this order.
     */
    private final int[] mIcons = {R.mipmap.my_icon_coins, R.mipmap.luckydraw_icon_giftbox};
    private List<Bitmap> bitmaps = new ArrayList<>();

    public WheelOfFortuneView(Context context) {
        this(context, null);
    }

    public WheelOfFortuneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setList(List<TurntableIndexBean.TurntableBean> list) {
        this.mList = list;
        // postInvalidate only schedules the redraw, so this may be called from a thread other than
        // the UI thread.
        postInvalidate();
    }

    public List<TurntableIndexBean.TurntableBean> getList() {
        return mList;
    }

    public WheelOfFortuneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mOuterColor = Color.parseColor("#FFCC2F");
        mOuterPaint = new Paint();
        mOuterPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setColor(mOuterColor);

        mInnerPaint = new Paint();
        mInnerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mInnerPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(sp2px(13));
        mTextPaint.setColor(Color.parseColor("#A53003"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mAngle = 60;


        for (int mIcon : mIcons) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mIcon);
            bitmaps.add(bitmap);
        }

        mOuterBreadth = dp2px(3);
        mList = new ArrayList<>();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The full disc in mOuterColor; the sectors, drawn inside mRadius, leave a rim
        // mOuterBreadth wide.
        canvas.drawCircle(mCenter, mCenter, mCenter, mOuterPaint);
        RectF oval = new RectF(mCenter - mRadius, mCenter - mRadius, mCenter + mRadius, mCenter + mRadius);
        mInnerPaint.setColor(Color.WHITE);

        // Angles run clockwise from three o'clock, so -90 is the top; with 60, the first sector
        // spans -120 to -60 and is centred on the top.
        float startAngle = -mAngle / 2 - 90;
        for (int i = 0; i < mList.size(); i++) {
            mInnerPaint.setColor(Color.parseColor(mColors[i % mColors.length]));
            canvas.drawArc(oval, startAngle, mAngle, true, mInnerPaint);
            int spaceTop = dp2px(25);
            // Text and icon are drawn near the top each time; the canvas rotation at the end of
            // the loop carries each later entry into the next sector clockwise.
            canvas.drawText(mList.get(i).title, mCenter, spaceTop, mTextPaint);
            float textHeight = mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top;
            // Icon centre: the text baseline, plus 5 dp, plus one full text height.
            int topY = spaceTop + dp2px(5) + (int) textHeight;
            Bitmap bitmap;
            // GIFT entries get the second icon; all others get the first.
            if (mList.get(i).type != TurntableIndexBean.TurntableBean.GIFT) {
                bitmap = bitmaps.get(0);
            } else {
                bitmap = bitmaps.get(1);
            }
            int h = bitmap.getHeight() / 2;
            int w = bitmap.getWidth() / 2;
            // The rectangle spans the bitmap's own width and height, centred on (mCenter, topY).
            canvas.drawBitmap(bitmap, null, new RectF(mCenter - w, topY - h, mCenter + w, topY + h), null);
            canvas.rotate(mAngle, mCenter, mCenter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        // Both dimensions come from the width spec, which keeps the view square, so mCenter serves
        // as both x and y.
        int height = measureWidth(widthMeasureSpec);
        mRadius = width / 2 - mOuterBreadth;
        mCenter = width / 2;
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);

        int size = MeasureSpec.getSize(measureSpec);

        // EXACTLY uses the given size; AT_MOST takes 200 dp capped by the limit; UNSPECIFIED takes
        // 200 dp.
        if (mode != MeasureSpec.EXACTLY) {

            int defaultSize = dp2px(200);
            if (mode == MeasureSpec.AT_MOST) {
                defaultSize = Math.min(defaultSize, size);
            }
            size = defaultSize;
        }
        return size;
    }

    public void startDraw(int index, Animator.AnimatorListener listener) {
        /*
            1800 此位置停止
            360/ size *index
            1800-360/ size *index
         */
        LogUtils.d("被选中的item 数" + index);
        // 360 / size is integer division. Example with 6 entries and index 2: angle is 120, and
        // the view turns 1680 degrees, 4 full turns plus 240. That brings the sector drawn 120
        // degrees clockwise from the top round to the top.
        int angle = (360 / mList.size()) * index;
        // Starts from rotation 0 on every spin and runs for 4 s, slowing toward the end; the
        // listener gets the spin's lifecycle callbacks.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0, 1800 - angle);
        animator.setDuration(4000);
        animator.addListener(listener);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * dp2px
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; it uses the system display
        // metrics, not this view's resources.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp2px
     */
    public static float sp2px(int sp) {
        // Truncates to whole pixels before widening back to float.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
