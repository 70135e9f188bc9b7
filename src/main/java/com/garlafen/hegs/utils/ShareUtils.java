/*
 * Tests whether a package is installed and shares plain text, either straight to that package or
 * through the system chooser.
 */
package com.garlafen.hegs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ShareUtils {

    public static boolean checkAppInstalled(Context context, String pkg) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares text with the app pkg when it is installed, otherwise through the system chooser.
     */
    public static void systemShare(Activity activity, String pkg, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        if (pkg != null && checkAppInstalled(activity, pkg)) {
            // setPackage skips the chooser and sends the intent to that app only.
            intent.setPackage(pkg);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
