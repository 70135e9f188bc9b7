/*
 * A start-up task whose only work is the ad library's initLovin call.
 */
package com.garlafen.hegs.startup.ad;

import com.aice.appstartfaster.task.AppStartTask;
import com.qr.adlib.AdLibraryManager;

/**
 * Starts AppLovin.
 */
public class LovinStartTask extends AppStartTask {

    @Override
    public void run() {
        AdLibraryManager.getInstance().initLovin();
    }

    @Override
    public boolean isRunOnMainThread() {
        // Always true, so the task asks to run on the main thread.
        return true;
    }
}
