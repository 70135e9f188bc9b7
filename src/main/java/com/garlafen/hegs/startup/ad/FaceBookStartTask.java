/*
 * A start-up task whose only work is the ad library's initFaceBook call.
 */
package com.garlafen.hegs.startup.ad;

import com.aice.appstartfaster.task.AppStartTask;
import com.qr.adlib.AdLibraryManager;

/**
 * Starts Audience Network.
 */
public class FaceBookStartTask extends AppStartTask {

    @Override
    public void run() {
        AdLibraryManager.getInstance().initFaceBook();
    }

    @Override
    public boolean isRunOnMainThread() {
        // Always true, so the task asks to run on the main thread.
        return true;
    }
}
