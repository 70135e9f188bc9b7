// Stand-in for AgentWeb (com.just.agentweb): gives WebView data of a secondary process its own
// directory (Android 9+ refuses one directory shared by two processes).
package com.just.agentweb;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class AgentWebCompat {

    public static void setDataDirectorySuffix(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String process = Application.getProcessName();
        if (process != null && !process.equals(context.getPackageName())) {
            try {
                WebView.setDataDirectorySuffix(process);
            } catch (IllegalStateException ignored) {
                // A WebView was already made in this process; the suffix can no longer change.
            }
        }
    }
}
