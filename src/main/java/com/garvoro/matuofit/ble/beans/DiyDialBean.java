/*
 * Carries a DIY dial's settings: byte arrays for the default background code, the edited elements
 * and the element colours, and byte counts of top and bottom elements and uploaded backgrounds.
 * Three further values cover random display, the background switch interval and the background
 * update type. All members are plain accessors, and the array setters keep the caller's array
 * rather than copying it.
 */
package com.garvoro.matuofit.ble.beans;

public class DiyDialBean {
    private byte[] diyDialCode;         //diy表盘默认显示背景的code
    private byte[] diyElement;          //diy表盘默认显示编辑项目
    private byte[] elementColors;       //顶部元素和底部元素的颜色
    /**
     * Stored as a byte, so the range is -128 to 127. A device value above 127 reads as negative
     * unless it is masked with & 0xFF. The same applies to numBottomElement and bgTotal.
     */
    private byte numTopElement;         //顶部元素的数量
    private byte numBottomElement;      //底部元素的数量
    private byte bgTotal;               //已经上传多少张图片
    private int randomDisplay;
    private byte[] bgSwitchInterval;
    private int bgUpdateType;

    public byte[] getDiyDialCode() {
        return diyDialCode;
    }

    /**
     * The array is stored by reference, so later writes to it by the caller or through
     * getDiyDialCode change this bean's value; the other array fields work the same way.
     */
    public void setDiyDialCode(byte[] diyDialCode) {
        this.diyDialCode = diyDialCode;
    }

    public byte[] getDiyElement() {
        return diyElement;
    }

    public void setDiyElement(byte[] diyElement) {
        this.diyElement = diyElement;
    }

    public byte[] getElementColors() {
        return elementColors;
    }

    public void setElementColors(byte[] elementColors) {
        this.elementColors = elementColors;
    }

    public byte getNumTopElement() {
        return numTopElement;
    }

    public void setNumTopElement(byte numTopElement) {
        this.numTopElement = numTopElement;
    }

    public byte getNumBottomElement() {
        return numBottomElement;
    }

    public void setNumBottomElement(byte numBottomElement) {
        this.numBottomElement = numBottomElement;
    }

    public byte getBgTotal() {
        return bgTotal;
    }

    public void setBgTotal(byte bgTotal) {
        this.bgTotal = bgTotal;
    }

    public int getRandomDisplay() {
        return randomDisplay;
    }

    public void setRandomDisplay(int randomDisplay) {
        this.randomDisplay = randomDisplay;
    }

    public byte[] getBgSwitchInterval() {
        return bgSwitchInterval;
    }

    public void setBgSwitchInterval(byte[] bgSwitchInterval) {
        this.bgSwitchInterval = bgSwitchInterval;
    }

    public int getBgUpdateType() {
        return bgUpdateType;
    }

    public void setBgUpdateType(int bgUpdateType) {
        this.bgUpdateType = bgUpdateType;
    }
}
