/*
 * Startup task that calls TH.init on the main thread.
 */
package com.garlafen.hegs.startup;

import com.aice.appstartfaster.task.AppStartTask;
import com.garlafen.hegs.TH;

import java.util.Collections;
import java.util.List;

/**
 * Loads the stored translation table (TH), after the basic libraries.
 */
public class THStartTask extends AppStartTask {

    @Override
    public void run() {
        TH.init();
    }

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        // AdPoolStartTask depends on this task, so translations load before the ad config request.
        return Collections.singletonList(SimpleStartTask.class);
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
