/*
 * Draws a 240-degree gauge that starts at 150 degrees and runs clockwise, with 7 big ticks, small
 * ticks between them, labels from 0 to 9000 in steps of 1500, and the current value with a caption
 * in the centre. onMeasure fixes a square size and the radii and arc rectangles that onDraw then
 * reads. Progress is held as mRealTimeValue and as mRealAngle, the number of the 72 small steps (6
 * sections of 12) reached; for example, 4500 gives 72 * 4500 / 9000 = 36. Reached ticks take a
 * two-colour gradient and the rest are drawn white. The first setRealTimeValue call plays a sweep
 * driven by two Handler runnables.
 */
package com.garlafen.hegs.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.utils.LinearGradientUtil;

public class DashboardView extends View {
    /**
     * 画笔 一种画刻度和数字 一种画步数文字
     */
    private Paint mPaint, mPaint2;
    /**
     * 半径、线宽与刻度长度
     */
    private int mPLRadius,mRadius, mPSRadius, mStrokeWidth, mLength1, mLength2;
    /**
     * 画圆弧使用的矩形 画文字使用的矩形
     */
    private RectF mRectFArc,mRectFTextArc, mRectFInnerArc;
    /**
     * 画刻度数字的路径
     */
    private Path mPath;
    /**
     * 开始角度 总共角度 最小值 最大值 分段 每段等分
     */
    private int mStartAngle = 150, mSweepAngle = 240, mMin = 0, mMax = 9000, mSection = 6, mPortion = 12;
    /**
     * header text 当前值 padding
     */
    private String mHeaderText = "km/h";
    /**
     * onMeasure sets mPadding to the largest of the four paddings and then applies it to every
     * side.
     */
    private int mRealTimeValue = 0,mPadding;
    /**
     * 真实区域角度
     */
    private int mRealAngle = mPortion * mSection * mRealTimeValue / mMax;
    /**
     * 正中心点
     */
    private float mCenterX, mCenterY;
    /**
     * rect for headerText
     */
    private Rect mRectText, mRectText2;
    /**
     * draw min and max
     */
    private String[] mTexts;

    /**
     * 当前进度是否需要显示
     */
    private boolean isShowValue = true;
    /**
     * 渐变工具
     */
    private LinearGradientUtil gradientUtil;

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private boolean hasLoaded; //首次设置进度时播放动画

