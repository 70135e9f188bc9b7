/*
 * Chooses and applies the app locale. changeLanguage stores a code through SPUtils and applies it
 * at once. getAppLanguageCode reads that code back, or the current default language when none is
 * stored. handleZh applies the same code at start but swaps zh for en.
 */
package com.garlafen.hegs.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * App language: the code chosen with changeLanguage (kept in the preferences), else the system's.
 */
public class LanguageUtil {
    private static final String KEY = "app_language_code";

    /**
     * Applies the app language at start. The app has no Chinese texts, so a Chinese system gets
     * English.
     */
    public static void handleZh(Context context) {
        String code = getAppLanguageCode();
        apply(context, "zh".equals(code) ? "en" : code);
    }

    public static void changeLanguage(Context context, String langCode) {
        SPUtils.putString(KEY, langCode);
        apply(context, langCode);
    }

    public static String getAppLanguageCode() {
        String code = SPUtils.getString(KEY, "");
        // Because apply calls Locale.setDefault, with nothing stored this returns the last applied
        // language rather than the system's own: after handleZh on a Chinese system it gives en.
        return code.isEmpty() ? Locale.getDefault().getLanguage() : code;
    }

    private static void apply(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // Both the given context's resources and the application's are updated, so strings loaded
        // through either one use the new locale.
        for (Resources res : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration config = res.getConfiguration();
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
