package com.garvoro.ble;

/**
 * @describe 蓝牙错误状态
 */
public class BluetoothError {
    /**
     * 设备不支持蓝牙
     */
    public static final int ERR_BLUETOOTH_NOT_SUPPORT = 1;
    /**
     * 设备不支持 BLE 蓝牙
     */
    public static final int ERR_NOT_SUPPORT_BLE = 2;
    /**
     * 蓝牙已关闭
     */
    public static final int ERR_BLUETOOTH_DISABLED = 3;

    /**
     * 未拥有BLUETOOTH_CONNECT 权限
     */
    public static final int ERR_NOT_PERMISSION_BLUETOOTH_CONNECT = 4;

    /**
     * 正在搜索
     */
    public static final int ERR_DISCOVERING = 5;
}
