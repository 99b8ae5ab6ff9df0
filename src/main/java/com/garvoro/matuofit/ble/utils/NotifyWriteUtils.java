/*
 * Connects the app to a BLE watch and turns its notifications into app state and events. The class
 * registers itself with MBleManager for both data and connection callbacks. Outgoing commands pass
 * through write() into a queue, and one writer thread splits each into MTU-sized writes. Incoming
 * notifications are routed by characteristic UUID; frames on the health characteristic are
 * reassembled in the static receiveBytes buffer, decoded by their command and key bytes, stored in
 * BleConfig, shared preferences or the database, and announced on EventBus. A connection follows a
 * fixed chain: opening notify on the health characteristic sends the bind command, and the bind
 * reply starts a read. That read's reply triggers a second read, and the second reply queues the
 * setup commands.
 */
package com.garvoro.matuofit.ble.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.zenbeno.util.DateUtils;
import com.zenbeno.util.HexUtil;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.matuofit.MyApplication;
import com.garvoro.matuofit.R;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.ble.BleConfig;
import com.garvoro.matuofit.ble.MBleManager;
import com.garvoro.matuofit.ble.beans.AlarmBean;
import com.garvoro.matuofit.ble.beans.CommonSettingBean;
import com.garvoro.matuofit.ble.beans.DeviceBindInfo;
import com.garvoro.matuofit.ble.beans.DeviceDialBean;
import com.garvoro.matuofit.ble.beans.DeviceInfoBean;
import com.garvoro.matuofit.ble.beans.DeviceSupportFunBean;
import com.garvoro.matuofit.ble.beans.DialFuncBean;
import com.garvoro.matuofit.ble.beans.DiyDialBean;
import com.garvoro.matuofit.ble.beans.DrinkWaterReminderBean;
import com.garvoro.matuofit.ble.beans.HrMonitoringBean;
import com.garvoro.matuofit.ble.beans.MenstrualReminderBean;
import com.garvoro.matuofit.ble.beans.NotificationSupportAppBean;
import com.garvoro.matuofit.ble.beans.NotificationSwitchBean;
import com.garvoro.matuofit.ble.beans.SedentaryBean;
import com.garvoro.matuofit.ble.beans.WalletBean;
import com.garvoro.matuofit.ble.enums.WatchStatus;
import com.garvoro.matuofit.ble.listener.BleDataListener;
import com.garvoro.matuofit.ble.listener.BleStateListener;
import com.garvoro.matuofit.events.SettingSuccessEvent;
import com.garvoro.matuofit.ui.device.filetransfers.BigFileFunType;
import com.garvoro.matuofit.ui.device.filetransfers.BigFileTransmitCallback;
import com.garvoro.matuofit.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;

public class NotifyWriteUtils implements BleDataListener, BleStateListener {
    /**
     * Created lazily by getInstance(). Because the constructor registers listeners and starts the
     * writer thread, a second instance would duplicate every callback and run a second writer
     * thread.
     */
    private static NotifyWriteUtils mInstance;

    //指令队列
    private final static List<byte[]> commandList = new CopyOnWriteArrayList<>();
    //接收数据包
    private static byte[] receiveBytes = null;
    //是否正在OTA升级
    private static boolean isOTA = false;
    //当前状态
    private WatchStatus dataStatus = WatchStatus.NOT_CONNECTED;

    /**
     * Gate for write(): commands are discarded until onNotifySuccess() sets this for the health
     * characteristic, so nothing queued before that reaches the device.
     */
    private boolean isNotifyOpen = false;

    /**
     * Receiver for file-transfer steps, transfer errors and the contacts MD5. It is replaced by
     * setCallback() and may be null.
     */
    private BigFileTransmitCallback callback = null;

    private final static Runnable AGREE_BIND_RUN = () -> {
        //断开连接
        MBleManager.getInstance().disconnect();
    };

    /**
     * Field initialisers run before this body, so the queue and the thread already exist here even
     * though they are declared further down. isWrite must be true before start(), otherwise the
     * writer loop exits at once.
     */
    private NotifyWriteUtils() {
        MBleManager.getInstance().addBleDataListener(this);
        MBleManager.getInstance().addConnectStateListener(this);
        mPriorityBlockingQueue.clear();
        if (myThread != null) {
            isWrite = true;
            myThread.start();
        }
    }


    /**
     * The first call builds the instance, which subscribes to MBleManager and starts the writer
     * thread. Later calls return that same object.
     */
    public static NotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * Replaces any previous receiver. Passing null stops delivery in the paths that null-check it.
     */
    public void setCallback(BigFileTransmitCallback callback) {
        this.callback = callback;
    }


    /**
     * Goes straight to MBleManager instead of through the write queue, so a read is not ordered
     * after commands still waiting in the queue.
     */
    public void read(String service, String characteristic) {
        if (isOTA) {
            return;
        }

        MBleManager.getInstance().readData(service, characteristic);
    }


    /**
     * Unbounded FIFO between write() (producer) and MyThread (sole consumer). Commands leave in
     * the order they were offered.
     */
    private final LinkedBlockingQueue<byte[]> mPriorityBlockingQueue = new LinkedBlockingQueue<>();
    private MyThread myThread = new MyThread();
    /**
     * Loop condition for MyThread; the thread keeps serving the queue while this is true.
     */
    private boolean isWrite = false;

    /**
     * Single consumer of the command queue. Each command is sent as one write when it fits in MTU
     * minus 3 bytes, otherwise as consecutive chunks of that size. The thread then pauses 20 ms
     * before taking the next command. For example, with an MTU of 23 the chunk size is 20, so a
     * 45-byte command goes out as 20, 20 and 5 bytes.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (isWrite) {
                try {
                    // Blocks until write() offers a command, so the thread idles without polling.
                    byte[] bytes = mPriorityBlockingQueue.take();
                    // The 3 bytes subtracted leave room for the ATT write header, so each chunk
                    // fits one packet at the negotiated MTU.
                    int mtu = MBleManager.getInstance().getPeripheralMtu() - 3;
                    if (bytes.length > mtu) { //拆包发送
                        // Trace for 40 bytes with mtu 20. The first pass sends bytes 0–19 and
                        // keeps a 20-byte tail. On the second pass the tail is not longer than
                        // mtu, so it is sent whole and bytes becomes null, which ends the loop.
                        while (bytes != null && bytes.length > 0) {
                            byte[] packet;
                            if (bytes.length > mtu) {
                                packet = new byte[mtu];
                                System.arraycopy(bytes, 0, packet, 0, mtu);
                            } else {
                                packet = new byte[bytes.length];
                                System.arraycopy(bytes, 0, packet, 0, bytes.length);
                                bytes = null;
                            }
                            MBleManager.getInstance().writeData(packet);
                            // Drops the chunk just sent from the front of the remaining data. When
                            // the remainder fit in one chunk, bytes is already null and nothing is
                            // copied.
                            if (bytes != null && bytes.length > mtu) {
                                byte[] temp = new byte[bytes.length - mtu];
                                System.arraycopy(bytes, mtu, temp, 0, temp.length);
                                bytes = temp;
                            }
                        }

                    } else {
                        // A command that fits is written as is, with no copy.
                        MBleManager.getInstance().writeData(bytes);
                    }
                    // Spacing applies between whole commands only; the chunks of one command go
                    // out back to back.
                    sleep(20);
                } catch (InterruptedException e) {
                    // An interrupt ends the writer thread by rethrowing unchecked. After that,
                    // queued commands are never sent.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Only enqueues and returns at once; the bytes are sent later on the writer thread. The queue
     * holds the caller's array reference, so the array should not be changed after this call.
     * Requests made during OTA, before notify opens, or with null are dropped silently.
     */
    public void write(byte[] bytes) {
        LogUtils.d("write isNotifyOpen: " + isNotifyOpen + "  isOTA: " + isOTA);
        if (isOTA || !isNotifyOpen || bytes == null) {
            return;
        }

        mPriorityBlockingQueue.offer(bytes);
    }


