/*
 * Extracts the first http or https link from free text.
 */
package com.garlafen.hegs.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>]+");

    /**
     * The first http(s) URL in text, "" if there is none.
     */
    public static String findUrl(String text) {
        if (text == null) return "";
        Matcher m = URL.matcher(text);
        return m.find() ? m.group() : "";
    }
}
