/*
 * Package-manager helpers for the install time, a Facebook page intent and a check for the Play
 * Store app.
 */
package com.garlafen.hegs.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garlafen.hegs.App;

public class AppUtils {

    /**
     * First install time in ms, 0 when unknown.
     */
    public static long getInstallTime(Context context) {
        try {
            // Any failure, including a missing package, yields 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A view intent for a Facebook page: in the Facebook app when it is installed and enabled,
     * otherwise the plain url.
     */
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo info = pm.getApplicationInfo("com.facebook.katana", 0);
            // A disabled Facebook app keeps the plain URL, because only an enabled one gets the
            // fb: link.
            if (info.enabled) uri = Uri.parse("fb://facewebmodal/f?href=" + url);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static boolean isGooglePlayAvailable() {
        // Uses the application context from App.getInstance, so it can be called without an
        // activity.
        return ShareUtils.checkAppInstalled(App.getInstance(), "com.android.vending");
    }
}
