/*
 * Thin typed wrappers over one private preferences file reached through App.getInstance();
 * LanguageUtil keeps the chosen language here. Each getter returns the caller's default for a
 * missing key, and reading a key with a type other than the stored one throws ClassCastException.
 * Writers use apply(), so they return before the disk write while later reads already see the
 * value.
 */
package com.garlafen.hegs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlafen.hegs.App;

/**
 * The app's preferences (one SharedPreferences file).
 */
public class SPUtils {
    private static final String NAME = "hegs_sp";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
