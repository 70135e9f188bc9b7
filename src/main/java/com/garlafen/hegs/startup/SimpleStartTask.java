/*
 * Startup task that initialises utilcode and the toast library with the application on the main
 * thread.
 */
package com.garlafen.hegs.startup;

import com.aice.appstartfaster.task.AppStartTask;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.garlafen.hegs.App;

/**
 * Basic libraries: blankj utilcode and the toasts.
 */
public class SimpleStartTask extends AppStartTask {

    @Override
    public void run() {
        Utils.init(App.getInstance());
        // The other startup tasks list this one as a dependency and run after it.
        ToastUtils.init(App.getInstance());
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
