// Stand-in for Pangle PAGSdk: init succeeds for a non-empty app id and keeps the application
// context for the ad views.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    private static Context appContext;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "app id is empty");
            return;
        }
        appContext = context.getApplicationContext();
        // Succeeds at once on the caller's thread here; the real SDK reports back after
        // initialising.
        callback.success();
    }

    public static boolean isInitSuccess() {
        return appContext != null;
    }

    public static Context getContext() {
        return appContext;
    }
}
