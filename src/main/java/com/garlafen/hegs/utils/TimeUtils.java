/*
 * Formats the current date, and lengths in milliseconds or seconds, as fixed-width labels with US
 * digits; negative lengths count as zero.
 */
package com.garlafen.hegs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Countdown label HH:mm:ss of a length in ms.
     */
    public static String length2time(long millis) {
        long s = Math.max(millis, 0) / 1000;
        // 3725000 ms is 3725 s and formats as 01:02:05; the hours are not wrapped at 24.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Countdown label of a length in ms: mm:ss, or H:mm:ss from an hour on.
     */
    public static String length2time1(long millis) {
        long s = Math.max(millis, 0) / 1000;
        if (s >= 3600) return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        // 125000 ms gives 02:05, while 3725000 ms takes the branch above and gives 1:02:05.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Seconds as mm:ss.
     */
    public static String second2MS(long seconds) {
        long s = Math.max(seconds, 0);
        // Minutes are not wrapped into hours: 3725 s gives 62:05.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
