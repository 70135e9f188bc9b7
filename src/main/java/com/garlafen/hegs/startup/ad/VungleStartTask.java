/*
 * A start-up task whose only work is the ad library's initVungle call.
 */
package com.garlafen.hegs.startup.ad;

import com.aice.appstartfaster.task.AppStartTask;
import com.qr.adlib.AdLibraryManager;

/**
 * Starts Vungle.
 */
public class VungleStartTask extends AppStartTask {

    @Override
    public void run() {
        AdLibraryManager.getInstance().initVungle();
    }

    @Override
    public boolean isRunOnMainThread() {
        // Always true, so the task asks to run on the main thread.
        return true;
    }
}
