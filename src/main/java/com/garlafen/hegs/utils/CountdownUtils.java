/*
 * A main-thread countdown: start posts tick at once, and tick reports the remaining time and
 * re-posts itself every second until it has reported 0.
 */
package com.garlafen.hegs.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down once a second on the main thread: onNext gets seconds, seconds - 1, ... 0, the first
 * value at start(). 0 is the end.
 */
public class CountdownUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long seconds;
    private final CountdownCallBack callBack;
    private long remain;

    /**
     * Example: with seconds = 3, onNext gets 3 at start, then 2, 1 and 0 at one-second steps; that
     * is four calls, the last 3 s after start.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            callBack.onNext(remain);
            if (remain > 0) {
                remain--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownUtils(long seconds, CountdownCallBack callBack) {
        this.seconds = seconds;
        this.callBack = callBack;
    }

    /**
     * Starts (again) from the full time.
     */
    public void start() {
        // Stopping first makes sure two start calls never leave two tick chains running.
        stop();
        // A negative time is treated as 0, giving a single onNext(0).
        remain = Math.max(seconds, 0);
        handler.post(tick);
    }

    public void stop() {
        // Only removes the pending tick; a later start restarts from the full time. The handler
        // keeps a reference to the callback until the countdown stops.
        handler.removeCallbacks(tick);
    }

    public interface CountdownCallBack {
        void onNext(Long remainSeconds);
    }
}
