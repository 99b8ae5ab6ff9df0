/*
 * Sends outgoing command bytes to the device and requests characteristic reads, both through the
 * callback held by BleUtils, and the singleton's synchronized methods serialize these calls on one
 * lock. The two send paths differ only in their connection test: bindDevice asks BleUtils for a
 * live link, while write also needs the finished bind state checked by BleOperateUtils.isConnect.
 */
package com.garvoro.kernel.ble;

import com.garvoro.ble.BleUtils;
import com.garvoro.util.LogUtils;

import java.util.UUID;

/**
 * @Description: 写入数据
 */
public class BleDataWriteUtils {
    
    public volatile static BleDataWriteUtils instance;
    
    public static BleDataWriteUtils getInstance() {
        // Double-checked locking; the volatile field makes other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (BleDataWriteUtils.class) {
                if (instance == null) {
                    instance = new BleDataWriteUtils();
                }
            }
        }
        return instance;
    }
    
    private BleDataWriteUtils() {
    }
    
    public synchronized void bindDevice(final byte[] data) {
        if (BleUtils.getInstance().isConnect()) {
            LogUtils.i("APP发送数据:" + byteArrayToHexString(data));
            BleUtils.getInstance().getBleCallback().onWrite(data);
        } else {
            LogUtils.d("设备未连接");
        }
    }
    
    public synchronized void write(final byte[] data) {
        // A null array returns without logging or sending anything.
        if (data == null) {
            return;
        }
        if (BleOperateUtils.getInstance().isConnect()) {
            LogUtils.i("APP发送数据:" + byteArrayToHexString(data));
            BleUtils.getInstance().getBleCallback().onWrite(data);
        } else {
            LogUtils.d("设备未连接");
        }
    }
    
    public String byteArrayToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte aByte : bytes) {
            // Each signed byte becomes two upper-case hex digits with no separator, e.g. {0x0A,
            // -1} gives "0AFF".
            builder.append(String.format("%02X", aByte));
        }
        return builder.toString();
    }
    
    /**
     * 电池电量查询
     */
    public synchronized void battery() {
        BleUtils.getInstance().getBleCallback().onRead(
                UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB")
                , UUID.fromString("00002a19-0000-1000-8000-00805F9B34FB"));
    }
}
