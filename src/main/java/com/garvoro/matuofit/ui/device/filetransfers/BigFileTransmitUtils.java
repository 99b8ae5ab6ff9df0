/*
 * Sends a byte file (a contact list, a custom dial background image or a dial package) to a
 * connected Bluetooth device in frames and groups, checked by CRCs. A start method stores fileData
 * and writes a start command. Replies then arrive through the callback set in the constructor:
 * transmitReady gives the frame size and group size, and sendBigFileData sends one group followed
 * by that group's CRC. Each group-CRC reply sends the next group until startIndex reaches the end,
 * and then a whole-file CRC goes out. A main-thread watchdog checks every second for stalled
 * progress or a lost link, and all of this state lives in the one shared instance.
 */
package com.garvoro.matuofit.ui.device.filetransfers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.garvoro.ble.BleUtils;
import com.garvoro.db.bean.ContactBean;
import com.garvoro.kernel.ble.BleDataReadUtils;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.BleOperateUtils;
import com.garvoro.kernel.ble.bean.DiyDialBean;
import com.garvoro.kernel.ble.bean.DiyDialPushBean;
import com.garvoro.kernel.ble.filetransfers.BigFileTransmitCallback;
import com.garvoro.kernel.ble.filetransfers.FileTransferCallback;
import com.garvoro.kernel.ble.filetransfers.enums.BigFileFunType;
import com.garvoro.kernel.ble.utils.CommandUtils;
import com.garvoro.kernel.ble.utils.KernelBleConfig;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.FileUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigFileTransmitUtils {

    /**
     * Created lazily by getInstance and cleared by release, so the next getInstance builds a new
     * instance and registers its callback again.
     */
    private static BigFileTransmitUtils mInstance;

    /**
     * Set only by the getInstance call that creates the instance; it is used for string resources
     * and the external cache directory.
     */
    private static Context mContext;

    private FileTransferCallback fileTransferCallback;

    /**
     * Offset in fileData of the next byte to send; comparing it with fileData.length decides
     * between sending another group and sending the final file CRC.
     */
    private int startIndex;

    /**
     * Running CRC folded over every frame that sendBigFileData sends, across all groups.
     */
    private byte fileOkCrc = 0x00;

    /**
     * Frame length negotiated by the device; each frame carries bytesPerFrame - 1 bytes of the
     * file.
     */
    private int bytesPerFrame;

    private int framesPerGroup;

    private byte[] runCmd;

    private byte[] fileData;

    private String filePath;

    /**
     * Last reported percentage; the watchdog keeps polling only while this is below 100.
     */
    private double progress = 0;

    /**
     * Allowed idle time without progress, in milliseconds.
     */
    private int TIMEOUT_MS = 30 * 1000;

    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean transferFile = false;
    /**
     * Refreshed by transferProgress on every report, so the timeout measures time since the last
     * progress, not total transfer time.
     */
    private long fileTransmitStartTime;
    private TimeRunnable timeRunnable = null ;

    public BigFileTransmitUtils(){
        // Hooks this instance into BleDataReadUtils so that device replies drive the transfer;
        // release passes null to the same setter.
        BleDataReadUtils.getInstance().setCallback(new BigFileTransmitCallback() {
            @Override
            public void transmitReady(int ByteNumber, int forNumber, BigFileFunType funType) {
                //设备要求每组包数量：forNumber，每包长度：ByteNumber；
                LogUtils.d("设备返回传输参数，每组包数量："+forNumber+"，包长度："+ByteNumber);
                // Resets the offset so each negotiated transfer starts at the file's first byte.
                startIndex = 0;
                bytesPerFrame = ByteNumber;
                framesPerGroup = forNumber;
                sendBigFileData(funType);
            }

            @Override
            public void transmitContactsGroupCrc(BigFileFunType funType) {
                // Reached after the device answers a group CRC: once every byte has gone out, the
                // whole-file CRC is sent; otherwise the next group follows.
                if (startIndex >= fileData.length) {
                    sendFileCrc(funType);
                } else {
                    sendBigFileData(funType);
                }
            }

            @Override
            public void transmitFinish(BigFileFunType funType) {
                // Forcing 100 also ends the watchdog's loop condition, and stopTimeOut removes its
                // pending post.
                transferProgress(100);
                stopTimeOut();
            }

            @Override
            public void transmitError(String errorMsg) {
                Log.d("BigFileTransmitUtils", "run: 蓝牙数据发送异常 = "+errorMsg);
                if (fileTransferCallback != null) {
                    // Errors go to the listener through the same transferTimeOut call that a real
                    // timeout uses.
                    fileTransferCallback.transferTimeOut();
                }
                stopTimeOut();
            }

            @Override
            public void deviceStatus(int errorCode) {
                // Without a listener the status is ignored and the watchdog is not stopped.
                if (fileTransferCallback == null) {
                    return;
                }
                if (errorCode == 0) {
                    // Code 0 clears the pending send queue and reports an empty message; codes 1,
                    // 3 and 4 also stop the watchdog, while code 2 leaves it running.
                    BleUtils.getInstance().clearSendQueue();
                    fileTransferCallback.deviceCurrentState(errorCode,"");
                }else if (errorCode == 1) {
                    fileTransferCallback.deviceCurrentState(errorCode,mContext.getString(R.string.device_charging_no_transmission));
                    stopTimeOut();
                }else if (errorCode == 2) {
                    fileTransferCallback.deviceCurrentState(errorCode,mContext.getString(R.string.battery_low_no_transmission));
                }else if (errorCode == 3) {
                    fileTransferCallback.deviceCurrentState(errorCode,mContext.getString(R.string.device_call_no_transmission));
                    stopTimeOut();
                }else if (errorCode == 4) {
                    fileTransferCallback.deviceCurrentState(errorCode,mContext.getString(R.string.device_play_audio_no_transmission));
                    stopTimeOut();
                }
            }

            @Override
            public void transmitFinish() {

            }

            @Override
            public void OTAUpgradeNegotiation(int errorCode) {

            }

            @Override
            public void checkContactMd5(String md5) {
                //本地未存储通讯录md5时，开始通讯录同步
                String contactMd5 = (String) SpUtils.getInstance().getData("key_device_contact_md5","");
                // Contact sync starts only when no contact MD5 is stored locally; otherwise this
                // reply sends nothing.
                if (TextUtils.isEmpty(contactMd5)) {
                    try {
                        // Reads the file written by writeContactBinFile into memory in 1024-byte
                        // chunks.
                        File contactFile = new File(filePath);
                        FileInputStream inputStream = new FileInputStream(contactFile);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead);
                        }
                        fileData = byteArrayOutputStream.toByteArray();
                        if (fileData == null) {
                            LogUtils.d("开始传输通讯录失败，文件为空");
                            return;
                        }
                        // The start command carries the file length; the transfer then waits for
                        // transmitReady to give the frame parameters.
                        byte[] cmdStar = CommandUtils.contactRun((byte) 0x04,(byte) 0x01, fileData.length);
                        LogUtils.d("开始同步通讯录"+contactFile.getName()+"...");
                        BleDataWriteUtils.getInstance().write(cmdStar);
                    }catch (IOException ignored) {
                    } 
                }
            }
        });
    }

    /**
     * Watchdog that reschedules itself every second while a transfer is active and under 100
     * percent.
     */
    private class TimeRunnable implements Runnable {
        @Override
        public void run() {
            if (progress < 100 && transferFile) {
                // Example: if the last progress was at t=10 s and this check runs at t=41 s, 31000
                // > 30000 and a timeout is reported.
                if (System.currentTimeMillis() - fileTransmitStartTime > TIMEOUT_MS) {
                    Log.d("BigFileTransmitUtils", "run: 蓝牙数据发送超时");
                    if (fileTransferCallback != null) {
                        fileTransferCallback.transferTimeOut();
                        // Returning here stops the rescheduling, so a reported timeout ends the
                        // polling.
                        return;
                    }
                }else if (!BleOperateUtils.getInstance().isConnect()) {
                    Log.d("BigFileTransmitUtils", "run: 蓝牙断开连接");
                    if (fileTransferCallback != null) {
                        fileTransferCallback.transferTimeOut();
                        return;
                    }
                }
                handler.postDelayed(this,1000);
            }
        }
    }
  
    /**
     * A later call's context argument is ignored while an instance exists.
     */
    public static BigFileTransmitUtils getInstance(Context context){
        if(mInstance == null){
            mContext = context;
            mInstance = new BigFileTransmitUtils();
        }
        return mInstance;
    }

    /**
     * The type argument is only logged; every caller resets progress and restarts the idle clock
     * in the same way.
     */
    private void startTimeOutRunnable(int type) {
        Log.d("BigFileTransmitUtils", "startTimeOutRunnable:  type = " + type);
        transferFile = true;
        progress = 0;
        // One runnable is reused so that removeCallbacks in stopTimeOut finds the instance that
        // was posted.
        if (timeRunnable == null) {
            timeRunnable = new TimeRunnable();
        }
        fileTransmitStartTime = System.currentTimeMillis();
        // The first check runs at once and then repeats every second.
        handler.post(timeRunnable);
    }

    private void stopTimeOut() {
        Log.d("BigFileTransmitUtils", "stopTimeOut:  22222" );
        if (timeRunnable != null) {
            handler.removeCallbacks(timeRunnable);
        }
    }

    private void pushData(byte[] data){
        // Wraps one raw frame in the push command before writing it.
        byte[] push = CommandUtils.pushData(data);
        BleDataWriteUtils.getInstance().write(push);
    }

    /**
     * Picks the group-CRC command that matches the function type being transferred.
     */
    private void sendCrcCheck(byte crc, BigFileFunType funType){
        byte[] groupCrcCheck = null;
        if (funType == BigFileFunType.Contact) {
            groupCrcCheck = CommandUtils.pushContactCrc(crc);
        }else if (funType == BigFileFunType.UpdateDiyDialBg) {
            groupCrcCheck = CommandUtils.pushDialBgCrc(crc);
        }else if (funType == BigFileFunType.InstallDial) {
            groupCrcCheck = CommandUtils.pushDialCrc(crc);
        }

        BleDataWriteUtils.getInstance().write(groupCrcCheck);
    }

    /**
     * Sends up to framesPerGroup frames starting at startIndex. Example: with bytesPerFrame 21 (20
     * data bytes), framesPerGroup 5 and a 130-byte file, the first call sends bytes 0-99. The
     * second call sends 100-119, then the final 10 bytes, and stops. After the next reply,
     * startIndex 130 >= 130 selects the file CRC.
     */
    private void sendBigFileData(BigFileFunType funType) {
        int count = 0;
        int dataLen = bytesPerFrame - 1;
        int groupPackageNumber = framesPerGroup;
        // The group CRC restarts at zero on each call, so it covers only this group's frames.
        byte crc = 0x00;
        if (fileData == null) {
            return;
        }
        byte[] file = fileData;
        int fileSize = file.length;
        while (count < groupPackageNumber) {
            if ((startIndex + dataLen) <= fileSize) {
                byte[] cdata = new byte[dataLen];
                System.arraycopy(file, startIndex, cdata, 0, cdata.length);
                pushData(cdata);
                crc = ByteUtils.makeCrc(crc, cdata);
                fileOkCrc = ByteUtils.makeCrc(fileOkCrc, cdata);
                startIndex += dataLen;
                count++;

                double value = (double) startIndex / fileSize;
                // Scaled to 98 so that sending data alone never reaches 100; transmitFinish
                // supplies the final 100. Example: 65 of 130 bytes gives 0.5 * 98 = 49.0.
                double formatValue = Utils.roundToTwoDecimalPlaces(value * 98);
                transferProgress(formatValue);
            } else {
                // 最后一包不足一帧长度
                int lastLen = fileSize - startIndex;
                // lastLen is zero when the file ends exactly on a frame boundary; no frame is sent
                // then, but the group CRC still goes out.
                if (lastLen != 0) {
                    byte[] lastData = new byte[lastLen];
                    System.arraycopy(file, startIndex, lastData, 0, lastData.length);
                    pushData(lastData);
                    crc = ByteUtils.makeCrc(crc, lastData);
                    fileOkCrc = ByteUtils.makeCrc(fileOkCrc, lastData);
                    startIndex += lastLen;

                    double value = (double) startIndex / fileSize;
                    double formatValue = Utils.roundToTwoDecimalPlaces(value * 98);
                    transferProgress(formatValue);
                }
                break;
            }
        }
        sendCrcCheck(crc, funType);
    }

    private void transferProgress(double value) {
        // Every progress report restarts the watchdog's idle clock.
        fileTransmitStartTime = System.currentTimeMillis();
        this.progress = value;
        if (fileTransferCallback != null) {
            fileTransferCallback.transferProgress(value);
        }
    }

    private void sendFileCrc(BigFileFunType funType){
        // The file CRC is computed again from zero over the whole of fileData.
        byte crc = ByteUtils.makeCrc((byte) 0,fileData);
        byte[] fileCrcCheck = null;
        if (funType == BigFileFunType.Contact) {
            fileCrcCheck = CommandUtils.pushFileCrc((byte) 0x04, 0x01, crc);
        }else if (funType == BigFileFunType.UpdateDiyDialBg) {
            fileCrcCheck = CommandUtils.pushFileCrc((byte) 0x02, 0x01, crc);
        }else if (funType == BigFileFunType.InstallDial) {
            fileCrcCheck = CommandUtils.pushFileCrc((byte) 0x05, 0x01, crc);
        }

        BleDataWriteUtils.getInstance().write(fileCrcCheck);
        fileData = null;
        // This event is posted for every function type, not only contacts.
        EventBus.getDefault().post("event_sync_contact");
    }

    public void unFileTransferCallback() {
        // Dropping the listener also releases the instance and its read callback.
        fileTransferCallback = null;
        release();
    }

    public void release() {
        BleDataReadUtils.getInstance().setCallback(null);
        stopTimeOut();
        mInstance = null;
    }

    /**
     * Stores the listener that every later progress, status and timeout report goes to; the answer
     * arrives in deviceStatus.
     */
    public void getDeviceStatus(FileTransferCallback fileTransferCallback){
        this.fileTransferCallback = fileTransferCallback;
        byte[] deviceStatus = CommandUtils.getDeviceStatus();
        BleDataWriteUtils.getInstance().write(deviceStatus);
        startTimeOutRunnable(1);
    }

    public void startInstallDial(byte[] fileData) {
        this.fileData = fileData;
        // The start command carries the file length; frames are sent only after transmitReady
        // gives the frame parameters.
        runCmd = CommandUtils.pushDialRun(fileData.length);
        BleDataWriteUtils.getInstance().write(runCmd);
        startTimeOutRunnable(2);
    }

    public void diyDialUpdate(DiyDialPushBean diyDialPushBean) {
        // Falls back to an empty DiyDialBean when no dial has been cached, so a dial code is
        // always available for the element command.
        DiyDialBean diyDialBean = KernelBleConfig.getInstance().getDeviceDiyDialBean();
        if (diyDialBean == null) {
            diyDialBean = new DiyDialBean();
        }
        byte[] diyCode = diyDialBean.getDiyDialCode();

        byte[] notifyOtherCmd = CommandUtils.appNotifyUpdateDiyDialCommand((byte) 0x01);
        BleDataWriteUtils.getInstance().write(notifyOtherCmd);

        byte[] setElementData = CommandUtils.setDiyDialElement(diyCode, diyDialPushBean);
        BleDataWriteUtils.getInstance().write(setElementData);

        byte[] getDiyDialInfo = CommandUtils.getDiyDialInfoCommand();
        BleDataWriteUtils.getInstance().write(getDiyDialInfo);

        Log.d("自定义DIY", "diyDialUpdate: BgImageUpdateStatus = "+diyDialPushBean.getBgImageUpdateStatus());
        // The background image is sent only when its update status is 0x01; otherwise only the
        // three commands above are written and no watchdog starts.
        if (diyDialPushBean.getBgImageUpdateStatus() == 0x01) {
            fileData = diyDialPushBean.getImgData();

            byte[] requestPush = CommandUtils.requestUpdateDialBg(fileData.length);
            BleDataWriteUtils.getInstance().write(requestPush);

            startTimeOutRunnable(3);
        }
    }

    //生成通讯录文件
    public void writeContactBinFile(List<ContactBean> contactList){
        // The contact file is built in a buffer sized to its contents. The layout is 16 random bytes, a
        // 2-byte contact count, one 4-byte entry per contact, and then all names and numbers
        // packed back to back.
        byte[] contactBytes = new byte[18 + 4 * contactList.size()];
        // nameStartIndex is an offset inside the packed name/number area; index always points at
        // the last byte written, not the next free one.
        int nameStartIndex = 0,index = 0;

        //生成随机十六个字节的计算机器码
        String randomHex = ByteUtils.generateRandomHexString();
        byte[] mHexBytes = ByteUtils.hexStrToByteArray(randomHex);
        System.arraycopy(mHexBytes, 0, contactBytes, index, mHexBytes.length);
        index += 16;

        // index 始终指向最后写入的字节
        byte[] mContactCount = ByteUtils.intTo2ByteArray(contactList.size());
        // The two count bytes are stored in the reverse order of the array that intTo2ByteArray
        // returns.
        contactBytes[index] = mContactCount[1];
        index++;
        contactBytes[index] = mContactCount[0];

        for (int i = 0; i < contactList.size(); i++) {
            String contactName = contactList.get(i).getName();
            String contactPhone = contactList.get(i).getNumber().replace(" ","");

            byte[] mStartIndex = ByteUtils.intTo2ByteArray(nameStartIndex);
            byte[] mContactNameBytes = ByteUtils.strToBytes(contactName);
            byte[] mContactPhoneBytes = ByteUtils.strToBytes(contactPhone);

            // Each entry is four bytes: the 2-byte string offset (reversed like the count), the
            // name length and the number length, each length stored as one byte.
            index++;
            contactBytes[index] = mStartIndex[1];
            index++;
            contactBytes[index] = mStartIndex[0];
            index++;

            contactBytes[index] = (byte) mContactNameBytes.length;
            index++;

            contactBytes[index] = (byte) mContactPhoneBytes.length;

            // Example: name "Al" (2 bytes) and number "123" (3 bytes) move the next entry's offset
            // from 0 to 5.
            nameStartIndex = nameStartIndex + mContactNameBytes.length + mContactPhoneBytes.length;
        }
        // index + 1 is the header plus entries (18 + 4 per contact, e.g. 26 for two contacts);
        // nameStartIndex adds the total string bytes.
        contactBytes = Arrays.copyOf(contactBytes, index + 1 + nameStartIndex);
        // The strings are encoded again in the same way as the first pass, so their lengths match
        // the entries already written.
        for (int i = 0; i < contactList.size(); i++) {
            String contactName = contactList.get(i).getName();
            String contactPhone = contactList.get(i).getNumber().replace(" ","");

            byte[] mContactNameBytes = ByteUtils.strToBytes(contactName);
            byte[] mContactPhoneBytes = ByteUtils.strToBytes(contactPhone);

            System.arraycopy(mContactNameBytes, 0, contactBytes, index+1, mContactNameBytes.length);
            index += mContactNameBytes.length;
            System.arraycopy(mContactPhoneBytes, 0, contactBytes, index+1, mContactPhoneBytes.length);
            index += mContactPhoneBytes.length;
        }


        byte[] newCBtyes = new byte[index+1];
        System.arraycopy(contactBytes, 0, newCBtyes, 0, newCBtyes.length);
        File externalCacheDir = mContext.getExternalCacheDir();
        // Fixed file name in the external cache; the MD5 reply handler reads it back from
        // filePath.
        filePath = externalCacheDir + "/contact.bin";
        boolean success = FileUtils.writeByteArrayToFile(newCBtyes, filePath);
        if (success) {
            // The MD5 query starts the transfer only after the file is on disk.
            checkContactMd5();
        }
    }

    /**
     * Asks the device for its contact MD5; the checkContactMd5 callback then decides whether to
     * start the contact transfer.
     */
    private void checkContactMd5(){
        byte[] md5 = CommandUtils.readDeviceMd5();
        BleDataWriteUtils.getInstance().write(md5);
        startTimeOutRunnable(4);
    }

    public void startOta(String path,int totalSize,byte[] crc) {

    }

}
