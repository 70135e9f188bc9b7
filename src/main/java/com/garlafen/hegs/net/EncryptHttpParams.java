/*
 * Signs a request's parameter map in place. sign adds the common params, then builds the sorted
 * "k=v&" text with signText and sorted, and stores its MD5 under "sign".
 */
package com.garlafen.hegs.net;

import com.garlafen.hegs.AppConfig;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.utils.LanguageUtil;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Adds the common request params and the signature. Call it after the last put of the request's own
 * params: sign = lower-case hex MD5 of "k1=v1&k2=v2..." over all params but sign, sorted by key,
 * values as String.valueOf; null values are not sent, so they are not signed either.
 */
public class EncryptHttpParams {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sign(Map params) {
        // Removes an earlier signature so a map signed twice gets a fresh one.
        params.remove("sign");
        // A null token stays in the map, but sorted leaves it out of the signed text.
        params.put("token", UserInfoHelper.getInstance().getAuthToken());
        // Seconds: 12345 ms gives "12".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("version_code", String.valueOf(AppConfig.getVersionCode()));
        params.put("version_name", AppConfig.getVersionName());
        params.put("lang", LanguageUtil.getAppLanguageCode());
        params.put("package", AppConfig.getPackageName());
        // Put last, so the hash covers every common param added above.
        params.put("sign", md5(signText(params)));
    }

    /**
     * The signed text: params other than sign with non-null values, sorted by key, "k=v" joined by "&".
     */
    private static String signText(Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted(params).entrySet()) {
            // For example {b=2, a=1} gives "a=1&b=2".
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static TreeMap<String, String> sorted(Map<?, ?> params) {
        TreeMap<String, String> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            // Entries with a null key are skipped too. Values go through String.valueOf, so
            // Integer 5 signs as "5".
            if (e.getKey() != null && e.getValue() != null && !"sign".equals(e.getKey())) {
                map.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return map;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // BigInteger drops leading zero bytes, so %032x pads back to 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Wrapped unchecked so sign needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
