/*
 * A start-up task whose only work is the ad library's initMBridge call.
 */
package com.garlafen.hegs.startup.ad;

import com.aice.appstartfaster.task.AppStartTask;
import com.qr.adlib.AdLibraryManager;

/**
 * Starts Mintegral.
 */
public class MBridgeStartTask extends AppStartTask {

    @Override
    public void run() {
        AdLibraryManager.getInstance().initMBridge();
    }

    @Override
    public boolean isRunOnMainThread() {
        // Always true, so the task asks to run on the main thread.
        return true;
    }
}
