/*
 * Turns notifications from a BLE watch into app state, saved bind records, events and callbacks.
 * The BLE layer's receive callback puts each (UUID, bytes) pair on a bounded queue, and one pool
 * thread takes them off in order. Frames that start with 0x4D may be split across packets; they
 * are joined before being sent on. onChange then routes each packet by characteristic UUID:
 * standard Device Information and Battery reads, a bind and version characteristic, a command
 * channel handled by dataHandle, and a big-file channel. The handshake runs as a chain of reads
 * and writes: read 2A26, then read 2A28, then send the bind command, then the device's 0x01/0x81
 * reply triggers syncData.
 */
package com.garvoro.kernel.ble;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garvoro.ble.BleUtils;
import com.garvoro.ble.interfaces.ReceiveDataCallback;
import com.garvoro.keepalive.KeepAliveUtil;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.bean.BleBean;
import com.garvoro.kernel.ble.bean.DeviceBindInfo;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DiyDialBean;
import com.garvoro.kernel.ble.filetransfers.BigFileTransmitCallback;
import com.garvoro.kernel.ble.filetransfers.callback.ContactCallback;
import com.garvoro.kernel.ble.filetransfers.callback.DeviceBigFileCallback;
import com.garvoro.kernel.ble.filetransfers.callback.DialCallback;
import com.garvoro.kernel.ble.filetransfers.callback.OtaCallback;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.DataAnalysisUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.kernel.ble.utils.LanguageUtils;
import com.garvoro.kernel.broadcast.BroadcastEvent;
import com.garvoro.kernel.enums.WatchState;
import com.garvoro.kernel.mutual.repository.SharedModelRepository;
import com.garvoro.util.BtUtil;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.HexUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;
import com.garvoro.util.ThreadPoolUtil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.greenrobot.eventbus.EventBus;

public class BleDataReadUtils {
    /**
     * Holds the fully qualified class name and is used as the log tag.
     */
    private static String TAG = BleDataReadUtils.class.getName();

    /**
     * Bounded at 100 packets. The producer uses offer, so once the consumer falls 100 packets
     * behind, new packets are dropped without any error.
     */
    private BlockingQueue<BleBean> topicNameQueue = new ArrayBlockingQueue<>(100);

    private Context mContext;
    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    public static volatile BleDataReadUtils instance;

    /**
     * Creating the instance has side effects: it starts the consumer loop on the thread pool and
     * registers this class as the BLE receive callback. The first getInstance call is therefore
     * what begins packet processing.
     */
    private BleDataReadUtils() {
        ThreadPoolUtil.run(dateRunnable);
        BleUtils.getInstance().setReceiveDataCallback(receiveDataCallback);
    }

