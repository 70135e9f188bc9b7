/*
 * Startup task calling AdPoolUtil.requestAdPool on the main thread.
 */
package com.garlafen.hegs.startup;

import com.aice.appstartfaster.task.AppStartTask;
import com.garlafen.hegs.ad.AdPoolUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Fetches the ad config once the HTTP client and what request signing reads are set up.
 */
public class AdPoolStartTask extends AppStartTask {

    @Override
    public void run() {
        AdPoolUtil.requestAdPool();
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        // The startup framework runs this only after these three tasks.
        return Arrays.asList(SimpleStartTask.class, THStartTask.class, RxHttpStartTask.class);
    }
}
