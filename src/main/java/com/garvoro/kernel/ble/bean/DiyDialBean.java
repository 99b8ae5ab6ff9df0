/*
 * Holds the settings of a custom dial as byte arrays, single bytes and ints, with plain getters
 * and setters. Every setter stores the reference it receives and every getter returns that same
 * reference. A caller that changes an array after setting it therefore changes this bean's
 * contents too. All fields start at Java defaults: null arrays and zero numbers.
 */
package com.garvoro.kernel.ble.bean;

public class DiyDialBean {

    private byte[] diyDialCode;
    private byte[] diyElement;
    private byte[] elementColors;
    /**
     * The two element counts and bgTotal are Java bytes, which are signed, so values above 127
     * read back negative unless masked with 0xFF.
     */
    private byte numTopElement;
    private byte numBottomElement ;
    private byte bgTotal;
    /**
     * Held as an int here, while DiyDialPushBean keeps its random-display setting as a boolean.
     */
    private int randomDisplay;
    private byte[] bgSwitchInterval;
    private int bgUpdateType;

    /**
     * Returns the stored array itself, so changes made through the returned reference show up in
     * later reads.
     */
    public byte[] getDiyDialCode() {
        return diyDialCode;
    }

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

    /**
     * Takes an array, not a single number, unlike the int interval in DiyDialPushBean.
     */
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
