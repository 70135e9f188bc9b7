// Stand-in for ShadowLayout (com.lihang): a FrameLayout that draws a soft shadow under its children
// through the platform elevation; setShadowHidden(true) removes it.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final float shadowElevation;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, this stub ignores the shadow XML attributes: the shadow is a fixed
        // 4dp platform elevation.
        shadowElevation = 4 * context.getResources().getDisplayMetrics().density;
        setElevation(shadowElevation);
    }

    public void setShadowHidden(boolean hidden) {
        setElevation(hidden ? 0f : shadowElevation);
    }
}
