/*
 * Named device states with numeric codes 0 to 4 and Chinese descriptions, read back through
 * getCode and getDesc.
 */
package com.garvoro.kernel.ble.filetransfers.enums;

public enum DeviceState {
    NONE(0, "设备空闲"),
    STATE_CHARGE(1, "充电状态"),
    LOW_BATTERY(2, "低电状态"),
    CALL(3, "通话状态"),
    PLAY(4, "播放状态"),
    ;

    private int code;
    private String desc;

    DeviceState(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
