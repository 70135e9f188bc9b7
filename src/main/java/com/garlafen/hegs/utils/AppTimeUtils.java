/*
 * startTime and stopTime bracket one foreground stretch; stopTime adds its whole seconds to
 * today's stored total. storedToday resets the total whenever the stored date is not today.
 */
package com.garlafen.hegs.utils;

import android.os.SystemClock;

/**
 * Time the app spends in the foreground today, in seconds, kept in the preferences
 * ("register_use_app_time" for the day in "register_date").
 */
public class AppTimeUtils {
    private static final String KEY_TIME = "register_use_app_time";
    private static final String KEY_DATE = "register_date";
    /**
     * -1 means no stretch is running; the value is in memory only, so a running stretch is lost if
     * the process dies.
     */
    private static long startedAt = -1;

    public static void startTime() {
        // A second start is ignored, so repeated calls do not move the start point.
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    public static void stopTime() {
        if (startedAt < 0) return;
        // Truncated to whole seconds: a 2.9 s stretch adds 2 and the rest is dropped.
        long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
        startedAt = -1;
        // The day is checked at stop time, so a stretch that spans midnight is counted in full for
        // the new day.
        SPUtils.putLong(KEY_TIME, storedToday() + seconds);
    }

    /**
     * Foreground seconds today, the running stretch included.
     */
    public static long getTodayUseTime() {
        long running = startedAt < 0 ? 0 : (SystemClock.elapsedRealtime() - startedAt) / 1000;
        return storedToday() + running;
    }

    // stored seconds of today; a new day starts from 0
    private static long storedToday() {
        String today = TimeUtils.getToday();
        if (!today.equals(SPUtils.getString(KEY_DATE, ""))) {
            SPUtils.putString(KEY_DATE, today);
            SPUtils.putLong(KEY_TIME, 0);
        }
        return SPUtils.getLong(KEY_TIME, 0);
    }
}
