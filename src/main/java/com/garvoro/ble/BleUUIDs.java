package com.garvoro.ble;

/**
       ・   消息
       |    ┣ 4F54C00C-372D-75E8-3FB2-F2699BB23E40 ：UUID
       |    ┣ 4F54C00D-372D-75E8-3FB2-F2699BB23E40 ：接收消息
       |    ┗ 4F54C00E-372D-75E8-3FB2-F2699BB23E40 ：发送消息
       ・
       ・   设备信息与电池服务
       |    ┣  0000180A-0000-1000-8000-00805F9B34FB ：设备信息服务
       |    ┣  0000180F-0000-1000-8000-00805F9B34FB ：电池电量服务
       |    ┣  00002a19-0000-1000-8000-00805F9B34FB ：电池电量特征

 大文件传输相关的UUID
       |    ┣  06E9CDD2-C2B8-662D-1817-07519D11724D ：大文件传输
       |    ┣  06E9CDD3-C2B8-662D-1817-07519D11724D ：通知
       |    ┗  06E9CDD4-C2B8-662D-1817-07519D11724D ：写
       |    ┗  06E9CDD5-C2B8-662D-1817-07519D11724D ：读


       ・   GATT服务
       |    ┣  00002A26-0000-1000-8000-00805F9B34FB ：用于获取设备固件版本号
       |    ┗  00002A28-0000-1000-8000-00805F9B34FB ：用于获取设备软件版本号

 */
public class BleUUIDs {
    /**
     * 发送消息的UUID
     */
    public static final String CHARACTERISTIC_WRITE = "4F54C00E-372D-75E8-3FB2-F2699BB23E40";
    /**
     * 接收消息的UUID
     */
    public static final String CHARACTERISTIC_NOTIFY = "4F54C00D-372D-75E8-3FB2-F2699BB23E40";
    /**
     * 消息服务的UUID
     */
    public static final String SERVICE_UUID = "4F54C00C-372D-75E8-3FB2-F2699BB23E40";


    /**
     * 设备信息服务UUID
     */
    public static final String DEVICE_INFO_SERVICE = "0000180A-0000-1000-8000-00805F9B34FB";

    /**
     * 电池电量服务UUID
     */
    public static final String BATTERY_SERVICE_UUID = "0000180F-0000-1000-8000-00805F9B34FB";
    /**
     * 电池电量特征值的UUID
     */
    public static final String BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805F9B34FB";




    /**
     * 大文件传输相关的服务
     */
    public static final String BIG_FILE_TRANSFER_SERVER_UUID = "06E9CDD2-C2B8-662D-1817-07519D11724D";
    /**
     * 写
     */
    public static final String BIG_FILE_TRANSFER_CHARACTERISTIC_WRITE_UUID = "06E9CDD4-C2B8-662D-1817-07519D11724D";
    /**
     * 通知
     */
    public static final String BIG_FILE_TRANSFER_CHARACTERISTIC_RED_UUID = "06E9CDD3-C2B8-662D-1817-07519D11724D";

    /**
     * 读
     */

    public static final String BIG_FILE_TRANSFER_CHARACTERISTIC_READ_UUID = "06E9CDD5-C2B8-662D-1817-07519D11724D";




    /**
     *  GATT服务
     *  固件版本号
     */
    public static final String DEVICE_FIRMWARE_INFO = "00002A26-0000-1000-8000-00805F9B34FB";
    /**
     * 软件版本号
     */
    public static final String DEVICE_SOFTWARE_INFO = "00002A28-0000-1000-8000-00805F9B34FB";
}
