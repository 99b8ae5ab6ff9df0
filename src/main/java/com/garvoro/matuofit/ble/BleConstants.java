/*
 * UUID strings that identify the watch's GATT services and characteristics. They include the
 * standard Bluetooth battery and device information services, a custom service with a notify and a
 * write characteristic, and a separate custom service for big file transfer.
 */
package com.garvoro.matuofit.ble;

public class BleConstants {

    /**
     * Custom service; its notify and write characteristics below share this UUID's tail and differ
     * only in the first group.
     */
    public static final String SERVICE_UUID = "4F54C00C-372D-75E8-3FB2-F2699BB23E40";
    /**
     * 电量服务
     */
    public static final String BATTERY_SERVICE_UUID = "0000180F-0000-1000-8000-00805F9B34FB";
    public static final String BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805F9B34FB";
    /**
     * 硬件版本服务
     */
    public static final String DEVICE_INFO_SERVICE = "0000180A-0000-1000-8000-00805F9B34FB";
    /**
     * Standard device information characteristics written in the Bluetooth base UUID form:
     * firmware revision (2A26) and software revision (2A28).
     */
    public static final String DEVICE_FIRMWARE_INFO = "00002A26-0000-1000-8000-00805F9B34FB";
    public static final String DEVICE_SOFTWARE_INFO = "00002A28-0000-1000-8000-00805F9B34FB";

    public static final String CHARACTERISTIC_NOTIFY = "4F54C00D-372D-75E8-3FB2-F2699BB23E40";
    public static final String CHARACTERISTIC_WRITE = "4F54C00E-372D-75E8-3FB2-F2699BB23E40";
    /**
     * A second custom service, apart from the main one, with its own read and write
     * characteristics for big file transfer.
     */
    public static final String BIG_FILE_TRANSFER_SERVER_UUID = "06E9CDD2-C2B8-662D-1817-07519D11724D";
    public static final String BIG_FILE_TRANSFER_CHARACTERISTIC_RED_UUID = "06E9CDD3-C2B8-662D-1817-07519D11724D";
    public static final String BIG_FILE_TRANSFER_CHARACTERISTIC_WRITE_UUID = "06E9CDD4-C2B8-662D-1817-07519D11724D";
}
