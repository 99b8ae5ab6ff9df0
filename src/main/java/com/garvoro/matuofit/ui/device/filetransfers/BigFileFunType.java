package com.garvoro.matuofit.ui.device.filetransfers;

/**
 * 该类为大文件传输功能类型
 */
public enum BigFileFunType {
    /**
     * 同步联系人
     */
    Contact,
    /**
     * 表盘背景同步
     */
    UpdateDialBg,
    /**
     * 表盘同步
     */
    InstallDial
}
