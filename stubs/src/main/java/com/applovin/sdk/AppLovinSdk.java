// Stand-in for the AppLovin SDK: initialisation completes at once; the mediation debugger has no
// networks to show, so it only logs.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            // Called at once here; the real SDK calls back only after its asynchronous
            // initialisation finishes.
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "mediation debugger: no mediated networks");
    }
}
