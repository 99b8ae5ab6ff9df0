package com.garvoro.kernel.ble.filetransfers.enums;

/**
 * 大文件传输功能类型
 *
 */
public enum BigFileFunType {
    /**
     * 联系人
     */
    Contact,
    /**
     * DIY表盘背景图
     */
    UpdateDiyDialBg,
    /**
     * 安装表盘
     */
    InstallDial,
    /**
     * OTA
     */
    OTA;
}
