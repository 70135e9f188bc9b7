/*
 * Starts AppsFlyer with the application on the main thread at startup.
 */
package com.garlafen.hegs.startup;

import com.aice.appstartfaster.task.AppStartTask;
import com.garlafen.hegs.App;
import com.garlafen.hegs.analytic.AppsFlyerHelper;

/**
 * Starts AppsFlyer (attribution and its deep link).
 */
public class AppsFlyerStartTask extends AppStartTask {

    @Override
    public void run() {
        AppsFlyerHelper.init(App.getInstance());
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
