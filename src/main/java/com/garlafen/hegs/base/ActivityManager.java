/*
 * Tracks the foreground activity through lifecycle callbacks in a single static instance. It holds
 * the activity through a weak reference, so tracking alone never keeps a finished activity in
 * memory.
 */
package com.garlafen.hegs.base;

import android.app.Activity;

import com.garlafen.hegs.utils.callback.SimpleActivityLifecycleCallbacks;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in the foreground (App registers it as lifecycle callbacks). The list of all
 * open activities is kept by utils.AppManager.
 */
public class ActivityManager extends SimpleActivityLifecycleCallbacks {
    private static final ActivityManager instance = new ActivityManager();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityManager getInstance() {
        return instance;
    }

    /**
     * The resumed activity, or null when none is in the foreground.
     */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing an activity that is not the current one leaves the current reference in place.
        if (current.get() == activity) current = new WeakReference<>(null);
    }
}
