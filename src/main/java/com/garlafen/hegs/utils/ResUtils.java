/*
 * Looks up a mipmap by name at run time; getIdentifier returns 0 when no resource matches, and
 * that 0 is replaced by the caller's fallback.
 */
package com.garlafen.hegs.utils;

import android.content.Context;

public class ResUtils {

    /**
     * Id of the mipmap called name, or defaultRes when there is none.
     */
    public static int getResourceId(Context context, String name, int defaultRes) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : defaultRes;
    }
}
