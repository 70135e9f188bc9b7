/*
 * Interpolates each ARGB channel separately between two fixed colours, clamping the ratio to 0..1
 * before mixing.
 */
package com.garlafen.hegs.utils;

import android.graphics.Color;

/**
 * Colour at a point of a linear gradient between two colours.
 */
public class LinearGradientUtil {
    private final int startColor;
    private final int endColor;

    public LinearGradientUtil(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * ratio 0 gives the start colour, 1 the end colour.
     */
    public int getColor(float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        return Color.argb(mix(Color.alpha(startColor), Color.alpha(endColor), r),
                mix(Color.red(startColor), Color.red(endColor), r),
                mix(Color.green(startColor), Color.green(endColor), r),
                mix(Color.blue(startColor), Color.blue(endColor), r));
    }

    /**
     * Linear blend rounded to the nearest int: from 0 to 255 at r 0.5 gives round(127.5) = 128,
     * and a ratio of 1.5 has already been clamped to 1, so it gives the end value.
     */
    private static int mix(int from, int to, float r) {
        return Math.round(from + (to - from) * r);
    }
}
