/*
 * Pins the output of SignUtil.getSign for a fixed parameter map and key. It checks that the sign
 * depends on the key order after sorting, on the values and on the key, but not on the map type or
 * insertion order.
 */
package com.garvoro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "sign" header that goes with every request's parameters.
 */
public class SignUtilTest {

    @Test
    public void signCoversSortedParametersAndKey() {
        // The map is filled as pid then name, while the signed text starts with name, so getSign
        // sorts by key.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pid", 17);
        map.put("name", "Watch 1");
        // MD5(MD5("name=Watch 1&pid=17" + key) upper-cased + key), upper-case hex
        assertEquals("BE0839AABB18B82650F067F697B7E0E9", SignUtil.getSign(map, "token1"));
        // The map is sent as it is, so signing must not add to it.
        assertEquals(2, map.size());

        HashMap<String, Object> other = new HashMap<>();
        other.put("name", "Watch 1");
        other.put("pid", 17);
        // A HashMap filled in the other order gives the same sign.
        assertEquals(SignUtil.getSign(map, "token1"), SignUtil.getSign(other, "token1"));
        other.put("pid", 18);
        assertNotEquals(SignUtil.getSign(map, "token1"), SignUtil.getSign(other, "token1"));
        // Without a login the stored user token is "".
        assertEquals("42DDB55D99D98D820A8734087C3F658E", SignUtil.getSign(map, ""));
    }
}
