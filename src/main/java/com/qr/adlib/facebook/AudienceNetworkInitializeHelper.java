/*
 * Starts Audience Network at most once by checking isInitialized before building the init
 * settings.
 */
package com.qr.adlib.facebook;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK once per process.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (AudienceNetworkAds.isInitialized(context)) {
            return;
        }
        // The init result is only logged under the tag "initAd"; a failure is not passed back to
        // the caller.
        AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(result -> Log.d("initAd", "Audience Network: " + result.getMessage()))
                .initialize();
    }
}
