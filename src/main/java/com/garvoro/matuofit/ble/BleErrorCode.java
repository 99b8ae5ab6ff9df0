/*
 * Integer result codes for BLE packet handling and sync. ERR_NONE (0) means success, and codes 1
 * to 10 flag particular packet checks that failed.
 */
package com.garvoro.matuofit.ble;

public class BleErrorCode {
    public static final int ERR_NONE = 0;//没有错误
    public static final int ERR_HEADER_INCORRECT = 1;//头部数据不一致
    public static final int ERR_MAIN_FUNC = 2;//主功能不一致
    public static final int ERR_SECONDARY_FUNC = 3;//子功能不一致
    public static final int ERR_SUB_FUNC = 4;//次子功能不一致（根据需要添加）
    public static final int ERR_CHECK_SUM = 5;//校验和不正确
    public static final int ERR_PROTOCOL_VERSION_NUMBER = 6;//协议版本号不匹配
    public static final int ERR_DATA_LENGTH = 7;//数据长度错误
    public static final int ERR_PROTOCOL = 8;//协议错误
    public static final int ERR_GROUP_CHECK = 9;//中包编号校验错误
    public static final int ERR_FILE_CHECK = 10;//总包校验和校验错误
    /**
     * Codes 11 to 13 report a disconnect, a local sync timeout and firmware memory being full,
     * rather than a bad packet.
     */
    public static final int ERR_DEVICE_DISCONNECT = 11;//设备断开连接
    public static final int ERR_LOCAL_SYNC_TIME_OUT = 12;//本地同步超时
    public static final int ERR_FIRMWARE_MEMORY_LIMIT = 13;//固件内存上限
}