    /**
     * All lengths come from the system display metrics; the big tick length mLength1 is the 2dp
     * stroke plus 8dp, and mLength2 adds 10dp more, which is the inset of the label ring.
     */
    private void init() {
        mStrokeWidth = dp2px(2);
        mLength2 = (mLength1 = mStrokeWidth + dp2px(8)) + dp2px(10);

        mPSRadius = dp2px(10);

        //initial大圆点paint
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.dashboard_view_1));
        //initial所有文字paint
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);

        mRectFArc = new RectF();
        mPath = new Path();
        mRectFInnerArc = new RectF();

        mRectText = new Rect();
        mRectText2 = new Rect();

        mRectFTextArc = new RectF();
        //设置数字区域
        this.mTexts = new String[mSection + 1];
        for (int i = 0; i < mTexts.length; i++) {
            // The step is integer: (9000 - 0) / 6 = 1500 gives 0, 1500, ... 9000. A range that
            // does not divide by mSection loses the remainder on every step.
            mTexts[i] = String.valueOf(mMin + (mMax - mMin) / mSection * i);//每段的数字
        }
        // onDraw samples this gradient only with fractions in (0, 1].
        gradientUtil = new LinearGradientUtil(ContextCompat.getColor(getContext(),R.color.dashboard_view_1),
                ContextCompat.getColor(getContext(),R.color.dashboard_view_2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The four paddings are folded into one value so that the dial stays centred in a square.
        mPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        setPadding(mPadding, mPadding, mPadding, mPadding);

        // Only the width spec is read; 220dp is the wanted size, and the height is forced to match
        // below.
        int mWidth = resolveSize(dp2px(220), widthMeasureSpec);
        // The radius leaves room for padding and stroke on both sides; for example, width 600,
        // padding 0 and stroke 6 give (600 - 12) / 2 = 294.
        mRadius = (mWidth - mPadding * 2 - mStrokeWidth * 2) / 2;

        mPaint.setTextSize(sp2px(16));
        if (isShowValue) {//获取"0"的宽高
            mPaint.getTextBounds("0", 0, 1, mRectText);
        } else {
            mPaint.getTextBounds("0", 0, 0, mRectText);
        }
        //设置长宽一样!
        setMeasuredDimension(mWidth, mWidth);

        mCenterX = mCenterY = ((float) getMeasuredWidth()) / 2f;
        // get inner and outer arc rect
        mRectFArc.set(getPaddingLeft() + mStrokeWidth, getPaddingTop() + mStrokeWidth, getMeasuredWidth() - getPaddingRight() - mStrokeWidth, getMeasuredWidth() - getPaddingBottom() - mStrokeWidth);
        // The labels use 10sp, so the height of a 10sp "0" sets how far inside the ticks the label
        // ring sits.
        mPaint.setTextSize(sp2px(10));
        mPaint.getTextBounds("0", 0, 1, mRectText);
        mRectFInnerArc.set(getPaddingLeft() + mLength2 + mRectText.height(),
                getPaddingTop() + mLength2 + mRectText.height(),
                getMeasuredWidth() - getPaddingRight() - mLength2 - mRectText.height(),
                getMeasuredWidth() - getPaddingBottom() - mLength2 - mRectText.height());
        // Unlike the inner arc, this rectangle ignores padding; onDraw lays the tick labels along
        // it.
        mRectFTextArc.set(mLength2 + mRectText.height(),
                mLength2 + mRectText.height(),
                getMeasuredWidth() -  mLength2 - mRectText.height(),
                getMeasuredWidth() -  mLength2 - mRectText.height());

        mPLRadius = mRadius - ( mLength2 + mRectText.height() + dp2px(5) ); //获取小圆点的外接圆半径

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStrokeWidth(dp2px(3)); //改变大刻度的线条大小
        //画起始的大刻度

        double cos = Math.cos(Math.toRadians(mStartAngle - 180));
        // One tick is worked out at mStartAngle, and every other tick is the same line rotated
        // about the centre. cos(-30°) ≈ 0.866 and sin(-30°) = -0.5, so the outer end is the centre
        // plus R·(-0.866, 0.5), at the lower left because screen y grows downward.
        double sin = Math.sin(Math.toRadians(mStartAngle - 180));
        float startX_big, startY_big, stopX_big, stopY_big;
        startX_big = (float) (mPadding + mStrokeWidth + mRadius * (1 - cos));
        startY_big = (float) (mPadding + mStrokeWidth + mRadius * (1 - sin));
        // The inner end sits mLength1 nearer the centre, so each big tick is mLength1 long.
        stopX_big = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1) * cos);
        stopY_big = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1) * sin);
        // The canvas is saved so the rotations can be undone, and the small ticks start again from
        // the start angle.
        canvas.save();
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.dashboard_view_1));
        canvas.drawLine(startX_big, startY_big, stopX_big, stopY_big, mPaint);
        // 240 / 6 = 40 degrees, which puts the six further big ticks at 190, 230, ... 390 (that
        // is, 30) degrees.
        final float perAngle = mSweepAngle * 1f / mSection;
        for (int i = 0; i < mSection; i++) {
            canvas.rotate(perAngle, mCenterX, mCenterY);
            // A big tick is reached only once a whole section of 12 steps has passed. With
            // mRealAngle 36, 36 / 12 = 3, so i = 0, 1 and 2 are coloured and i = 3, 4 and 5 stay
            // white.
            if (mRealAngle / mPortion < (i + 1)) {
                mPaint.setColor(ContextCompat.getColor(getContext(),R.color.white)); //未达到的部分
            } else {
                // With mRealAngle 36, i = 0 gives 13/37 ≈ 0.35 and i = 2 gives 37/37 = 1, so the
                // last reached big tick takes the gradient's end.
                mPaint.setColor(gradientUtil.getColor((mPortion * (i + 1) + 1) / (float) (mRealAngle+1)));
            }

            canvas.drawLine(startX_big, startY_big, stopX_big, stopY_big, mPaint);
        }
        canvas.restore();
        canvas.save();


        //画笔 画小刻度
        mPaint.setStrokeWidth(dp2px(3)); //改变小刻度的线条大小
        //画起始的小刻度

        float startX_small, startY_small;
        // Small ticks begin half a big-tick length in from the rim and end at the big tick's inner
        // point, so they are half as long and flush with its inner end.
        startX_small = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1/2f) * cos);
        startY_small = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1/2f) * sin);
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.dashboard_view_1));
        canvas.drawLine(startX_small, startY_small, stopX_big, stopY_big, mPaint);
        // 240 / 72 ≈ 3.33 degrees per step; every 12th step is skipped because a big tick already
        // sits there.
        final float perAngle2 = mSweepAngle * 1f / (mSection * mPortion);
        for (int i = 1; i < mSection * mPortion; i++) {
            canvas.rotate(perAngle2, mCenterX, mCenterY);

            if (i % mPortion == 0) {
                continue;
            }
            // Step i is reached when i <= mRealAngle; the fraction (i + 1) / (mRealAngle + 1)
            // reaches 1 at the last reached step.
            if (mRealAngle < i) {
                mPaint.setColor(ContextCompat.getColor(getContext(),R.color.white)); //未达到的部分
            } else {
                mPaint.setColor(gradientUtil.getColor((i + 1) / (float) (mRealAngle+1)));
            }
            canvas.drawLine(startX_small, startY_small, stopX_big, stopY_big, mPaint);
        }
        canvas.restore();
        //画刻度上的数字
        //画笔 写文字
        mPaint.setTextSize(sp2px(10));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.dashboard_view_2));
        mPaint.setTextAlign(Paint.Align.LEFT);//写字时候左对齐
        for (int i = 0; i < mTexts.length; i++) {
            mPaint.getTextBounds(mTexts[i], 0, mTexts[i].length(), mRectText);

            // angle is πr for r = R - mLength2 - h, so mAngle = (w/2)·180 / (πr) is the arc in
            // degrees covered by half the label's width; for example, w 40 and r 200 give 3600 /
            // 628 ≈ 5.7 degrees.
            float angle = (float) (((mRadius - mLength2 - mRectText.height()) * Math.PI));
            float add = (float) (mRectText.width() * 180 / 2);
            float mAngle = add/angle;

            mPath.reset();//复位防止原路径显示

            // Each path starts half a label width before the tick angle 150 + 40i, so
            // drawTextOnPath centres the label on its tick; the 240-degree sweep only gives the
            // text room to run.
            mPath.addArc(mRectFTextArc,
                    mStartAngle + (mSweepAngle / mSection * i) - mAngle,
                    mSweepAngle);

            canvas.drawTextOnPath(mTexts[i], mPath, 0, 0, mPaint);

        }
        //画刻度上的数字 end.....

        //写实时跑数
        String runTime = String.valueOf(mRealTimeValue);
        String steps = TH.getString("app_common_steps_2");
        mPaint2.getTextBounds(steps, 0, steps.length(), mRectText2);
        mPaint2.setColor(ContextCompat.getColor(getContext(),R.color.white));
        mPaint2.setTextSize(sp2px(14));

        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        mPaint.setTextSize(sp2px(36));
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.getTextBounds(runTime, 0, runTime.length(), mRectText);
        // The value and the caption are centred as a pair by their combined width; for example,
        // widths 80 and 40 about centre 300 start at 240. Both baselines sit one value-height
        // below the centre.
        float start_x_time = (mCenterX - (mRectText2.width() + mRectText.width()) / 2) ;
        canvas.drawText(runTime, start_x_time, mCenterY +  mRectText.height(), mPaint);
        canvas.drawText(steps, start_x_time + mRectText.width() + dp2px(5), mCenterY +  mRectText.height(), mPaint2);
        //写实时跑数 end....
    }

    /**
     * Uses the system display metrics rather than this view's resources, and truncates the result
     * to int.
     */
    private int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Like dp2px but in sp, so the size also follows the system font scale.
     */
    private int sp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                dpVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Returns the point at the given angle in degrees, measured clockwise from +x because screen y
     * grows downward. Every branch equals (cx + r·cos a, cy + r·sin a); for example, 150 takes the
     * second branch with 30 degrees and gives (cx - 0.866r, cy + 0.5r).
     */
    public float[] getCoordinatePoint(int radius, float angle) {
        float[] point = new float[2];

        double arcAngle = Math.toRadians(angle); //将角度转换为弧度
        if (angle < 90) {
            point[0] = (float) (mCenterX + Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY + Math.sin(arcAngle) * radius);
        } else if (angle == 90) {
            point[0] = mCenterX;
            point[1] = mCenterY + radius;
        } else if (angle > 90 && angle < 180) {
            arcAngle = Math.PI * (180 - angle) / 180.0;
            point[0] = (float) (mCenterX - Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY + Math.sin(arcAngle) * radius);
        } else if (angle == 180) {
            point[0] = mCenterX - radius;
            point[1] = mCenterY;
        } else if (angle > 180 && angle < 270) {
            arcAngle = Math.PI * (angle - 180) / 180.0;
            point[0] = (float) (mCenterX - Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY - Math.sin(arcAngle) * radius);
        } else if (angle == 270) {
            point[0] = mCenterX;
            point[1] = mCenterY - radius;
        } else {
            arcAngle = Math.PI * (360 - angle) / 180.0;
            point[0] = (float) (mCenterX + Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY - Math.sin(arcAngle) * radius);
        }

        return point;
    }

    /**
     * 获取当前真实显示的进度，当前进度条的值
     *
     * @return
     */
    public int getRealTimeValue() {
        return mRealTimeValue;
    }

    /**
     * 设置进度
     */
    public void setRealTimeValue(int realTimeValue) {
        // The first call does not show the value at once: startAnime stores it as the target, and
        // the sweep reaches it.
        if (!hasLoaded) {
            hasLoaded = true;
            startAnime(realTimeValue);
            return;
        }
        // A call from outside the runnables (mAnimating false) cancels any pending sweep, so later
        // animation steps cannot overwrite the value. Calls from the runnables leave them queued.
        if (!mAnimating) {
            handler.removeCallbacks(addRun);
            handler.removeCallbacks(deRun);
        }
        // An unchanged value skips the redraw; values below mMin are raised to mMin.
        if (mRealTimeValue == realTimeValue)
            return;
        if (realTimeValue < mMin) {
            realTimeValue = mMin;
        }
        mRealTimeValue = realTimeValue;
        mRealAngle = mPortion * mSection * realTimeValue / mMax;
        //当调用View的postInvalidate()方法时，会使得View在创建它的线程中执行重绘操作(类似onDraw()方法的执行)。
        //使用场景：在两个不同的线程中。
        //postInvalidate() >> invalidate() >> onDraw()
        //一般不再onDraw方法中调用invalidate或者requestLayout，会出现死递归
        postInvalidate();
    }
    /**
     * Handler() binds to the looper of the thread that builds the view, so both runnables run
     * there.
     */
    Handler handler = new Handler();
    //跑动画
    int time = 0;
    /**
     * Sets mRealTimeValue to the target, then addRun replays the shown value from time = 0 upward
     * every 10ms. step keeps the target for deRun.
     */
    public void startAnime(int startNumberTo){
        mRealTimeValue = startNumberTo;
        time = 0;
        step = startNumberTo; //减跑时的目标值
        mRealAngle = mPortion * mSection * mRealTimeValue / mMax;
        handler.postDelayed(addRun,10);
    }
    private int step;
    private boolean mAnimating;
    private Runnable addRun = new Runnable() {
        @Override
        public void run() {
            mAnimating = true;
            // 9000 / 72 = 125 per tick, so it takes 73 ticks to pass mMax, at 9125.
            time += mMax / (mSection*mPortion);
            setRealTimeValue(time);
            mAnimating = false;
            if(time > mMax){
                handler.postDelayed(deRun, 10);
            }else{
                handler.postDelayed(this, 10);
            }
        }
    };

    private Runnable deRun = new Runnable() {
        @Override
        public void run() {
            mAnimating = true;
            // For target 4500 the value goes 9000, 8875, ... and stops after 37 ticks at 4500.
            // When 125-wide steps overshoot the target, setRealTimeValue(step) lands exactly on
            // it.
            time -= mMax / (mSection*mPortion);
            setRealTimeValue(time);
            if(time > step){
                handler.postDelayed(this, 10);
            }else{
                setRealTimeValue(step);
            }
            // mAnimating is cleared only after the final call, so setRealTimeValue(step) also
            // leaves the queue alone.
            mAnimating = false;
        }
    };
}
