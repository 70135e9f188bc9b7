/*
 * A FrameLayout that keeps a checked flag, shows it to drawable selectors as
 * android:state_checked, and tells an optional listener when the flag changes; setChecked is the
 * one place the flag changes, and toggle goes through it.
 */
package com.garlafen.hegs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 可选中的FrameLayout
 */
public class CheckableFrameLayout extends FrameLayout implements Checkable {
    private boolean mChecked = false;
    /**
     * Only the two-argument constructor used by layout inflation is provided.
     */
    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 下面重写了选择器的功能
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Setting the current value again is ignored, so there is no redraw and no listener call.
        if (isChecked != mChecked) {
            mChecked = isChecked;
            refreshDrawableState();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room to append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableFrameLayout view, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener mOnCheckedChangeListener) {
        this.mOnCheckedChangeListener = mOnCheckedChangeListener;
    }
}
