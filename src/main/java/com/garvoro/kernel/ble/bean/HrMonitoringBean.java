/*
 * Adds the interval and the secondary flag to the inherited switch and window. The flag has two
 * setters, one taking the settings screen's boolean and one taking the watch's bit, and both write
 * the same field.
 */
package com.garvoro.kernel.ble.bean;

/**
 * Heart-rate auto monitoring (0x03 0x03). Byte 1 of the frame carries enable in bit 7 and the
 * secondary (assisted, timed) measurement in bit 0; interval is in minutes.
 */
public class HrMonitoringBean extends CommonSettingBean {

    private int interval;

    private boolean secondaryEnable;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean getSecondaryEnable() {
        return secondaryEnable;
    }

    /**
     * The assisted-measurement switch of the settings screen.
     */
    public void setAssisted(boolean assisted) {
        this.secondaryEnable = assisted;
    }

    /**
     * Bit 0 of the watch's byte 1, as 0 or 1.
     */
    public void setSecondaryType(int secondaryType) {
        // Any value other than 1 clears the flag, so 0 and any stray value both read as off.
        this.secondaryEnable = secondaryType == 1;
    }
}
