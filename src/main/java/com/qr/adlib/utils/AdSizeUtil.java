/*
 * Scales a height to keep a reference aspect ratio.
 */
package com.qr.adlib.utils;

/**
 * Ad size helpers.
 */
public class AdSizeUtil {

    // Height that keeps the refWidth x refHeight ratio at the given width.
    public static int getZoomHeight(int width, int refWidth, int refHeight) {
        if (refWidth == 0) {
            return 0;
        }
        // Integer arithmetic truncates: width 640 with 320x50 gives 100, and width 100 gives 15.
        return width * refHeight / refWidth;
    }
}
