/*
 * Static accessors that pass through the generated BuildConfig values: debug flag, version name
 * and code, application id and build type.
 */
package com.garlafen.hegs;

public final class AppConfig {

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getPackageName() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }
}
