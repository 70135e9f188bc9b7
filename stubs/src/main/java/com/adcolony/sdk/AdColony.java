// Stand-in for the AdColony SDK. configure() keeps the application context and the zone ids; a
// banner request for a configured zone is filled at once with a plain "Ad" view, any other zone
// is not filled.
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Unlike AdColony, nothing is fetched from its servers: configured zones fill at once with a local
 * view, and options are ignored.
 */
public class AdColony {
    private static Context appContext;
    private static final Set<String> zones = new HashSet<>();

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        appContext = activity.getApplicationContext();
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appContext == null || !zones.contains(zoneId)) {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
                return;
            }
            listener.onRequestFilled(new AdColonyAdView(appContext, size, listener));
        });
        return appContext != null;
    }
}