    /**
     * Reassembles and decodes frames from the health characteristic. A frame starting with 0x4D
     * carries a 5-byte header. In it, byte 3 holds the last frame index in the high nibble and
     * this frame's index in the low nibble, and byte 4 holds this frame's payload length. Decoding
     * switches on byte 1 (command group) and then byte 2 (key). It runs only once the frame whose
     * index equals the last index has arrived. The method is synchronized because the buffer is
     * shared state.
     */
    public synchronized void dataHandle(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }

        // Frames without the 0x4D lead skip reassembly and fall through to dispatch whatever is
        // already buffered.
        if ((data[0] == 0x4D)) {
            if (data.length < 5) {
                return;
            }
            // Masked to 0–255. It is the payload length of this frame alone, not of the whole
            // message.
            int dataLength = (((data[4] & 0xff)));
            // Index 0 starts a new message and discards any partial one. If the frame is shorter
            // than its declared length, only the bytes present are copied and the tail stays zero.
            if ((data[3] & 0xF) == 0) {
                //开始一包新的数据
                receiveBytes = new byte[dataLength + 5];
                // Example: a first frame with byte 4 = 12 creates a 17-byte buffer holding header
                // and payload.
                System.arraycopy(data, 0, receiveBytes, 0, Math.min(data.length, receiveBytes.length));
            } else {
                //已经组过包了，将数据添加进去
                if (receiveBytes != null) {
                    // Continuation frames drop their own 5-byte header and append only their
                    // payload. A continuation that arrives with no message started is ignored.
                    int length = receiveBytes.length;
                    byte[] temp = new byte[length + dataLength];
                    System.arraycopy(receiveBytes, 0, temp, 0, length);
                    // Continuing the example: a second frame with byte 4 = 8 grows the buffer to
                    // 25 bytes, with its payload at positions 17–24.
                    System.arraycopy(data, 5, temp, length, Math.min(data.length - 5, dataLength));
                    receiveBytes = temp;
                }
            }

            //未收到最后一包时继续等待
            if (((data[3] & 0xf0) >> 4) != (data[3] & 0xF)) {
                return;
            }
        }

        // A non-0x4D frame with nothing buffered is ignored.
        if (receiveBytes == null) {
            return;
        }

