/*
 * Keeps AppManager's activity list in step with the app by registering a lifecycle callback that
 * adds each activity when it is created and removes it when it is destroyed; init also saves the
 * package name of the Application subclass.
 */
package com.garlafen.hegs.utils.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garlafen.hegs.utils.AppManager;

public class ActivityManageExtra {
    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityManageExtraCallback());
        // RootPackageName stays null until init has run, and it holds the package of the concrete
        // Application class.
        RootPackageName = app.getClass().getPackage().getName();
    }

    public static class ActivityManageExtraCallback extends SimpleActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            AppManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            AppManager.getInstance().removeActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
        }
    }
    public static String RootPackageName;
}
