/*
 * Starts the AppLovin SDK, selecting the MAX mediation provider first.
 */
package com.qr.adlib.lovin;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

/**
 * Starts the AppLovin SDK with MAX mediation.
 */
public class LovinAdManger {

    public static void init(Context context) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        // The provider is set before initializeSdk so it is already in place when setup runs.
        sdk.setMediationProvider("max");
        sdk.initializeSdk(config -> Log.d("initAd", "AppLovin initialised"));
    }
}
