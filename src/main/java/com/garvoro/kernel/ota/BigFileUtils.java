/*
 * Drives chunked Bluetooth transfers of a byte buffer to a watch for four kinds of payload:
 * contacts, a custom dial background, a dial package and OTA firmware. Each entry point loads the
 * bytes into the shared FileTransferModel, sends a type-specific start command and arms a
 * one-second watchdog, in some cases only after the device agrees. The device replies through
 * listeners registered on BleDataReadUtils. onRunResult supplies the packet length, and data then
 * goes out in 4096-byte groups, each followed by a group CRC; each group CRC reply triggers either
 * the next group or the whole-file CRC. release() detaches the listeners, stops the watchdog and
 * drops the singleton, so the next getInstance builds a fresh object.
 */
package com.garvoro.kernel.ota;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garvoro.ble.BleUtils;
import com.garvoro.db.bean.ContactBean;
import com.garvoro.kernel.ble.BleDataReadUtils;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DiyDialBean;
import com.garvoro.kernel.ble.bean.DiyDialPushBean;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.callback.ContactCallback;
import com.garvoro.kernel.ble.filetransfers.callback.DeviceBigFileCallback;
import com.garvoro.kernel.ble.filetransfers.callback.OtaCallback;
import com.garvoro.kernel.ble.filetransfers.enums.BigFileFunType;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.ble.filetransfers.enums.DiyDialBgUpdateStatus;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.LogUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigFileUtils {

    /**
     * Set from the first getInstance call after each release; only updateContact uses it, to find
     * the external cache directory.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    /**
     * Last start or negotiation command written by startInstallDial, startOta or
     * otaUpgradeNegotiation.
     */
    private byte[] runCmd;

    private static BigFileUtils mInstance;

    /**
     * The Context argument is kept only when a new instance is created; later calls return the
     * existing instance and ignore it.
     */
    public static BigFileUtils getInstance(Context mContext) {
        if (mInstance == null) {
            BigFileUtils.mContext = mContext;
            mInstance = new BigFileUtils();
        }
        return mInstance;
    }

    private FileTransferModel transferModel = new FileTransferModel();

    private FileTransferCallback fileTransferCallback;

    /**
     * Bound to the main looper, so the watchdog and the callbacks it fires run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created on the first start and then reused, so removeCallbacks in stopTimeOut can find the
     * pending post.
     */
    private TimeOutRunnable timeOutRunnable = null;

    /**
     * Watchdog that polls once per second while a transfer is flagged active. It ends the transfer
     * with transferTimeOut when nothing has been stamped as sent for longer than
     * waitForReplyWithTimeout (30 s by default). It ends it with disconnect when the link is down.
     * In both cases release() runs only if a callback is set.
     */
    private class TimeOutRunnable implements Runnable {

        @Override
        public void run() {

            // When the flag is cleared, polling stops, because nothing posts the runnable again.
            if (!transferModel.isTransferFile()) {
                return;
            }

            if (System.currentTimeMillis() - transferModel.getLastSendDataTimestamp() > transferModel.getWaitForReplyWithTimeout()) {
                LogUtils.d("大文件 蓝牙数据发送超时");
                if (fileTransferCallback != null) {
                    fileTransferCallback.transferTimeOut();
                    release();
                }
                return;
            }

            if (!BleOperateUtils.getInstance().isConnect()) {
                LogUtils.d("大文件传输中断，蓝牙断开连接");
                if (fileTransferCallback != null) {
                    fileTransferCallback.disconnect();
                    release();
                }
                return;
            }

            // Reposts itself for the next check; stopTimeOut removes this pending post.
            handler.postDelayed(this, 1000);
        }
    }

    /**
     * Registering in the constructor means a fresh instance created after release() listens to the
     * device again.
     */
    public BigFileUtils() {
        registerCallBack();
    }

    /**
     * Installs the single big-file listener and the single OTA listener, replacing any earlier
     * ones; release() clears both.
     */
    private void registerCallBack() {
        BleDataReadUtils.getInstance().setBigFileCallback(new DeviceBigFileCallback() {
            @Override
            public void onDeviceStatus(int status) {
                if (fileTransferCallback == null) {
                    return;
                }

                // NONE drops any still-queued BLE writes before reporting; it is outside the
                // else-if chain below, so it is reported once.
                if (status == DeviceState.NONE.getCode()) {
                    BleUtils.getInstance().clearSendQueue();
                    fileTransferCallback.deviceCurrentState(status);
                }

                // Charging, a call and playback pause the watchdog but leave the transfer flag
                // set; low battery is only reported.
                if (status == DeviceState.STATE_CHARGE.getCode()) {
                    fileTransferCallback.deviceCurrentState(status);
                    stopTimeOut();
                } else if (status == DeviceState.LOW_BATTERY.getCode()) {
                    fileTransferCallback.deviceCurrentState(status);
                } else if (status == DeviceState.CALL.getCode()) {
                    fileTransferCallback.deviceCurrentState(status);
                    stopTimeOut();
                } else if (status == DeviceState.PLAY.getCode()) {
                    fileTransferCallback.deviceCurrentState(status);
                    stopTimeOut();
                }
            }

            // Handles the device's answer to a start command: resets the cursor to the file start,
            // stores the negotiated lengths and sends the first group. Any exception is only
            // logged.
            @Override
            public void onRunResult(int frameByteCount, int groupPacketCount, BigFileFunType type) {

                if (!transferModel.isTransferFile()) {
                    return;
                }

                try {
                    LogUtils.d("设备返回传输参数，每组包数量：" + groupPacketCount + "，包长度：" + frameByteCount);
                    transferModel.setSendDataIndex(0);
                    transferModel.setFrameByteCount(frameByteCount);
                    transferModel.setGroupPacketCount(groupPacketCount);
                    sendBigFileData(type);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }

            @Override
            public void onCheckGroupCrcResult(BigFileFunType type) {

                if (!transferModel.isTransferFile()) {
                    return;
                }

                // Example: a 10000-byte file has groups ending at 4096, 8192 and 10000, so the
                // third group CRC reply triggers sendFileCrc.
                if (transferModel.getSendDataIndex() >= getFileSize()) {
                    sendFileCrc(type);
                } else {
                    sendBigFileData(type);
                }
            }

            @Override
            public void onCheckFileCrcFinish(BigFileFunType type) {

                if (!transferModel.isTransferFile()) {
                    return;
                }

                LogUtils.d("大文件 传输完成");

                updateProgress(100);

                // OTA does not release here. It asks the device to restart with the file type code
                // and only pauses the watchdog, so otaUpdater keeps its type. Other types report
                // onFinish and then release.
                if (type == BigFileFunType.OTA) {
                    write(CommandUtils.otaRestartDevice(otaUpdater.getUpgradeFileType().getCode()));
                    if (fileTransferCallback != null) {
                        fileTransferCallback.onOtaRestartDevice(otaUpdater.getUpgradeFileType().getCode());
                    }
                    stopTimeOut();
                } else {
                    if (fileTransferCallback != null) {
                        fileTransferCallback.onFinish();
                    }
                    release();
                }
            }

            @Override
            public void onTransmitError(String des) {
                // The error is logged even when no transfer is active; an active transfer is
                // reported through transferTimeOut and released.
                LogUtils.e("传输错误:" + des);
                if (!transferModel.isTransferFile()) {
                    return;
                }

                if (fileTransferCallback != null) {
                    fileTransferCallback.transferTimeOut();
                }
                release();
            }
        });

        // The status is forwarded whenever a callback is set; a status of 0 during an active
        // transfer also releases.
        BleDataReadUtils.getInstance().setOtaCallback(new OtaCallback() {
            @Override
            public void onUpgradeNegotiation(int status) {
                if (fileTransferCallback == null) {
                    return;
                }
                fileTransferCallback.OTAUpgradeNegotiation(status);

                if (!transferModel.isTransferFile()) {
                    return;
                }

                if (status == 0) {
                    release();
                }
            }

            @Override
            public void onWaitDeviceRestart(int status) {

            }
        });
    }

    /**
     * Marks the transfer active, resets the reported progress to 0 and stamps the time before the
     * first poll, so the timeout window starts now.
     */
    private void startTimeOutRunnable() {
        transferModel.setTransferFile(true);
        transferModel.setFileTransferProgress(0);
        if (this.timeOutRunnable == null) {
            this.timeOutRunnable = new TimeOutRunnable();
        }
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
        handler.post(timeOutRunnable);
    }

    /**
     * Cancels only the pending poll. The transfer flag stays set, and the next
     * startTimeOutRunnable resumes polling.
     */
    private void stopTimeOut() {
        if (timeOutRunnable != null) {
            handler.removeCallbacks(timeOutRunnable);
        }
    }

    /**
     * Returns 0 when there is no data, so a missing buffer counts as fully sent in
     * onCheckGroupCrcResult.
     */
    private int getFileSize() {
        if (transferModel.getFileData() == null) {
            return 0;
        }
        return transferModel.getFileData().length;
    }

    /**
     * Chooses the CRC command by transfer type. For OTA the command also needs the file type from
     * otaUpdater, so startOta must have run first. Stamping the time after the write restarts the
     * timeout window while the device checks the group.
     */
    private void sendGroupCrcCheck(byte crc, BigFileFunType type) {
        byte[] groupCrcCheckCommand = null;
        if (type == BigFileFunType.Contact) {
            groupCrcCheckCommand = CommandUtils.pushContactCrc(crc);
        } else if (type == BigFileFunType.UpdateDiyDialBg) {
            groupCrcCheckCommand = CommandUtils.pushDialBgCrc(crc);
        } else if (type == BigFileFunType.InstallDial) {
            groupCrcCheckCommand = CommandUtils.pushDialCrc(crc);
        } else if (type == BigFileFunType.OTA) {
            groupCrcCheckCommand = CommandUtils.pushOtaCrc(crc, otaUpdater.getUpgradeFileType().getCode());
        }
        write(groupCrcCheckCommand);
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
    }

    /**
     * Sends one group starting at the cursor. The group holds up to 4096 bytes and is split into
     * packets one byte shorter than the negotiated length. Each packet is wrapped by pushData,
     * written, folded into a running CRC and reflected in progress. Example: a negotiated length
     * of 245 gives 244-byte packets, so a full group is 16 packets of 244 bytes plus one of 192.
     */
    private void sendBigFileData(BigFileFunType type) {

        int frameByteCount = transferModel.getFrameByteCount() - 1;

        // A negotiated length of 0 or 1 leaves no room for payload, so the transfer fails through
        // transferTimeOut and is released.
        if (frameByteCount <= 0) {
            LogUtils.e("传输错误:包长度无效 " + transferModel.getFrameByteCount());
            if (fileTransferCallback != null) {
                fileTransferCallback.transferTimeOut();
            }
            release();
            return;
        }

        int groupPacketCount = transferModel.getGroupPacketCount();

        if (transferModel.getFileData() == null) {
            return;
        }

        // The last group shrinks to the remaining bytes; for example, 10000 bytes with the cursor
        // at 8192 gives 1808.
        int groupPacketLength = 4096;
        if (transferModel.getSendDataIndex() + groupPacketLength
                > transferModel.getFileData().length) {
            groupPacketLength = transferModel.getFileData().length - transferModel.getSendDataIndex();
        }

        byte[] group = new byte[groupPacketLength];

        System.arraycopy(transferModel.getFileData(), transferModel.getSendDataIndex(),
                group, 0, group.length);

        int currentGroupCopyIndex = 0;

        byte crc = 0;

        while (currentGroupCopyIndex < group.length) {
            byte[] packet;
            if (currentGroupCopyIndex + frameByteCount <= group.length) {
                packet = new byte[frameByteCount];
            } else {
                packet = new byte[group.length - currentGroupCopyIndex];
            }

            currentGroupCopyIndex += packet.length;

            // Copies from fileData at the cursor, which advances by this packet's length right
            // after the write, so consecutive packets are contiguous.
            System.arraycopy(transferModel.getFileData(), transferModel.getSendDataIndex(),
                    packet, 0, packet.length);

            byte[] command = CommandUtils.pushData(packet);

            write(command);
            transferModel.setSendDataIndex(transferModel.getSendDataIndex() + packet.length);

            // The CRC is carried from packet to packet and starts at 0 for each group.
            crc = ByteUtils.makeCrc(crc, packet);
            // Progress is currentProgress plus the sent fraction scaled by maxProgress; for
            // example, 0 + 4096 / 10000 × 100 = 40.96.
            double process = transferModel.getCurrentProgress() +
                    (Double.valueOf(transferModel.getSendDataIndex())
                            / transferModel.getFileData().length)
                            * transferModel.getMaxProgress();
            updateProgress(roundToTwoDecimalPlaces(process));
        }

        sendGroupCrcCheck(crc, type);
    }

    /**
     * Rounds half up to two places. BigDecimal.valueOf uses the double's shortest decimal form, so
     * 40.955 becomes 40.96 and 12.3449 becomes 12.34.
     */
    public static double roundToTwoDecimalPlaces(double num) {
        BigDecimal bd = BigDecimal.valueOf(num);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Every value is stored and forwarded, so listeners get one update per packet.
     */
    private void updateProgress(double value) {
        LogUtils.d("大文件，进度：" + value);
        transferModel.setFileTransferProgress(value);
        if (this.fileTransferCallback != null) {
            this.fileTransferCallback.transferProgress(value);
        }
    }

    /**
     * Computes a CRC over the whole buffer from seed 0 and sends it with a type-specific first
     * byte; OTA passes its file type code where the other types pass 0x01. The contact sync event
     * is posted for every type, right after the write.
     */
    private void sendFileCrc(BigFileFunType type) {
        byte[] data = transferModel.getFileData();
        byte crc = 0;
        crc = ByteUtils.makeCrc(crc, data);
        byte[] crcCommand = null;
        if (type == BigFileFunType.Contact) {
            crcCommand = CommandUtils.pushFileCrc((byte) 0x04, 0x01, crc);
        } else if (type == BigFileFunType.UpdateDiyDialBg) {
            crcCommand = CommandUtils.pushFileCrc((byte) 0x02, 0x01, crc);
        } else if (type == BigFileFunType.InstallDial) {
            crcCommand = CommandUtils.pushFileCrc((byte) 0x05, 0x01, crc);
        } else if (type == BigFileFunType.OTA) {
            crcCommand = CommandUtils.pushFileCrc((byte) 0x01, otaUpdater.getUpgradeFileType().getCode(), crc);
        }
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
        write(crcCommand);

        EventBus.getDefault().post("event_sync_contacts");
    }

    /**
     * Unhooks both device listeners, clears the OTA flag, stops the watchdog and forgets the
     * caller's callback. Clearing mInstance makes the next getInstance create a new object, while
     * this one keeps its model state.
     */
    public void release() {
        BleDataReadUtils.getInstance().setBigFileCallback(null);
        BleDataReadUtils.getInstance().setOtaCallback(null);
        otaUpdater.setOta(false);
        stopTimeOut();
        fileTransferCallback = null;
        mInstance = null;
    }

    /**
     * Arms the watchdog and re-registers the listeners before asking for the device state, so
     * replies still reach onDeviceStatus after an earlier release().
     */
    public void getDeviceStatus(FileTransferCallback callback) {
        startTimeOutRunnable();
        registerCallBack();
        this.fileTransferCallback = callback;
        write(CommandUtils.getDeviceStatus());
    }

    /**
     * Keeps whatever callback is already set; onDeviceStatus ignores replies while it is null.
     */
    public void getDeviceStatus() {
        startTimeOutRunnable();
        registerCallBack();
        write(CommandUtils.getDeviceStatus());
    }

    public void registerCallBack(FileTransferCallback callback) {
        this.fileTransferCallback = callback;
    }

    /**
     * Registers the dial reply handler before writing the notify command, so the reply is not
     * missed. When the device accepts, the handler sends the run command with the file size and
     * current MTU and arms the watchdog. When it refuses, the transfer flag is cleared.
     */
    public void startInstallDial(String path) {
        transferModel.setFileData(FileUtils.readFile(path));
        BleDataReadUtils.getInstance().setDialCallback(result -> {
            if (!result) {
                transferModel.setTransferFile(false);
                return;
            }
            byte[] command = CommandUtils.pushDialRun(getFileSize(), BleUtils.getInstance().getMtu());
            runCmd = command;
            write(command);
            startTimeOutRunnable();
        });
        byte[] command = CommandUtils.appNotifyUpdateDialCommand((byte) 1);
        write(command);
    }

    /**
     * Flags the transfer at once, sends the element settings using the device's stored dial code
     * (or a default DiyDialBean's), then asks for dial info. After the device accepts, only a push
     * whose background status is UPDATE_DIAL_BG loads the image and requests the background
     * transfer.
     */
    public void installDiyDial(DiyDialPushBean pushBean) {
        transferModel.setTransferFile(true);
        BleDataReadUtils.getInstance().setDialCallback(result -> {
            if (!result) {
                transferModel.setTransferFile(false);
                return;
            }
            if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
                transferModel.setFileData(pushBean.getImgData());
                byte[] requestUpdateDialBg = CommandUtils.requestUpdateDialBg(getFileSize());
                write(requestUpdateDialBg);
                startTimeOutRunnable();
            }
        });

        DiyDialBean deviceDiyDialBean = KernelBleConfig.getInstance().getDeviceDiyDialBean();
        if (deviceDiyDialBean == null) {
            deviceDiyDialBean = new DiyDialBean();
        }
        byte[] setDiyDialElement = CommandUtils.setDiyDialElement(deviceDiyDialBean.getDiyDialCode(), pushBean);
        write(setDiyDialElement);

        write(CommandUtils.getDiyDialInfoCommand());
    }

    /**
     * Builds the contact file. It begins with bytes from a random hex string, then the count at
     * bytes 16 and 17, a 4-byte index entry per contact from byte 18, and finally the names and
     * numbers packed back to back.
     */
    public void updateContact(List<ContactBean> contacts) {

        // Sized for the worst case of 18 header bytes plus 4 index bytes, 30 name bytes and 15
        // number bytes per contact, and never below 5 KB; for example, 200 contacts need 9818
        // bytes.
        byte[] bytes = new byte[Math.max(5 * 1024, 18 + contacts.size() * (4 + 30 + 15))];

        byte[] array = ByteUtils.hexStrToByteArray(ByteUtils.generateRandomHexString());

        System.arraycopy(array, 0, bytes, 0, array.length);

        byte[] contactCount = ByteUtils.intTo2ByteArray(contacts.size());
        // The bytes are stored in the reverse of the order intTo2ByteArray returns them; the
        // offsets below use the same order.
        bytes[16] = contactCount[1];
        bytes[17] = contactCount[0];

        // Offset into the data area, advanced by each contact's capped name length plus number
        // length.
        int point = 0;

        // Index table: 4 bytes per contact (offset, name length, phone length)
        for (int i = 0; i < contacts.size(); i++) {
            String name = contacts.get(i).getName();
            String phone = contacts.get(i).getNumber().replace(" ", "");

            byte[] pointByte = ByteUtils.intTo2ByteArray(point);

            byte[] nameBytes = ByteUtils.strToBytes(name);
            byte[] phoneBytes = ByteUtils.strToBytes(phone);

            int nameLen = nameBytes.length;
            int phoneLen = phoneBytes.length;

            // The data loop applies the same caps, so the offsets in the index match where the
            // bytes land.
            if (nameLen > 30) nameLen = 30;
            if (phoneLen > 15) phoneLen = 15;

            bytes[18 + 4 * i] = pointByte[1];
            bytes[18 + 4 * i + 1] = pointByte[0];
            bytes[18 + 4 * i + 2] = (byte) nameLen;
            bytes[18 + 4 * i + 3] = (byte) phoneLen;
            point += nameLen + phoneLen;
        }

        // pos + 1 is the next write position, so the data starts at 18 + 4 × count, right after
        // the index table. Example: two contacts taking 3+4 and 5+6 bytes get offsets 0 and 7,
        // fill bytes 26 to 43, and the file is 44 bytes long.
        int pos = 17 + 4 * contacts.size();

        for (int i = 0; i < contacts.size(); i++) {
            String name = contacts.get(i).getName();
            String phone = contacts.get(i).getNumber().replace(" ", "");

            byte[] nameBytes = ByteUtils.strToBytes(name);
            byte[] phoneBytes = ByteUtils.strToBytes(phone);

            int nameLen = nameBytes.length;
            int phoneLen = phoneBytes.length;

            if (nameLen > 30) nameLen = 30;
            if (phoneLen > 15) phoneLen = 15;

            System.arraycopy(nameBytes, 0, bytes, pos + 1, nameLen);
            System.arraycopy(phoneBytes, 0, bytes, pos + 1 + nameLen, phoneLen);
            pos += nameLen + phoneLen;
        }

        // Trims the buffer to the last written byte.
        byte[] bytes1 = new byte[pos + 1];

        System.arraycopy(bytes, 0, bytes1, 0, bytes1.length);
        // The transfer starts only if writing contact.bin succeeds, and it then reads the file
        // back.
        transferModel.setFilePath(mContext.getExternalCacheDir() + "/contact.bin");
        boolean byteArrayToFile = FileUtils.writeByteArrayToFile(bytes1, transferModel.getFilePath());
        if (byteArrayToFile) {
            readDeviceContactMd5();
        }
    }

    /**
     * Loads the file and registers a handler that answers the device's MD5 reply with the contacts
     * run command carrying the data length; the MD5 value is not compared. It then arms the
     * watchdog and requests the MD5.
     */
    private void readDeviceContactMd5() {
        transferModel.setFileData(FileUtils.readFile(transferModel.getFilePath()));
        BleDataReadUtils.getInstance().setContactCallback(new ContactCallback() {
            @Override
            public void onCheckMd5(String md5) {
                LogUtils.d("联系人读取到设备当前MD5...");
                byte[] contactRun = CommandUtils.contactRun((byte) 0x04, (byte) 0x01, transferModel.getFileData().length);
                BleDataWriteUtils.getInstance().write(contactRun);
                LogUtils.d("开始启动同步联系人...");
            }
        });
        startTimeOutRunnable();
        write(CommandUtils.readDeviceMd5());
    }

    /**
     * Sends only the first updateSize bytes of the file; arraycopy throws if the file is shorter.
     * A new OTAUpdater records the file type that later CRC and restart commands need. A
     * maxProgress of 100 makes progress run from 0 to 100 over this one file.
     */
    public void startOta(OTAUpdater.OtaFileType fileType, String path, int updateSize) {

        this.startTimeOutRunnable();

        byte[] data = FileUtils.readFile(path);
        byte[] newData = new byte[updateSize];
        System.arraycopy(data, 0, newData, 0, updateSize);

        transferModel.setFileData(newData);

        otaUpdater = new OTAUpdater();
        otaUpdater.setOta(true);
        otaUpdater.setUpgradeFileType(fileType);

        transferModel.setMaxProgress(100);

        byte[] command = CommandUtils.pushOtaRun(updateSize, fileType.getCode());
        runCmd = command;
        write(command);
    }

    /**
     * Every command goes through the shared BleDataWriteUtils writer.
     */
    private void write(byte[] command) {
        BleDataWriteUtils.getInstance().write(command);
    }

    /**
     * The answer arrives in onUpgradeNegotiation.
     */
    public void otaUpgradeNegotiation(String version, int code) {
        byte[] command = CommandUtils.otaUpgradeNegotiation(version, code);
        runCmd = command;
        write(command);
    }

    /**
     * Replaced by startOta; sendGroupCrcCheck, sendFileCrc and onCheckFileCrcFinish read its file
     * type for OTA transfers.
     */
    public OTAUpdater otaUpdater = new OTAUpdater();

    /**
     * Same 4 KB as the group size in sendBigFileData.
     */
    private final int packMaxLen = 4 * 1024;

}
