/*
 * A singleton that asks Firebase Messaging for the device's registration token and hands the
 * result to a callback.
 */
package com.garlafen.hegs.utils;

import android.webkit.ValueCallback;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Firebase Cloud Messaging registration token.
 */
public class FCMHelper {
    private static final FCMHelper INSTANCE = new FCMHelper();

    public static FCMHelper getInstance() {
        return INSTANCE;
    }

    // Calls back with the token, or null when it could not be had.
    public void getFCMToken(ValueCallback<String> callback) {
        // The result arrives asynchronously on the listener; a failed task passes null, so the
        // callback must handle null.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task ->
                callback.onReceiveValue(task.isSuccessful() ? task.getResult() : null));
    }
}
