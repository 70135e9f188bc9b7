/*
 * Draws a circular progress ring sized to the shorter side of the view. setProgress stores or
 * animates a 0..100 value, and onDraw turns that value into a sweep angle. setProgressColor and
 * onSizeChanged drop the cached SweepGradient, and onDraw rebuilds it around the current centre
 * the next time an arc is drawn. An optional drawable is centred inside the ring, and any running
 * animation is cancelled before a new value is set and when the view leaves its window.
 */
package com.garlafen.hegs.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Ring progress of the step report: a grey track, a gradient arc for the percentage (0-100)
 * starting at 12 o'clock, and an icon in the middle.
 */
public class RingProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * At least two entries are always kept here, since SweepGradient requires two or more colours.
     */
    private int[] colors = {Color.parseColor("#5EB5B2"), Color.parseColor("#5EB5B2")};
    private Drawable core;
    private float progress;
    private ValueAnimator animator;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Gradient colours of the arc. Transparent entries (the callers pass one as a tail) are
     * skipped so the arc never fades out; one colour draws a plain arc.
     */
    public void setProgressColor(int[] progressColor) {
        if (progressColor == null) return;
        int n = 0;
        int[] c = new int[progressColor.length];
        for (int color : progressColor) {
            if (Color.alpha(color) != 0) c[n++] = color;
        }
        if (n == 0) return;
        // A lone colour is doubled for the same reason.
        colors = n == 1 ? new int[]{c[0], c[0]} : java.util.Arrays.copyOf(c, n);
        // Dropping the shader forces onDraw to rebuild it with the new colours.
        arcPaint.setShader(null);
        invalidate();
    }

    public void setCoreImage(int resId) {
        core = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /**
     * @param value percentage, clamped to 0..100
     * @param anim  grow from 0 instead of jumping
     */
    public void setProgress(int value, boolean anim) {
        float target = Math.max(0, Math.min(100, value));
        // Cancelling first keeps an old animation from overwriting the new value.
        if (animator != null) animator.cancel();
        if (!anim) {
            progress = target;
            invalidate();
            return;
        }
        // An animated change always restarts from 0, not from the value currently shown.
        animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred for the old size, so it is cleared for onDraw to rebuild.
        arcPaint.setShader(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        // The stroke is a tenth of the shorter side, and the arc rectangle is inset by half a
        // stroke so the whole ring fits: a 200px side gives a 20px stroke on a circle 180px
        // across.
        float stroke = size * 0.1f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        rect.set(cx - size / 2 + stroke / 2, cy - size / 2 + stroke / 2, cx + size / 2 - stroke / 2, cy + size / 2 - stroke / 2);
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        canvas.drawArc(rect, 0, 360, false, trackPaint);
        if (progress > 0) {
            if (arcPaint.getShader() == null) {
                // the sweep starts at 3 o'clock; turn it to start at the top like the arc
                SweepGradient shader = new SweepGradient(cx, cy, colors, null);
                Matrix m = new Matrix();
                m.setRotate(-90, cx, cy);
                shader.setLocalMatrix(m);
                arcPaint.setShader(shader);
            }
            // Starts at -90 degrees, the top, at 3.6 degrees per percent, so 50 draws a 180-degree
            // arc.
            canvas.drawArc(rect, -90, progress * 3.6f, false, arcPaint);
        }
        if (core != null) {
            // The icon takes 44% of the shorter side, 88px on a 200px ring, centred on the view.
            int half = (int) (size * 0.22f);
            core.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            core.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
