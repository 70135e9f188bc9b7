/*
 * A start-up task whose only work is the ad library's initTest call, made on the main thread.
 */
package com.garlafen.hegs.startup.ad;

import com.aice.appstartfaster.task.AppStartTask;
import com.qr.adlib.AdLibraryManager;

/**
 * Runs the ad library's test-network init (empty today).
 */
public class TestStartTask extends AppStartTask {

    @Override
    public void run() {
        AdLibraryManager.getInstance().initTest();
    }

    @Override
    public boolean isRunOnMainThread() {
        // Always true, so the task asks to run on the main thread.
        return true;
    }
}
