/*
 * A process-wide singleton that keeps a list of activities, so exit can finish all of them and
 * then kill the process.
 */
package com.garlafen.hegs.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in start order (fed by ActivityManageExtra).
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    /**
     * Holds strong references until removeActivity is called, and is not synchronized.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void exit() {
        // Loops over a copy so that removals during the loop cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
        // The process is killed straight after the finish requests, so the activities' onDestroy
        // may never run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
