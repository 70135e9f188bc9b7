/*
 * Writes debug messages under one fixed tag; String.valueOf turns a null message into the text
 * null, so Log.d always gets a string.
 */
package com.garlafen.hegs.utils;

import android.util.Log;

import com.garlafen.hegs.BuildConfig;

/**
 * Debug log; silent in release builds.
 */
public class LogUtils {
    private static final String TAG = "hegs";

    public static void d(String msg) {
        if (BuildConfig.DEBUG) Log.d(TAG, String.valueOf(msg));
    }
}
