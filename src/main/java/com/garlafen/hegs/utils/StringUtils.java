/*
 * Checks for an optionally signed run of digits; a true result does not mean the value fits in an
 * int.
 */
package com.garlafen.hegs.utils;

public class StringUtils {

    /**
     * True for a whole number written in digits, optionally signed ("123", "-5"); false for null.
     */
    public static boolean isInteger(String str) {
        return str != null && str.matches("[-+]?\\d+");
    }
}
