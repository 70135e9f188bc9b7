/*
 * Static helpers for the version name, the clipboard, device information and opening Play Store
 * pages.
 */
package com.garlafen.hegs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garlafen.hegs.AppConfig;

public class CommonUtils {
    private static final String PLAY_STORE = "com.android.vending";

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Falls back to AppConfig's version name when the package lookup fails.
            return AppConfig.getVersionName();
        }
    }

    public static void copyTextToClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Opens url ("market://details?id=...") in the Play Store, or on the web when there is no store.
     */
    public static void jumpGooglePlay(Context context, String url) {
        Uri uri = Uri.parse(url);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is pinned to the store only when the store is installed; otherwise any app
        // that handles market: links may open it.
        if (ShareUtils.checkAppInstalled(context, PLAY_STORE)) intent.setPackage(PLAY_STORE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reuses the id query parameter of the market URL to build the web page address.
            String id = uri.getQueryParameter("id");
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Store page of this app, for rating it.
     */
    public static void rateUs(Activity activity) {
        // Opens this app's own store page.
        jumpGooglePlay(activity, "market://details?id=" + activity.getPackageName());
    }
}
