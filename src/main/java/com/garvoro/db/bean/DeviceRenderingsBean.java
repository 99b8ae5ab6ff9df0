/*
 * A plain data holder for one stored picture URL. The constructor fills every column except the
 * row id, and each field then has a matching getter and setter that performs no checks.
 */
package com.garvoro.db.bean;

/**
 * Stored picture URL of a device model (table DeviceRenderings), keyed by device name and pid.
 */
public class DeviceRenderingsBean {
    /**
     * Row id. It stays 0 after construction and only holds a real value once set_id is called.
     */
    private long _id;
    private int pid;
    private String deviceName;
    private String imageUrl;
    // when the URL was stored, in ms
    private long storageTime;

    /**
     * Takes every column except _id, so a freshly built bean carries no row id.
     */
    public DeviceRenderingsBean(int pid, String deviceName, String imageUrl, long storageTime) {
        this.pid = pid;
        this.deviceName = deviceName;
        this.imageUrl = imageUrl;
        this.storageTime = storageTime;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(long storageTime) {
        this.storageTime = storageTime;
    }
}
