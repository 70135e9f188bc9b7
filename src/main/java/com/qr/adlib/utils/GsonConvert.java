/*
 * Wraps one Gson instance for JSON to object and back.
 */
package com.qr.adlib.utils;

import com.google.gson.Gson;

/**
 * Shared Gson instance. fromJson throws on malformed input; callers catch.
 */
public class GsonConvert {
    /**
     * A single Gson is reused because Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
