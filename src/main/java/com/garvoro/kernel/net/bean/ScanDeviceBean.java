/*
 * A scanned watch built field by field through setters: name, address, pid and the address of its
 * rendering, each readable through a matching getter.
 */
package com.garvoro.kernel.net.bean;

/**
 * 扫描到的手表：名称、地址、产品id与效果图
 */
public class ScanDeviceBean {

    private String deviceName;

    private String deviceAddress;

    /**
     * Stays 0 until setPid runs, because an int field defaults to zero.
     */
    private int pid;

    private String imagePath; //效果图地址

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
