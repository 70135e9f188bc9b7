/*
 * Finds the wlan0 interface and formats its hardware address as lower-case hex pairs joined by
 * colons; an absent interface, an empty address or any exception gives the placeholder.
 */
package com.garlafen.hegs.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public class MacUtils {
    private static final String UNKNOWN = "02:00:00:00:00:00";

    /**
     * MAC address of wlan0 as aa:bb:..; the placeholder 02:00:00:00:00:00 when the system hides it.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) break;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(String.format("%02x:", b));
                // Drops the colon left after the last pair: bytes 1a and 2b build 1a:2b: and
                // return 1a:2b.
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception ignored) {
        }
        return UNKNOWN;
    }
}
