/*
 * Runs chunked BLE file transfers for four payloads: watch faces, custom face backgrounds, a
 * contact list and OTA images. A start method loads the bytes into the shared FileTransferModel,
 * sets its transfer flag and sends a command. Device replies arrive through callbacks registered
 * in the constructor, and the run reply supplies the frame length and group size. Data then goes
 * out one group at a time. Each group ends with a group CRC and the file ends with a file CRC. A
 * one-second watchdog on the main looper fails the transfer when replies stop or BLE disconnects,
 * and release resets all state.
 */
package com.garvoro.matuofit.ui.device.filetransfers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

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
import com.garvoro.kernel.ble.filetransfers.callback.DialCallback;
import com.garvoro.kernel.ble.filetransfers.callback.OtaCallback;
import com.garvoro.kernel.ble.filetransfers.enums.BigFileFunType;
import com.garvoro.kernel.ble.filetransfers.enums.DeviceState;
import com.garvoro.kernel.ble.filetransfers.enums.DiyDialBgUpdateStatus;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigFileUtils {
    private static BigFileUtils mInstance;
    private static Context mContext;
    /**
     * Holds all per-transfer state. release swaps in a fresh instance, which clears the transfer
     * flag, file data, send index and running CRC.
     */
    private FileTransferModel transferModel = new FileTransferModel();
    private byte[] runCmd;
    private FileTransferCallback fileTransferCallback;
    /**
     * Bound to the main looper, so the watchdog's first run and every repost execute on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimeOutRunnable timeOutRunnable = null;
    /**
     * Replaced by startOta for each OTA run. Its file type and update size are read when the OTA
     * size, CRC and restart commands are built.
     */
    public OTAUpdater otaUpdater= new OTAUpdater();

    public BigFileUtils() {
        registerCallBack();
    }

    /**
     * Lazily creates the shared instance. Only the context from the first call is stored; later
     * contexts are ignored. There is no synchronization around the check.
     */
    public static BigFileUtils getInstance(Context context) {
        if (mInstance == null) {
            mContext = context;
            mInstance = new BigFileUtils();
        }
        return mInstance;
    }

    // 执行传输指令回复-回调函数
    private void registerCallBack() {
        // Most handlers below return early unless a transfer is flagged, so replies that arrive
        // after release are ignored.
        BleDataReadUtils.getInstance().setBigFileCallback(new DeviceBigFileCallback() {
            @Override
            public void onDeviceStatus(int deviceState) {
                if (fileTransferCallback==null){
                    return;
                }
                // NONE clears the pending BLE send queue and reports an empty message. It sits
                // outside the else-if chain below.
                if (deviceState == DeviceState.NONE.getCode()) {
                    BleUtils.getInstance().clearSendQueue();
                    fileTransferCallback.deviceCurrentState(deviceState, "");
                }
                // Charging, a call or audio playback are reported with a localized message and
                // also stop the watchdog. Low battery is reported while the watchdog keeps
                // running.
                if (deviceState == DeviceState.STATE_CHARGE.getCode()) {
                    fileTransferCallback.deviceCurrentState(deviceState, mContext.getString(R.string.device_charging_no_transmission));
                    stopTimeOut();
                } else if (deviceState == DeviceState.LOW_BATTERY.getCode()) {
                    fileTransferCallback.deviceCurrentState(deviceState, mContext.getString(R.string.battery_low_no_transmission));
                } else if (deviceState == DeviceState.CALL.getCode()) {
                    fileTransferCallback.deviceCurrentState(deviceState, mContext.getString(R.string.device_call_no_transmission));
                    stopTimeOut();
                } else if (deviceState == DeviceState.PLAY.getCode()) {
                    fileTransferCallback.deviceCurrentState(deviceState, mContext.getString(R.string.device_play_audio_no_transmission));
                    stopTimeOut();
                }
            }

            @Override
            public void onRunResult(int frameByteCount, int groupPacketCount, BigFileFunType bigFileFunType) {
                if (!transferModel.isTransferFile())
                    return;
                LogUtils.d("设备返回传输参数，每组包数量：" + groupPacketCount + "，包长度：" + frameByteCount);
                // A frame length of 1 or less is rejected because sendBigFileData sends
                // frameByteCount - 1 payload bytes per frame, which would be zero. A group count
                // of zero or less is rejected too. Both cases end the transfer as a timeout.
                if (frameByteCount <= 1 || groupPacketCount <= 0) {
                    if (fileTransferCallback != null) {
                        fileTransferCallback.transferTimeOut();
                    }
                    release();
                    return;
                }
                // Sending restarts from byte 0 whenever the device supplies these parameters.
                transferModel.setSendDataIndex(0);
                transferModel.setFrameByteCount(frameByteCount);
                transferModel.setGroupPacketCount(groupPacketCount);
                // Blocks the calling thread for two seconds before the first group goes out.
                SystemClock.sleep(2000L);
                sendBigFileData(bigFileFunType);
            }

            @Override
            public void onCheckGroupCrcResult(BigFileFunType bigFileFunType) {
                if (!transferModel.isTransferFile())
                    return;
                // Once the send index reaches the file size, the whole-file CRC is sent next;
                // otherwise the next group goes out. Example: a 1000-byte file with 100-byte
                // payloads and 4 frames per group reaches index 1000 after the third group, so the
                // third group reply triggers sendFileCrc.
                if (transferModel.getSendDataIndex() >= getFileSize(bigFileFunType)) {
                    // 文件传输完毕,发送文件CRC命令
                    sendFileCrc(bigFileFunType);
                } else {
                    sendBigFileData(bigFileFunType);
                }
            }

            @Override
            public void onCheckFileCrcFinish(BigFileFunType bigFileFunType) {
                if (!transferModel.isTransferFile())
                    return;
                // 校验文件完毕，传输完成
                updateProgress(100);
                // For OTA the restart command is written before release, because release clears
                // the flag and write would then drop it. The callback is told before release nulls
                // it.
                if (bigFileFunType == BigFileFunType.OTA) {
                    write(CommandUtils.otaRestartDevice(otaUpdater.getUpgradeFileType().getCode()));
                    if (fileTransferCallback!=null){
                        fileTransferCallback.onOtaRestartDevice(otaUpdater.getUpgradeFileType().getCode());
                    }
                }
                // Clears all state after any type finishes, so a further transfer needs a fresh
                // start call.
                release();
            }

            @Override
            public void onTransmitError(String errMsg) {
                if (!transferModel.isTransferFile())
                    return;
                // 蓝牙数据传输错误超时
                if (fileTransferCallback != null) {
                    // A transmit error is reported to the caller the same way as a watchdog
                    // timeout.
                    fileTransferCallback.transferTimeOut();
                }
                release();
            }
        });

        // onWaitDeviceRestart does nothing. Negotiation status is forwarded only while a transfer
        // is flagged and a callback is set.
        BleDataReadUtils.getInstance().setOtaCallback(new OtaCallback() {
            @Override
            public void onWaitDeviceRestart(int code) {
            }

            @Override
            public void onUpgradeNegotiation(int status) {
                if (!transferModel.isTransferFile())
                    return;
                if (fileTransferCallback==null)
                    return;
                fileTransferCallback.OTAUpgradeNegotiation(status);
            }
        });

    }

    /**
     * 启动超时回调
     */
    private void startTimeOutRunnable() {
        // Besides starting the watchdog, this sets the flag that write checks. Commands written
        // before this call are dropped unless the flag is already set.
        transferModel.setTransferFile(true);
        transferModel.setFileTransferProgress(0);
        // One runnable is reused so that stopTimeOut can remove it by identity.
        if (timeOutRunnable == null) {
            timeOutRunnable = new TimeOutRunnable();
        }
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
        // Posted without delay; the runnable then reposts itself every second while the transfer
        // lasts.
        handler.post(timeOutRunnable);
    }

    /**
     * 停止超时回调
     */
    private void stopTimeOut() {
        // Only removes pending posts; the transfer flag and model are left as they are.
        if (timeOutRunnable != null)
            handler.removeCallbacks(timeOutRunnable);
    }

    /**
     * Returns the number of bytes to send. For OTA this is the update size set by startOta; for
     * other types it is the loaded data length. It returns 0 when no file is loaded.
     */
    private int getFileSize(BigFileFunType bigFileFunType) {
        if (transferModel.getFileData() == null)
            return 0;
        if (bigFileFunType == BigFileFunType.OTA) {
            if (otaUpdater == null)
                return 0;
            return otaUpdater.getFileUpdateSize();
        }
        return transferModel.getFileData().length;
    }

    /**
     * 发送组包文件校验码
     *
     * @param crc crc值
     */
    private void sendGroupCrcCheck(byte crc, BigFileFunType bigFileFunType) {
        // Each type has its own group CRC command, and the OTA command also carries the upgrade
        // file type code.
        byte[] cmdBytes = null;
        if (bigFileFunType == BigFileFunType.Contact) {
            cmdBytes = CommandUtils.pushContactCrc(crc);
        } else if (bigFileFunType == BigFileFunType.UpdateDiyDialBg) {
            cmdBytes = CommandUtils.pushDialBgCrc(crc);
        } else if (bigFileFunType == BigFileFunType.InstallDial) {
            cmdBytes = CommandUtils.pushDialCrc(crc);
        } else if (bigFileFunType == BigFileFunType.OTA) {
            cmdBytes = CommandUtils.pushOtaCrc(crc, otaUpdater.getUpgradeFileType().getCode());
        }
        write(cmdBytes);
    }

    // 发送组包文件数据
    private void sendBigFileData(BigFileFunType bigFileFunType) {
        // 设备返回的每组包长度
        int frameByteCount = transferModel.getFrameByteCount() - 1;
        // 设备返回的每组包数量
        int groupPacketCount = transferModel.getGroupPacketCount();
        // 每组包的crc校验码
        byte crc = 0;
        // Sends one group: up to groupPacketCount frames of (device frame length - 1) bytes from
        // the current send index, followed by the group CRC. The group CRC restarts at 0 for every
        // group.
        byte[] fileData = transferModel.getFileData();
        if (fileData == null)
            return;
        if (frameByteCount <= 0 || groupPacketCount <= 0)
            return;
        // 文件总长度
        int fileSize = getFileSize(bigFileFunType);
        // For OTA the size is the update size. Either way it is clamped to the loaded data, so
        // arraycopy never reads past the array.
        if (bigFileFunType == BigFileFunType.OTA) {
            fileSize = otaUpdater.getFileUpdateSize();
        }
        fileSize = Math.max(0, Math.min(fileSize, fileData.length));
        for (int i = 0; i < groupPacketCount; i++) {
            // 计算是否超过文件总长度
            int currentPos = transferModel.getSendDataIndex();
            // Example: frame length 101 (100 payload bytes), 4 frames per group and a 950-byte
            // file. The third group starts at 800 and sends 100 bytes to reach 900. At 900, 900 +
            // 100 exceeds 950, so a 50-byte tail is sent and the loop stops at 950.
            if ((currentPos + frameByteCount) <= fileSize) {
                crc = sendGroupData(crc, fileSize, frameByteCount);
            } else {
                // 数据不能构成一个完整的帧包，计算实际长度
                int updateSize = fileSize - currentPos;
                // An exact fit leaves updateSize at 0, so no empty frame is sent, but the group
                // CRC still follows.
                if (updateSize != 0) {
                    crc = sendGroupData(crc, fileSize, updateSize);
                }
                break;
            }
        }
        // Follows every group that passed the checks above, including a group cut short at the end
        // of the file.
        sendGroupCrcCheck(crc, bigFileFunType);
    }

    /**
     * Sends one frame of frameByteCount bytes starting at the send index. The frame is folded into
     * both the returned group CRC and the running file CRC in the model, then the index advances
     * and progress is reported.
     */
    private byte sendGroupData(byte crc, int fileSize, int frameByteCount) {
        // 有数据,构建一个帧包数据
        byte[] frameBytes = new byte[frameByteCount];
        System.arraycopy(transferModel.getFileData(), transferModel.getSendDataIndex(), frameBytes, 0, frameBytes.length);
        // 发送数据
        write(CommandUtils.pushData(frameBytes));
        // 计算组包crc、文件crc
        crc = ByteUtils.makeCrc(crc, frameBytes);
        byte fileCrc = ByteUtils.makeCrc(transferModel.getFileCrc(), frameBytes);
        transferModel.setFileCrc(fileCrc);

        transferModel.setSendDataIndex(transferModel.getSendDataIndex() + frameBytes.length);
        // Progress is the sent fraction of fileSize, scaled by maxProgress, added to the model's
        // currentProgress and rounded to two decimals. Example: index 250 of 1000, with
        // maxProgress 100 and currentProgress 0, gives 25.0.
        double progressNewValue = Double.valueOf(transferModel.getSendDataIndex()) / Double.valueOf(fileSize) * transferModel.getMaxProgress();
        double currentProgress = transferModel.getCurrentProgress() + progressNewValue;
        updateProgress(Utils.roundToTwoDecimalPlaces(currentProgress));
        return crc;
    }

    private void updateProgress(double currentProgress) {
        // Refreshing the timestamp here keeps the watchdog from timing out while frames are still
        // going out.
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
        transferModel.setFileTransferProgress(currentProgress);
        if (fileTransferCallback != null) {
            fileTransferCallback.transferProgress(currentProgress);
        }
    }

    // 发送文件CRC命令
    private void sendFileCrc(BigFileFunType bigFileFunType) {
        // The CRC sent here is computed over the whole fileData starting from 0, not taken from
        // the running fileCrc kept by sendGroupData.
        byte fileCrc = ByteUtils.makeCrc((byte) 0, transferModel.getFileData());
        byte[] cmdBytes = null;
        // Each type maps to its own leading pair of arguments; OTA passes the upgrade file type
        // code as the second.
        if (bigFileFunType == BigFileFunType.Contact) {
            cmdBytes = CommandUtils.pushFileCrc((byte) 4, 1, fileCrc);
        } else if (bigFileFunType == BigFileFunType.UpdateDiyDialBg) {
            cmdBytes = CommandUtils.pushFileCrc((byte) 2, 1, fileCrc);
        } else if (bigFileFunType == BigFileFunType.InstallDial) {
            cmdBytes = CommandUtils.pushFileCrc((byte) 5, 1, fileCrc);
        } else if (bigFileFunType == BigFileFunType.OTA) {
            cmdBytes = CommandUtils.pushFileCrc((byte) 1, otaUpdater.getUpgradeFileType().getCode(), fileCrc);
        }
        write(cmdBytes);
        // Posted after every file CRC command, whatever the type.
        EventBus.getDefault().post("event_sync_contact");
    }

    // 释放资源
    public void release() {
        // A fresh model has the transfer flag off, so afterwards write drops commands and the
        // flagged device callbacks return early. The callback reference is also dropped and the
        // watchdog removed.
        transferModel = new FileTransferModel();
        fileTransferCallback = null;
        stopTimeOut();
    }

    // 获取设备当前状态
    public void getDeviceStatus(FileTransferCallback fileTransferCallback) {
        // The watchdog starts first because it sets the flag that write needs. The callback is
        // stored before the request goes out, so the status reply can reach it.
        startTimeOutRunnable();
        this.fileTransferCallback = fileTransferCallback;
        write(CommandUtils.getDeviceStatus());
    }

    // 设备安装表盘
    public void startInstallDial(String filePath) {
        // Loads the face file and registers a dial callback. When the device accepts, the callback
        // sends a run command sized by the file and starts the watchdog; a refusal clears the
        // transfer flag.
        transferModel.setFileData(FileUtils.readFile(filePath));
        BleDataReadUtils.getInstance().setDialCallback(new DialCallback() {
            @Override
            public void onNotificationPush(boolean isSuccess) {
                if (isSuccess) {
                    // 是否成功进入表盘文件传输模式，可以传输，发送“执行指令码”
                    runCmd = CommandUtils.pushDialRun(getFileSize(BigFileFunType.InstallDial));

                    write(runCmd);
                    startTimeOutRunnable();
                } else {
                    transferModel.setTransferFile(false);
                }
            }
        });
        // 通知设备更新表盘
        write(CommandUtils.appNotifyUpdateDialCommand((byte) 1));
    }

    // 安装自定义表盘
    public void installDiyDial(final DiyDialPushBean bean) {
        // The flag is set up front so that the two commands below pass write's check.
        transferModel.setTransferFile(true);
        BleDataReadUtils.getInstance().setDialCallback(new DialCallback() {
            @Override
            public void onNotificationPush(boolean isSuccess) {
                if (isSuccess) {
                    // Only a background-update status loads the image bytes and requests a
                    // transfer sized by them.
                    if (bean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
                        transferModel.setFileData(bean.getImgData());
                        // 需要更新背景图片
                        write(CommandUtils.requestUpdateDialBg(getFileSize(BigFileFunType.UpdateDiyDialBg)));
                        startTimeOutRunnable();
                    }
                } else {
                    transferModel.setTransferFile(false);
                }
            }
        });

        // 获取设备自定义表盘信息
        DiyDialBean deviceDiyDialBean = KernelBleConfig.getInstance().getDeviceDiyDialBean();
        // Falls back to a default DiyDialBean when no device face info is cached, so the element
        // command still receives a code.
        if (deviceDiyDialBean == null) {
            deviceDiyDialBean = new DiyDialBean();
        }
        // The element settings are written before the info request.
        write(CommandUtils.setDiyDialElement(deviceDiyDialBean.getDiyDialCode(), bean));

        write(CommandUtils.getDiyDialInfoCommand());
    }

    // 更新联系人
    public void updateContact(List<ContactBean> contactsList) {
        // 文件长度
        int fileLength = 0;
        // 至少5k，联系人数据更多时按实际长度分配
        int totalLength = 18;
        // Sizes the buffer as 18 header bytes plus, for each contact, 4 header bytes and the name
        // and number bytes, with spaces stripped from numbers. Example, assuming one byte per
        // character: contacts 'Al'/'123' and 'Bo'/'45' need 18 + 9 + 8 = 35 bytes, so the 5 KiB
        // minimum is used.
        for (ContactBean contact : contactsList) {
            totalLength += 4 + ByteUtils.strToBytes(contact.getName()).length
                    + ByteUtils.strToBytes(contact.getNumber().replace(" ", "")).length;
        }
        byte[] fileData = new byte[Math.max(5 * 1024, totalLength)];
        // 位置偏移，指向最后写入的字节
        int offSet = 0;
        // 写入随机标识
        byte[] md5 = ByteUtils.hexStrToByteArray(ByteUtils.generateRandomHexString());
        // Layout: a random identifier at the start, the contact count in bytes 16–17, then a
        // 4-byte header per contact (2-byte data index, name length, number length). All names and
        // numbers follow back to back. offSet always points at the last written byte, hence the +1
        // on each write. The buffer is at least 5 KiB and is sized to fit every contact.
        System.arraycopy(md5, 0, fileData, offSet, md5.length);
        // 写入联系人个数
        byte[] contactSize = ByteUtils.intTo2ByteArray(contactsList.size());
        // The count's two bytes are stored in the reverse of intTo2ByteArray's order, the same
        // order used for each data index below.
        fileData[16] = contactSize[1];
        fileData[17] = contactSize[0];
        offSet = 17;

        // 写入组包索引
        int packIndex = 0;
        // The first pass writes only the headers, where packIndex is each contact's offset into
        // the name and number area; in the example the first contact gets 0 and the second gets 5.
        // Each length is cast to one byte, so only its low 8 bits are kept.
        for (int i = 0; i < contactsList.size(); i++) {
            String contactName = contactsList.get(i).getName();
            String contactNumber = contactsList.get(i).getNumber().replace(" ", "");
            byte[] packIndexBytes = ByteUtils.intTo2ByteArray(packIndex);
            byte[] nameBytes = ByteUtils.strToBytes(contactName);
            byte[] numberBytes = ByteUtils.strToBytes(contactNumber);

            // 写入组包索引,(2字节)
            fileData[offSet + 1] = packIndexBytes[1];
            fileData[offSet + 2] = packIndexBytes[0];
            // 联系人姓名
            fileData[offSet + 3] = (byte) nameBytes.length;
            // 联系人电话
            fileData[offSet + 4] = (byte) numberBytes.length;
            // 组包索引偏移
            packIndex += nameBytes.length + numberBytes.length;
            offSet += 4;
        }
        // 写入联系人
        for (int i = 0; i < contactsList.size(); i++) {
            // The second pass appends names and numbers in the same order as the headers, so each
            // header's packIndex matches where its bytes land.
            String contactName = contactsList.get(i).getName();
            String contactNumber = contactsList.get(i).getNumber().replace(" ", "");
            byte[] nameBytes = ByteUtils.strToBytes(contactName);
            byte[] numberBytes = ByteUtils.strToBytes(contactNumber);
            System.arraycopy(nameBytes, 0, fileData, offSet + 1, nameBytes.length);
            offSet += nameBytes.length;

            System.arraycopy(numberBytes, 0, fileData, offSet + 1, numberBytes.length);
            offSet += numberBytes.length;
        }

        // 文件长度
        fileLength = offSet + 1;
        // Trims the buffer to the bytes actually written. In the example offSet ends at 34, giving
        // 35 bytes, which equals totalLength.
        byte[] fileData2 = new byte[fileLength];
        System.arraycopy(fileData, 0, fileData2, 0, fileData2.length);

        // 写入文件
        transferModel.setFilePath(mContext.getExternalCacheDir() + "/contact.bin");
        // The file is written to the external cache and read back by readDeviceContactMd5. If
        // writing fails, nothing is sent and no callback is invoked.
        boolean writeFile = FileUtils.writeByteArrayToFile(fileData2, transferModel.getFilePath());
        // 写入成功后读取设备MD5，开始同步联系人
        if (writeFile) {
            readDeviceContactMd5();
        }
    }

    private void readDeviceContactMd5() {
        // Loads the file just written and registers a handler that sends the contact run command,
        // with the file length, once the device reports its MD5. That command goes to
        // BleDataWriteUtils directly and bypasses the flag check in write.
        transferModel.setFileData(FileUtils.readFile(transferModel.getFilePath()));
        BleDataReadUtils.getInstance().setContactCallback(new ContactCallback() {
            @Override
            public void onCheckMd5(String md5) {
                // 设备读取到当前md5
                LogUtils.d("联系人读取到设备当前MD5...");
                // 获取存储的md5
                final String localMd5 = (String) SpUtils.getInstance().getData("key_device_contact_md5", "");
                // 表示开始发送联系人文件到设备
                byte[] data = CommandUtils.contactRun((byte) 4, (byte) 1, transferModel.getFileData().length);
                BleDataWriteUtils.getInstance().write(data);
                LogUtils.d("开始启动同步联系人...");
            }
        });
        // Started before the MD5 request so the flag is set and write does not drop the request.
        startTimeOutRunnable();
        write(CommandUtils.readDeviceMd5());
    }

    /**
     * 开始构建Ota
     *
     * @param fileType：文件类型
     * @param filePath：文件路径
     * @param fileSize：文件长度
     */
    public void startOta(OTAUpdater.OtaFileType fileType, String filePath, int fileSize) {
        // Started first so the run command below passes write's flag check. The previous
        // OTAUpdater is replaced.
        startTimeOutRunnable();
        transferModel.setFileData(FileUtils.readFile(filePath));
        otaUpdater = new OTAUpdater();
        otaUpdater.setOta(true);
        otaUpdater.setUpgradeFileType(fileType);
        otaUpdater.setFileUpdateSize(fileSize);
        transferModel.setMaxProgress(100);
        // 启动运行指令
        runCmd = CommandUtils.pushOtaRun(transferModel.getFileData().length, fileType.getCode());
        // The run command carries the loaded file's full length, while the data phase uses
        // fileSize clamped to that length.
        write(runCmd);
    }

    // 仅在传输文件时发送数据
    private void write(byte[] bytes) {
        // Every command in this class except the contact run command passes through this check.
        // Nothing is sent before a start method sets the flag, or after release.
        if (!transferModel.isTransferFile()) {
            return;
        }
        BleDataWriteUtils.getInstance().write(bytes);
    }

    /**
     * 发送OTA升级协商指令
     */
    public void otaUpgradeNegotiation(String mac, int fileType) {
        // Goes through write, so it is dropped unless a transfer is flagged.
        runCmd = CommandUtils.otaUpgradeNegotiation(mac, fileType);
        write(runCmd);
    }

    /**
     * Watchdog polled once a second on the main looper. It stops reposting once progress reaches
     * 100 or the flag is cleared. Otherwise it fails the transfer when no progress update arrives
     * within waitForReplyWithTimeout ms (30 s by default), or when BLE disconnects.
     */
    private class TimeOutRunnable implements Runnable {

        @Override
        public void run() {
            if (transferModel.getFileTransferProgress() < 100) {
                if (!transferModel.isTransferFile()) {
                    return;
                }
                // Example: the last send was at time t and the default timeout is 30000 ms, so a
                // tick at t + 31 s reports a timeout.
                if (System.currentTimeMillis() - transferModel.getLastSendDataTimestamp() > transferModel.getWaitForReplyWithTimeout()) {
                    Log.d("BigFileTransmitUtils", "run: 蓝牙数据发送超时");
                    if (fileTransferCallback != null) {
                        fileTransferCallback.transferTimeOut();
                        release();
                    }
                } else {
                    if (!BleOperateUtils.getInstance().isConnect()) {
                        Log.d("BigFileTransmitUtils", "run: 蓝牙断开连接");
                        if (fileTransferCallback != null) {
                            fileTransferCallback.disconnect();
                            release();
                        }
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                }
            }
        }
    }

}
