/*
 * Three DIY dial background outcomes, coded 0 to 2, each pairing its numeric code with a Chinese
 * description exposed by getters.
 */
package com.garvoro.kernel.ble.filetransfers.enums;

/**
 * 可能的状态
 */
public enum DiyDialBgUpdateStatus {
    DIAL_BG_NO_UPDATE(0, "表盘背景图片不变"),
    UPDATE_DIAL_BG(1, "更新表盘背景图片"),
    DEFAULT_DIAL_BG(2, "默认表盘背景图片"),
    ;

    private int code;
    private String desc;

    DiyDialBgUpdateStatus(int code, String desc) {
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
