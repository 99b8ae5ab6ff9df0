/*
 * name is set only in the constructor and has no getter, and address has no setter, so the watch
 * identity is fixed once the bean is built. bindCode, bonded and connectProcessFinish change
 * through setters. bindCode stays null and both flags stay false until they are set.
 */
package com.garvoro.kernel.ble.bean;

/**
 * The bound watch, kept as JSON under "key_device_bind_info". bonded is set once the watch has
 * confirmed a first binding; connectProcessFinish is set when the watch accepts the bind command
 * of the current connection and cleared before each new connect.
 */
public class DeviceBindInfo {

    private String name;

    private String address;

    private String bindCode;

    private boolean bonded;

    private boolean connectProcessFinish;

    public DeviceBindInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public boolean isBonded() {
        return bonded;
    }

    public void setBonded(boolean bonded) {
        this.bonded = bonded;
    }

    public boolean isConnectProcessFinish() {
        return connectProcessFinish;
    }

    public void setConnectProcessFinish(boolean connectProcessFinish) {
        this.connectProcessFinish = connectProcessFinish;
    }
}
