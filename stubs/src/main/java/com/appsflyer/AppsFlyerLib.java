// Stand-in for the AppsFlyer SDK: events go to the log (tag "AppsFlyer"); start() answers the
// deep-link subscription with NOT_FOUND, since there is no attribution service here.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

public class AppsFlyerLib {
    public static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private DeepLinkListener deepLinkListener;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        // The conversion listener is dropped here, so it is never called, unlike the real SDK,
        // which reports install data to it.
        this.devKey = devKey;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
        if (started) {
            answerDeepLink();
        }
    }

    public void start(Context context) {
        if (devKey == null || devKey.isEmpty()) {
            Log.w(TAG, "start without dev key");
            return;
        }
        started = true;
        answerDeepLink();
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, eventValues == null ? eventName : eventName + " " + eventValues);
    }

    private void answerDeepLink() {
        if (deepLinkListener != null) {
            deepLinkListener.onDeepLinking(new DeepLinkResult(null, DeepLinkResult.Status.NOT_FOUND));
        }
    }
}
