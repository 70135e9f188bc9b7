/*
 * Wraps Firebase Analytics: every public method goes through log with a fixed event name and at
 * most one string parameter. That parameter is named type, except for login, which uses method.
 */
package com.garlafen.hegs.analytic;

import android.os.Bundle;

import com.garlafen.hegs.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Analytics events. Grouped events share one event name and carry what happened as the
 * "type" parameter, e.g. logHomeTaskEvent("video") logs home_task {type=video}.
 */
public class AnalyticsEventHelper {

    public static void logEvent(String name) {
        log(name, null, null);
    }

    public static void logHomeTaskEvent(String type) {
        log("home_task", "type", type);
    }

    public static void logHomeInviteEvent(String type) {
        log("home_invite", "type", type);
    }

    public static void logAssistEvent(String type) {
        log("assist", "type", type);
    }

    public static void logGashaponEvent(String type) {
        log("gashapon", "type", type);
    }

    public static void logInviteEvent(String type) {
        log("invite", "type", type);
    }

    public static void logShareEvent(String platform) {
        log("share", "type", platform);
    }

    public static void logReportGoalEvent(String type) {
        log("report_goal", "type", type);
    }

    public static void logReportNewGoalEvent(String type) {
        log("report_new_goal", "type", type);
    }

    public static void logNewComerEvent(String type) {
        log("newcomer", "type", type);
    }

    // Login with a platform (guest, google, facebook, phone).
    public static void logSignEvent(String platform) {
        log("login", "method", platform);
    }

    private static void log(String event, String key, String value) {
        App app = App.getInstance();
        // Events sent before App is set up are dropped rather than logged.
        if (app == null) {
            return;
        }
        // logEvent(name) passes no key, so that event is sent without parameters.
        Bundle params = null;
        if (key != null) {
            params = new Bundle();
            // A null value is still put under the key; only a null key skips the Bundle.
            params.putString(key, value);
        }
        FirebaseAnalytics.getInstance(app).logEvent(event, params);
    }
}
