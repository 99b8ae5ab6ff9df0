/*
 * Carries one int key, which is -1 after the no-argument constructor and otherwise comes from the
 * constructor argument or setSetKey.
 */
package com.garvoro.kernel.ble.bean;

public class SettingSuccessEvent {

    private int setKey;

    public SettingSuccessEvent() {
        this.setKey = -1;
    }

    public SettingSuccessEvent(int setKey) {
        this.setKey = setKey;
    }

    public int getSetKey() {
        return setKey;
    }

    public void setSetKey(int setKey) {
        this.setKey = setKey;
    }
}
