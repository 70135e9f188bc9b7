package com.garlafen.hegs.startup;

import com.aice.appstartfaster.task.AppStartTask;
import com.garlafen.hegs.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts Firebase Analytics, which AnalyticsEventHelper logs to.
 */
public class FireBaseEventStartTask extends AppStartTask {

    @Override
    public void run() {
        // Called for its effect of creating the instance; the returned object is discarded.
        FirebaseAnalytics.getInstance(App.getInstance());
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