    /**
     * Uses double-checked locking. The outer null check skips the lock on every call after the
     * first, and the inner check stops two threads from both running the constructor.
     */
    public static BleDataReadUtils getInstance() {
        if (instance == null) {
            synchronized (BleDataReadUtils.class) {
                if (instance == null){
                    instance = new BleDataReadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The context stored here is later passed to DataAnalysisUtils for major 0x06 frames, so call
     * init before such frames can arrive. bleCallback is only logged.
     */
    public void init(Context mContext, int bleCallback) {
        this.mContext = mContext;
        LogUtils.d("BleDataReadUtils 初始化BLE操作 = " + bleCallback);
        BleUtils.getInstance().init(mContext);
        BleOperateUtils.getInstance();
    }


    /**
     * Writes each byte as two uppercase hex digits with no separator, for example {0x4D, 0x0A}
     * becomes "4D0A". An empty array gives "", and a null array throws because the for-each loop
     * dereferences it.
     */
    public String byteArrayToHexString(byte[] byteArray) {
        StringBuilder hexString = new StringBuilder();

        for (byte b : byteArray) {
            hexString.append(String.format("%02X", b));
        }

        return hexString.toString();
    }

    /**
     * Loop flag for dateRunnable; the consumer keeps taking from the queue while it is true.
     */
    private boolean isMyThread = true;
    /**
     * Loop flag for connectRunnable; each pass checks it before sleeping again.
     */
    private boolean isInspectBleState = true;

    //空闲时自动回连已绑定的设备
    Runnable connectRunnable = () -> {
        // Reconnects only when the watch state is FREE, Bluetooth is on, BLE permission is
        // granted, and no connection exists or is in progress.
        while (isInspectBleState) {
            if (DefaultConstants.WATCH_STATE == WatchState.FREE && BroadcastEvent.getInstance().getBluetoothStatus()
                    && BleUtils.getInstance().isBlePermissionGranted() && !BleOperateUtils.getInstance().isConnect()
                    && !BleUtils.getInstance().isConnecting()) {
                DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                if (bindInfo != null && bindInfo.isBonded() && !TextUtils.isEmpty(bindInfo.getAddress())) {
                    // Reconnects only to a record that is bonded and has a non-empty address.
                    // After a connect attempt the loop waits 20 s, plus the usual 10 s below,
                    // before checking again.
                    BleOperateUtils.getInstance().connect(bindInfo.getAddress());
                    try {
                        Thread.sleep(20000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            try {
                // Polling interval between checks. An interrupt during either sleep is rethrown as
                // a RuntimeException, which ends the loop.
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    };

    /**
     * The single consumer of topicNameQueue. Because only this loop calls packaging, the
     * reassembly buffer receiveBytes is touched by one thread only.
     */
    Runnable dateRunnable = () -> {
        while (isMyThread) {
            try {
                // take blocks until a packet arrives, so the loop does not spin when the queue is
                // empty.
                packaging(topicNameQueue.take());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    };


    /**
     * Runs on whatever thread the BLE layer delivers on. It only wraps and enqueues the packet, so
     * no parsing work happens on that thread.
     */
    ReceiveDataCallback receiveDataCallback = (uuid, bytes) -> {
        // offer returns false without waiting when the queue is full, and the packet is then lost.
        topicNameQueue.offer(new BleBean(uuid,bytes));
    };


    /**
     * Holds the partly joined 0x4D frame: the first packet kept whole, including its header,
     * followed by the payloads of later packets.
     */
    private byte[] receiveBytes = null;
    private void packaging(BleBean bleBean){
        byte[] bytes = bleBean.getBytes();
        if (bytes == null || bytes.length == 0) {
            return;
        }
        // Packets without the 0x4D start byte are not framed and are routed as they are.
        if (bytes[0] != (byte) 0x4D) {
            onChange(bleBean.getUuid(), bytes);
            return;
        }

        //包头是否完整
        if (bytes.length >= 5) {
            // A header is 5 bytes, and byte 4 must equal the payload length; otherwise the packet
            // is dropped without a log. For example, a 20-byte packet needs byte 4 to be 15.
            if ((bytes[4] & 0xFF) == bytes.length - 5) {
                //分包所有包数
                int total = (bytes[3] >> 4) & 0x0f;
                //当前是第几包
                int serialNumber = bytes[3] & 0x0F;
                // A total of 0 means the frame was not split, so it is routed whole, header
                // included.
                if (total == 0) {
                    onChange(bleBean.getUuid(), bytes);
                } else {
                    try {
                        // The first piece is copied whole, so the joined frame keeps the first
                        // packet's 5-byte header. Its byte 4 still describes only that first
                        // payload.
                        if (receiveBytes == null || receiveBytes.length == 0) {
                            //第一次接收
                            receiveBytes = new byte[bytes.length];
                            System.arraycopy(bytes, 0, receiveBytes, 0, bytes.length);
                        } else {
                            //多次接收
                            byte[] newData = new byte[receiveBytes.length + (bytes[4] & 0xFF)];
                            System.arraycopy(receiveBytes, 0, newData, 0, receiveBytes.length);
                            System.arraycopy(bytes, 5, newData, receiveBytes.length, (bytes.length - 5));
                            receiveBytes = newData;
                        }
                        //如果数据包完整
                        if (total == serialNumber) {
                            byte[] packData = new byte[receiveBytes.length];
                            System.arraycopy(receiveBytes, 0, packData, 0, receiveBytes.length);
                            // Clearing the buffer makes the next 0x4D split frame start fresh as a
                            // "first piece".
                            receiveBytes = null;
                            LogUtils.d(" APP 组包数据：" + byteArrayToHexString(packData));
                            onChange(bleBean.getUuid(), packData);
                        }
                    } catch (Exception e) {
                        // Any exception while joining is reported, with the current packet in hex,
                        // through the shared error feedback.
                        SharedModelRepository.getInstance().erorrfeedBack("组包数据：" + byteArrayToHexString(bytes));
                    }
                }
            }
        }
    }

    /**
     * The callback set here receives every frame from the big-file characteristic and the
     * 0x07/0x81 device status.
     */
    public void setBigFileCallback(DeviceBigFileCallback bigFileCallback){
        this.deviceBigFileCallback = bigFileCallback;
    }


    /**
     * While this is null, big-file frames are still validated but then dropped.
     */
    private DeviceBigFileCallback deviceBigFileCallback = null;

    public void setContactCallback(ContactCallback contactCallback) {
        this.contactCallback = contactCallback;
    }

    public void setOtaCallback(OtaCallback otaCallback) {
        this.otaCallback = otaCallback;
    }

    public void setDialCallback(DialCallback dialCallback) {
        this.dialCallback = dialCallback;
    }

    private OtaCallback otaCallback = null;
    private DialCallback dialCallback = null;
    private ContactCallback contactCallback = null;

    /**
     * Routes a whole packet by characteristic UUID, ignoring case. A UUID that matches no branch
     * is ignored.
     */
    private void onChange(String uuid, byte[] bytes) {
        //设备版本号绑定标识特征
        if ("06E9CDD5-C2B8-662D-1817-07519D11724D".equalsIgnoreCase(uuid)) {
            // A first byte of 0 starts the normal connect chain by reading the Firmware Revision
            // String (2A26) from the standard Device Information service (180A).
            if (bytes[0] == 0x00) {
                LogUtils.d("BleManager 走正常连接流程");
                LogUtils.d("BleManager 读取设备信息（版本号）,UUID:" + UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB"));
                BleUtils.getInstance().getBleCallback().onRead(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB"));
            } else if (bytes[0] == 0x01) {
                // A first byte of 1 takes the short path. The app marks itself bound, turns on
                // notifications and goes straight into the OTA watch state, skipping the 2A26 and
                // 2A28 reads.
                EventBus.getDefault().post("event_bind_success");
                EventBus.getDefault().post("event_set_get_device_info");
                BleUtils.getInstance().getBleCallback().setCharacteristicNotification();
                DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                // A bind record is created only if none is saved. On this path it is marked bonded
                // at once, unlike the record created in the 2A28 branch.
                if (bindInfo == null){
                    bindInfo = new DeviceBindInfo(BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress());
                    bindInfo.setBindCode(getBindCode());
                    bindInfo.setBonded(true);
                    //保存绑定信息
                    SpUtils.getInstance().saveJsonData("key_device_bind_info", bindInfo);
                }

                // Setting this state also stops connectRunnable from starting reconnects, since
                // those need FREE.
                DefaultConstants.WATCH_STATE = WatchState.AB568X_OTA;
                // Byte 1 is the device platform, which is why every later field here is one byte
                // further along than in the 2A26 branch.
                byte devicePlatform = bytes[1];
                DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
                if (deviceInfoBean == null){
                    deviceInfoBean = new DeviceInfoBean();
                }
                deviceInfoBean.setDevicePlatform(devicePlatform);
                KernelBleConfig.getInstance().setDeviceInfoBean(deviceInfoBean);
                // Bytes 2 to 41 hold a 40-byte identification code, decoded with the platform
                // default charset.
                if (bytes.length >= 42) {
                    byte[] uniqueCodeString = new byte[40];
                    System.arraycopy(bytes, 2, uniqueCodeString, 0, 40);
                    String uniqueCode = new String(uniqueCodeString);
                    LogUtils.d(TAG, "设备OTA唯一识别码:" + uniqueCode);
                    KernelBleConfig.getInstance().setDeviceUniqueCode(uniqueCode);
                }

                // Bytes 42 and 43 are the major and minor firmware numbers, each read as 0–255;
                // for example 0x01 and 0x0A give "1.10".
                if (bytes.length >= 44){
                    int deviceVersion1 = (bytes[42] & 0xFF);
                    int deviceVersion2 = (bytes[43] & 0xFF);
                    LogUtils.d("固件版本" + deviceVersion1 + "." + deviceVersion2);
                    KernelBleConfig.getInstance().setDeviceVersion(deviceVersion1 + "." + deviceVersion2);
                }

                // Bytes 44 and 45 are combined by ByteUtils.bytesToInt and passed to the OTA
                // negotiation callback, if one is set.
                if (otaCallback != null && bytes.length >= 46) {
                    otaCallback.onUpgradeNegotiation(ByteUtils.bytesToInt(bytes[44], bytes[45]));
                }
            }
            //电池
        } else if ("00002a19-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            // Battery Level is one unsigned byte, masked so that values above 127 are not
            // negative; for example 0x64 gives 100.
            KernelBleConfig.getInstance().setBattery(bytes[0] & 0xFF);
            //更新设备电量
            EventBus.getDefault().post("event_update_device_battery");
            //设备标识
        } else if ("00002A28-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            // This is the third step of the connect chain, reached after 2A26. The device features
            // are parsed first, then notifications are enabled and the bind command is sent.
            DataAnalysisUtils.deviceIdentification(bytes);
            DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
            if (bindInfo != null && bindInfo.isConnectProcessFinish()){
                EventBus.getDefault().post("sync_connect_ble_state");
            }
            BleUtils.getInstance().getBleCallback().setCharacteristicNotification();
            // A record created here has a new bind code but is not marked bonded. Bonding is set
            // later, when the device confirms a first bind through dataHandle.
            if (bindInfo == null) {
                bindInfo = new DeviceBindInfo(BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress());
                bindInfo.setBindCode(getBindCode());
                //保存绑定信息
                SpUtils.getInstance().saveJsonData("key_device_bind_info", bindInfo);
            }
            String deviceBleCode = bindInfo.getBindCode();
            LogUtils.d(TAG,"发送蓝牙绑定命令：" + deviceBleCode);
            // The bind code's UTF-8 bytes are wrapped into the bind command. The device answers on
            // the command channel with major 0x01 and minor 0x81.
            BleDataWriteUtils.getInstance().bindDevice(CommandUtils.bindCommand(deviceBleCode.getBytes(StandardCharsets.UTF_8)));
            // This sleep blocks the single consumer thread for 1 s, so queued packets wait until
            // it ends. Only then is the battery read requested.
            SystemClock.sleep(1000);
            LogUtils.d(TAG, "读取设备电量,UUID:" + UUID.fromString("00002a19-0000-1000-8000-00805F9B34FB"));
            BleDataWriteUtils.getInstance().battery();
            //设备版本绑定标识
        } else if ("00002A26-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            // In this packet the code starts at byte 1 and the version sits at bytes 41 and 42.
            // Each field is set only if the packet is long enough to hold it.
            if (bytes.length >= 41) {
                byte[] uniqueCodeString = new byte[40];
                System.arraycopy(bytes, 1, uniqueCodeString, 0, 40);
                String uniqueCode = new String(uniqueCodeString);
                LogUtils.d(TAG, "设备OTA唯一识别码:" + uniqueCode);
                KernelBleConfig.getInstance().setDeviceUniqueCode(uniqueCode);
            }

            if (bytes.length >= 43){
                int deviceVersion1 = (bytes[41] & 0xFF);
                int deviceVersion2 = (bytes[42] & 0xFF);
                LogUtils.d("固件版本" + deviceVersion1 + "." + deviceVersion2);
                KernelBleConfig.getInstance().setDeviceVersion(deviceVersion1 + "." + deviceVersion2);
            }
            LogUtils.d(TAG, "读取设备功能,UUID:" + UUID.fromString("00002A28-0000-1000-8000-00805F9B34FB"));
            // Moves the chain on to reading 2A28, whose reply is handled in the branch above.
            BleUtils.getInstance().getBleCallback().onRead(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB"),
                    UUID.fromString("00002A28-0000-1000-8000-00805F9B34FB"));
            //监听此UUID所有数据
        } else if ("4F54C00D-372D-75E8-3FB2-F2699BB23E40".equalsIgnoreCase(uuid)) {
            // Command and response frames on this UUID, including joined 0x4D frames, are routed
            // by their major and minor bytes.
            dataHandle(bytes);
        } else if ("06E9CDD3-C2B8-662D-1817-07519D11724D".equalsIgnoreCase(uuid)) {
            // A big-file frame must start with 0xD8 or 0xD9; anything else is logged and dropped.
            byte startByte = bytes[0];
            if (startByte != (byte) 0xD8 && startByte != (byte) 0xD9) {
                LogUtils.e("大文件接收数据非法：" + HexUtil.formatHexString(bytes));
                return;
            }
            // The frame is an 8-byte header, then a payload whose length is the two-byte value at
            // offsets 6 and 7, then one checksum byte. For example, a 12-byte frame must declare
            // 3.
            if (bytes.length < 9 || HexUtil.byte2Int(bytes[6], bytes[7]) != bytes.length - 9) {
                LogUtils.e("大文件接收到数据包不完整：" + HexUtil.formatHexString(bytes));
                return;
            }
            // The checksum covers every byte except the last. Only its low 8 bits are compared
            // with the final byte.
            byte[] checkData = new byte[bytes.length - 1];
            System.arraycopy(bytes, 0, checkData, 0, checkData.length);
            int checkSum = (int) ByteUtils.calculateChecksum(checkData) & 0xFF;
            int checkSum2 = ((int) bytes[bytes.length - 1] & 0xFF);
            if (checkSum != checkSum2) {
                LogUtils.e("大文件接收到数据包，检验和不对：" + HexUtil.formatHexString(bytes));
                return;
            }
            // Byte 5 is a status code: 0 means data for fileTransferHandle, and 1 to 14 are mapped
            // to error text.
            int receiveErrorCode = (bytes[5] & 0xFF);
            // This check comes after validation, so bad frames are logged even when no callback is
            // registered.
            if (deviceBigFileCallback == null) return;
            switch (receiveErrorCode) {
                case 0:
                    DataAnalysisUtils.fileTransferHandle(bytes, deviceBigFileCallback);
                    break;
                case 1:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The header is incorrect");
                    break;
                case 2:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",Main function error");
                    break;
                case 3:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",MMinor function errors");
                    break;
                case 4:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",Sub-function error");
                    break;
                case 5:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",Checksum error");
                    break;
                case 6:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The protocol version number is incorrect");
                    break;
                case 7:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The data length is incorrect");
                    break;
                case 8:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",Ble bad protocol");
                    break;
                case 9:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The group validation error");
                    break;
                case 10:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",File validation error");
                    break;
                case 11:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The device is disconnected");
                    break;
                case 12:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",Local synchronization timed out");
                    break;
                case 13:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The firmware size is insufficient");
                    break;
                case 14:
                    deviceBigFileCallback.onTransmitError("Transmission Error, Error Code:" + receiveErrorCode + ",The firmware stops actively");
                    break;
                default:
                    // Codes outside 0 to 14 report an error with an empty message.
                    deviceBigFileCallback.onTransmitError("");
                    break;
            }
        }
    }

    /**
     * Takes the first 8 hex characters of a random UUID once the hyphens are removed, for example
     * "3f2a9c10-…" gives "3f2a9c10". The result is stored as the device bind code.
     */
    private String getBindCode() {
        String uniqueString = UUID.randomUUID().toString();
        uniqueString = uniqueString.replace("-", "");
        return uniqueString.substring(0, 8);
    }

    private void syncData() {
        // Moves the app to its foreground keep-alive service first, and then issues the sync
        // writes and events in a fixed order: pair, time, language, user info, settings, dial
        // lists, classic Bluetooth status, state events, and OTA status.
        KeepAliveUtil.getInstance().getKeepAliveCallback().frontDeskService(true);
        //配对
        BleDataWriteUtils.getInstance().write(CommandUtils.pairCommand());
        //同步时间
        BleDataWriteUtils.getInstance().write(CommandUtils.syncTimeCommand());
        BleDataWriteUtils.getInstance().write(CommandUtils.languageCommand(LanguageUtils.getLangType()));
        EventBus.getDefault().post("event_sync_user_info_to_device");
        BleDataWriteUtils.getInstance().write(CommandUtils.syncSettingInfoCommand());
       //查询设备当前支持的所有表盘
        BleDataWriteUtils.getInstance().write(CommandUtils.getAllDialInfoCommand());
        BleDataWriteUtils.getInstance().write(CommandUtils.getDiyDialInfoCommand());
        //同步经典蓝牙连接状态
        BleDataWriteUtils.getInstance().write(CommandUtils.getDeviceBtStatus());
        EventBus.getDefault().post("event_bind_success");
        EventBus.getDefault().post("event_set_get_device_info");
        EventBus.getDefault().post("sync_connect_ble_state");
        //查询ota升级状态
        BleDataWriteUtils.getInstance().write(CommandUtils.getOtaUpgradeStatus());
    }

    /**
     * Parses a command frame: byte 1 is the major function, byte 2 the minor, and payload fields
     * start at byte 5. A frame too short for the offsets read throws, and the exception is
     * swallowed below.
     */
    public void dataHandle(byte[] bytes) {
        try{
            byte major = bytes[1];
            byte minor = bytes[2];
            switch (major) {
                case (byte) 0x01:
                    if (minor == (byte) 0x81) {
                        // Assumes the record saved by the 2A28 branch exists. If it does not, the
                        // setters throw and the catch below swallows it.
                        DeviceBindInfo bindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                        // A status of 0 is a first bind. The device's old pairing cache is
                        // cleared, then the record is marked bonded and finished before the full
                        // sync.
                        if (bytes[5] == (byte) 0x00) {
                            //清除配对记录
                            BleOperateUtils.getInstance().wipeCache();
                            LogUtils.d("BleManager", "首次绑定确认");
                            bindInfo.setBonded(true);
                            bindInfo.setConnectProcessFinish(true);
                            SpUtils.getInstance().saveJsonData("key_device_bind_info", bindInfo);
                            syncData();
                        } else if (bytes[5] == (byte) 0x01) {
                            // A status of 1 is a reconnect to an already bound device. Only the
                            // finished flag is set, because bonding was recorded earlier.
                            LogUtils.d("BleManager", "设备回连绑定");
                            bindInfo.setConnectProcessFinish(true);
                            SpUtils.getInstance().saveJsonData("key_device_bind_info", bindInfo);
                            syncData();
                        } else if (bytes[5] == (byte) 0x02) {
                            // A status of 2 means the device refused the bind. The app disconnects
                            // before posting the refusal event.
                            BleOperateUtils.getInstance().disconnect(true);
                            //绑定拒绝
                            EventBus.getDefault().post("event_bind_refuse");
                        }
                    } else if ((byte) 0x82 == minor) {
                        // Minor 0x82 is a disconnect request from the device.
                        BleOperateUtils.getInstance().disconnect(true);
                        //断开与设备连接
                        EventBus.getDefault().post("sync_ble_state");
                    }
                    break;
                case (byte) 0x06:
                    // Function operations use mContext, which stays null unless init has been
                    // called.
                    DataAnalysisUtils.functionalOperation(mContext, bytes);
                    break;
                case 0x07:
                    if ((byte) 0x81 == minor) {
                        // Byte 5 is a device status value, passed on only when a big-file callback
                        // is set.
                        byte deviceStatus = bytes[5];
                        if (deviceBigFileCallback != null) {
                            deviceBigFileCallback.onDeviceStatus(deviceStatus);
                        }
                    } else if ((byte) 0x83 == minor) {
                        // Bytes 5 to 20 are a 16-byte contact MD5, turned into a 32-character hex
                        // string without spaces.
                        byte[] contactMd5 = new byte[16];
                        System.arraycopy(bytes, 5, contactMd5, 0, contactMd5.length);
                        String md5String = HexUtil.formatHexString(contactMd5).replace(" ", "");
                        if (contactCallback != null) {
                            contactCallback.onCheckMd5(md5String);
                        }
                    } else if ((byte) 0x86 == minor) {
                        // On result 0, classic Bluetooth SPP pairing starts only if the saved
                        // device features allow one-click connect.
                        byte messageReqResult = bytes[5];
                        if (messageReqResult == 0x00) {

                            DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
                            if (deviceInfoBean == null){
                                deviceInfoBean = new DeviceInfoBean();
                            }

                            if (deviceInfoBean.getDeviceSupportFunBean().isBluetoothOneClickConnect()) {
                                LogUtils.d("开始一键连接蓝牙...");
                                    BtUtil.getInstance().pairSPP(BleUtils.getInstance().getBleAddress(), deviceInfoBean.getDevicePlatform());
                            }
                        }
                    }
                    break;
                case 0x04:
                    DataAnalysisUtils.parseHealthData(bytes);
                    break;
                case 0x03:
                    DataAnalysisUtils.dataSynchronization(bytes);
                    break;
                // Major 0xC2 carries dial and DIY dial data; see syncDiyData.
                case (byte) 0xC2:
                    syncDiyData(bytes);
                    break;
                case (byte) 0xC3:
                    if (minor == (byte) 0x81) {
                        // These version bytes are cast to int without masking, so bytes above 0x7F
                        // print as negative numbers.
                        String version = (int) bytes[5] + "." + (int) bytes[6];
                        LogUtils.d("版本：" + version);
                        if (otaCallback != null) {
                            // Bytes 7 and 8 give the OTA negotiation value, the same field that
                            // the bind characteristic carries at bytes 44 and 45.
                            otaCallback.onUpgradeNegotiation(ByteUtils.bytesToInt(bytes[7], bytes[8]));
                        }
                    } else if (minor == (byte) 0x82 && bytes[5] == 1) {
                        //ota升级未完成
                        EventBus.getDefault().post("event_ota_upgrade_not_complete");
                    }
                    break;
            }
        }catch (Exception e){
            //防止手环传递的数据异常
        }
    }

    /**
     * Decodes dial replies by minor byte into beans held by KernelBleConfig. It reads fixed
     * offsets with no length check of its own and relies on dataHandle's catch when called from
     * there.
     */
    public void syncDiyData(byte[] bytes) {
        boolean isUpdate;
        byte minor = bytes[2];
        switch (minor){
            case (byte) 0x81:
                // Minor 0x81 layout: byte 5 is the local dial count, bytes 6–9 the dial code, byte
                // 10 the supported total, and byte 11 the wallpaper format. It then reads three
                // 4-byte sizes at offsets 23, 27 and 31, so the frame must be at least 35 bytes.
                byte remainingWallpaper = bytes[5];
                byte[] dialBytes = new byte[4];
                System.arraycopy(bytes, 6, dialBytes, 0, 4);
                String dialCode = HexUtil.formatHexString(dialBytes).replace(" ", "");
                byte supportTotals = bytes[10];
                byte wallpaperFormat = bytes[11];
                byte[] reservedBytes = new byte[4];
                System.arraycopy(bytes, 19, reservedBytes, 0, 4);
                byte[] remainingSizeBytes = new byte[4];
                System.arraycopy(bytes, 23, remainingSizeBytes, 0, 4);
                // Each 4-byte size is turned into an int by HexUtil.byte2Int.
                int remainingSize =  HexUtil.byte2Int(remainingSizeBytes);
                byte[] diyDialMaxSizeBytes = new byte[4];
                System.arraycopy(bytes, 27, diyDialMaxSizeBytes, 0, 4);
                int diyDialMaxSize =  HexUtil.byte2Int(diyDialMaxSizeBytes);
                byte[] diyDialRemainderSize = new byte[4];
                System.arraycopy(bytes, 31, diyDialRemainderSize, 0, 4);
                int diyDialRemainder =  HexUtil.byte2Int(diyDialRemainderSize);
                DeviceDialBean dialBean = new DeviceDialBean();
                dialBean.setLocalDialCount(remainingWallpaper);
                dialBean.setDialCode(dialCode.toUpperCase());
                dialBean.setPushDialTotal(supportTotals);
                dialBean.setPushDialMaxSize(supportTotals);
                dialBean.setDiyDialMaxSize(diyDialMaxSize);
                dialBean.setDiyDialRemainderSize(diyDialRemainder);
                dialBean.setDialRemainingSize(remainingSize);
                dialBean.setWallpaperFormat(wallpaperFormat);
                // The bean is replaced whole each time, and listeners are told to refresh their
                // recommended dials.
                KernelBleConfig.getInstance().setDeviceDialBean(dialBean);
                EventBus.getDefault().post("event_update_recommend_watch");
                break;
            case (byte) 0x82:
                // Minor 0x82 describes the DIY dial. It reads offsets 5 to 23, so the frame must
                // be at least 24 bytes.
                DiyDialBean diyDialBean = new DiyDialBean();
                //DIY表盘编码
                byte[] diyCodeBytes = new byte[4];
                //支持元素总数
                byte[] diyElementSizeBytes = new byte[4];
                //元素可配置颜色个数
                byte[] elementConfigurableColors = new byte[2];
                //背景切换间隔
                byte[] bgSwitchIntervalBytes = new byte[4];
                //上端元素个数
                byte topElementTotal = bytes[15];
                //下端元素个数
                byte bottomElementTotal = bytes[16];
                //背景总数
                byte totalBg = bytes[17];
                //背景是否随机
                byte randomBg = bytes[18];
                //背景更新方式
                byte bgUpdateType = bytes[23];
                System.arraycopy(bytes, 5, diyCodeBytes, 0, 4);
                System.arraycopy(bytes, 9, diyElementSizeBytes, 0, 4);
                System.arraycopy(bytes, 13, elementConfigurableColors, 0, 2);
                System.arraycopy(bytes, 19, bgSwitchIntervalBytes, 0, 4);
                LogUtils.d("DIY表盘编码："+ HexUtil.formatHexString(diyCodeBytes).replace(" ", ""));
                diyDialBean.setDiyDialCode(diyCodeBytes);
                diyDialBean.setDiyElement(diyElementSizeBytes);
                diyDialBean.setElementColors(elementConfigurableColors);
                diyDialBean.setNumTopElement(topElementTotal);
                diyDialBean.setNumBottomElement(bottomElementTotal);
                diyDialBean.setBgTotal(totalBg);
                diyDialBean.setRandomDisplay(randomBg);
                diyDialBean.setBgSwitchInterval(bgSwitchIntervalBytes);
                diyDialBean.setBgUpdateType(bgUpdateType);
                // The raw byte arrays are stored unconverted, so readers of DiyDialBean decode
                // them.
                KernelBleConfig.getInstance().setDeviceDiyDialBean(diyDialBean);
                break;
            case 0x07:
            case 0x08:
                // Minors 0x07 and 0x08 read their yes/no flag from byte 4 rather than byte 5. Only
                // the value 1 means update.
                isUpdate = bytes[4] == 1;
                LogUtils.d("设备回复，是否更新表盘或DIY表盘:"+isUpdate);
                if (dialCallback != null){
                    dialCallback.onNotificationPush(isUpdate);
                }
                break;
        }
    }

    /**
     * The body is empty, so a callback passed here is ignored; big-file events reach only the
     * callback set through setBigFileCallback.
     */
    public void setCallback(BigFileTransmitCallback callback) {
    }
}
