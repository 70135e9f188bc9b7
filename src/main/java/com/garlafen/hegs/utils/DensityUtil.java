/*
 * Forwards dp and sp conversions so that app code does not import the ad library's class directly.
 */
package com.garlafen.hegs.utils;

/**
 * dp / sp to px; the ad library's DensityUtil does the conversion.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return com.qr.adlib.utils.DensityUtil.dp2px(dp);
    }

    public static float sp2px(float sp) {
        return com.qr.adlib.utils.DensityUtil.sp2px(sp);
    }
}
