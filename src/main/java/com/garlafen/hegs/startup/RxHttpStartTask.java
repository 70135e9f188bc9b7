/*
 * Startup task that sets Url.baseUrl before requests are made.
 */
package com.garlafen.hegs.startup;

import com.aice.appstartfaster.task.AppStartTask;
import com.garlafen.hegs.BuildConfig;
import com.garlafen.hegs.net.Url;

/**
 * Points the HTTP client at the backend: the system property "hegs.host" when set (runs and
 * tests against a local backend), else BuildConfig.HOST.
 */
public class RxHttpStartTask extends AppStartTask {

    @Override
    public void run() {
        // With the property unset this is BuildConfig.HOST, the same value Url starts with.
        Url.baseUrl = System.getProperty("hegs.host", BuildConfig.HOST);
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
