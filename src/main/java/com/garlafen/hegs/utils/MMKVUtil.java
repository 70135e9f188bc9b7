/*
 * Saves strings and Gson JSON in a private preferences file of its own, separate from the one
 * SPUtils uses. Every call reaches it through App.getInstance(), so the App must exist first.
 * Writes go through apply(), which returns before the data reaches disk while later reads already
 * see it.
 */
package com.garlafen.hegs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.garlafen.hegs.App;

import java.lang.reflect.Type;

/**
 * Key-value store for strings and Gson-serialised objects. It keeps its data in SharedPreferences
 * (the native MMKV library cannot load everywhere the app runs).
 */
public class MMKVUtil {
    private static final String NAME = "hegs_mmkv";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: a missing key gives "".
     */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void saveObject(String key, Object value) {
        sp().edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * The stored object parsed as type, or null when nothing is stored.
     */
    public static Object getObject(String key, Type type) {
        // A null default, unlike the empty string in getString, lets a missing key be told apart
        // from stored JSON; the caller casts the result to the requested type.
        String json = sp().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
