/*
 * Builds a request signature from a JSON body and a timestamp. The body, the time text and the key
 * are sorted as strings and joined. The result is hashed twice through MD5Utils, with the key
 * appended each round, and upper-cased.
 */
package com.garvoro.matuofit.net.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SignUtils {
    // 密钥
    private static final String key = "YOUR_SIGN_KEY";

    public static String sign(String json, long time) {
        List<String> list = new ArrayList<>();
        list.add(json);
        list.add(String.valueOf(time));
        list.add(key);
        // Sorting makes the joined order depend on string comparison rather than on argument
        // order.
        Collections.sort(list); //升序排列
        StringBuilder builder = new StringBuilder();
        for (String str : list) {
            builder.append(str);
        }
        String temp1 = MD5Utils.get(builder.toString() + key);
        String sign = MD5Utils.get(temp1.toUpperCase() + key).toUpperCase();
        return sign;
    }
}
