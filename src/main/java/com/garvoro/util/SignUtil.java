/*
 * Computes the sign value for request parameters as a double MD5 over the sorted parameter string
 * and a shared key, and gives a Unix time in seconds. sign fixes the key, while getSign takes it
 * as an argument.
 */
package com.garvoro.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signature of a request's parameters, sent in the "sign" header beside them.
 */
public class SignUtil {

    // 密钥
    private static final String KEY = "YOUR_SIGN_KEY";

    /**
     * The parameters sorted by name as "name=value&...", then the key appended, hashed with MD5,
     * the upper-case digest hashed again with the key, upper-case hex. The map is not changed, so
     * every parameter must be in it before this is called.
     */
    public static String getSign(Map<String, Object> params, String key) {
        StringBuilder builder = new StringBuilder();
        // A TreeMap copy sorts by name in String order, uppercase before lowercase. For example,
        // {b=2, a=1} with key K first hashes "a=1&b=2K". Values go through String.valueOf, so a
        // null value becomes "null".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        String temp = md5(builder.append(key).toString());
        // Upper-casing both digests makes the result independent of the hex case ByteUtils
        // produces.
        return md5(temp.toUpperCase() + key).toUpperCase();
    }

    /**
     * Signs with the app's own key.
     */
    public static String sign(HashMap<String, Object> params) {
        return getSign(params, KEY);
    }

    /**
     * Unix time in seconds.
     */
    public static long getTime() {
        return System.currentTimeMillis() / 1000;
    }

    private static String md5(String text) {
        try {
            return ByteUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard MessageDigest algorithm, so this path is not expected; the
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
