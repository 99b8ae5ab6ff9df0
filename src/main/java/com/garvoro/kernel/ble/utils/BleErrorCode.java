/*
 * Integer error codes for BLE exchanges, running from 0 for no error up to 14. Codes 1 to 8 name
 * faults in a received frame's header, functions, checksum, version, length or protocol; 9 and 10
 * concern group and file checks; 11 to 14 cover disconnection, sync timeout and firmware-side
 * memory limits or stops. These are plain int constants, so callers compare raw values rather than
 * enum members.
 */
package com.garvoro.kernel.ble.utils;

public class BleErrorCode {

    /**
     * 无错误码
     */
    public static final int ERR_NONE = 0;
    /**
     * 1，头部标识有误
     */
    public static final int ERR_HEADER_INCORRECT = 1;
    /**
     * 2，主功能有误
     */
    public static final int ERR_MAIN_FUNC = 2;
    /**
     * 3，次功能有误
     */
    public static final int ERR_SECONDARY_FUNC = 3;
    /**
     * 4，子功能有误
     */
    public static final int ERR_SUB_FUNC = 4;
    /**
     * 5，校验和错误
     */
    public static final int ERR_CHECK_SUM = 5;
    /**
     * 6，协议版本号有误
     */
    public static final int ERR_PROTOCOL_VERSION_NUMBER = 6;
    /**
     * 7，数据长度有误
     */
    public static final int ERR_DATA_LENGTH = 7;
    /**
     * 8，协议有误
     */
    public static final int ERR_PROTOCOL = 8;
    /**
     * 9，组校验错误
     */
    public static final int ERR_GROUP_CHECK = 9;
    /**
     * 10，文件校验错误
     */
    public static final int ERR_FILE_CHECK = 10;
    /**
     * 11，设备断开连接
     */
    public static final int ERR_DEVICE_DISCONNECT = 11;
    /**
     * 12，数据协助超时
     */
    public static final int ERR_LOCAL_SYNC_TIME_OUT = 12;

    /**
     * 13，运行内存超须
     */
    public static final int ERR_FIRMWARE_MEMORY_LIMIT = 13;

    /**
     * 14，固件主动停止
     */
    public static final int ERR_FIRMWARE_STOPS_ACTIVELY = 14;

}
