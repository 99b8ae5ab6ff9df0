/*
 * An immutable pair set once in the constructor. getBytes returns the same array that was passed
 * in, so later changes to that array show through the bean.
 */
package com.garvoro.kernel.ble.bean;

/**
 * One value received from the watch: the characteristic UUID it came from and its bytes.
 */
public class BleBean {

    private final String uuid;

    private final byte[] bytes;

    public BleBean(String uuid, byte[] bytes) {
        this.uuid = uuid;
        this.bytes = bytes;
    }

    public String getUuid() {
        return uuid;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
