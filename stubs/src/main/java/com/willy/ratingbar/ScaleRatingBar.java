// Stand-in for SimpleRatingBar (com.willy.ratingbar): a row of drawn stars; a tap or drag sets the
// rating in whole stars. XML: app:srb_numStars, app:srb_rating.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garlafen.hegs.R;

public class ScaleRatingBar extends View {
    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(0xFFFFB300);
        empty.setColor(0xFFDDDDDD);
        if (attrs != null) {
            // Only srb_numStars and srb_rating are read here; SimpleRatingBar also honours
            // attributes such as srb_stepSize and srb_isIndicator.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleRatingBar);
            numStars = Math.max(1, a.getInt(R.styleable.ScaleRatingBar_srb_numStars, numStars));
            rating = a.getFloat(R.styleable.ScaleRatingBar_srb_rating, 0f);
            a.recycle();
        }
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float r = Math.max(0f, Math.min(numStars, value));
        if (r != rating) {
            rating = r;
            invalidate();
            if (listener != null) {
                listener.onRatingChange(this, rating, fromUser);
            }
        }
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        requestLayout();
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (28 * getResources().getDisplayMetrics().density);
        int w = resolveSize(starSize * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
            if (cell > 0) {
                // A touch always rounds up to a whole star here. For example, x = 30 in a 56px
                // cell gives ceil(0.54) = 1. SimpleRatingBar follows srb_stepSize and can set
                // fractional ratings.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cell), true);
            }
        }
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, size * 0.45f);
            // A fractional rating is drawn rounded here: 2.5 fills three whole stars, because
            // Math.round(2.5) = 3. SimpleRatingBar draws partly filled stars instead.
            canvas.drawPath(star, i < Math.round(rating) ? filled : empty);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.45f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }
}
