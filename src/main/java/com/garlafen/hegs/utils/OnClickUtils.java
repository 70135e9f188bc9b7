/*
 * Both timers are static, so the debounce is shared by every caller in the process rather than
 * kept per view.
 */
package com.garlafen.hegs.utils;

/**
 * Debounce of taps: two separate timers, one for opening screens (isFastClick) and one for actions
 * inside a screen (isFastClick2). A call within the interval of the previous accepted one is fast.
 */
public class OnClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClick;
    private static long lastClick2;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected call leaves the timestamp alone, so the window counts from the last accepted
        // tap: taps at 0, 400 and 800 ms are accepted, rejected, accepted. The first call always
        // passes because the stamp starts at 0.
        if (now - lastClick < INTERVAL) return true;
        lastClick = now;
        return false;
    }

    public static boolean isFastClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClick2 < INTERVAL) return true;
        lastClick2 = now;
        return false;
    }
}
