/*
 * Draws one dot per page and colours the selected one. setCount clamps negatives to zero, resets
 * an out-of-range selection to the first dot and asks for a new measure. setSelection ignores
 * positions outside 0..count-1.
 */
package com.garlafen.hegs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, the selected one highlighted.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = 0;
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (position < 0 || position >= count) return;
        selection = position;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots are 6dp wide with 6dp gaps: 3 dots at density 2 measure 3*12 + 2*12 = 60px plus
        // padding, which is used unless the spec forces a size.
        int w = (int) (count * dp(6) + Math.max(0, count - 1) * dp(6)) + getPaddingLeft() + getPaddingRight();
        int h = (int) dp(6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page shows no dot, although measuring reserves space for one.
        if (count <= 1) return;
        float r = dp(3), gap = dp(6);
        float total = count * 2 * r + (count - 1) * gap;
        // Centres the row in the full width; the first dot's centre lies one radius in from the
        // left edge of the row.
        float x = (getWidth() - total) / 2 + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.parseColor("#5EB5B2") : Color.parseColor("#D8D8D8"));
            canvas.drawCircle(x, y, r, paint);
            x += 2 * r + gap;
        }
    }
}
