/*
 * Converts between dp, sp and px, reading the display metrics again on every call.
 */
package com.qr.adlib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.qr.adlib.AdLibraryManager;

/**
 * dp / sp / px conversion with the application's display metrics (the system ones before the ad
 * library is initialised).
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        Context context = AdLibraryManager.getInstance().getContext();
        // A null context, before AdLibraryManager has one, falls back to the system display
        // metrics.
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28, where plain
        // truncation would give 27.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static float px2dp(float px) {
        return px / metrics().density;
    }

    public static float sp2px(float sp) {
        // Left as a float with no rounding, unlike dp2px.
        return sp * metrics().scaledDensity;
    }
}
