/*
 * Like button that draws an "unliked" and a "liked" bitmap at the same spot and cross-fades them
 * by changing each paint's alpha. Tapping an unliked button runs a 500 ms animation that fades the
 * liked icon in, fades the other out and tilts both by -30 degrees. When the animation ends, the
 * view marks itself liked, resets the tilt and calls UpListener. setLike switches state at once
 * without animating. The liked flag is saved and restored with the view's instance state.
 * ObjectAnimator finds the setters by the property names "thumbUpAlpha", "notThumbUpAlpha" and
 * "thumbUpRotate", so renaming those setters stops the animation.
 */
package com.garlafen.hegs.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.hjq.toast.ToastUtils;
import com.garlafen.hegs.R;

public class ThumbUp extends View implements View.OnClickListener {

    private Bitmap notThumbUp;
    private Bitmap thumbUp;
    /**
     * Measured size comes only from the unliked bitmap; both bitmaps are drawn with the same
     * matrix.
     */
    private int THUMB_WIDTH;
    private int THUMB_HEIGHT;
    private int thumbUpAlpha;
    private int notThumbUpAlpha;
    /**
     * Rotation in degrees applied in onDraw; it is animated from 0 to -30 and set back to 0 when
     * the animation ends.
     */
    private int thumbUpRotate;

    private Paint thumbUpPaint, notThumbUpPaint;
    private Matrix matrix = new Matrix();
    private AnimatorSet thumbUpAnimatorSet;
    private boolean isUpState;
    private UpListener upListener;

    public ThumbUp(Context context) {
        this(context, null);
    }

    public ThumbUp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbUp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setUpListener(UpListener upListener) {
        this.upListener = upListener;
    }

    /**
     * Runs from the constructor and again after a restore, so the paint alphas always follow the
     * current isUpState.
     */
    private void init() {
        notThumbUp = BitmapFactory.decodeResource(getResources(), R.mipmap.commentdetails_zan_icon);
        thumbUp = BitmapFactory.decodeResource(getResources(), R.mipmap.commentdetails_zan_current_icon);
        THUMB_WIDTH = notThumbUp.getWidth();
        THUMB_HEIGHT = notThumbUp.getHeight();
        thumbUpPaint = new Paint();
        thumbUpPaint.setAntiAlias(true);
        // At rest exactly one icon is visible: alpha 255 is opaque and 0 is hidden.
        thumbUpPaint.setAlpha(isUpState ? 255 : 0);

        notThumbUpPaint = new Paint();
        notThumbUpPaint.setAntiAlias(true);
        notThumbUpPaint.setAlpha(isUpState ? 0 : 255);
        setOnClickListener(this);
    }

    public void setLike(boolean isLiked) {
        // Ending the running animation first lets its end listener set the liked state before the
        // comparison below, so the requested state wins.
        if (thumbUpAnimatorSet != null) {
            thumbUpAnimatorSet.end();
        }
        // If the state is unchanged, nothing is repainted.
        if (isUpState != isLiked) {
            isUpState = isLiked;
            thumbUpPaint.setAlpha(isLiked ? 255 : 0);
            notThumbUpPaint.setAlpha(isUpState ? 0 : 255);
            postInvalidate();
        }
    }

    public void setThumbUpAlpha(int thumbUpAlpha) {
        this.thumbUpAlpha = thumbUpAlpha;
        thumbUpPaint.setAlpha(thumbUpAlpha);
        // The animator calls this every frame, and this repaint also shows the alpha and rotation
        // values set in the same frame.
        postInvalidate();
    }

    public void setNotThumbUpAlpha(int notThumbUpAlpha) {
        this.notThumbUpAlpha = notThumbUpAlpha;
        notThumbUpPaint.setAlpha(notThumbUpAlpha);
    }