        // Every branch below reads from the reassembled buffer. Each length check guards the
        // highest index that branch reads, so short replies are skipped instead of throwing.
        switch (receiveBytes[1]) {
            case (byte) 0xC2: // 表盘信息
                switch (receiveBytes[2]) {
                    case (byte) 0x81:
                        //查询所有表盘信息
                        if (receiveBytes.length < 35) break;
                        // Layout: byte 5 is the local dial count and bytes 6–9 the dial code. Byte
                        // 10 is the push total, bytes 19–22 the push maximum size, 23–26 the
                        // remaining dial space, 27–30 the largest DIY size and 31–34 the remaining
                        // DIY space. Bytes 11–18 are not read.
                        int supportDialCount = receiveBytes[5];
                        byte[] dialCodeBytes = new byte[4];
                        System.arraycopy(receiveBytes, 6, dialCodeBytes, 0, 4);
                        String dialCode = HexUtil.formatHexString(dialCodeBytes).replace(" ", "");

                        byte bgNum2 = receiveBytes[10];
                        byte[] dynamicImageBitsCountBytes = new byte[4];
                        System.arraycopy(receiveBytes, 15 + 4, dynamicImageBitsCountBytes, 0, 4);

                        byte[] remainingDialSpaceBytes = new byte[4];
                        System.arraycopy(receiveBytes, 15 + 8, remainingDialSpaceBytes, 0, 4);
                        int remainingDialSpace = HexUtil.byte2Int(remainingDialSpaceBytes);

                        byte[] maxDIYDialSizeBytes = new byte[4];
                        System.arraycopy(receiveBytes, 15 + 12, maxDIYDialSizeBytes, 0, 4);
                        int maxDIYDialSize = HexUtil.byte2Int(maxDIYDialSizeBytes);

                        byte[] remainingDIYDialSizeBytes = new byte[4];
                        System.arraycopy(receiveBytes, 15 + 16, remainingDIYDialSizeBytes, 0, 4);
                        int remainingDIYDialSize = HexUtil.byte2Int(remainingDIYDialSizeBytes);

                        DeviceDialBean dialBean = new DeviceDialBean();
                        dialBean.setLocalDialCount(supportDialCount);
                        dialBean.setDialCode(dialCode.toUpperCase());
                        dialBean.setPushDialTotal(bgNum2);
                        dialBean.setPushDialMaxSize(HexUtil.byte2Int(dynamicImageBitsCountBytes));
                        dialBean.setDiyDialMaxSize(maxDIYDialSize);
                        dialBean.setDiyDialRemainderSize(remainingDIYDialSize);
                        dialBean.setDialRemainingSize(remainingDialSpace);
                        BleConfig.getInstance().setDeviceDialBean(dialBean);
                        break;
                    case (byte) 0x82:
                    case (byte) 0x83: // DIY表盘信息
                        // Keys 0x82 and 0x83 share one layout. Bytes 5–8 are the code, 9–12 the
                        // elements and 13–14 the colours. Bytes 15 and 16 are the top and bottom
                        // elements, 17 the background count and 18 random display. Bytes 19–22 are
                        // the switch interval and byte 23 the update type, so 24 bytes are needed.
                        if (receiveBytes.length < 24) break;
                        DiyDialBean diyDialBean = new DiyDialBean();
                        byte[] diyDialCodeBytes = new byte[4];
                        byte[] diyElementBytes = new byte[4];
                        byte[] diyElementColorBytes = new byte[2];
                        byte[] diyTimeIntervalBytes = new byte[4];
                        byte topElement = receiveBytes[15];
                        byte bottomElement = receiveBytes[16];
                        byte bgNum = receiveBytes[17];
                        byte randomDisplay = receiveBytes[18];
                        byte updatetype = receiveBytes[23];
                        System.arraycopy(receiveBytes, 5, diyDialCodeBytes, 0, 4);
                        System.arraycopy(receiveBytes, 9, diyElementBytes, 0, 4);
                        System.arraycopy(receiveBytes, 13, diyElementColorBytes, 0, 2);
                        System.arraycopy(receiveBytes, 19, diyTimeIntervalBytes, 0, 4);
                        LogUtils.d("DIY表盘编码：" + HexUtil.formatHexString(diyDialCodeBytes).replace(" ", ""));
                        diyDialBean.setDiyDialCode(diyDialCodeBytes);
                        diyDialBean.setDiyElement(diyElementBytes);
                        diyDialBean.setElementColors(diyElementColorBytes);
                        diyDialBean.setNumTopElement(topElement);
                        diyDialBean.setNumBottomElement(bottomElement);
                        diyDialBean.setBgTotal(bgNum);
                        diyDialBean.setRandomDisplay(randomDisplay);
                        diyDialBean.setBgSwitchInterval(diyTimeIntervalBytes);
                        diyDialBean.setBgUpdateType(updatetype);
                        BleConfig.getInstance().setDeviceDiyDialBean(diyDialBean);
                        break;
                    case (byte) 0x88:
                        break;
                    default:
                        break;
                }
                break;
            case 0x01: // 配对

                // The result byte is read from data, the latest raw frame, rather than from the
                // buffer; for a single-frame reply both hold the same byte. The saved bind info is
                // expected to exist because onNotifySuccess() stores it before sending the bind
                // command.
                if ((receiveBytes[2] == (byte) 0x81) && data.length > 5) {
                    DeviceBindInfo deviceBindInfo = SpUtils.getInstance().getShareData("key_device_bind_info", DeviceBindInfo.class);
                    // Result 0 marks the binding as bonded and persists it. Both 0 and 1 then read
                    // the version characteristic, whose reply in onChange() continues the setup
                    // chain.
                    if (data[5] == (byte) 0x00) {
                        deviceBindInfo.setBonded(true);
                        SpUtils.getInstance().saveJsonData("key_device_bind_info", deviceBindInfo);
                        MBleManager.getInstance().readData("0000180A-0000-1000-8000-00805F9B34FB", "00002A26-0000-1000-8000-00805F9B34FB");
                        dataStatus = WatchStatus.CONNECTION_SUCCESSFUL;
                        EventBus.getDefault().post("event_bind_success");
                    } else if (data[5] == (byte) 0x01) {
                        MBleManager.getInstance().readData("0000180A-0000-1000-8000-00805F9B34FB", "00002A26-0000-1000-8000-00805F9B34FB");
                        dataStatus = WatchStatus.CONNECTION_SUCCESSFUL;
                        EventBus.getDefault().post("event_bind_success");
                    } else if (data[5] == (byte) 0x02) {
                        // 拒绝配对
                        MBleManager.getInstance().disconnect();

                        // Result 2 disconnects and reports the refusal. Any other result value
                        // changes nothing.
                        dataStatus = WatchStatus.CONNECTION_DENIED;
                        EventBus.getDefault().post("event_bind_refuse");
                    }
                }

                break;
            case 0x03: // 功能设置
                switch (receiveBytes[2]) {
                    // The seven sync requests are queued in this order, and the FIFO writer sends
                    // them in the same order.
                    case (byte) 0x81://同步完成
                        LogUtils.d("手表同步完成");
                        write(CommandUtils.syncCurrentStepDataCommand());
                        write(CommandUtils.syncStepDataCommand(1));
                        write(CommandUtils.syncSleepDataCommand(1));
                        write(CommandUtils.syncSportsDataCommand(1));
                        write(CommandUtils.syncHeartRateDataCommand(1));
                        write(CommandUtils.syncBloodPressureDataCommand(1));
                        write(CommandUtils.syncBloodOxygenDataCommand(1));
                        break;
                    case (byte) 0x82: // 时制
                    {
                        // Byte 5 is stored raw. Each setting reply posts a SettingSuccessEvent
                        // carrying its key byte, so subscribers can tell which setting answered.
                        if (receiveBytes.length < 6) break;
                        BleConfig.getInstance().setTimeFormat(receiveBytes[5]);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x83: // 心率监测
                    {
                        // Byte 5 bit 7 is the enable flag and bit 0 the secondary type. Byte 6 is
                        // the type, bytes 7–8 the interval and 9–12 the start and end hour and
                        // minute; 13 bytes are needed.
                        if (receiveBytes.length < 13) break;
                        HrMonitoringBean hrMonitoringBean = new HrMonitoringBean();

                        hrMonitoringBean.setEnable(ByteUtils.isBitIsOne(receiveBytes[5], 7));
                        hrMonitoringBean.setType(receiveBytes[6]);
                        byte[] intervalBytes = new byte[2];
                        intervalBytes[0] = receiveBytes[7];
                        intervalBytes[1] = receiveBytes[8];
                        hrMonitoringBean.setInterval(HexUtil.byte2Int(intervalBytes));
                        hrMonitoringBean.setStartHour(receiveBytes[9]);
                        hrMonitoringBean.setStartMinute(receiveBytes[10]);
                        hrMonitoringBean.setEndHour(receiveBytes[11]);
                        hrMonitoringBean.setEndMinute(receiveBytes[12]);

                        hrMonitoringBean.setSecondaryType(ByteUtils.getBitValue(receiveBytes[5], 0));
                        BleConfig.getInstance().setHrMonitoringBean(hrMonitoringBean);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x84: // 每日喝水提醒
                    {
                        // Byte 5 enables the reminder only when it equals 1. Bytes 6–7 are the
                        // interval, 8–11 the start and end window and byte 12 the repeat mask.
                        if (receiveBytes.length < 13) break;
                        DrinkWaterReminderBean bean = new DrinkWaterReminderBean();
                        bean.setEnable(receiveBytes[5] == 0x01);
                        byte[] timeBytes = new byte[2];
                        timeBytes[0] = receiveBytes[6];
                        timeBytes[1] = receiveBytes[7];
                        int time = HexUtil.byte2Int(timeBytes);
                        bean.setInterval(time);
                        bean.setStartHour(receiveBytes[8]);
                        bean.setStartMinute(receiveBytes[9]);
                        bean.setEndHour(receiveBytes[10]);
                        bean.setEndMinute(receiveBytes[11]);
                        bean.setRepeat(receiveBytes[12]);
                        BleConfig.getInstance().setDrinkWaterReminderBean(bean);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x85: // 久坐提醒
                    {
                        // Byte 5 bit 7 enables the reminder and bit 0 the rest period. Bytes 6–7
                        // are the step threshold, 8–9 the interval and 10–13 the active window.
                        // Bytes 14–17 are the rest window and byte 18 the repeat mask, so 19 bytes
                        // are needed.
                        if (receiveBytes.length < 19) break;
                        SedentaryBean bean = new SedentaryBean();

                        bean.setEnable(ByteUtils.isBitIsOne(receiveBytes[5], 7));
                        bean.setRestEnable(ByteUtils.isBitIsOne(receiveBytes[5], 0));
                        byte[] stepBytes = new byte[2];
                        stepBytes[0] = receiveBytes[6];
                        stepBytes[1] = receiveBytes[7];
                        int time = HexUtil.byte2Int(stepBytes);
                        bean.setStepThreshold(time);
                        byte[] intervalBytes = new byte[2];
                        intervalBytes[0] = receiveBytes[8];
                        intervalBytes[1] = receiveBytes[9];
                        bean.setInterval(HexUtil.byte2Int(intervalBytes));
                        bean.setStartHour(receiveBytes[10]);
                        bean.setStartMinute(receiveBytes[11]);
                        bean.setEndHour(receiveBytes[12]);
                        bean.setEndMinute(receiveBytes[13]);

                        bean.setRestStartTime(receiveBytes[14]);
                        bean.setRestStartTimeMinute(receiveBytes[15]);
                        bean.setRestEndTime(receiveBytes[16]);
                        bean.setRestEndTimeMinute(receiveBytes[17]);

                        bean.setRepeat(receiveBytes[18]);
                        BleConfig.getInstance().setSedentaryBean(bean);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x87: // 生理期提醒
                    {
                        if (receiveBytes.length < 16) break;
                        MenstrualReminderBean bean = new MenstrualReminderBean();
                        byte[] dateBytes = new byte[2];
                        dateBytes[0] = receiveBytes[6];
                        dateBytes[1] = receiveBytes[7];

                        // Bytes 6–7 hold a packed date that ByteUtils unpacks into year, month and
                        // day. Bytes 8–15 follow in the order of the setters below.
                        int[] ymd = ByteUtils.getDateFromBytes(dateBytes[0], dateBytes[1]);
                        int year = ymd[0];
                        int month = ymd[1];
                        int day = ymd[2];
                        bean.setType(receiveBytes[5]);
                        bean.setYear(year);
                        bean.setMonth(month);
                        bean.setDay(day);
                        bean.setDayNum(receiveBytes[8]);
                        bean.setCycle(receiveBytes[9]);
                        bean.setPeriodReminderHour(receiveBytes[10]);
                        bean.setPeriodReminderMinute(receiveBytes[11]);
                        bean.setPeriodReminderEarlyDayNum(receiveBytes[12]);
                        bean.setOvulationReminderHour(receiveBytes[13]);
                        bean.setOvulationReminderMinute(receiveBytes[14]);
                        bean.setOvulationEarlyDayNum(receiveBytes[15]);
                        BleConfig.getInstance().setMenstrualReminderBean(bean);
                        // The event object is a new, empty bean, so the parsed values are
                        // reachable only through BleConfig.
                        EventBus.getDefault().post(new MenstrualReminderBean());
                    }
                    break;
                    case (byte) 0x88: // 勿扰
                    {
                        // Do-not-disturb, raise-to-wake and sleep monitoring share one layout.
                        // Byte 5 equal to 1 means enabled, byte 6 is the type and bytes 7–10 the
                        // start and end hour and minute. Each is stored in its own BleConfig slot.
                        if (receiveBytes.length < 11) break;
                        CommonSettingBean bean = new CommonSettingBean();
                        bean.setEnable(receiveBytes[5] == 0x01);
                        bean.setType(receiveBytes[6]);
                        bean.setStartHour(receiveBytes[7]);
                        bean.setStartMinute(receiveBytes[8]);
                        bean.setEndHour(receiveBytes[9]);
                        bean.setEndMinute(receiveBytes[10]);
                        BleConfig.getInstance().setDndBean(bean);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x89: // 抬腕亮屏
                    {
                        if (receiveBytes.length < 11) break;
                        CommonSettingBean bean = new CommonSettingBean();
                        bean.setEnable(receiveBytes[5] == 0x01);
                        bean.setType(receiveBytes[6]);
                        bean.setStartHour(receiveBytes[7]);
                        bean.setStartMinute(receiveBytes[8]);
                        bean.setEndHour(receiveBytes[9]);
                        bean.setEndMinute(receiveBytes[10]);
                        BleConfig.getInstance().setRaiseToWakeBean(bean);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x8A: // 睡眠监测
                    {
                        if (receiveBytes.length < 11) break;
                        CommonSettingBean bean = new CommonSettingBean();
                        bean.setEnable(receiveBytes[5] == 0x01);
                        bean.setType(receiveBytes[6]);
                        bean.setStartHour(receiveBytes[7]);
                        bean.setStartMinute(receiveBytes[8]);
                        bean.setEndHour(receiveBytes[9]);
                        bean.setEndMinute(receiveBytes[10]);
                        BleConfig.getInstance().setSleepMonitorBean(bean);
                        //发送消息成功事件
                        SettingSuccessEvent deviceFunSettingEvent = new SettingSuccessEvent(receiveBytes[2]);
                        EventBus.getDefault().post(deviceFunSettingEvent);
                    }
                    break;
                    case (byte) 0x8B: // 获取闹钟
                    {
                        // The list is created before the length check, so a reply shorter than 6
                        // bytes stores and posts nothing.
                        List<AlarmBean> alarmBeanList = new ArrayList<>();
                        if (receiveBytes.length < 6) break;
                        // The low nibble gives at most 15 alarms. Byte 6 is not read.
                        int alarmCount = receiveBytes[5] & 0xF;
                        // Each alarm takes 5 bytes from byte 7: enable, hour, minute, repeat and
                        // type. The bound on byte 11 + 5i stops at the last alarm that fits whole.
                        // For example, two alarms need at least 17 bytes.
                        for (int i = 0; i < alarmCount && 11 + 5 * i < receiveBytes.length; i++) {
                            AlarmBean alarmBean = new AlarmBean();
                            alarmBean.setEnable(((receiveBytes[7 + 5 * i])));
                            alarmBean.setHour(receiveBytes[8 + 5 * i]);
                            alarmBean.setMin(receiveBytes[9 + 5 * i]);
                            alarmBean.setRepeat(receiveBytes[10 + 5 * i]);
                            // The high nibble is the remind type and the low nibble the ring type.
                            // Masking after the shift undoes sign extension, so byte 0xA3 yields
                            // 10 and 3.
                            int type = receiveBytes[11 + 5 * i];
                            alarmBean.setRemindType((type >> 4) & 0xF);
                            alarmBean.setRingType(type & 0xF);
                            alarmBeanList.add(alarmBean);
                        }
                        BleConfig.getInstance().setAlarmList(alarmBeanList);
                        EventBus.getDefault().post(alarmBeanList);
                    }
                    break;
                    case (byte) 0x8D: // 获取提醒设置
                    {
                        // Bytes 5–7 are read most significant bit first, in the same order as the
                        // setters, giving 21 per-app switches. Bits 2–0 of byte 7 are unused.
                        if (receiveBytes.length < 8) break;
                        NotificationSwitchBean notificationSwitchBean = new NotificationSwitchBean();
                        notificationSwitchBean.setCall(ByteUtils.isBitIsOne(receiveBytes[5], 7));
                        notificationSwitchBean.setSms(ByteUtils.isBitIsOne(receiveBytes[5], 6));
                        notificationSwitchBean.setWechat(ByteUtils.isBitIsOne(receiveBytes[5], 5));
                        notificationSwitchBean.setQq(ByteUtils.isBitIsOne(receiveBytes[5], 4));
                        notificationSwitchBean.setDingding(ByteUtils.isBitIsOne(receiveBytes[5], 3));
                        notificationSwitchBean.setWeibo(ByteUtils.isBitIsOne(receiveBytes[5], 2));
                        notificationSwitchBean.setAlipay(ByteUtils.isBitIsOne(receiveBytes[5], 1));
                        notificationSwitchBean.setWhatsApp(ByteUtils.isBitIsOne(receiveBytes[5], 0));
                        notificationSwitchBean.setTwitter(ByteUtils.isBitIsOne(receiveBytes[6], 7));
                        notificationSwitchBean.setFacebook(ByteUtils.isBitIsOne(receiveBytes[6], 6));
                        notificationSwitchBean.setLine(ByteUtils.isBitIsOne(receiveBytes[6], 5));
                        notificationSwitchBean.setTim(ByteUtils.isBitIsOne(receiveBytes[6], 4));
                        notificationSwitchBean.setSnapchat(ByteUtils.isBitIsOne(receiveBytes[6], 3));
                        notificationSwitchBean.setViber(ByteUtils.isBitIsOne(receiveBytes[6], 2));
                        notificationSwitchBean.setPayPal(ByteUtils.isBitIsOne(receiveBytes[6], 1));
                        notificationSwitchBean.setInstagram(ByteUtils.isBitIsOne(receiveBytes[6], 0));
                        notificationSwitchBean.setLinkedIn(ByteUtils.isBitIsOne(receiveBytes[7], 7));
                        notificationSwitchBean.setSkype(ByteUtils.isBitIsOne(receiveBytes[7], 6));
                        notificationSwitchBean.setKakaoTalk(ByteUtils.isBitIsOne(receiveBytes[7], 5));
                        notificationSwitchBean.setZalo(ByteUtils.isBitIsOne(receiveBytes[7], 4));
                        notificationSwitchBean.setOther(ByteUtils.isBitIsOne(receiveBytes[7], 3));
                        BleConfig.getInstance().setNotificationSwitchBean(notificationSwitchBean);
                        EventBus.getDefault().post(notificationSwitchBean);
                    }
                    break;
                    default:
                        break;
                }
                break;
            case 0x04: // 健康数据
                // The whole reassembled buffer, header included, goes to BleDataUtils for parsing
                // and storage.
                BleDataUtils.parseHealthData(MyApplication.getApplication(), receiveBytes);
                break;
            case 0x06: // 设备控制
            {
                // The support flags come from the device info saved by onChange(). If none has
                // been saved yet, a default bean is used.
                DeviceInfoBean dDeviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
                if (dDeviceInfoBean == null) dDeviceInfoBean = new DeviceInfoBean();
                DeviceSupportFunBean deviceSupportFunBean = dDeviceInfoBean.getDeviceSupportFunBean();
                switch (receiveBytes[2]) {
                    case 0x01://查找手机
                        // Byte 5 is the payload. Zero, or no payload at all, stops the phone
                        // search; anything else starts it.
                        if (receiveBytes.length < 6 || receiveBytes[5] == (byte) 0x00) {
                            EventBus.getDefault().post("event_stop_find_phone");
                        } else {
                            EventBus.getDefault().post("event_start_find_phone");
                        }
                        break;
                    case 0x02://打开或退出相机
                        // Only the value 1 opens the camera. Any other value broadcasts the exit
                        // intent.
                        if (receiveBytes.length < 6) break;
                        if (receiveBytes[5] == (byte) 0x01) {
                            EventBus.getDefault().post("event_open_camera");
                        } else {
                            MyApplication.getApplication().sendBroadcast(new Intent(
                                    "GarvoroFit.com.simpleCamera.exitCamera_for_app"));
                        }
                        break;
                    case 0x03://拍照
                        // Sent for any payload, since nothing beyond the key is read.
                        MyApplication.getApplication().sendBroadcast(new Intent(
                                "GarvoroFit.com.simpleCamera.takePhoto"));
                        break;
                    case 0x05: {
                        //播放音乐
                        AudioManager audioManager = (AudioManager) MyApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
                        // The play key is not sent while music is already active. The return
                        // leaves dataHandle() without clearing the buffer, which stays until the
                        // next first frame replaces it or resetAll() runs. The DOWN then UP pair
                        // makes one complete media-button press.
                        if (audioManager.isMusicActive()) return;
                        KeyEvent keyEvent1 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
                        audioManager.dispatchMediaKeyEvent(keyEvent1);
                        KeyEvent keyEvent2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY);
                        audioManager.dispatchMediaKeyEvent(keyEvent2);
                    }
                    break;
                    case 0x06: {
                        //暂停音乐
                        AudioManager audioManager = (AudioManager) MyApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
                        //判断是否在播放音乐
                        if (!audioManager.isMusicActive()) return;
                        // Pause is sent only while music is playing, the mirror of the play check
                        // above.
                        KeyEvent keyEvent_pause_1 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
                        audioManager.dispatchMediaKeyEvent(keyEvent_pause_1);
                        KeyEvent keyEvent_pause_2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE);
                        audioManager.dispatchMediaKeyEvent(keyEvent_pause_2);
                    }
                    break;
                    case 0x07: {
                        //下一首
                        AudioManager audioManager2 = (AudioManager) MyApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
                        // Next and previous tracks are sent unconditionally.
                        KeyEvent keyEvent2_1 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
                        audioManager2.dispatchMediaKeyEvent(keyEvent2_1);
                        KeyEvent keyEvent2_2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);
                        audioManager2.dispatchMediaKeyEvent(keyEvent2_2);
                    }
                    break;
                    case 0x08: {
                        //上一首
                        AudioManager audioManager1 = (AudioManager) MyApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
                        KeyEvent keyEvent1_1 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        audioManager1.dispatchMediaKeyEvent(keyEvent1_1);
                        KeyEvent keyEvent1_2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        audioManager1.dispatchMediaKeyEvent(keyEvent1_2);
                    }
                    break;
                    case (byte) 0x0d://心率测量
                        // Measurement-end notices for keys 0x0d, 0x0e and 0x0f post their event
                        // only when byte 5 equals 1. For key 0x10 the value is read and discarded.
                        if (receiveBytes.length < 6) break;
                        LogUtils.d("关闭心率测量");
                        int hr = HexUtil.byte2Int(receiveBytes[5]);
                        if (hr == 1) {
                            //心率测量成功
                            EventBus.getDefault().post("event_heart_rate");
                        }
                        break;
                    case (byte) 0x0e://血压测量
                        if (receiveBytes.length < 6) break;
                        LogUtils.d("关闭血压测量");
                        int bp = HexUtil.byte2Int(receiveBytes[5]);
                        if (bp == 1) {
                            //血压测量成功
                            EventBus.getDefault().post("event_blood_pressure");
                        }
                        break;
                    case (byte) 0x0f://血氧测量
                        if (receiveBytes.length < 6) break;
                        LogUtils.d("关闭血氧测量");
                        int bo = HexUtil.byte2Int(receiveBytes[5]);
                        if (bo == 1) {
                            //血氧测量成功
                            EventBus.getDefault().post("event_blood_oxygen");
                        }
                        break;
                    case (byte) 0x10://体温测量
                        if (receiveBytes.length < 6) break;
                        LogUtils.d("关闭体温测量");
                        HexUtil.byte2Int(receiveBytes[5]);
                        break;
                    case (byte) 0x11://心率测量结果
                    {
                        // The reading is dropped, with an early return, when the saved support
                        // flags say heart rate is unsupported. Bytes 5–8 are a time in seconds and
                        // byte 12 the value; bytes 9–11 are not read.
                        if (receiveBytes.length < 13) break;
                        if (!deviceSupportFunBean.isHr()) return;
                        byte[] bSessionTime = new byte[4];
                        bSessionTime[0] = receiveBytes[5];
                        bSessionTime[1] = receiveBytes[6];
                        bSessionTime[2] = receiveBytes[7];
                        bSessionTime[3] = receiveBytes[8];
                        int sessionTime = HexUtil.byte2Int(bSessionTime);
                        int hActual = HexUtil.byte2Int(receiveBytes[12]);
                        // Example: sessionTime 30600 gives hour 8 and minute 30, so startTime is
                        // "08:30". 3725 gives "01:02".
                        long hour = sessionTime / 3600;
                        long min = (sessionTime - hour * 3600) / 60;
                        String startTime = (hour >= 10 ? hour : ("0" + hour)) + ":"
                                + (min >= 10 ? min : ("0" + min));

                        //保存心率数据
                        Calendar cal = Calendar.getInstance();
                        // The record is dated today at local midnight by the phone's clock, not by
                        // any date from the device. dateSec is that midnight in epoch seconds.
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);
                        long dateSec = cal.getTimeInMillis() / 1000;
                        String date = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
                        // Creates one DeviceInfo row per type code, date and address if none
                        // exists, so repeated readings on the same day reuse it. Type code 3 here,
                        // 5 for blood pressure and 4 for oxygen keep the three kinds apart.
                        if (AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(
                                3, date, MBleManager.getInstance().getDeviceAddress()).size() == 0) {
                            DeviceInfo deviceInfo = new DeviceInfo("Visitor", MBleManager.getInstance().getDeviceName(),
                                    MBleManager.getInstance().getDeviceAddress(),
                                    3, date, dateSec, System.currentTimeMillis());
                            AppDataBase.getInstance().getDeviceInfoDao().insert(deviceInfo);
                        }
                        // One RecordBean is inserted per reading. The summary row's timestamp is
                        // then refreshed, so that row always exists before the update runs.
                        AppDataBase.getInstance().getRecordDao().insert(new RecordBean(date, dateSec, MBleManager.getInstance().getDeviceAddress(),
                                1, sessionTime,
                                startTime, hActual, -1, 1));

                        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(System.currentTimeMillis(),
                                3, date,
                                MBleManager.getInstance().getDeviceAddress());
                        //测量成功
                        EventBus.getDefault().post("heart_rate");
                        EventBus.getDefault().post("event_heart_rate");
                    }

                    break;
                    case (byte) 0x12://血压测量结果
                    {
                        // Blood-pressure readings use the same time handling. Bytes 11 and 12 go
                        // into sActual and dActual, and the result is stored under type code 5.
                        if (receiveBytes.length < 13) break;
                        if (!deviceSupportFunBean.isBloodPressure()) return;
                        byte[] bSessionTime = new byte[4];
                        bSessionTime[0] = receiveBytes[5];
                        bSessionTime[1] = receiveBytes[6];
                        bSessionTime[2] = receiveBytes[7];
                        bSessionTime[3] = receiveBytes[8];
                        int sessionTime = HexUtil.byte2Int(bSessionTime);
                        int sActual = HexUtil.byte2Int(receiveBytes[11]);
                        int dActual = HexUtil.byte2Int(receiveBytes[12]);
                        long hour = sessionTime / 3600;
                        long min = (sessionTime - hour * 3600) / 60;
                        String startTime = (hour >= 10 ? hour : ("0" + hour)) + ":"
                                + (min >= 10 ? min : ("0" + min));
                        //保存血压数据
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);
                        long dateSec = cal.getTimeInMillis() / 1000;
                        String date = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
                        if (AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(
                                5, date, MBleManager.getInstance().getDeviceAddress()).size() == 0) {
                            DeviceInfo deviceInfo = new DeviceInfo("Visitor", MBleManager.getInstance().getDeviceName(),
                                    MBleManager.getInstance().getDeviceAddress(),
                                    5, date, dateSec, System.currentTimeMillis());
                            AppDataBase.getInstance().getDeviceInfoDao().insert(deviceInfo);
                        }
                        AppDataBase.getInstance().getRecordDao().insert(new RecordBean(date, dateSec, MBleManager.getInstance().getDeviceAddress(),
                                1, sessionTime,
                                startTime, sActual, dActual, -1, 3));

                        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(System.currentTimeMillis(),
                                5, date,
                                MBleManager.getInstance().getDeviceAddress());
                        //测量成功
                        EventBus.getDefault().post("blood_pressure");
                        EventBus.getDefault().post("event_blood_pressure");
                    }
                    break;
                    case (byte) 0x13://血氧测量结果
                    {
                        // Oxygen readings use the same time handling, with the value at byte 12
                        // stored under type code 4.
                        if (receiveBytes.length < 13) break;
                        if (!deviceSupportFunBean.isBloodOxygen()) return;
                        byte[] bSessionTime = new byte[4];
                        bSessionTime[0] = receiveBytes[5];
                        bSessionTime[1] = receiveBytes[6];
                        bSessionTime[2] = receiveBytes[7];
                        bSessionTime[3] = receiveBytes[8];
                        int sessionTime = HexUtil.byte2Int(bSessionTime);
                        int oxygen = HexUtil.byte2Int(receiveBytes[12]);
                        long hour = sessionTime / 3600;
                        long min = (sessionTime - hour * 3600) / 60;
                        String startTime = (hour >= 10 ? hour : ("0" + hour)) + ":"
                                + (min >= 10 ? min : ("0" + min));

                        //保存血氧数据
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);
                        long dateSec = cal.getTimeInMillis() / 1000;
                        String date = DateUtils.YYYY_MM_DD_DATA.format(cal.getTimeInMillis());
                        if (AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(
                                4, date, MBleManager.getInstance().getDeviceAddress()).size() == 0) {
                            DeviceInfo deviceInfo = new DeviceInfo("Visitor", MBleManager.getInstance().getDeviceName(),
                                    MBleManager.getInstance().getDeviceAddress(),
                                    4, date, dateSec, System.currentTimeMillis());
                            AppDataBase.getInstance().getDeviceInfoDao().insert(deviceInfo);
                        }
                        AppDataBase.getInstance().getRecordDao().insert(new RecordBean(date, dateSec, MBleManager.getInstance().getDeviceAddress(),
                                1, sessionTime,
                                startTime, oxygen, -1, 2));

                        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(System.currentTimeMillis(),
                                4, date,
                                MBleManager.getInstance().getDeviceAddress());
                        //测量成功
                        EventBus.getDefault().post("blood_oxygen");
                        EventBus.getDefault().post("event_blood_oxygen");
                    }
                    break;
                    default:

                        break;
                }
            }
            break;
            case 0x07: // 联系人MD5校验
                // Bytes 5–20 are the 16-byte digest, joined as hex without spaces and passed to
                // the callback, so 21 bytes are needed.
                if (receiveBytes[2] == (byte) 0x83 && receiveBytes.length >= 21) {
                    byte[] md5Bytes = new byte[16];
                    System.arraycopy(receiveBytes, 5, md5Bytes, 0, 16);
                    String md5 = HexUtil.formatHexString(md5Bytes).replace(" ", "");
                    if (callback != null) {
                        callback.checkContactMd5(md5);
                    }
                }
                break;
        }
        // Cleared so that a later frame without the 0x4D lead does not dispatch this message
        // again.
        receiveBytes = null;
    }

    public void fileTransferHandle(byte[] bytes) {
        // Handles file-transfer replies that carry a 0xD8 lead. Byte 1 picks the transfer: 0x04
        // contacts, 0x05 dial install, 0x02 dial background. Byte 3 picks the step: 0x81 ready,
        // 0x82 group check, 0x83 finished. Contacts have no 0x83 step here. onChange() calls this
        // only when the status byte is 0.
        if (bytes == null || bytes.length < 4 || bytes[0] != (byte) 0xd8) return;
        switch (bytes[1]) {
            case 0x04: {
                switch (bytes[3]) {
                    case (byte) 0x81:
                        if (bytes.length < 14) break;
                        // Bytes 8–9 give the frame size and 10–11 the notify interval. Byte 12 is
                        // the number of frames per group and byte 13 the timeout. Only the frame
                        // size and group count reach the callback; the other two are logged.
                        int txPayload = ByteUtils.bytesToInt(bytes[8], bytes[9]);
                        int txNotify = ByteUtils.bytesToInt(bytes[10], bytes[11]);
                        byte txNum = bytes[12];
                        // The timeout is a signed byte widened to int, so values of 0x80 and above
                        // appear negative in the log.
                        int overTime = bytes[13];

                        LogUtils.d("同步联系人\n主端单帧字节数：" + txPayload +
                                "\n数据包连续接收时间间隔：" + txNotify +
                                "\n每组帧数：" + txNum + "\n超时时间：" + overTime);
                        if (callback != null) {//准备接收数据
                            callback.transmitReady(txPayload, txNum, BigFileFunType.Contact);
                        }

                        break;
                    case (byte) 0x82:
                        //总包校验
                        if (callback != null) {
                            callback.transmitContactsGroupCrc(BigFileFunType.Contact);
                        }
                        break;
                    default:

                        break;
                }
            }
            break;
            // Dial install uses the same 0x81 layout as contacts, with 0x83 reporting that the
            // transfer finished.
            case 0x05:
                switch (bytes[3]) {
                    case (byte) 0x81:
                        if (bytes.length < 14) break;
                        int txPayload = ByteUtils.bytesToInt(bytes[8], bytes[9]);
                        int txNotify = ByteUtils.bytesToInt(bytes[10], bytes[11]);
                        byte txNum = bytes[12];
                        int overTime = bytes[13];

                        LogUtils.d("推送表盘\n主端单帧字节数：" + txPayload +
                                "\n数据包连续接收时间间隔：" + txNotify +
                                "\n每组帧数：" + txNum + "\n超时时间：" + overTime);
                        if (callback != null) {//准备接收数据
                            callback.transmitReady(txPayload, txNum, BigFileFunType.InstallDial);
                        }

                        break;
                    case (byte) 0x82:
                        //总包校验
                        if (callback != null) {
                            callback.transmitContactsGroupCrc(BigFileFunType.InstallDial);
                        }
                        break;
                    case (byte) 0x83:
                        //文件传输完毕
                        if (callback != null) {//传输完毕
                            callback.transmitFinish();
                        }
                        break;
                    default:

                        break;
                }
                break;
            // Dial background updates follow the dial install steps, tagged UpdateDialBg.
            case 0x02:
                switch (bytes[3]) {
                    case (byte) 0x81:
                        if (bytes.length < 14) break;
                        int txPayload = ByteUtils.bytesToInt(bytes[8], bytes[9]);
                        int txNotify = ByteUtils.bytesToInt(bytes[10], bytes[11]);
                        byte txNum = bytes[12];
                        int overTime = bytes[13];

                        LogUtils.d("更新表盘背景\n主端单帧字节数：" + txPayload +
                                "\n数据包连续接收时间间隔：" + txNotify +
                                "\n每组帧数：" + txNum + "\n超时时间：" + overTime);
                        if (callback != null) {//准备接收数据
                            callback.transmitReady(txPayload, txNum, BigFileFunType.UpdateDialBg);
                        }

                        break;
                    case (byte) 0x82:
                        //总包校验
                        if (callback != null) {
                            callback.transmitContactsGroupCrc(BigFileFunType.UpdateDialBg);
                        }
                        break;
                    case (byte) 0x83:
                        //文件传输完毕
                        if (callback != null) {//传输完毕
                            callback.transmitFinish();
                        }
                        break;
                    default:

                        break;
                }
                break;
        }
    }

    public void resetAll() {
        //重置所有状态
        LogUtils.d("重置所有状态");
        // Runs on every connect and disconnect, so each connection starts unbound, with writes
        // blocked until notify opens again. The outgoing queue is not cleared here, so commands
        // already queued stay queued.
        dataStatus = WatchStatus.NOT_CONNECTED;
        isNotifyOpen = false;
        isOTA = false;
        commandList.clear();
        receiveBytes = null;
    }

    /**
     * Set only by this class. Changes are not announced, so callers see the value only when they
     * poll it.
     */
    public WatchStatus getDataStatus() {
        return dataStatus;
    }

    @Override
    public void onWrite(String s, boolean b) {

    }

    @Override
    public void onChange(String uuid, byte[] data) {
        // Routes each notification or read result by characteristic UUID, compared
        // case-insensitively; empty payloads are dropped.
        if (data == null || data.length == 0) {
            return;
        }
        if ("00002a19-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            //电池数据
            int power = data[0] & 0XFF;
            BleConfig.getInstance().setBattery(power);
        } else if ("00002A28-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            //设备信息
            if (data.length < 42) {
                // The parse below reads up to byte 41, so shorter payloads are ignored with
                // nothing saved or sent.
                return;
            }
            // Starts from the saved bean so that fields not set below keep their earlier values.
            DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
            if (deviceInfoBean == null) deviceInfoBean = new DeviceInfoBean();
            if (data.length > 17) {
                deviceInfoBean.setFunVersion(data[0]);
                deviceInfoBean.setProtocolVersion(data[1]);
                deviceInfoBean.setLanguageList(getLanguage(data[12], data[13], data[14], data[15], data[16], data[17]));
            }
            byte d2 = data[2], d3 = data[3], d4 = data[4], d5 = data[5];
            byte d6 = data[6], d7 = data[7];
            byte d8 = data[8], d9 = data[9], d10 = data[10], d11 = data[11];

            //设备支持的功能
            DeviceSupportFunBean deviceSupportFunBean = new DeviceSupportFunBean();
            // Support bits read most significant bit first: byte 2 bits 7–0, byte 3 bits 7, 6 and
            // 4–1, byte 4 bits 7, 5 and 3–1, byte 5 bits 6 and 1.
            deviceSupportFunBean.setStep(ByteUtils.isBitIsOne(d2, 7));
            deviceSupportFunBean.setSleep(ByteUtils.isBitIsOne(d2, 6));
            deviceSupportFunBean.setHr(ByteUtils.isBitIsOne(d2, 5));
            deviceSupportFunBean.setBloodPressure(ByteUtils.isBitIsOne(d2, 4));
            deviceSupportFunBean.setBloodOxygen(ByteUtils.isBitIsOne(d2, 3));
            deviceSupportFunBean.setBodyTemperature(ByteUtils.isBitIsOne(d2, 2));
            deviceSupportFunBean.setBreathing(ByteUtils.isBitIsOne(d2, 1));
            deviceSupportFunBean.setMotion(ByteUtils.isBitIsOne(d2, 0));
            deviceSupportFunBean.setDrinkWaterRemind(ByteUtils.isBitIsOne(d3, 7));
            deviceSupportFunBean.setSedentaryRemind(ByteUtils.isBitIsOne(d3, 6));
            deviceSupportFunBean.setMenstrualPeriod(ByteUtils.isBitIsOne(d3, 4));
            deviceSupportFunBean.setDisturbMode(ByteUtils.isBitIsOne(d3, 3));
            deviceSupportFunBean.setRaiseToWake(ByteUtils.isBitIsOne(d3, 2));
            deviceSupportFunBean.setAlarmClock(ByteUtils.isBitIsOne(d3, 1));

            deviceSupportFunBean.setWallet(ByteUtils.isBitIsOne(d4, 7));
            deviceSupportFunBean.setContact(ByteUtils.isBitIsOne(d4, 5));
            deviceSupportFunBean.setOta(ByteUtils.isBitIsOne(d4, 3));
            deviceSupportFunBean.setPushDial(ByteUtils.isBitIsOne(d4, 2));
            deviceSupportFunBean.setDiyDial(ByteUtils.isBitIsOne(d4, 1));
            deviceSupportFunBean.setBluetoothOneClickConnect(ByteUtils.isBitIsOne(d5, 1));
            deviceSupportFunBean.setWeather(ByteUtils.isBitIsOne(d5, 6));
            byte dial_screen_type = data[15];

            deviceInfoBean.setDialType(dial_screen_type);

            byte d12 = data[12], d13 = data[13], d14 = data[14];
            // Bit 7 is masked off, so 0x83 stores shape 3.
            deviceInfoBean.setScreenShape(d12 & 0b01111111);
            deviceInfoBean.setResolution(d13);
            deviceInfoBean.setDeviceSupportFunBean(deviceSupportFunBean);
            deviceInfoBean.setDevicePlatform(d14);


            //通知支持App
            byte b22 = data[22], b23 = data[23], b24 = data[24], b25 = data[25];
            // Bytes 22–24 use the same bit order as the switch reply for key 0x8D. The result is
            // saved to preferences only.
            NotificationSupportAppBean nsb = new NotificationSupportAppBean();
            nsb.setCallSupported(ByteUtils.isBitIsOne(b22, 7));
            nsb.setSmsSupported(ByteUtils.isBitIsOne(b22, 6));
            nsb.setWechatSupported(ByteUtils.isBitIsOne(b22, 5));
            nsb.setQqSupported(ByteUtils.isBitIsOne(b22, 4));
            nsb.setDingdingSupported(ByteUtils.isBitIsOne(b22, 3));
            nsb.setWeiboSupported(ByteUtils.isBitIsOne(b22, 2));
            nsb.setAlipaySupported(ByteUtils.isBitIsOne(b22, 1));
            nsb.setWhatsAppSupported(ByteUtils.isBitIsOne(b22, 0));
            nsb.setTwitterSupported(ByteUtils.isBitIsOne(b23, 7));
            nsb.setFacebookSupported(ByteUtils.isBitIsOne(b23, 6));
            nsb.setLineSupported(ByteUtils.isBitIsOne(b23, 5));
            nsb.setTimSupported(ByteUtils.isBitIsOne(b23, 4));
            nsb.setSnapchatSupported(ByteUtils.isBitIsOne(b23, 3));
            nsb.setViberSupported(ByteUtils.isBitIsOne(b23, 2));
            nsb.setPayPalSupported(ByteUtils.isBitIsOne(b23, 1));
            nsb.setInstagramSupported(ByteUtils.isBitIsOne(b23, 0));
            nsb.setLinkedInSupported(ByteUtils.isBitIsOne(b24, 7));
            nsb.setSkypeSupported(ByteUtils.isBitIsOne(b24, 6));
            nsb.setKakaoTalkSupported(ByteUtils.isBitIsOne(b24, 5));
            nsb.setZaloSupported(ByteUtils.isBitIsOne(b24, 4));
            nsb.setOtherSupported(ByteUtils.isBitIsOne(b24, 3));
            SpUtils.getInstance().saveJsonData("key_device_setting_notification_support_app", nsb);

            //钱包
            byte b30 = data[30], b31 = data[31], b32 = data[32], b33 = data[33];
            // Wallet support uses bytes 30–31, most significant bit first, and is saved to
            // preferences only.
            WalletBean walletBean = new WalletBean();
            walletBean.setWechat(ByteUtils.isBitIsOne(b30, 7));
            walletBean.setQq(ByteUtils.isBitIsOne(b30, 6));
            walletBean.setAlipay(ByteUtils.isBitIsOne(b30, 5));
            walletBean.setMeituan(ByteUtils.isBitIsOne(b30, 4));
            walletBean.setTwitter(ByteUtils.isBitIsOne(b30, 3));
            walletBean.setFacebook(ByteUtils.isBitIsOne(b30, 2));
            walletBean.setWhatsApp(ByteUtils.isBitIsOne(b30, 1));
            walletBean.setLine(ByteUtils.isBitIsOne(b30, 0));
            walletBean.setTim(ByteUtils.isBitIsOne(b31, 7));
            walletBean.setSnapchat(ByteUtils.isBitIsOne(b31, 6));
            walletBean.setViber(ByteUtils.isBitIsOne(b31, 5));
            walletBean.setPayPal(ByteUtils.isBitIsOne(b31, 4));
            walletBean.setInstagram(ByteUtils.isBitIsOne(b31, 3));
            walletBean.setLinkedIn(ByteUtils.isBitIsOne(b31, 2));
            walletBean.setOther(ByteUtils.isBitIsOne(b31, 1));
            SpUtils.getInstance().saveJsonData("key_device_setting_wallet", walletBean);

            //表盘版本
            int dial_screen_version = (data[38] & 0xFF);
            boolean dial_screen_version_last = data[39] == 0x00;

            deviceInfoBean.setDialType(dial_screen_type);
            deviceInfoBean.setDialVersion(dial_screen_version);
            deviceInfoBean.setSupportOldDialVersion(dial_screen_version_last);
            byte b40 = data[40], b41 = data[41];
            // Bytes 40–41 list the watch-face data the dial can show, most significant bit first.
            DialFuncBean dialFuncBean = new DialFuncBean();
            dialFuncBean.setHr(ByteUtils.isBitIsOne(b40, 7));
            dialFuncBean.setBloodOxygen(ByteUtils.isBitIsOne(b40, 6));
            dialFuncBean.setBloodPressure(ByteUtils.isBitIsOne(b40, 5));
            dialFuncBean.setBodyTemperature(ByteUtils.isBitIsOne(b40, 4));
            dialFuncBean.setSleep(ByteUtils.isBitIsOne(b40, 3));
            dialFuncBean.setDistance(ByteUtils.isBitIsOne(b40, 2));
            dialFuncBean.setStep(ByteUtils.isBitIsOne(b40, 1));
            dialFuncBean.setCalorie(ByteUtils.isBitIsOne(b40, 0));
            dialFuncBean.setWeatherIcon(ByteUtils.isBitIsOne(b41, 7));
            dialFuncBean.setWeather(ByteUtils.isBitIsOne(b41, 6));
            dialFuncBean.setBatty(ByteUtils.isBitIsOne(b41, 5));
            deviceInfoBean.setDialFuncBean(dialFuncBean);
            //保存设备信息
            SpUtils.getInstance().saveJsonData("key_device_info", deviceInfoBean);
            // The saved and in-memory copies are updated before the setup commands below are
            // queued. Those commands are: dial info, DIY dial info, time sync, pair, language,
            // units, user info and all settings. They go through write(), so they depend on
            // isNotifyOpen having been set earlier in the chain.
            BleConfig.getInstance().setDeviceInfoBean(deviceInfoBean);

            //发送请求本地表盘信息
            write(CommandUtils.getAllDialInfoCommand());
            //发送请求DIY表盘信息
            write(CommandUtils.getDiyDialInfoCommand());
            //发送同步时间
            write(CommandUtils.syncTimeCommand());
            //发送配对命令
            write(CommandUtils.pairCommand());
            //发送语言首选项
            write(CommandUtils.languageCommand(LanguageUtils.getLangType(MyApplication.getApplication().getApplicationContext())));
            //发送单位
            write(CommandUtils.unitCommand(0, 0));
            //发送用户信息
            write(CommandUtils.userInfoCommand(SpUtils.getInstance().getShareData("key_user_info", UserInfoBean.class)));
            //查询所有设置信息
            write(CommandUtils.syncSettingInfoCommand());

            // Subscribers receive both a string signal and the parsed bean.
            EventBus.getDefault().post("event_set_get_device_info");
            EventBus.getDefault().post(deviceInfoBean);


        } else if ("00002A26-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            //设备版本号
            if (data.length == 43) {
                // The version is set only for a 43-byte payload: bytes 41 and 42 as signed numbers
                // joined by a dot, so 1 and 5 give "1.5". The next read of the device-information
                // characteristic is issued for any length, which keeps the chain moving.
                LogUtils.w("==============" + (int) (data[41]) + "." + (int) (data[42]));
                BleConfig.getInstance().setDeviceVersion(data[41] + "." + data[42]);
            }

            //读取设备信息
            MBleManager.getInstance().readData("0000180A-0000-1000-8000-00805F9B34FB", "00002A28-0000-1000-8000-00805F9B34FB");

        } else if ("4F54C00D-372D-75E8-3FB2-F2699BB23E40".equalsIgnoreCase(uuid)) {
            //所有健康数据交互
            dataHandle(data);
        } else if ("06E9CDD3-C2B8-662D-1817-07519D11724D".equalsIgnoreCase(uuid)) {
            // Byte 5 is the transfer status and must be present before dispatch.
            if (data.length < 6) {
                return;
            }
            // Status 0 passes the frame to fileTransferHandle(). Statuses 1–0x0D report a coded
            // error text. Any other status is ignored.
            switch (data[5]) {
                case 0x00: {//无错误
                    fileTransferHandle(data);
                }
                break;
                case 0x01: {
                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "The header is incorrect");
                }
                break;
                case 0x02: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "Main function error");
                }
                break;
                case 0x03: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "MMinor function errors");
                }
                break;
                case 0x04: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "Sub-function error");
                }
                break;
                case 0x05: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "Checksum error");
                }
                break;
                case 0x06: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "The protocol version number is incorrect");
                }
                break;
                case 0x07: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "The data length is incorrect");
                }
                break;
                case 0x08: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "Ble bad protocol");
                }
                break;
                case 0x09: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "The group validation error");
                }
                break;
                case 0x0A: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "File validation error");
                }
                break;
                case 0x0B: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "The device is disconnected");
                }
                break;
                case 0x0C: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "Local synchronization timed out");
                }
                break;
                case 0x0D: {

                    callback.transmitError("Transmission Error, Error Code:" + data[5] + ","
                            + "The firmware size is insufficient");
                }
                break;
            }
        }
    }

    public static List<String> getLanguage(byte... bs) {
        // Each set bit in bs maps to position byteIndex*8 + bitIndex in language_arr, most
        // significant bit first. Set bits past the end of the array are skipped, and null input
        // gives an empty list.
        String[] languages = MyApplication.getApplication().getResources().getStringArray(R.array.language_arr);
        List<String> list = new ArrayList<>();
        if (bs != null) {
            for (int i = 0; i < bs.length; i++) {
                for (int j = 0; j < 8; j++) {
                    // The right shift on a signed byte sign-extends, but & 1 keeps only the wanted
                    // bit. So 0x80 at j = 0 yields 1, and bytes 0x80, 0x01 select positions 0 and
                    // 15.
                    int flag = (bs[i] >> (7 - j)) & 1;
                    if (flag == 1) {
                        int index = i * 8 + j;
                        if (index < languages.length) {
                            list.add(languages[index]);
                        }
                    }
                }
            }
        }
        return list;
    }


    /**
     * The state is reset when a new connection begins, so flags from an earlier session cannot
     * leak into it.
     */
    @Override
    public void onConnectSuccess() {
        //恢复初始值
        resetAll();
    }

    @Override
    public void onConnectFail(String address) {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onDisConnected(String address) {
        //恢复初始值
        resetAll();
    }

    @Override
    public void onNotifySuccess(String uuid) {
        // Only the health characteristic opens the write gate and starts binding; notify success
        // on any other characteristic is ignored.
        if ("4F54C00D-372D-75E8-3FB2-F2699BB23E40".equalsIgnoreCase(uuid)) {
            dataStatus = WatchStatus.CONNECTING;
            isNotifyOpen = true;
            //连接绑定
            DeviceBindInfo deviceBindInfo = SpUtils.getInstance()
                    .getShareData("key_device_bind_info", DeviceBindInfo.class);
            // A bind code is made once and kept in preferences, so reconnecting to a watch sends
            // the same code.
            if (deviceBindInfo == null) {
                deviceBindInfo = new DeviceBindInfo(MBleManager.getInstance().getDeviceName(), MBleManager.getInstance().getDeviceAddress());
                deviceBindInfo.setBindCode(getBindCode());
                //保存绑定信息
                SpUtils.getInstance().saveJsonData("key_device_bind_info", deviceBindInfo);
            }
            String bindCode = deviceBindInfo.getBindCode();
            LogUtils.d("蓝牙连接UUID：" + bindCode);
            // Sent directly through MBleManager rather than write(), so it skips the queue, its
            // MTU splitting and the OTA check. The code goes out as UTF-8 bytes.
            MBleManager.getInstance().writeData(CommandUtils.bindCommand(bindCode
                    .getBytes(StandardCharsets.UTF_8)));
        }
    }


    private String getBindCode() {
        UUID uuid = UUID.randomUUID();
        // Removing the dashes leaves 32 lowercase hex characters of a random UUID; the first 8
        // become the code.
        String bindCode = uuid.toString().replace("-", "").substring(0, 8);
        return bindCode;
    }

    @Override
    public void onNotifyFail(String uuid) {

    }
}
