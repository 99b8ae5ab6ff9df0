/*
 * Mutable holder of dial settings: position, colour, top and bottom time elements, background
 * count and switching options, plus raw image bytes. Fields start at the defaults shown. Only the
 * colour setter has a side effect, which is a debug log line.
 */
package com.garvoro.matuofit.ui.device.bean;

import com.garvoro.util.LogUtils;

public class DiyDialPushBean {
    /**
     * Position defaults to 20 for both x and y; neither setter checks the range.
     */
    private int x = 20;
    private int y = 20;
    private int rgbColor;
    private int timeTopElement;
    private int timeBottomElement;
    /**
     * Defaults are one background, no random display, an interval of 0 and an update status of 0,
     * each kept until set.
     */
    private int bgCount = 1;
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
        this.rgbColor = rgbColor;
        // Logs the colour value through LogUtils.d as a plain decimal int every time it is set.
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

    public void setImgData(byte[] imgData) {
        // Stores the array reference itself, so the caller's later writes to the array change what
        // getImgData returns.
        this.imgData = imgData;
    }

}
