/*
 * Holds the settings and image bytes for pushing a custom dial. Position starts at (20, 20) and
 * background count at 1, with random display off and interval and update status at 0. setRgbColor
 * logs each colour through LogUtils after storing it. Image data is kept by reference, so later
 * changes to the caller's array are visible here.
 */
package com.garvoro.kernel.ble.bean;

import com.garvoro.util.LogUtils;

public class DiyDialPushBean {

    /**
     * Defaults of 20 are used for both coordinates unless the setters replace them.
     */
    private int x = 20;
    private int y = 20;
    private int rgbColor;
    private int timeTopElement;
    private int timeBottomElement;
    private int bgCount = 1;
    /**
     * The field carries the is prefix, so the accessors are isRandomDisplay and setRandomDisplay,
     * and the setter assigns without this.
     */
    private boolean isRandomDisplay = false;
    private int bgSwitchInterval = 0;
    private int bgImageUpdateStatus = 0;
    private byte[] imgData;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRgbColor() {
        return rgbColor;
    }

    public void setRgbColor(int rgbColor) {
        // The value is stored before the log call, so the field is already updated when the
        // message is written.
        this.rgbColor = rgbColor;
        LogUtils.d("设置颜色：" + rgbColor);
    }

    public int getTimeTopElement() {
        return timeTopElement;
    }

    public void setTimeTopElement(int timeTopElement) {
        this.timeTopElement = timeTopElement;
    }

    public int getTimeBottomElement() {
        return timeBottomElement;
    }

    public void setTimeBottomElement(int timeBottomElement) {
        this.timeBottomElement = timeBottomElement;
    }

    public int getBgCount() {
        return bgCount;
    }

    public void setBgCount(int bgCount) {
        this.bgCount = bgCount;
    }

    public boolean isRandomDisplay() {
        return isRandomDisplay;
    }

    public void setRandomDisplay(boolean randomDisplay) {
        isRandomDisplay = randomDisplay;
    }

    public int getBgSwitchInterval() {
        return bgSwitchInterval;
    }

    public void setBgSwitchInterval(int bgSwitchInterval) {
        this.bgSwitchInterval = bgSwitchInterval;
    }

    public int getBgImageUpdateStatus() {
        return bgImageUpdateStatus;
    }

    public void setBgImageUpdateStatus(int bgImageUpdateStatus) {
        this.bgImageUpdateStatus = bgImageUpdateStatus;
    }

    public byte[] getImgData() {
        return imgData;
    }

    /**
     * Stores the caller's array reference directly, so no copy protects it from later edits.
     */
    public void setImgData(byte[] imgData) {
        this.imgData = imgData;
    }
}