    public void setThumbUpRotate(int thumbUpRotate) {
        this.thumbUpRotate = thumbUpRotate;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys used here must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("superData", super.onSaveInstanceState());
        bundle.putBoolean("isThumbUp", isUpState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superData"));
        isUpState = bundle.getBoolean("isThumbUp", false);
        // Calls init again so the paints take on the restored liked state.
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getWidth(widthMeasureSpec), getHeight(heightMeasureSpec));
    }

    /**
     * UNSPECIFIED and AT_MOST use the icon plus padding; EXACTLY takes the larger of that and the
     * given size. For example, a 48 px icon with 8 px padding on each side gives 64, so an EXACTLY
     * spec of 40 still measures 64.
     */
    private int getWidth(int widthMeasureSpec) {
        int widthSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasure = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec
                    .UNSPECIFIED:
            case MeasureSpec
                    .AT_MOST:
                widthSize = getContentWidth();
                break;
            case MeasureSpec
                    .EXACTLY:
                widthSize = Math.max(getContentWidth(), widthMeasure);
                break;
            default:
                widthSize = 0;
        }
        return widthSize;
    }

    private int getHeight(int heightMeasureSpec) {
        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightMeasure = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec
                    .UNSPECIFIED:
            case MeasureSpec
                    .AT_MOST:
                heightSize = getContentHeight();
                break;
            case MeasureSpec
                    .EXACTLY:
                heightSize = Math.max(getContentHeight(), heightMeasure);
                break;
            default:
                heightSize = 0;
        }
        return heightSize;
    }

    private int getContentWidth() {
        return THUMB_WIDTH + (getPaddingStart() + getPaddingRight());
    }

    private int getContentHeight() {
        return THUMB_HEIGHT + (getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //matrix变换
        matrix.setTranslate(getPaddingStart(), getPaddingTop());
        matrix.postRotate(thumbUpRotate, getPaddingLeft(), getMeasuredHeight() - getPaddingBottom());
        // The liked bitmap is drawn over the unliked one, so its alpha controls the cross-fade.
        canvas.drawBitmap(notThumbUp, matrix, notThumbUpPaint);
        canvas.drawBitmap(thumbUp, matrix, thumbUpPaint);
    }

    @Override
    public void onClick(View view) {
        // A liked button cannot be unliked by tapping; it only shows a toast.
        if (isUpState) {
            ToastUtils.show("You already liked this comment");
            return;
        }
        // Taps during the animation are ignored, because isUpState becomes true only when the
        // animation ends.
        if (thumbUpAnimatorSet != null && thumbUpAnimatorSet.isRunning()) {
            return;
        }
        thumbUpAnimatorSet = new AnimatorSet();
        //点赞后图像显示动画
        ObjectAnimator thumbUpAlphaAnimator = ObjectAnimator.ofInt(this, "thumbUpAlpha", 0, 255);
        //点赞前图像隐藏动画
        ObjectAnimator notThumbUpAlphaAnimator = ObjectAnimator.ofInt(this, "notThumbUpAlpha", 255, 0);
        //图像旋转动画
        ObjectAnimator thumbUpRotateAnimator = ObjectAnimator.ofInt(this, "thumbUpRotate", 0, -30);
        // The decelerate curve and 500 ms duration apply to all three child animators.
        thumbUpAnimatorSet.setInterpolator(new DecelerateInterpolator());
        thumbUpAnimatorSet.setDuration(500);
        // All three animators start and stop together.
        thumbUpAnimatorSet.play(thumbUpAlphaAnimator)
                .with(notThumbUpAlphaAnimator).with(thumbUpRotateAnimator);
        thumbUpAnimatorSet.start();
        // Added after start(), but it still fires because the animation ends later.
        thumbUpAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isUpState = true;
                // Resets the tilt so the liked icon rests upright at full alpha.
                setThumbUpRotate(0);
                postInvalidate();
                if (upListener != null) {
                    upListener.onEnd();
                }
            }
        });
    }

    public interface UpListener {
        void onEnd();
    }

}
