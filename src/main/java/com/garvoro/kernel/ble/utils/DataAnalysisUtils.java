/*
 * Decodes byte packets that a paired wearable sends over BLE and turns them into settings,
 * EventBus events and database rows. Each public entry point reads a sub-command byte (index 2, or
 * index 3 for file transfer) and either decodes the packet inline or passes it to a private parser
 * that reads fixed offsets. Settings go to the KernelBleConfig singleton or to SharedPreferences
 * through SpUtils, and are announced as string events. Health records go through
 * SqDataModelRepository, usually as an insert when nothing matches and an update or skip
 * otherwise. parseHealthData and the sync-complete branch load the device-info bean stored under
 * key_device_info first, and do nothing when none is stored.
 */
package com.garvoro.kernel.ble.utils;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.garvoro.ble.BleUtils;
import com.garvoro.db.bean.BloodFatBean;
import com.garvoro.db.bean.BloodSugarBean;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.db.bean.RecordBean;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.db.bean.SportBean;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.db.bean.TodayStepsBean;
import com.garvoro.db.bean.UricAcidBean;
import com.garvoro.kernel.DefaultConstants;
import com.garvoro.kernel.ble.BleDataWriteUtils;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.bean.AlarmConfigBean;
import com.garvoro.kernel.ble.bean.CommonSettingBean;
import com.garvoro.kernel.ble.bean.DateBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DeviceLanguageBean;
import com.garvoro.kernel.ble.bean.DeviceSupportFunBean;
import com.garvoro.kernel.ble.bean.DialFuncBean;
import com.garvoro.kernel.ble.bean.DrinkWaterReminderBean;
import com.garvoro.kernel.ble.bean.HrMonitoringBean;
import com.garvoro.kernel.ble.bean.MenstrualReminderBean;
import com.garvoro.kernel.ble.bean.NotDisturbCommonSettingBean;
import com.garvoro.kernel.ble.bean.NotificationSwitchBean;
import com.garvoro.kernel.ble.bean.SedentaryBean;
import com.garvoro.kernel.ble.bean.WalletBean;
import com.garvoro.kernel.ble.filetransfers.callback.DeviceBigFileCallback;
import com.garvoro.kernel.ble.filetransfers.enums.BigFileFunType;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.HexUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members. The shared state is the group of target fields below, which step()
 * refreshes from preferences and writes into each daily step summary row. Callers on several
 * threads would share that state.
 */
public class DataAnalysisUtils {

    private static String TAG = "com.garvoro.kernel.ble.utils.DataAnalysisUtils";

    /**
     * These targets are not read from the packet. step() reloads each one from preferences just
     * before it builds or updates the daily summary row, so after a sync they hold whatever
     * targets that write used.
     */
    private static int stepTarget = 5000,distanceTarget = 3000,consumptionTarget = 4000,exerciseTarget = 50,standTarget = 8;
    // 当日总步数
    private static int totalStep = 0;
    // 当日总距离
    private static int totalDistance = 0;
    // 当日总卡路里
    private static int  totalCalorie = 0;

    /**
     * Reads the device identification packet by absolute offset. Byte 0 is the function version,
     * byte 1 the protocol version, bytes 2 to 6 the support flags, 12 to 15 the screen and
     * platform values, 16 to 20 the languages, 22 to 24 the notification apps, 30 to 31 the wallet
     * apps and 38 to 41 the dial data. The array must hold at least 42 bytes, or indexing throws
     * before anything reaches KernelBleConfig.
     */
    public static void deviceIdentification(byte[] bytes){
        // Starts from the saved bean when there is one, so any fields this method never sets keep
        // their saved values. A fresh bean is used only when nothing has been stored yet.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if(deviceInfoBean == null){
            deviceInfoBean = new DeviceInfoBean();
        }
        deviceInfoBean.setFunVersion(bytes[0]);
        deviceInfoBean.setProtocolVersion(bytes[1]);
        // The protocol version gets its own preference key, and its event is posted before the
        // rest of the packet is decoded. Subscribers can therefore see the new version while
        // KernelBleConfig still holds the previous device-info bean.
        SpUtils.getInstance().saveData("agreement_version",HexUtil.byte2Int(bytes[1]));
        EventBus.getDefault().post("event_agreement_version");
        byte bit0 = bytes[2];
        byte bit1 = bytes[3];
        byte bit2 = bytes[4];
        byte bit3 = bytes[5];
        byte bit4 = bytes[6];
        byte bit5 = bytes[7];
        byte bit6 = bytes[8];
        byte bit7 = bytes[9];
        byte bit8 = bytes[10];
        byte bit9 = bytes[11];

        // Each support flag is one bit of a byte, tested by index with ByteUtils.isBitIsOne. A
        // feature counts as supported only when its bit is set, and bits not listed here have no
        // effect. This group comes from byte 2.
        DeviceSupportFunBean deviceSupportFunBean = new DeviceSupportFunBean();
        // 计步、睡眠、心率、血压、血氧、体温
        deviceSupportFunBean.setStep(ByteUtils.isBitIsOne(bit0,7));
        deviceSupportFunBean.setSleep(ByteUtils.isBitIsOne(bit0, 6));
        deviceSupportFunBean.setHr(ByteUtils.isBitIsOne(bit0, 5));
        deviceSupportFunBean.setBloodPressure(ByteUtils.isBitIsOne(bit0, 4));
        deviceSupportFunBean.setBloodOxygen(ByteUtils.isBitIsOne(bit0, 3));
        deviceSupportFunBean.setBodyTemperature(ByteUtils.isBitIsOne(bit0, 2));
        deviceSupportFunBean.setBreathing(ByteUtils.isBitIsOne(bit0, 1));
        deviceSupportFunBean.setMotion(ByteUtils.isBitIsOne(bit0, 0));

        //喝水提醒、久坐提醒、经期提醒、免打扰模式
        deviceSupportFunBean.setDrinkWaterRemind(ByteUtils.isBitIsOne(bit1, 7));
        // The reminder, do-not-disturb, raise-to-wake and alarm flags come from byte 3. Bits 5 and
        // 0 of that byte are not read.
        deviceSupportFunBean.setSedentaryRemind(ByteUtils.isBitIsOne(bit1, 6));
        deviceSupportFunBean.setMenstrualPeriod(ByteUtils.isBitIsOne(bit1, 4));
        deviceSupportFunBean.setDisturbMode(ByteUtils.isBitIsOne(bit1, 3));
        // 抬手，闹钟
        deviceSupportFunBean.setRaiseToWake(ByteUtils.isBitIsOne(bit1, 2));
        deviceSupportFunBean.setAlarmClock(ByteUtils.isBitIsOne(bit1, 1));

        // Wallet, contacts, OTA, dial push and DIY dial support are read from byte 4.
        deviceSupportFunBean.setWallet(ByteUtils.isBitIsOne(bit2, 7));

        deviceSupportFunBean.setContact(ByteUtils.isBitIsOne(bit2, 5));

        deviceSupportFunBean.setOta(ByteUtils.isBitIsOne(bit2, 3));
        deviceSupportFunBean.setPushDial(ByteUtils.isBitIsOne(bit2, 2));

        deviceSupportFunBean.setDiyDial(ByteUtils.isBitIsOne(bit2, 1));
        // 一键连接
        deviceSupportFunBean.setBluetoothOneClickConnect(ByteUtils.isBitIsOne(bit3, 1));
        // Byte 5 supplies only two flags, one-click connect from bit 1 and weather from bit 6.
        // They are set out of bit order, which has no effect on the result.
        deviceSupportFunBean.setWeather(ByteUtils.isBitIsOne(bit3,6));

        // 血脂、血糖、尿酸
        deviceSupportFunBean.setBloodLipids(ByteUtils.isBitIsOne(bit4, 6));
        // Blood lipid, blood sugar and uric acid support come from bits 6, 5 and 4 of byte 6.
        // parseHealthData and functionalOperation check these same three flags before they store
        // any lab reading.
        deviceSupportFunBean.setBloodSugar(ByteUtils.isBitIsOne(bit4, 5));
        deviceSupportFunBean.setUricAcid(ByteUtils.isBitIsOne(bit4, 4));

        // The activity-target flag is bit 2 of the same byte 6.
        deviceSupportFunBean.setActivityTarget(ByteUtils.isBitIsOne(bit4,2));

        // Masking with 0x7f drops the top bit, so a byte of 0x81 gives a screen shape of 1. The
        // next three values are widened from signed bytes without a mask, so any byte of 0x80 or
        // above becomes negative.
        int screenShape = bytes[12] & 0x7f;
        int resolution = bytes[13];
        int hwVersion = bytes[14];
        int screenDirection = bytes[15];

        // Byte 14 is stored as the device platform and byte 15 as the dial type. The support-flags
        // bean is attached here, so it is replaced completely on every identification.
        deviceInfoBean.setScreenShape(screenShape);
        deviceInfoBean.setResolution(resolution);
        deviceInfoBean.setDeviceSupportFunBean(deviceSupportFunBean);
        deviceInfoBean.setDevicePlatform(hwVersion);
        deviceInfoBean.setDialType(screenDirection);

        // The six language bytes are copied out first. Only bytes 16 to 20 are tested below.
        byte languageByte1 = bytes[16];
        byte languageByte2 = bytes[17];
        byte languageByte3 = bytes[18];
        byte languageByte4 = bytes[19];
        byte languageByte5 = bytes[20];
        byte languageByte6 = bytes[21];
        // Each of bytes 16 to 19 carries eight languages, tested from bit 7 down to bit 0. Byte 20
        // uses only bits 7 to 5. The result goes to KernelBleConfig, not into the device-info
        // bean.
        DeviceLanguageBean deviceLanguageBean = new DeviceLanguageBean();
        deviceLanguageBean.setEnglish(ByteUtils.isBitIsOne(languageByte1,7));
        deviceLanguageBean.setSimplifiedChinese(ByteUtils.isBitIsOne(languageByte1,6));
        deviceLanguageBean.setChineseTraditional(ByteUtils.isBitIsOne(languageByte1,5));
        deviceLanguageBean.setFrench(ByteUtils.isBitIsOne(languageByte1,4));
        deviceLanguageBean.setSpanish(ByteUtils.isBitIsOne(languageByte1,3));
        deviceLanguageBean.setPolish(ByteUtils.isBitIsOne(languageByte1,2));
        deviceLanguageBean.setPortuguese(ByteUtils.isBitIsOne(languageByte1,1));
        deviceLanguageBean.setItalian(ByteUtils.isBitIsOne(languageByte1,0));
        deviceLanguageBean.setGerman(ByteUtils.isBitIsOne(languageByte2,7));
        deviceLanguageBean.setDutch(ByteUtils.isBitIsOne(languageByte2,6));
        deviceLanguageBean.setTurkiye(ByteUtils.isBitIsOne(languageByte2,5));
        deviceLanguageBean.setRussian(ByteUtils.isBitIsOne(languageByte2,4));
        deviceLanguageBean.setCzech(ByteUtils.isBitIsOne(languageByte2,3));
        deviceLanguageBean.setPersian(ByteUtils.isBitIsOne(languageByte2,2));
        deviceLanguageBean.setHungarian(ByteUtils.isBitIsOne(languageByte2,1));
        deviceLanguageBean.setGreek(ByteUtils.isBitIsOne(languageByte2,0));
        deviceLanguageBean.setArabic(ByteUtils.isBitIsOne(languageByte3,7));
        deviceLanguageBean.setFilipino(ByteUtils.isBitIsOne(languageByte3,6));
        deviceLanguageBean.setMalay(ByteUtils.isBitIsOne(languageByte3,5));
        deviceLanguageBean.setIndonesian(ByteUtils.isBitIsOne(languageByte3,4));
        deviceLanguageBean.setVietnamese(ByteUtils.isBitIsOne(languageByte3,3));
        deviceLanguageBean.setThai(ByteUtils.isBitIsOne(languageByte3,2));
        deviceLanguageBean.setBurmese(ByteUtils.isBitIsOne(languageByte3,1));
        deviceLanguageBean.setHindi(ByteUtils.isBitIsOne(languageByte3,0));
        deviceLanguageBean.setKorean(ByteUtils.isBitIsOne(languageByte4,7));
        deviceLanguageBean.setJapanese(ByteUtils.isBitIsOne(languageByte4,6));
        deviceLanguageBean.setSwedish(ByteUtils.isBitIsOne(languageByte4,5));
        deviceLanguageBean.setHebrew(ByteUtils.isBitIsOne(languageByte4,4));
        deviceLanguageBean.setBengali(ByteUtils.isBitIsOne(languageByte4,3));
        deviceLanguageBean.setRomanian(ByteUtils.isBitIsOne(languageByte4,2));
        deviceLanguageBean.setDanish(ByteUtils.isBitIsOne(languageByte4,1));
        deviceLanguageBean.setFinnish(ByteUtils.isBitIsOne(languageByte4,0));
        deviceLanguageBean.setUkrainian(ByteUtils.isBitIsOne(languageByte5,7));
        deviceLanguageBean.setCroatian(ByteUtils.isBitIsOne(languageByte5,6));
        deviceLanguageBean.setCambodian(ByteUtils.isBitIsOne(languageByte5,5));

        KernelBleConfig.getInstance().setDeviceLanguageBean(deviceLanguageBean);

        // Bytes 22 to 24 carry the notification apps the device supports. Byte 25 is copied out
        // but not tested.
        byte notificationSwitchSupportAppBytes6 = bytes[22];
        byte notificationSwitchSupportAppBytes7 = bytes[23];
        byte notificationSwitchSupportAppBytes8 = bytes[24];
        byte notificationSwitchSupportAppBytes9 = bytes[25];

        // The bit order here matches the notification-switch reply (case -115 in
        // dataSynchronization), so the supported-apps bean and the on/off bean line up field by
        // field. Byte 24 uses bits 7 to 3 only.
        NotificationSwitchBean notificationSwitchBean = new NotificationSwitchBean();
        notificationSwitchBean.setCall(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,7));
        notificationSwitchBean.setSms(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,6));
        notificationSwitchBean.setWechat(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,5));
        notificationSwitchBean.setQq(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,4));
        notificationSwitchBean.setDingding(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,3));
        notificationSwitchBean.setWeibo(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,2));
        notificationSwitchBean.setAlipay(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,1));
        notificationSwitchBean.setWhatsApp(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes6,0));
        notificationSwitchBean.setTwitter(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,7));
        notificationSwitchBean.setFacebook(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,6));
        notificationSwitchBean.setLine(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,5));
        notificationSwitchBean.setTim(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,4));
        notificationSwitchBean.setSnapchat(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,3));
        notificationSwitchBean.setViber(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,2));
        notificationSwitchBean.setPayPal(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,1));
        notificationSwitchBean.setInstagram(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes7,0));
        notificationSwitchBean.setLinkedIn(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes8,7));
        notificationSwitchBean.setSkype(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes8,6));
        notificationSwitchBean.setKakaoTalk(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes8,5));
        notificationSwitchBean.setZalo(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes8,4));
        notificationSwitchBean.setOther(ByteUtils.isBitIsOne(notificationSwitchSupportAppBytes8,3));

        KernelBleConfig.getInstance().setNotificationSupportAppBean(notificationSwitchBean);

        // The wallet support bits sit at bytes 30 and 31. Bytes 32 and 33 are copied out but not
        // tested.
        byte walletSupportAppByte1 = bytes[30];
        byte walletSupportAppByte2 = bytes[31];

        byte walletSupportAppByte3 = bytes[32];
        byte walletSupportAppByte4 = bytes[33];

        // Byte 30 fills eight apps from bit 7 down. Byte 31 fills seven, from bit 7 down to bit 1.
        WalletBean walletBean = new WalletBean();
        walletBean.setWechat(ByteUtils.isBitIsOne(walletSupportAppByte1,7));
        walletBean.setQq(ByteUtils.isBitIsOne(walletSupportAppByte1,6));
        walletBean.setAlipay(ByteUtils.isBitIsOne(walletSupportAppByte1,5));
        walletBean.setMeituan(ByteUtils.isBitIsOne(walletSupportAppByte1,4));
        walletBean.setTwitter(ByteUtils.isBitIsOne(walletSupportAppByte1,3));
        walletBean.setFacebook(ByteUtils.isBitIsOne(walletSupportAppByte1,2));
        walletBean.setWhatsApp(ByteUtils.isBitIsOne(walletSupportAppByte1,1));
        walletBean.setLine(ByteUtils.isBitIsOne(walletSupportAppByte1,0));
        walletBean.setTim(ByteUtils.isBitIsOne(walletSupportAppByte2,7));
        walletBean.setSnapchat(ByteUtils.isBitIsOne(walletSupportAppByte2,6));
        walletBean.setViber(ByteUtils.isBitIsOne(walletSupportAppByte2,5));
        walletBean.setPayPal(ByteUtils.isBitIsOne(walletSupportAppByte2,4));
        walletBean.setInstagram(ByteUtils.isBitIsOne(walletSupportAppByte2,3));
        walletBean.setLinkedIn(ByteUtils.isBitIsOne(walletSupportAppByte2,2));
        walletBean.setOther(ByteUtils.isBitIsOne(walletSupportAppByte2,1));
        // The wallet bean is saved as JSON under its own preference key instead of going to
        // KernelBleConfig. It is the only sub-bean this method persists directly.
        SpUtils.getInstance().saveJsonData("key_device_setting_wallet",walletBean);

        // The dial version is read unsigned, so 0xC8 gives 200 rather than -56. Fixed-size dial
        // support is true only when byte 39 is exactly zero, and any other value, including 1,
        // gives false.
        int customizedDialVersion = bytes[38] & 0xff;
        boolean isSupportFixedSizeDial = bytes[39] == 0;

        deviceInfoBean.setDialVersion(customizedDialVersion);
        deviceInfoBean.setSupportOldDialVersion(isSupportFixedSizeDial);

        byte dialFuncByte1 = bytes[40];
        byte dialFuncByte2 = bytes[41];

        // Bytes 40 and 41 describe which data a dial can show. Byte 40 fills eight fields from bit
        // 7 to bit 0, and byte 41 fills three from bit 7 to bit 5.
        DialFuncBean dialFuncBean = new DialFuncBean();
        dialFuncBean.setHr(ByteUtils.isBitIsOne(dialFuncByte1,7));
        dialFuncBean.setBloodOxygen(ByteUtils.isBitIsOne(dialFuncByte1,6));
        dialFuncBean.setBloodPressure(ByteUtils.isBitIsOne(dialFuncByte1,5));
        dialFuncBean.setBodyTemperature(ByteUtils.isBitIsOne(dialFuncByte1,4));
        dialFuncBean.setSleep(ByteUtils.isBitIsOne(dialFuncByte1,3));
        dialFuncBean.setDistance(ByteUtils.isBitIsOne(dialFuncByte1,2));
        dialFuncBean.setStep(ByteUtils.isBitIsOne(dialFuncByte1,1));
        dialFuncBean.setCalorie(ByteUtils.isBitIsOne(dialFuncByte1,0));

        dialFuncBean.setWeatherIcon(ByteUtils.isBitIsOne(dialFuncByte2,7));
        dialFuncBean.setWeather(ByteUtils.isBitIsOne(dialFuncByte2,6));
        dialFuncBean.setBatty(ByteUtils.isBitIsOne(dialFuncByte2,5));
        deviceInfoBean.setDialFuncBean(dialFuncBean);

        // The device-info bean is published last, after every sub-bean has been attached to it.
        // Language, notification and wallet support go elsewhere (two to KernelBleConfig setters
        // and one to preferences), so they are not part of this bean.
        KernelBleConfig.getInstance().setDeviceInfoBean(deviceInfoBean);
    }

    /**
     * Formats each byte as two uppercase hex digits with no separators. For a Byte argument, %02X
     * prints the 8-bit two's-complement value, so {0x0A, -1} becomes "0AFF". An empty array gives
     * an empty string. It is used here only to log the target packet.
     */
    public static String byteArrayToHexString(byte[] byteArray) {
        StringBuilder builder = new StringBuilder();
        for (byte b : byteArray) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /**
     * 各功能 设置与同步
     *
     * @param bytes 接收的内容
     */
    public static void dataSynchronization(byte[] bytes){
        // The command is byte 2, compared as a signed Java byte, so case -127 matches 0x81, -126
        // matches 0x82, and so on down. Any value without a case is ignored. Apart from the alarm
        // branch, no branch checks bytes 3 and 4.
        switch (bytes[2]) {
            // 手表同步完成
            case -127:
                // When the device reports its sync as complete, the app asks for each data type
                // the device supports. Without a stored device-info bean nothing is requested. The
                // stored bean must carry a support-flags bean, because its flags are read with no
                // null check.
                LogUtils.d("手表同步完成");
                DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
                if(deviceInfoBean == null){
                    return;
                }
                DeviceSupportFunBean deviceSupportFunBean = deviceInfoBean.getDeviceSupportFunBean();
                // The writes are queued in a fixed order: today's totals, then step history,
                // sleep, sport, heart rate, blood pressure and blood oxygen. Each reply comes back
                // through parseHealthData under its own command byte. Unsupported types are simply
                // not requested.
                if(deviceSupportFunBean.isStep()){
                    //获取今日运动数据
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncCurrentStepDataCommand());
                    // 同步运动步数
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncStepDataCommand(1));
                }
                // 同步睡眠
                if(deviceSupportFunBean.isSleep()){
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncSleepDataCommand(1));
                }
                // 同步运动
                if(deviceSupportFunBean.isMotion()){
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncSportsDataCommand(1));
                }
                //同步心率
                if(deviceSupportFunBean.isHr()){
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncHeartRateDataCommand(1));
                }
                //同步血压
                if(deviceSupportFunBean.isBloodPressure()){
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodPressureDataCommand(1));
                }
                //同步血氧
                if(deviceSupportFunBean.isBloodOxygen()){
                    BleDataWriteUtils.getInstance().write(CommandUtils.syncBloodOxygenDataCommand(1));
                }
                break;
            case -126://设置时间格式
                // Byte 5 is stored as a signed int with no range check, then announced so
                // listeners can re-read the format from KernelBleConfig.
                int timeFormat = bytes[5];
                KernelBleConfig.getInstance().setTimeFormat(timeFormat);
                EventBus.getDefault().post("event_time_format");
                break;
            case -125://心率监测
                // Heart-rate monitoring layout: enable is bit 7 of byte 5 and the secondary type
                // is bit 0 of the same byte. Byte 6 is the type, bytes 7 and 8 the interval, and
                // bytes 9 to 12 the start and end hour and minute.
                HrMonitoringBean hrMonitoringBean = new HrMonitoringBean();
                hrMonitoringBean.setEnable(ByteUtils.isBitIsOne(bytes[5],7));
                hrMonitoringBean.setType(bytes[6]);
                hrMonitoringBean.setInterval(HexUtil.byte2Int(bytes[7],bytes[8]));
                hrMonitoringBean.setStartHour(bytes[9]);
                hrMonitoringBean.setStartMinute(bytes[10]);
                hrMonitoringBean.setEndHour(bytes[11]);
                hrMonitoringBean.setEndMinute(bytes[12]);
                hrMonitoringBean.setSecondaryType(ByteUtils.getBitValue(bytes[5],0));
                KernelBleConfig.getInstance().setHrMonitoringBean(hrMonitoringBean);
                EventBus.getDefault().post("event_heart_rate_monitoring");
                break;
            case -124://饮用水提醒
                //  饮水提醒设置
                //  00-关闭 ，01-开启
                //  间隔分钟（2byte）
                //  开始小时
                //  开始分钟
                //  结束小时
                //  结束分钟
                //  提醒时段 （1byte） 示例：周一+周三+周日 , 计算十进制为 1 + 4 + 64 = 69
                //  无时段档位: 0， 周一: 1，周二: 2，周三: 4，周四: 8，周五: 16，周六: 32，周日: 64
                DrinkWaterReminderBean drinkWaterReminderBean = new DrinkWaterReminderBean();
                // Enable is true only when byte 5 equals 1 exactly, so 2 or 0xFF read as off.
                // Compare the heart-rate and sedentary branches, which test bit 7 instead.
                drinkWaterReminderBean.setEnable(bytes[5] == 1);
                drinkWaterReminderBean.setInterval(HexUtil.byte2Int(bytes[6],bytes[7]));
                drinkWaterReminderBean.setStartHour(bytes[8]);
                drinkWaterReminderBean.setStartMinute(bytes[9]);
                drinkWaterReminderBean.setEndHour(bytes[10]);
                drinkWaterReminderBean.setEndMinute(bytes[11]);
                // The repeat byte is kept as the raw weekday mask described above. For Monday,
                // Wednesday and Sunday, 1 + 4 + 64 gives 69.
                drinkWaterReminderBean.setRepeat(bytes[12]);
                KernelBleConfig.getInstance().setDrinkWaterReminderBean(drinkWaterReminderBean);
                EventBus.getDefault().post("event_drink_water_reminder");
                break;
            case -123: //久坐提醒
                //久坐提醒设置（1byte）
                //00-关闭 01-开启
                //自动休息
                //00-关闭 01-开启
                //总步数(2byte)
                //间隔分钟（2byte）
                //开始时间（小时）
                //开始时间（分钟）
                //结束时间（小时）
                //结束时间 （分钟）
                //自动休息 (久坐提醒第一个byte的bit0) 开启时
                //开始时间（小时）
                //开始时间（分钟）
                //结束时间（小时）
                //结束时间 （分钟）
                //提醒时段 （1byte） 示例：周一+周三+周日
                //计算十进制为 1 + 4 + 64 = 69
                //无时段档位: 0， 周一: 1，周二: 2，周三: 4，周四: 8，周五: 16，周六: 32，周日: 64
                SedentaryBean sedentaryBean = new SedentaryBean();
                // Both flags come from byte 5. Bit 7 is the reminder switch and bit 0 the
                // auto-rest switch, so 0x81 turns both on and 0x80 turns on only the reminder.
                sedentaryBean.setEnable(ByteUtils.isBitIsOne(bytes[5],7));
                sedentaryBean.setRestEnable(ByteUtils.isBitIsOne(bytes[5],0));
                // The step threshold is bytes 6 and 7 and the interval is bytes 8 and 9. Both are
                // two-byte values decoded by HexUtil.byte2Int.
                sedentaryBean.setStepThreshold(HexUtil.byte2Int(bytes[6],bytes[7]));
                sedentaryBean.setInterval(HexUtil.byte2Int(bytes[8],bytes[9]));

                sedentaryBean.setStartHour(bytes[10]);
                sedentaryBean.setStartMinute(bytes[11]);
                sedentaryBean.setEndHour(bytes[12]);
                sedentaryBean.setEndMinute(bytes[13]);

                // The rest window in bytes 14 to 17 is always read and stored, whether or not
                // auto-rest is on. A caller has to check the rest-enable flag before it uses the
                // window.
                sedentaryBean.setRestStartTime(bytes[14]);
                sedentaryBean.setRestStartTimeMinute(bytes[15]);
                sedentaryBean.setRestEndTime(bytes[16]);
                sedentaryBean.setRestEndTimeMinute(bytes[17]);

                // The weekday mask sits at byte 18, after the rest window, so the packet must be
                // at least 19 bytes long.
                sedentaryBean.setRepeat(bytes[18]);

                KernelBleConfig.getInstance().setSedentaryBean(sedentaryBean);
                EventBus.getDefault().post("event_long_sitting_reminder");

                break;
            case -121: // 经期提醒
                //经期提醒设置
                //00-关闭 01-开启
                //经期提醒设置 （1byte）
                //00-公历 01-农历
                //开始日期（2byte） 月份：bit12~bit15，日期：bit7~bit11,年份相对于2020年
                //经期持续天数（1byte）
                //月经周期（1byte） （正常月经周期<=45）
                //月经周期提醒时间（小时），（分钟）
                //月经周期提醒提前天数（1byte）
                //排卵期提醒时间（小时），（分钟）
                //排卵期提醒提前天数（1byte）

                MenstrualReminderBean menstrualReminderBean = new MenstrualReminderBean();
                // The start date is packed into bytes 6 and 7. ByteUtils.getDateFromBytes returns
                // it as an array, which this code reads as year, month and day at indexes 0, 1 and
                // 2.
                int[] dateList = ByteUtils.getDateFromBytes(bytes[6],bytes[7]);
                int year = dateList[0];
                int month = dateList[1];
                int day = dateList[2];

                menstrualReminderBean.setType(bytes[5]);
                menstrualReminderBean.setYear(year);
                menstrualReminderBean.setMonth(month);
                menstrualReminderBean.setDay(day);
                // Duration and cycle length are single signed bytes with no range check. The
                // reminder hour, minute and days-ahead fields follow, in bytes 10 to 15.
                menstrualReminderBean.setDayNum(bytes[8]);
                menstrualReminderBean.setCycle(bytes[9]);

                menstrualReminderBean.setPeriodReminderHour(bytes[10]);
                menstrualReminderBean.setPeriodReminderMinute(bytes[11]);
                menstrualReminderBean.setPeriodReminderEarlyDayNum(bytes[12]);
                menstrualReminderBean.setOvulationReminderHour(bytes[13]);
                menstrualReminderBean.setOvulationReminderMinute(bytes[14]);
                menstrualReminderBean.setOvulationEarlyDayNum(bytes[15]);

                KernelBleConfig.getInstance().setMenstrualReminderBean(menstrualReminderBean);
                EventBus.getDefault().post("event_menstrual_reminder");

                break;
            case -120://免打扰模式
                // The do-not-disturb, raise-to-wake and sleep-monitor replies share one layout.
                // Byte 5 equal to 1 means enabled, byte 6 is the type, and bytes 7 to 10 are the
                // start and end hour and minute. All three post event_common_setting, so a
                // subscriber cannot tell from the event which of them changed.
                NotDisturbCommonSettingBean dndNBean = new NotDisturbCommonSettingBean();
                dndNBean.setEnable(bytes[5] == 1);
                dndNBean.setType(bytes[6]);
                dndNBean.setStartHour(bytes[7]);
                dndNBean.setStartMinute(bytes[8]);
                dndNBean.setEndHour(bytes[9]);
                dndNBean.setEndMinute(bytes[10]);
                KernelBleConfig.getInstance().setDndBean(dndNBean);
                EventBus.getDefault().post("event_common_setting");
                break;
            case -119://抬手亮屏
                // Decodes the same layout as do-not-disturb, but into the raise-to-wake bean.
                CommonSettingBean raiseToWakeBean = new CommonSettingBean();
                raiseToWakeBean.setEnable(bytes[5] == 1);
                raiseToWakeBean.setType(bytes[6]);
                raiseToWakeBean.setStartHour(bytes[7]);
                raiseToWakeBean.setStartMinute(bytes[8]);
                raiseToWakeBean.setEndHour(bytes[9]);
                raiseToWakeBean.setEndMinute(bytes[10]);
                KernelBleConfig.getInstance().setRaiseToWakeBean(raiseToWakeBean);
                EventBus.getDefault().post("event_common_setting");
                break;
            case -118://睡眠监测
                // Decodes the same layout again, into the sleep-monitor bean.
                CommonSettingBean sleepMonitorBean = new CommonSettingBean();
                sleepMonitorBean.setEnable(bytes[5] == 1);
                sleepMonitorBean.setType(bytes[6]);
                sleepMonitorBean.setStartHour(bytes[7]);
                sleepMonitorBean.setStartMinute(bytes[8]);
                sleepMonitorBean.setEndHour(bytes[9]);
                sleepMonitorBean.setEndMinute(bytes[10]);
                KernelBleConfig.getInstance().setSleepMonitorBean(sleepMonitorBean);
                EventBus.getDefault().post("event_common_setting");
                break;

            case -117:// 闹钟设置
                // When byte 4 is 2, the reply is treated as carrying no alarms. The stored list is
                // cleared and the event is posted before returning, so the UI empties its list
                // rather than keeping stale alarms.
                if ((bytes[4] & 0xff) == 2) {
                    KernelBleConfig.getInstance().setAlarmList(new ArrayList<>());
                    EventBus.getDefault().post("event_alarm");
                    LogUtils.d("没有闹钟");
                    return;
                }
                List<AlarmBean> alarmBeanList = new ArrayList<>();
                // Byte 5 packs two counts. The low nibble is the number of alarms in this packet
                // and the high nibble is the device maximum, so 0x53 means 3 alarms with a maximum
                // of 5. The loop below uses only the low nibble.
                int alarmCount = bytes[5] & 0x0F;
                int agreementVersion = DeviceUtils.getAgreementVersion();
                //闹钟的最大数量
                int alarmMaxCount = ((bytes[5] & 0xff) >> 4) & 0x0F;
                // Byte 6 also packs two nibbles: the reminder type in the low half and the maximum
                // ring count in the high half, so 0x42 gives type 2 and 4 rings. Byte 6 is also
                // the base offset for the alarm entries.
                byte reminderByte = bytes[6];
                AlarmConfigBean alarmConfigBean = new AlarmConfigBean();
                alarmConfigBean.setAlarmMaxCount(alarmMaxCount);
                alarmConfigBean.setReminderType(reminderByte & 0x0F);
                int maxRing = ((reminderByte & 0xff) >> 4) & 0x0F;
                alarmConfigBean.setRingMaxCount(maxRing);
                // Delayed (snooze) reminders are reported as available only for protocol version 1
                // and above. The same version decides the entry stride below.
                alarmConfigBean.setDelayReminders(agreementVersion >= 1);

                KernelBleConfig.getInstance().setAlarmConfig(alarmConfigBean);

                // Each entry is laid out relative to startIndex. Enable, hour, minute and repeat
                // are at +1 to +4 and the packed type byte is at +5. Protocol 1 and above adds a
                // remind-later byte at +6.
                for (int i = 0; i < alarmCount; i++) {
                    AlarmBean alarmBean = new AlarmBean();

                    int startIndex;
                    // 协议版本大于等于1
                    if(agreementVersion >= 1){
                        // With the six-byte stride, alarm 0 starts at 6, so enable is byte 7 and
                        // remind-later is byte 12. Alarm 1 starts at 12, so enable is byte 13 and
                        // remind-later is byte 18.
                        startIndex = 6 + i * 6;
                        alarmBean.setRemindLater(bytes[startIndex + 6]);
                    }else{
                        // With the older five-byte stride and no remind-later byte, alarm 1 starts
                        // at 11 and its enable byte is 12.
                        startIndex = 6 + i * 5;
                    }

                    alarmBean.setEnable(bytes[startIndex + 1]);
                    alarmBean.setHour(bytes[startIndex + 2]);
                    alarmBean.setMin(bytes[startIndex + 3]);
                    alarmBean.setRepeat(bytes[startIndex + 4]);
                    // The packed type byte splits into a remind type in the high nibble and a ring
                    // type in the low nibble. The & 0x0F after the shift strips sign extension, so
                    // 0xA3 gives remind 10 and ring 3.
                    byte type = bytes[startIndex + 5];
                    alarmBean.setRemindType((type >> 4) & 0x0F);
                    alarmBean.setRingType(type & 0x0F);
                    alarmBeanList.add(alarmBean);
                }
                // The whole list is replaced rather than merged. A count of zero in the low nibble
                // also ends up here as an empty list.
                KernelBleConfig.getInstance().setAlarmList(alarmBeanList);
                EventBus.getDefault().post("event_alarm");
                break;
            case -115:// 消息通知开关 00-关闭，01-开启
                // Bytes 5 to 7 give the on/off state of each notification app, in the same bit
                // order that deviceIdentification uses for the supported-app bytes 22 to 24.
                NotificationSwitchBean notificationSwitchBean = new NotificationSwitchBean();

                notificationSwitchBean.setCall(ByteUtils.isBitIsOne(bytes[5],7));
                notificationSwitchBean.setSms(ByteUtils.isBitIsOne(bytes[5],6));
                notificationSwitchBean.setWechat(ByteUtils.isBitIsOne(bytes[5],5));
                notificationSwitchBean.setQq(ByteUtils.isBitIsOne(bytes[5],4));
                notificationSwitchBean.setDingding(ByteUtils.isBitIsOne(bytes[5],3));
                notificationSwitchBean.setWeibo(ByteUtils.isBitIsOne(bytes[5],2));
                notificationSwitchBean.setAlipay(ByteUtils.isBitIsOne(bytes[5],1));
                notificationSwitchBean.setWhatsApp(ByteUtils.isBitIsOne(bytes[5],0));

                notificationSwitchBean.setTwitter(ByteUtils.isBitIsOne(bytes[6],7));
                notificationSwitchBean.setFacebook(ByteUtils.isBitIsOne(bytes[6],6));
                notificationSwitchBean.setLine(ByteUtils.isBitIsOne(bytes[6],5));
                notificationSwitchBean.setTim(ByteUtils.isBitIsOne(bytes[6],4));
                notificationSwitchBean.setSnapchat(ByteUtils.isBitIsOne(bytes[6],3));
                notificationSwitchBean.setViber(ByteUtils.isBitIsOne(bytes[6],2));
                notificationSwitchBean.setPayPal(ByteUtils.isBitIsOne(bytes[6],1));
                notificationSwitchBean.setInstagram(ByteUtils.isBitIsOne(bytes[6],0));

                notificationSwitchBean.setLinkedIn(ByteUtils.isBitIsOne(bytes[7],7));
                notificationSwitchBean.setSkype(ByteUtils.isBitIsOne(bytes[7],6));
                notificationSwitchBean.setKakaoTalk(ByteUtils.isBitIsOne(bytes[7],5));
                notificationSwitchBean.setZalo(ByteUtils.isBitIsOne(bytes[7],4));
                notificationSwitchBean.setOther(ByteUtils.isBitIsOne(bytes[7],3));

                KernelBleConfig.getInstance().setNotificationSwitchBean(notificationSwitchBean);

                EventBus.getDefault().post("event_notification_switch");
                break;

            case -113://设置与同步目标值
                // Target layout: distance is bytes 5 to 8, consumption bytes 9 to 12, exercise
                // minutes bytes 13 and 14, and standing bytes 15 and 16. The step target is not in
                // this packet.
                LogUtils.d(TAG,"syncTarget: "+byteArrayToHexString(bytes));
                int distanceData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);
                int consumptionData = HexUtil.byte2Int(bytes[9],bytes[10],bytes[11],bytes[12]);
                int exerciseData = HexUtil.byte2Int(bytes[13],bytes[14]);
                int standData = HexUtil.byte2Int(bytes[15],bytes[16]);

                // Each target is saved to preferences first. step() reads these same keys when it
                // builds the daily summary row, so later syncs pick up the new values too.
                SpUtils.getInstance().saveData("key_user_distance_target",distanceData);
                SpUtils.getInstance().saveData("key_user_consumption_target",consumptionData);
                SpUtils.getInstance().saveData("key_user_exercise_target",exerciseData);
                SpUtils.getInstance().saveData("key_user_standing_target",standData);

                // The date is taken from the phone clock, not from the packet. Only today's
                // summary row (type 1) receives the new targets.
                String createDataString = DateUtils.YYYY_MM_DD_DATA.format(System.currentTimeMillis());
                // The step target is the locally stored one, falling back to DefaultConstants when
                // none is saved, because the device does not send it in this reply.
                int step = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
                SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateTarget(step,distanceData,consumptionData,
                        exerciseData,standData,createDataString, 1);
                break;
        }
    }


    /**
     * 功能操作类
     *
     * @param context 上下文
     * @param bytes 接收的内容
     */
    public static void functionalOperation(Context context,byte[] bytes){
        // Loads the support flags used by the measurement cases below. When nothing is stored, a
        // new bean is used instead, so its support-flags bean comes from DeviceInfoBean's own
        // defaults.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if(deviceInfoBean == null){
            deviceInfoBean = new DeviceInfoBean();
        }
        DeviceSupportFunBean deviceSupportFunBean = deviceInfoBean.getDeviceSupportFunBean();
        // Commands here are small positive numbers in byte 2. Any command without a case is
        // ignored.
        switch (bytes[2]){
            case 1://手表找手机
                // Any non-zero byte 5 starts the find-phone alert. Only zero stops it.
                if (bytes[5] == 0) {
                    EventBus.getDefault().post("event_stop_find_phone");
                } else {
                    EventBus.getDefault().post("event_start_find_phone");
                }
                break;
            case 2: //手表远程拍照
                // The camera opens only when byte 5 is exactly 1. Every other value closes it.
                if (bytes[5] == 1) {
                    EventBus.getDefault().post("event_open_camera");
                } else {
                    EventBus.getDefault().post("event_close_camera");
                }
                break;
            case 3://手表拍照手机
                EventBus.getDefault().post("event_photograph");
                break;
            case 5://播放
                // Play is sent only when no music is active, and pause (case 6) only when music is
                // active. This keeps a repeated command from toggling the player. Each key is sent
                // as an ACTION_DOWN followed by an ACTION_UP, so the player sees one complete
                // press.
                boolean isMusicPlay = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isMusicActive();
                if (!isMusicPlay) {
                    KeyEvent keyDownPlay = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
                    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDownPlay);
                    KeyEvent keyUpPlay = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY);
                    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUpPlay);
                }
                break;
            case 6://暂停
                boolean isMusicPause = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isMusicActive();
                if (isMusicPause) {
                    KeyEvent keyDownPause = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
                    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDownPause);
                    KeyEvent keyUpPause = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE);
                    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUpPause);
                }
                break;
            case 7://下一曲
                // Next and previous track are sent without checking playback state, each as a
                // down/up pair of media key events.
                KeyEvent keyDownNext = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDownNext);
                KeyEvent keyUpNext = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUpNext);

                break;
            case 8://上一曲
                KeyEvent keyDownPrevious = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyDownPrevious);
                KeyEvent keyUpPrevious = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).dispatchMediaKeyEvent(keyUpPrevious);
                break;
            case 9: // 同步时间
                // The device is asking the phone for the current time. The reply is written back
                // at once as a sync-time command.
                BleDataWriteUtils.getInstance().write(CommandUtils.syncTimeCommand());
                break;
            case 10: // 设置语言
                // The reply carries the phone's language type from LanguageUtils.getLangType,
                // written back as a language command.
                BleDataWriteUtils.getInstance().write(CommandUtils.languageCommand(LanguageUtils.getLangType()));
                break;
            case 13://关闭心率
                LogUtils.d("关闭心率测量");
                // Cases 13, 14 and 15 post the same off-measurement event, and only when byte 5
                // decodes to 1. A subscriber cannot tell which measurement ended.
                int hr = HexUtil.byte2Int(bytes[5]);
                if (hr == 1) {
                    EventBus.getDefault().post("event_off_measurement");
                }
                break;
            case 14://关闭血压
                LogUtils.d("关闭血压测量");
                int bloodPressure = HexUtil.byte2Int(bytes[5]);
                if (bloodPressure == 1) {
                    EventBus.getDefault().post("event_off_measurement");
                }
                break;
            case 15://关闭血氧
                LogUtils.d("关闭血氧测量");
                int bloodOxygen = HexUtil.byte2Int(bytes[5]);
                if (bloodOxygen == 1) {
                    EventBus.getDefault().post("event_off_measurement");
                }
                break;
            case 16://关闭体温
                LogUtils.d("关闭体温测量");
                HexUtil.byte2Int(bytes[5]);
                break;
            case 17:
                //数据类型 1byte
                //时间 4byte
                //结果数据参考数据类型的定义
                if (!deviceSupportFunBean.isHr()) {
                    return;
                }
                // A real-time heart-rate result. Bytes 5 to 8 give the seconds since midnight and
                // byte 12 gives the value. It is dropped when the device does not report
                // heart-rate support.
                int totalHeartRateTimeSecondData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);

                int hrValue = HexUtil.byte2Int(bytes[12]);

                // The seconds are split into a zero-padded "HH:mm" label. 45296 s gives hour 12,
                // minute (45296 - 43200) / 60 = 34, so "12:34". 3725 s gives "01:02". Any leftover
                // seconds are dropped.
                long hour = totalHeartRateTimeSecondData / 3600;
                long min = (totalHeartRateTimeSecondData - hour * 3600) / 60;
                String formatDateHeartRate = (hour >= 10?hour:"0"+hour) + ":" + (min >= 10?min:"0"+min);

                // The record date is the phone's local midnight today. The measurement's own time
                // of day is kept separately as the seconds value.
                Calendar todayCalendarHeartRate = Calendar.getInstance();
                todayCalendarHeartRate.set(Calendar.HOUR_OF_DAY, 0);
                todayCalendarHeartRate.set(Calendar.MINUTE, 0);
                todayCalendarHeartRate.set(Calendar.SECOND, 0);
                todayCalendarHeartRate.set(Calendar.MILLISECOND, 0);

                // The stored timestamp is midnight in seconds. Readings from the same day share it
                // and are told apart by the seconds-of-day field.
                long timestampHeartRate = (todayCalendarHeartRate.getTimeInMillis() / 1000);
                String createDataHeartRate = DateUtils.YYYY_MM_DD_DATA.format(todayCalendarHeartRate.getTimeInMillis());

                // The daily summary row of type 3 (the same type the heart-rate history parser
                // uses) is created for this date and device address the first time. Later readings
                // only refresh its modified time.
                List<DeviceInfo> heartList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(3,createDataHeartRate,BleUtils.getInstance().getBleAddress());
                if(heartList.isEmpty()){
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),3,createDataHeartRate,timestampHeartRate,System.currentTimeMillis()));
                }else{
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(System.currentTimeMillis(),3,createDataHeartRate);
                }
                // Every real-time reading is inserted with no duplicate check, unlike the history
                // parser, which skips readings it already stored.
                SqDataModelRepository.getInstance().getRecordRepository().insert(new RecordBean(createDataHeartRate, timestampHeartRate, BleUtils.getInstance().getBleAddress(),1, totalHeartRateTimeSecondData, formatDateHeartRate, hrValue, -1, 1));
                EventBus.getDefault().post("event_device_upload_heart_rate");
                EventBus.getDefault().post("event_heart_rate_test");
                break;
            case 18:
                //数据类型 1byte
                //时间 4byte
                //舒张压 1byte
                //收缩压 1byte
                if (!deviceSupportFunBean.isBloodPressure()) {
                    return;
                }
                int totalBloodPressureTimeSecondData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);

                // Byte 11 is passed as the high pressure and byte 12 as the low pressure. The
                // record is stored under record type 3 and summary type 5.
                int bloodPressureHigh = HexUtil.byte2Int(bytes[11]);
                int bloodPressureLow = HexUtil.byte2Int(bytes[12]);

                long hourBloodPressure = totalBloodPressureTimeSecondData / 3600;
                long minBloodPressure = (totalBloodPressureTimeSecondData - hourBloodPressure * 3600) / 60;
                String formatDateBloodPressureData = (hourBloodPressure >= 10?hourBloodPressure:"0"+hourBloodPressure) + ":" + (minBloodPressure >= 10?minBloodPressure:"0"+minBloodPressure);

                Calendar todayCalendarBloodPressure = Calendar.getInstance();
                todayCalendarBloodPressure.set(Calendar.HOUR_OF_DAY, 0);
                todayCalendarBloodPressure.set(Calendar.MINUTE, 0);
                todayCalendarBloodPressure.set(Calendar.SECOND, 0);
                todayCalendarBloodPressure.set(Calendar.MILLISECOND, 0);

                long timestampBloodPressure = (todayCalendarBloodPressure.getTimeInMillis() / 1000);
                String createDataBloodPressure = DateUtils.YYYY_MM_DD_DATA.format(todayCalendarBloodPressure.getTimeInMillis());
                List<DeviceInfo> pressureList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(5,createDataBloodPressure,BleUtils.getInstance().getBleAddress());
                if(pressureList.isEmpty()){
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),5,createDataBloodPressure,timestampBloodPressure,System.currentTimeMillis()));
                }else{
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(System.currentTimeMillis(),5,createDataBloodPressure);
                }

                // As in the heart-rate case, the reading is inserted without a duplicate check.
                SqDataModelRepository.getInstance().getRecordRepository().insert(new RecordBean(createDataBloodPressure, timestampBloodPressure, BleUtils.getInstance().getBleAddress(),1, totalBloodPressureTimeSecondData, formatDateBloodPressureData, bloodPressureHigh, bloodPressureLow, -1, 3));
                EventBus.getDefault().post("event_device_upload_blood_pressure");
                EventBus.getDefault().post("event_blood_pressure_test");
                break;
            case 19:
                //数据类型 1byte
                //时间 4byte
                //血氧 1byte
                if (!deviceSupportFunBean.isBloodOxygen()) {
                    return;
                }
                int totalBloodOxygenTimeSecondData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);
                // The oxygen value is byte 12. A reading of zero stores nothing and posts no
                // event, not even the test event.
                int oxygen = HexUtil.byte2Int(bytes[12]);

                if(oxygen > 0){
                    long hourBloodOxygen = totalBloodOxygenTimeSecondData / 3600;
                    long minBloodBlood = (totalBloodOxygenTimeSecondData - hourBloodOxygen * 3600) / 60;
                    String formatDateBloodOxygenData = (hourBloodOxygen >= 10?hourBloodOxygen:"0"+hourBloodOxygen) + ":" + (minBloodBlood >= 10?minBloodBlood:"0"+minBloodBlood);

                    Calendar todayCalendarBloodOxygen = Calendar.getInstance();
                    todayCalendarBloodOxygen.set(Calendar.HOUR_OF_DAY, 0);
                    todayCalendarBloodOxygen.set(Calendar.MINUTE, 0);
                    todayCalendarBloodOxygen.set(Calendar.SECOND, 0);
                    todayCalendarBloodOxygen.set(Calendar.MILLISECOND, 0);

                    long timestampBloodOxygen = (todayCalendarBloodOxygen.getTimeInMillis() / 1000);
                    String createDataBloodOxygen = DateUtils.YYYY_MM_DD_DATA.format(todayCalendarBloodOxygen.getTimeInMillis());

                    // Summary type 4 and record type 2 are the ones the blood-oxygen history
                    // parser uses, so real-time and synced readings share rows.
                    List<DeviceInfo> bloodList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(4,createDataBloodOxygen,BleUtils.getInstance().getBleAddress());
                    if(bloodList.isEmpty()){
                        SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),4,createDataBloodOxygen,timestampBloodOxygen,System.currentTimeMillis()));
                    }else{
                        SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(System.currentTimeMillis(),4,createDataBloodOxygen);
                    }

                    LogUtils.d(TAG,"bloodOxygen: 单次 血氧值："+oxygen+"\t\ttime = "+totalBloodOxygenTimeSecondData);

                    SqDataModelRepository.getInstance().getRecordRepository().insert(new RecordBean(createDataBloodOxygen, timestampBloodOxygen, BleUtils.getInstance().getBleAddress(),1, totalBloodOxygenTimeSecondData, formatDateBloodOxygenData, oxygen, -1, 2));
                    EventBus.getDefault().post("event_device_upload_blood_oxygen");
                    EventBus.getDefault().post("event_blood_oxygen_test");
                }
                break;
            case 21://血脂
                if (!deviceSupportFunBean.isBloodLipids()) {
                    return;
                }
                // Lab readings use a "yyyy/MM/dd" date string and a millisecond timestamp parsed
                // from date plus "HH:mm". Seconds are lost, so two readings in the same minute map
                // to one timestamp, and the second updates the first.
                String createDateBloodLipids = DateUtils.format(new Date(), "yyyy/MM/dd");
                int totalBloodLipidsTimeSecondData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);
                long hourBloodLipids = totalBloodLipidsTimeSecondData / 3600;
                long minBloodLipids = (totalBloodLipidsTimeSecondData - hourBloodLipids * 3600) / 60;
                String measureTimeBloodLipids = (hourBloodLipids >= 10?hourBloodLipids:"0"+hourBloodLipids) + ":" + (minBloodLipids >= 10?minBloodLipids:"0"+minBloodLipids);
                long timeInMillisBloodLipids = DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", createDateBloodLipids + " " + measureTimeBloodLipids);
                // Status is byte 9. Total cholesterol, triglycerides, HDL and LDL are two-byte
                // values at bytes 11, 13, 15 and 17. Byte 10 is not read.
                int bloodLipidsStatus = HexUtil.byte2Int(bytes[9]);
                int totalCholesterolData = HexUtil.byte2Int(bytes[11],bytes[12]);
                int triglyceridesData = HexUtil.byte2Int(bytes[13],bytes[14]);
                int highDensityLipoproteinData = HexUtil.byte2Int(bytes[15],bytes[16]);
                int lowDensityLipoproteinData = HexUtil.byte2Int(bytes[17],bytes[18]);
                // The match is by timestamp. An existing row is updated through the date and time
                // strings, which identify the same minute as that timestamp.
                List<BloodFatBean> bloodFatList = SqDataModelRepository.getInstance().getBloodFatRepository().findByTimestampValue(timeInMillisBloodLipids);
                if(bloodFatList.isEmpty()){
                    SqDataModelRepository.getInstance().getBloodFatRepository().insert(new BloodFatBean(timeInMillisBloodLipids, createDateBloodLipids, measureTimeBloodLipids, totalCholesterolData, triglyceridesData, highDensityLipoproteinData, lowDensityLipoproteinData, bloodLipidsStatus, 1, System.currentTimeMillis()));
                }else{
                    SqDataModelRepository.getInstance().getBloodFatRepository().updateByData(totalCholesterolData, triglyceridesData, highDensityLipoproteinData, lowDensityLipoproteinData, bloodLipidsStatus, System.currentTimeMillis(), createDateBloodLipids, measureTimeBloodLipids, 1);
                }
                break;
            case 22://血糖
                if (!deviceSupportFunBean.isBloodSugar()) {
                    return;
                }
                String createDateBloodSugar = DateUtils.format(new Date(), "yyyy/MM/dd");
                int totalBloodSugarTimeSecondData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);
                long hourBloodSugar = totalBloodSugarTimeSecondData / 3600;
                long minBloodSugar = (totalBloodSugarTimeSecondData - hourBloodSugar * 3600) / 60;
                String measureTimeBloodSugar = (hourBloodSugar >= 10?hourBloodSugar:"0"+hourBloodSugar) + ":" + (minBloodSugar >= 10?minBloodSugar:"0"+minBloodSugar);
                long timeInMillisBloodSugar = DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", createDateBloodSugar + " " + measureTimeBloodSugar);
                int bloodSugarStatus = HexUtil.byte2Int(bytes[9]);
                // The blood sugar value is bytes 11 and 12 and its status is byte 9. The lookup
                // and update follow the same timestamp-then-date/time pattern as the lipid case.
                int bloodSugarValue = HexUtil.byte2Int(bytes[11],bytes[12]);
                List<BloodSugarBean> bloodSugarList = SqDataModelRepository.getInstance().getBloodSugarRepository().findByTimestampValue(timeInMillisBloodSugar);
                if(bloodSugarList.isEmpty()){
                    SqDataModelRepository.getInstance().getBloodSugarRepository().insert(new BloodSugarBean(timeInMillisBloodSugar, createDateBloodSugar, measureTimeBloodSugar, bloodSugarValue, bloodSugarStatus, 1, System.currentTimeMillis()));
                }else{
                    SqDataModelRepository.getInstance().getBloodSugarRepository().updateByData(bloodSugarValue, bloodSugarStatus, System.currentTimeMillis(), createDateBloodSugar, measureTimeBloodSugar, 1);
                }
                break;
            case 23://尿酸
                if (!deviceSupportFunBean.isUricAcid()) {
                    return;
                }
                String createDateUricAcid = DateUtils.format(new Date(), "yyyy/MM/dd");
                int totalUricAcidTimeSecondData = HexUtil.byte2Int(bytes[5],bytes[6],bytes[7],bytes[8]);
                long hourUricAcid = totalUricAcidTimeSecondData / 3600;
                long minUricAcid = (totalUricAcidTimeSecondData - hourUricAcid * 3600) / 60;
                String measureTimeUricAcid = (hourUricAcid >= 10?hourUricAcid:"0"+hourUricAcid) + ":" + (minUricAcid >= 10?minUricAcid:"0"+minUricAcid);
                long timeInMillisUricAcid = DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", createDateUricAcid + " " + measureTimeUricAcid);
                int uricAcidStatus = HexUtil.byte2Int(bytes[9]);
                // Uric acid adds a body-status byte at 10, and its value is a four-byte field at
                // bytes 11 to 14. The note field is written as an empty string on both insert and
                // update.
                int uricAcidBodyStatus = HexUtil.byte2Int(bytes[10]);
                int uricAcidValue = HexUtil.byte2Int(bytes[11],bytes[12],bytes[13],bytes[14]);
                List<UricAcidBean> uricAcidList = SqDataModelRepository.getInstance().getUricAcidRepository().findByTimestampValue(timeInMillisUricAcid);
                if(uricAcidList.isEmpty()){
                    SqDataModelRepository.getInstance().getUricAcidRepository().insert(new UricAcidBean(timeInMillisUricAcid, createDateUricAcid, measureTimeUricAcid, uricAcidValue, uricAcidStatus, uricAcidBodyStatus, "", 1, System.currentTimeMillis()));
                }else{
                    SqDataModelRepository.getInstance().getUricAcidRepository().updateByData(uricAcidValue, uricAcidStatus, uricAcidBodyStatus, "", System.currentTimeMillis(), createDateUricAcid, measureTimeUricAcid, 1);
                }
                break;
        }


    }



    /**
     * 文件安装处理
     * @param bytes
     */
    public static void fileTransferHandle(byte[] bytes,DeviceBigFileCallback deviceBigFileCallback){
        // Only packets whose first byte is 0xD8 (compared unsigned) are handled. Anything else
        // returns without calling the callback.
        int headCmd = (bytes[0] & 0xFF);
        // 判断包头是否正确
        if(headCmd != 0xD8){
            return;
        }

        BigFileFunType fileType;
        // Byte 1 selects the transfer kind. Codes 1, 2, 4 and 5 map to file types, and any other
        // code, including 3, ends handling silently.
        int type = bytes[1];
        switch (type){
            case 0x01:
                fileType = BigFileFunType.OTA;
                break;
            case 0x02:
                fileType = BigFileFunType.UpdateDiyDialBg;
                break;
            case 0x04://联系人
                fileType = BigFileFunType.Contact;
                break;
            case 0x05:
                fileType = BigFileFunType.InstallDial;
                break;
            default:
                return;
        }

        // Byte 3 is the transfer stage, compared as a signed byte, so -127 is 0x81. Unknown stages
        // are ignored.
        int headType = bytes[3];


        switch (headType){
            // 运行结果
            case -127:
                // The run result gives the device's transfer parameters. Frame size is bytes 8 and
                // 9, interval bytes 10 and 11, frames per group byte 12 and timeout byte 13. Only
                // the frame size, frames per group and file type reach the callback; the interval
                // and timeout are only logged.
                int singleFrameByteSize = ByteUtils.bytesToInt(bytes[8],bytes[9]);
                int intervalTime = ByteUtils.bytesToInt(bytes[10],bytes[11]);
                byte frameNumberPerGroup = bytes[12];
                int timeOut = bytes[13];
                LogUtils.d("传输信息\n" +
                        "主端单帧字节数："+singleFrameByteSize +"\n" +
                        "数据包连续接收时间间隔："+intervalTime +"\n" +
                        "每组帧数："+frameNumberPerGroup +"\n" +
                        "超时时间："+timeOut);
                // A null callback turns each stage into a no-op, apart from logging, so the caller
                // owns the whole transfer flow.
                if(deviceBigFileCallback != null){
                    deviceBigFileCallback.onRunResult(singleFrameByteSize,frameNumberPerGroup,fileType);
                }
                break;
                // 组校验结果
            case -126:
                // Reports that the device has checked the last group's CRC, so the callback can
                // send the next group.
                if(deviceBigFileCallback != null){
                    deviceBigFileCallback.onCheckGroupCrcResult(fileType);
                }
                break;
                // 整包结果
            case -125:
                // Reports that the device has finished checking the whole file's CRC.
                if(deviceBigFileCallback != null){
                    deviceBigFileCallback.onCheckFileCrcFinish(fileType);
                }
                break;
        }
    }

    /**
     * 解析健康数据
     * @param bytes
     */
    public static void parseHealthData(byte[] bytes){
        // Without a stored device-info bean, every health packet is dropped, so history received
        // before identification has been saved is lost.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if(deviceInfoBean == null){
            return;
        }

        DeviceSupportFunBean deviceSupportFunBean = deviceInfoBean.getDeviceSupportFunBean();

        // Byte 2 selects the data type, as a signed byte from -127 (0x81) downward. Each case
        // rechecks the matching support flag, so a device that sends a type it never announced is
        // ignored.
        switch (bytes[2]){
            // 统计每天总步数
            case -127:
                if(!deviceSupportFunBean.isStep()){
                    return;
                }
                // Today's running totals are stored as one snapshot, separate from the hourly
                // history that step() handles under -126.
                todayTotalSteps(bytes);
                break;
            // 计步
            case -126:
                if(!deviceSupportFunBean.isStep()){
                    return;
                }
                step(bytes);
                break;
            case -125:
                if(!deviceSupportFunBean.isSleep()){
                    return;
                }
                currentSleep(bytes);
                break;
                // 睡眠最终数据
            case -124:
                if(!deviceSupportFunBean.isSleep()){
                    return;
                }
                sleep(bytes);
                break;
            case -123:
                if(!deviceSupportFunBean.isMotion()){
                    return;
                }
                break;
                // 运动最终数据
            case -122:
                if(!deviceSupportFunBean.isMotion()){
                    return;
                }
                sport(bytes);
                break;
            // 心率
            case -121:
                if(!deviceSupportFunBean.isHr()){
                    return;
                }
                supportFunBean(bytes);
                break;
            // 血压
            case -120:
                if(!deviceSupportFunBean.isBloodPressure()){
                    return;
                }
                bloodPressure(bytes);
                break;
            // 血氧
            case -119:
                if(!deviceSupportFunBean.isBloodOxygen()){
                    return;
                }
                bloodOxygen(bytes);
                break;
            case -112://血脂数据
                if(!deviceSupportFunBean.isBloodLipids()){
                    return;
                }
                bloodLipids(bytes);
                break;
            case -111:
                if(!deviceSupportFunBean.isBloodSugar()){
                    return;
                }
                bloodSugar(bytes);
                break;
            case -110:
                if(!deviceSupportFunBean.isUricAcid()){
                    return;
                }
                uricAcid(bytes);

                break;
        }
    }

    /**
     * 统计每天总步数
     *
     * @param valueBytes
     */
    private static void todayTotalSteps(byte[] valueBytes){
        // Bytes 5 to 8 hold steps, 9 to 12 distance and 13 to 16 calories, each a four-byte value.
        int totalSportStep = HexUtil.byte2Int(valueBytes[5], valueBytes[6], valueBytes[7], valueBytes[8]); // 当日总步数
        int totalDistanceData = HexUtil.byte2Int(valueBytes[9], valueBytes[10], valueBytes[11], valueBytes[12]); // 当日总距离
        int calorie = HexUtil.byte2Int(valueBytes[13], valueBytes[14], valueBytes[15], valueBytes[16]); // 当日总卡路里
        // 协议版本号大于等于1的设备
        int exerciseDuration = 0,stand = 0;
        // Exercise duration (bytes 17 and 18) and standing (bytes 19 and 20) exist only from
        // protocol version 1 onward. Older devices store zero for both.
        if (DeviceUtils.getAgreementVersion() >= 1) {
            exerciseDuration = HexUtil.byte2Int(valueBytes[17],valueBytes[18]);
            stand = HexUtil.byte2Int(valueBytes[19],valueBytes[20]);
        }

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        // The row is dated with the phone's current day, not a date from the packet. The table is
        // then cleared and refilled, so it only ever holds the latest snapshot.
        String createDate = DateUtils.YYYY_MM_DD_DATA.format(todayCalendar.getTimeInMillis());

        //只保存最新数据
        SqDataModelRepository.getInstance().getTodayStepsRepository().deleteAll();
        SqDataModelRepository.getInstance().getTodayStepsRepository().insert(new TodayStepsBean(createDate,System.currentTimeMillis(),calorie,totalDistanceData,totalSportStep, exerciseDuration, stand));
        // Shares its event name with step(), so a subscriber refreshes for both the daily snapshot
        // and the hourly history.
        EventBus.getDefault().post("event_device_upload_step_record");
    }

    /**
     * 数据详情
     *
     * @param valueBytes
     */
    private static void step(byte[] valueBytes) {

        int totalSportStep;
        int totalDistanceData;
        int totalCalorieData;
        int totalExerciseDurationData, totalStand;

        // A zero in byte 8 ends processing with nothing stored and no event posted.
        if ((valueBytes[8] & 0xFF) == 0) {
            return;
        }
        int stepHour;
        // Bytes 5 and 6 hold the packed date of the day these 24 hourly slots belong to. See the
        // two-byte getDateBean below.
        DateBean date = getDateBean(valueBytes[5], valueBytes[6]);

        List<StepRecordBean> stepRecordBeanList = new ArrayList<>();
        // The protocol version sets the slot size: 12 bytes from version 1 (adding exercise and
        // standing) or 8 bytes before that.
        int agreementVersion = DeviceUtils.getAgreementVersion();

        int f = 0;
        totalSportStep = 0;
        totalDistanceData = 0;
        totalCalorieData = 0;
        totalExerciseDurationData = 0;
        totalStand = 0;
        int index;
        int sportStep;
        int calorie = 0;
        int distance;
        int exerciseDuration, stand;
        // The loop always reads all 24 slots, one per hour. A version-1 packet must therefore
        // reach byte 296 (slot 23 starts at 8 + 23 * 12 = 284 and ends at +12), and an older one
        // byte 200.
        while (f < 24) {
            if (agreementVersion >= 1) {
                // Within a version-1 slot, steps are at +1 and +2, distance at +3 and +4, calories
                // at +5 to +8, exercise at +9 and +10 and standing at +11 and +12. Slot 0
                // therefore reads steps from bytes 9 and 10.
                index = 8 + f * 12;
                int a = valueBytes[index + 9];
                if ((a & 0xFF) != 0xFF) {
                    int b = valueBytes[index + 10];
                    if ((b & 0xFF) != 0xFF) {
                        exerciseDuration = HexUtil.byte2Int(valueBytes[index + 9], valueBytes[index + 10]);
                    } else {
                        exerciseDuration = 0;
                    }
                } else {
                    exerciseDuration = 0;
                }
                // 0xFF in either byte of a field marks it as empty and stores 0. For example, 0x01
                // 0xFF for standing gives 0, not 511.
                int c = valueBytes[index + 11];
                if ((c & 0xFF) != 0xFF) {
                    int d = valueBytes[index + 12];
                    if ((d & 0xFF) != 0xFF) {
                        stand = HexUtil.byte2Int(valueBytes[index + 11],valueBytes[index + 12]);
                    } else {
                        stand = 0;
                    }
                } else {
                    stand = 0;
                }
            } else {
                // Older slots have the same first five fields at the same relative offsets, and
                // stride 8. Slot 1 starts at 16, so its steps are bytes 17 and 18.
                index = 8 + f * 8;
                exerciseDuration = 0;
                stand = 0;
            }
            // Steps and distance use the same 0xFF rule: if either byte is 0xFF, the field is 0.
            int a = valueBytes[index + 1];
            if ((a & 0xFF) != 0xFF) {
                int b = valueBytes[index + 2];
                if ((b & 0xFF) != 0xFF) {
                    sportStep = HexUtil.byte2Int(valueBytes[index + 1] , valueBytes[index + 2]);
                } else {
                    sportStep = 0;
                }
            } else {
                sportStep = 0;
            }
            int c = valueBytes[index + 3];
            if ((c & 0xFF) != 0xFF) {
                int d = valueBytes[index + 4];
                if ((d & 0xFF) != 0xFF) {
                    distance = HexUtil.byte2Int(valueBytes[index + 3] , valueBytes[index + 4]);
                } else {
                    distance = 0;
                }
            } else {
                distance = 0;
            }
            // Calories are four bytes. Any one of them being 0xFF zeroes the whole field, so 0x00
            // 0x00 0x01 0xFF gives 0.
            int e = valueBytes[index + 5];
            if ((e & 0xFF) != 0xFF) {
                int g = valueBytes[index + 6];
                if ((g & 0xFF) != 0xFF) {
                    int h = valueBytes[index + 7];
                    if ((h & 0xFF) != 0xFF) {
                        int i = valueBytes[index + 8];
                        if ((i & 0xFF) != 0xFF) {
                            calorie = HexUtil.byte2Int(valueBytes[index + 5] , valueBytes[index + 6] , valueBytes[index + 7] , valueBytes[index + 8]);
                        } else {
                            calorie = 0;
                        }
                    } else {
                        calorie = 0;
                    }
                } else {
                    calorie = 0;
                }
            } else {
                calorie = 0;
            }
            stepHour = f;
            // The slot index becomes the hour, so slot 0 is 00:00 to 01:00. Each record carries
            // the packet's date and this device's address.
            StepRecordBean stepRecordBean = new StepRecordBean(date.getFormatDate(), date.getTimestamp(), BleUtils.getInstance().getBleAddress(), stepHour, calorie, distance, sportStep, exerciseDuration, stand, 1);
            stepRecordBeanList.add(stepRecordBean);

            // The daily totals are sums of the 24 hourly values after the 0xFF rule. They go into
            // the per-day summary row below.
            totalSportStep += sportStep;
            totalDistanceData += distance;
            totalCalorieData += calorie;
            totalExerciseDurationData += exerciseDuration;
            totalStand += stand;

            f++;
        }
        LogUtils.d(TAG,"step: totalStep = "+totalSportStep +"\t\ttotalDistance = "+totalDistanceData+"\t\ttotalCalorie = " + totalCalorieData+"\t\ttotalExerciseDuration  = "+totalExerciseDurationData+"\t\ttotalStand = "+totalStand+"\t\t date.getFormatDate() = "+date.getFormatDate());
        // 保存每天统计数据
        List<DeviceInfo> stepsList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(1,date.getFormatDate(),BleUtils.getInstance().getBleAddress());
        // If no type-1 summary exists for this date and device, one is inserted with the totals
        // and the current targets. Targets fall back to DefaultConstants values when none are
        // saved, and to 15 for distance.
        if(stepsList.isEmpty()){
            stepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
            distanceTarget = (int) SpUtils.getInstance().getData("key_user_distance_target", 15);
            consumptionTarget = (int) SpUtils.getInstance().getData("key_user_consumption_target", DefaultConstants.defaultConsumption);
            exerciseTarget = (int) SpUtils.getInstance().getData("key_user_exercise_target", DefaultConstants.defaultExerciseDuration);
            standTarget = (int) SpUtils.getInstance().getData("key_user_standing_target", DefaultConstants.defaultStand);
            SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),1,date.getFormatDate(),date.getTimestamp(),System.currentTimeMillis(), totalSportStep, totalDistanceData, totalCalorieData, totalExerciseDurationData, totalStand, stepTarget, distanceTarget, consumptionTarget, exerciseTarget, standTarget));

        }else{
            // 判断是否是今日，因为是包括了近几天的数据，如果是今日数据，将今日的最新数据更新进去，避免多次同步的数据不是递增的
            if(TextUtils.equals(date.getFormatDate(),DateUtils.YYYY_MM_DD_DATA.format(new Date()))){
                // When a summary already exists, it is rewritten only for today's date. Rows for
                // earlier days keep their first stored totals, even when a later sync carries
                // different numbers.
                stepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);
                distanceTarget = (int) SpUtils.getInstance().getData("key_user_distance_target", 15);
                consumptionTarget = (int) SpUtils.getInstance().getData("key_user_consumption_target", DefaultConstants.defaultConsumption);
                exerciseTarget = (int) SpUtils.getInstance().getData("key_user_exercise_target", DefaultConstants.defaultExerciseDuration);
                standTarget = (int) SpUtils.getInstance().getData("key_user_standing_target", DefaultConstants.defaultStand);

               SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(1,totalSportStep,totalDistanceData,totalCalorieData,totalExerciseDurationData,totalStand,
                       stepTarget, distanceTarget, consumptionTarget, exerciseTarget, standTarget,System.currentTimeMillis(), date.getFormatDate(),BleUtils.getInstance().getBleAddress());
            }

        }

        /**
         *  1.需判断是否同一天的数据，是否是同一个设备，否则会有累计存两份数据的情况
         *  2.当23小时后，又进入一个新的循环，需判断是否是同一个设备，否则会有累计存两份数据的情况
         *  3.返回若是同一天数据，则替换，否则插入新的数据
         */

        List<StepRecordBean> stepRecordBeanMacList = SqDataModelRepository.getInstance().getStepRecorRepository().findByRangeList(date.getFormatDate());
        // For a date with no stored hourly rows, all 24 new rows are inserted in one call.
        if(stepRecordBeanMacList.isEmpty()){
            SqDataModelRepository.getInstance().getStepRecorRepository().insertStepRecordBeanAndFriends(stepRecordBeanList);
        }else{
            // Stored rows are matched to new rows by list position 0 to 23. This relies on
            // findByRangeList returning one row per hour, in hour order, for this date.
            for(int i = 0;i < 24;i++){
                StepRecordBean stepRecordBean;
                // If the stored hour has 0 steps and the new one does not, the new values
                // overwrite it. For example, a stored 0 and an incoming 420 store 420.
                if(stepRecordBeanMacList.get(i).getStep() == 0 && stepRecordBeanList.get(i).getStep() != 0){ // 手机不同步数据
                    SqDataModelRepository.getInstance().getStepRecorRepository().updateByDateTime(stepRecordBeanList.get(i).getCalorie(),stepRecordBeanList.get(i).getDistance(),stepRecordBeanList.get(i).getStep(),stepRecordBeanList.get(i).getExerciseDuration(),stepRecordBeanList.get(i).getStand(),stepRecordBeanList.get(i).getDeviceMac(),stepRecordBeanList.get(i).getDate(),stepRecordBeanList.get(i).getTime());
                }else if(stepRecordBeanMacList.get(i).getStep() != 0 && stepRecordBeanMacList.get(i).getStep() != stepRecordBeanList.get(i).getStep()){
                    // If the stored hour already has steps, a different count and a different
                    // device address, the two devices' values are added. For example, 300 stored
                    // from one device and 200 from this one store 500. If the address is the same,
                    // the new values simply replace the old ones.
                    if(!TextUtils.equals(stepRecordBeanMacList.get(i).getDeviceMac(),stepRecordBeanList.get(i).getDeviceMac())){
                        stepRecordBean = getStepRecordBean(stepRecordBeanList, i, stepRecordBeanMacList);
                        SqDataModelRepository.getInstance().getStepRecorRepository().updateByDateTime(stepRecordBean.getCalorie(),stepRecordBean.getDistance(),stepRecordBean.getStep(),stepRecordBean.getExerciseDuration(),stepRecordBean.getStand(),stepRecordBean.getDeviceMac(),stepRecordBean.getDate(),stepRecordBean.getTime());
                    }else{
                        SqDataModelRepository.getInstance().getStepRecorRepository().updateByDateTime(stepRecordBeanList.get(i).getCalorie(),stepRecordBeanList.get(i).getDistance(),stepRecordBeanList.get(i).getStep(),stepRecordBeanList.get(i).getExerciseDuration(),stepRecordBeanList.get(i).getStand(),stepRecordBeanList.get(i).getDeviceMac(),stepRecordBeanList.get(i).getDate(),stepRecordBeanList.get(i).getTime());
                    }
                }else{
                    // All remaining cases, such as equal step counts or zero new steps, also write
                    // the new values. Only the different-device case above sums.
                    SqDataModelRepository.getInstance().getStepRecorRepository().updateByDateTime(stepRecordBeanList.get(i).getCalorie(),stepRecordBeanList.get(i).getDistance(),stepRecordBeanList.get(i).getStep(),stepRecordBeanList.get(i).getExerciseDuration(),stepRecordBeanList.get(i).getStand(),stepRecordBeanList.get(i).getDeviceMac(),stepRecordBeanList.get(i).getDate(),stepRecordBeanList.get(i).getTime());
                }
            }

        }
        // Posted even when nothing changed, so subscribers reload the hour table after each
        // history packet.
        EventBus.getDefault().post("event_device_upload_step_record");
    }

    /**
     * Returns the new record itself, after adding the stored record's values into it. The entry in
     * stepRecordBeanList is changed in place, so it holds the summed values from then on.
     */
    private static StepRecordBean getStepRecordBean(List<StepRecordBean> stepRecordBeanList, int i, List<StepRecordBean> stepRecordBeanMacList) {
        StepRecordBean stepRecordBean;
        stepRecordBean = stepRecordBeanList.get(i);
        stepRecordBean.setStep(stepRecordBeanMacList.get(i).getStep() + stepRecordBeanList.get(i).getStep());
        stepRecordBean.setCalorie(stepRecordBeanMacList.get(i).getCalorie() + stepRecordBeanList.get(i).getCalorie());
        stepRecordBean.setDistance(stepRecordBeanMacList.get(i).getDistance() + stepRecordBeanList.get(i).getDistance());
        stepRecordBean.setExerciseDuration(stepRecordBeanMacList.get(i).getExerciseDuration() + stepRecordBeanList.get(i).getExerciseDuration());
        stepRecordBean.setStand(stepRecordBeanMacList.get(i).getStand() + stepRecordBeanList.get(i).getStand());
        return stepRecordBean;
    }

    /**
     * 实时睡眠
     *
     * @param valueBytes
     */
    private static void currentSleep(byte[] valueBytes) {

    }

    /**
     * 睡眠
     *
     * @param valueBytes
     */
    private static void sleep(byte[] valueBytes) {
        // Byte 8 is the number of sleep segments. Zero ends processing with nothing stored and no
        // event.
        int length = valueBytes[8] & 0xFF;

        if (length == 0) {
            return;
        }
        // The night's date comes from bytes 5 and 6, decoded the same way as the step history.
        DateBean date = getDateBean(valueBytes[5], valueBytes[6]);

        List<SleepRecordBean> sleepRecordBeanList = new ArrayList<>();
        int totalSleepDurationData = 0;
        int totalLightSleepDurationData = 0;
        int totalDeepSleepDurationData = 0;
        int totalWakeDuration = 0;

        int i = 0;
        // Each segment is 10 bytes starting at byte 9: start at +0 and +1, type at +2 and +3,
        // light at +4 and +5, deep at +6 and +7, wake at +8 and +9. Segment 1 therefore starts at
        // byte 19.
        while (i < length) {
            byte[] startTimeBytes = {valueBytes[i * 10 + 9], valueBytes[i * 10 + 10]};
            int startTime = HexUtil.byte2Int(startTimeBytes);
            int sleep_type = HexUtil.byte2Int(valueBytes[i * 10 + 11] , valueBytes[i * 10 + 12]);
            //浅睡时长
            int lightSleepDuration = HexUtil.byte2Int(valueBytes[i * 10 + 13] , valueBytes[i * 10 + 14]);
            //深睡时长
            int deepSleepDuration = HexUtil.byte2Int(valueBytes[i * 10 + 15] , valueBytes[i * 10 + 16]);
            //醒来时长
            int wakeDuration = HexUtil.byte2Int(valueBytes[i * 10 + 17], valueBytes[i * 10 + 18]);

            SleepRecordBean sleepRecordBean = new SleepRecordBean(date.getFormatDate(), date.getTimestamp(), BleUtils.getInstance().getBleAddress(), startTime, sleep_type, lightSleepDuration, deepSleepDuration, wakeDuration, 1);

            sleepRecordBeanList.add(sleepRecordBean);

            // Total sleep counts light, deep and wake time together. For example, 120 light, 60
            // deep and 10 wake add up to 190.
            totalSleepDurationData += (lightSleepDuration + deepSleepDuration + wakeDuration);
            totalLightSleepDurationData += lightSleepDuration;
            totalDeepSleepDurationData += deepSleepDuration;
            totalWakeDuration += wakeDuration;
            i++;

        }

        /**
         * sleepDuration():睡眠时长(包括浅睡、深睡、醒来)
         * lightSleepDuration(): 浅睡时长
         * deepSleepDuration(): 深睡时长
         * wakeDuration(): 醒来时长
         * getDate(): 日期(yyyy-MM-dd)
         * getTimestamp(): 时间戳(12:00:00:000时的时间戳), 用于只保留一位同步数据
         */

        List<DeviceInfo> deviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(2,date.getFormatDate(),BleUtils.getInstance().getBleAddress());
        // The daily sleep summary (type 2) is inserted only when none exists for this date and
        // device. It is not rewritten at this point.
        if(deviceInfoList.isEmpty()){
            SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),date.getFormatDate(),2,date.getTimestamp(),System.currentTimeMillis(),totalSleepDurationData,totalLightSleepDurationData,totalDeepSleepDurationData,totalWakeDuration));
        }

        // 保存每天统计数据
        List<SleepRecordBean> sleepRecordBeanList1 = SqDataModelRepository.getInstance().getSleepRecordRepository().findAll();

        // The bulk insert happens only when the sleep table has no rows at all, for any date or
        // device. After that, segments are added one by one.
        if(sleepRecordBeanList1.isEmpty()){
            SqDataModelRepository.getInstance().getSleepRecordRepository().insertSleepRecordBeanAndFriends(sleepRecordBeanList);
        }else{
            for(SleepRecordBean sleepRecordBean:sleepRecordBeanList){
                // A segment counts as already stored when a row has the same date, device address
                // and start time.
                List<SleepRecordBean> sleepRecordBeanMacList = SqDataModelRepository.getInstance().getSleepRecordRepository().findByDateList(sleepRecordBean.getDate(),sleepRecordBean.getDeviceMac(),sleepRecordBean.getStartTime());
                if(sleepRecordBeanMacList.isEmpty()){
                    SqDataModelRepository.getInstance().getSleepRecordRepository().insert(sleepRecordBean);
                    // For each new segment inserted, the summary is updated with the totals of the
                    // whole packet, not just that segment. Several new segments therefore rewrite
                    // it with the same totals.
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(totalSleepDurationData,totalDeepSleepDurationData,totalLightSleepDurationData,totalWakeDuration,System.currentTimeMillis(),2,date.getFormatDate(),BleUtils.getInstance().getBleAddress());
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_sleep_record");

    }


    /**
     * 运动数据
     *
     * @param valueBytes
     */
    private static void sport(byte[] valueBytes) {
        // Byte 8 is the number of sport sessions. Zero ends processing with nothing stored.
        int num = Integer.valueOf(valueBytes[8] & 0xFF);
        if (num == 0) {
            return;
        }
        List<SportBean> sportBeanList = new ArrayList<>();

        // One millisecond value is taken per packet. Adding the session index to it gives each
        // session in the batch its own ID string.
        long uniqueDataPiece = System.currentTimeMillis();
        int agreementVersion = DeviceUtils.getAgreementVersion();

        // Each session uses 26 bytes starting at byte 9. Start is +0 to +3, end +4 to +7, duration
        // +8 to +11, type +12, average heart rate +13, steps +14 to +17, distance +18 to +21 and
        // calories +22 to +25. Session 1 starts at byte 35.
        for (int i = 0; i < num; i++) {
            SportBean sportBean = new SportBean();

            //年月日时分秒
            DateBean startDateBean = getDateBean(valueBytes[i * 26 + 9], valueBytes[i * 26 + 10], valueBytes[i * 26 + 11], valueBytes[i * 26 + 12]);
            // Start and end come from the four-byte packed date-time (see the four-byte
            // getDateBean). DateBean.getTimestampSecond() is multiplied by 1000 before storing.
            sportBean.setStartTime(startDateBean.getTimestampSecond() * 1000);
            DateBean endDateBean = getDateBean(valueBytes[i * 26 + 13], valueBytes[i * 26 + 14], valueBytes[i * 26 + 15], valueBytes[i * 26 + 16]);
            sportBean.setEndTime(endDateBean.getTimestampSecond() * 1000);
            // Duration, steps and distance are four-byte values. Type and average heart rate are
            // single bytes.
            int duration = HexUtil.byte2Int(valueBytes[i * 26 + 17] , valueBytes[i * 26 + 18] , valueBytes[i * 26 + 19] , valueBytes[i * 26 + 20]);
            sportBean.setDuration(duration);
            int type = HexUtil.byte2Int(valueBytes[i * 26 + 21]);
            sportBean.setType(type);
            int avgHeartRate = HexUtil.byte2Int(valueBytes[i * 26 + 22]);
            sportBean.setAverageHr(avgHeartRate);

            int step = HexUtil.byte2Int(valueBytes[i * 26 + 23] , valueBytes[i * 26 + 24] , valueBytes[i * 26 + 25] , valueBytes[i * 26 + 26]);
            sportBean.setStep(step);

            int distance = HexUtil.byte2Int(valueBytes[i * 26 + 27] , valueBytes[i * 26 + 28] , valueBytes[i * 26 + 29] , valueBytes[i * 26 + 30]);
            sportBean.setDistance(distance);

            int calorie;
            // From protocol 1, calories are stored as sent. Older devices' values are multiplied
            // by 1000, so a reported 5 becomes 5000.
            if (agreementVersion >= 1) {
                calorie = HexUtil.byte2Int(valueBytes[i * 26 + 31] , valueBytes[i * 26 + 32] , valueBytes[i * 26 + 33] , valueBytes[i * 26 + 34]);
            } else {
                calorie = 1000 * HexUtil.byte2Int(valueBytes[i * 26 + 31] , valueBytes[i * 26 + 32] , valueBytes[i * 26 + 33] , valueBytes[i * 26 + 34]);
            }
            sportBean.setCalorie(calorie);

            sportBean.setDeviceMac(BleUtils.getInstance().getBleAddress());
            sportBean.setDate(startDateBean.getFormatDate());
            sportBean.setDateTimestamp(startDateBean.getTimestamp());

            // IDs are the batch's base time plus the index. With a base of 1000, session 2 gets
            // "1002".
            sportBean.setSportId(String.valueOf(i + uniqueDataPiece));
            sportBean.setDataSources(1);
            sportBean.setStatus(0);
            sportBeanList.add(sportBean);
        }

        // The first batch from a device source is inserted whole. After that, a record is inserted
        // only when no stored sport has the same start and end times, so re-synced sessions are
        // not duplicated.
        if(SqDataModelRepository.getInstance().getSportRepository().findByDataSources(1).isEmpty()){
            // Rows inserted here have data source 1. The check counts only rows from that source,
            // so sports from other sources do not trigger the per-session path.
            SqDataModelRepository.getInstance().getSportRepository().insertSportBeanAndFriends(sportBeanList);
        }else{
            for(SportBean sportBean:sportBeanList){
                List<SportBean> sportBeanList1 = SqDataModelRepository.getInstance().getSportRepository().findByStartTimeAndEndTime(sportBean.getStartTime(),sportBean.getEndTime());
                if(sportBeanList1.isEmpty()){
                    SqDataModelRepository.getInstance().getSportRepository().insert(sportBean);
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_sport_record");
    }

    /**
     * 心率 支持功能
     *
     * @param valueBytes
     */

    private static void supportFunBean(byte[] valueBytes) {
        // Byte 8 is the number of heart-rate readings. Zero ends processing with nothing stored.
        int num = valueBytes[8] & 0xFF;
        if (num == 0) {
            return;
        }
        DateBean dateBean = getDateBean(valueBytes[5], valueBytes[6]);

        List<RecordBean> supportFunBeanList = new ArrayList<>();
        int i = 0;

        while (i < num) {
            // Each reading uses 8 bytes starting at byte 9: seconds of day at +0 to +3, secondary
            // type at +4, value at +7. Bytes +5 and +6 are not read. Reading 1 starts at byte 17.
            int second = HexUtil.byte2Int(valueBytes[i * 8 + 9]
                    ,  valueBytes[i * 8 + 10]
                    ,  valueBytes[i * 8 + 11]
                    , valueBytes[i * 8 + 12]);
            int secondType = valueBytes[i * 8 + 13];
            // The value is masked to unsigned, so 0xB4 is stored as 180, not -76.
            int value = valueBytes[i * 8 + 16] & 0XFF;
            long hour = second / 3600;
            long minute = (second - hour * 3600) / 60;
            // Same time label as elsewhere: 45296 seconds gives "12:34".
            String measureTime = (hour >= 10?hour:"0"+hour) + ":" + (minute >= 10?minute:"0"+minute);

            // Record type 1 is the heart-rate type, matching the real-time heart-rate case in
            // functionalOperation.
            RecordBean supportFunBean = new RecordBean(dateBean.getFormatDate(), dateBean.getTimestamp(), BleUtils.getInstance().getBleAddress(),1, second, measureTime, value, secondType, 1);
            supportFunBeanList.add(supportFunBean);
            i++;
        }
        // The type-3 daily row is created on first sync for this date and device. After that, only
        // its modified time changes when new readings arrive.
        List<DeviceInfo> HrDeviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(3,dateBean.getFormatDate(),BleUtils.getInstance().getBleAddress());
        if(HrDeviceInfoList.isEmpty()){
            SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),3,dateBean.getFormatDate(),dateBean.getTimestamp(),System.currentTimeMillis()));
        }

        // 保存每天统计数据
        List<RecordBean> recordBeanList = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(dateBean.getFormatDate(),1);
        // With no heart-rate records for this date yet, the whole batch goes in at once.
        if(recordBeanList.isEmpty()){
            SqDataModelRepository.getInstance().getRecordRepository().insertRecordBeanAndFriends(supportFunBeanList);
        }else{
            for(RecordBean supportFunBean:supportFunBeanList){
                // The match key is the date, the time of day (timestamp holds the seconds) and the
                // value, so only a reading already stored at that time is skipped.
                List<RecordBean> recordBeanList1 = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(supportFunBean.getDate(),supportFunBean.getTimestamp(),supportFunBean.getValue(),1);
                if(recordBeanList1.isEmpty()){
                    SqDataModelRepository.getInstance().getRecordRepository().insert(supportFunBean);
                    // The modified time of the day's summary is refreshed for each new reading
                    // inserted. Readings that are skipped do not touch it.
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(System.currentTimeMillis(),3,dateBean.getFormatDate());
                }
            }
        }
        // Posted even when every reading was a duplicate.
        EventBus.getDefault().post("event_device_upload_heart_rate");
    }

    /**
     * 血压 数据
     *
     * @param valueBytes
     */
    private static void bloodPressure(byte[] valueBytes) {
        // Byte 8 is the number of blood-pressure readings. Zero ends processing with nothing
        // stored.
        int num = valueBytes[8] & 0xFF;

        if (num == 0) {
            return;
        }
        // The date comes from bytes 5 and 6, in the same packed two-byte form as the other history
        // packets.
        DateBean dateBean = getDateBean(valueBytes[5], valueBytes[6]);

        List<RecordBean> bloodPressuresList = new ArrayList<>();

        int i = 0;
        while (i < num) {
            // Blood pressure records use the same 8-byte stride. Byte 15 is read unsigned into
            // min, byte 16 unsigned into max, and both go to RecordBean in that order.
            int second = HexUtil.byte2Int(valueBytes[i * 8 + 9]
                    ,valueBytes[i * 8 + 10]
                    ,valueBytes[i * 8 + 11]
                    ,valueBytes[i * 8 + 12]);

            // The secondary type sits at +4 of each 8-byte reading, as in the heart-rate layout.
            // Byte +5 is not read.
            int secondType = valueBytes[i * 8 + 13];
            int min = 0xFF & valueBytes[i * 8 + 15];
            int max = 0xFF & valueBytes[i * 8 + 16];
            long hour = second / 3600;
            long minute = (second - hour * 3600) / 60;
            String measureTime = (hour >= 10?hour:"0"+hour) + ":" + (minute >= 10?minute:"0"+minute);
            // Stored as record type 3, the same type the real-time blood-pressure case uses.
            RecordBean bloodPressures = new RecordBean(dateBean.getFormatDate(), dateBean.getTimestamp(), BleUtils.getInstance().getBleAddress(),1, second, measureTime, min, max, secondType,3);
            bloodPressuresList.add(bloodPressures);
            i++;
        }

        // The daily summary for blood pressure is type 5. It is created once per date and device.
        List<DeviceInfo> HpDeviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(5,dateBean.getFormatDate(),BleUtils.getInstance().getBleAddress());
        if(HpDeviceInfoList.isEmpty()){
            SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),5,dateBean.getFormatDate(),dateBean.getTimestamp(),System.currentTimeMillis()));
        }
        // 保存每天统计数据

        List<RecordBean> recordList3 = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(dateBean.getFormatDate(),3);
        // The first batch for a date goes in whole. Later batches insert only readings with no
        // stored match on date, timestamp, high and low pressure.
        if(recordList3.isEmpty()){
            SqDataModelRepository.getInstance().getRecordRepository().insertRecordBeanAndFriends(bloodPressuresList);
        }else{
            for(RecordBean bloodPressures:bloodPressuresList){
                List<RecordBean> recordBeanList3 = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(bloodPressures.getDate(),bloodPressures.getTimestamp(),bloodPressures.getHighPressure(),bloodPressures.getLowPressure(),3);
                if(recordBeanList3.isEmpty()){
                    SqDataModelRepository.getInstance().getRecordRepository().insert(bloodPressures);
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(System.currentTimeMillis(),5,dateBean.getFormatDate());
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_blood_pressure");
    }

    /**
     * 血氧 数据
     *
     * @param valueBytes
     */
    private static void bloodOxygen(byte[] valueBytes) {
        // Byte 8 is the number of blood-oxygen readings. Zero ends processing with nothing stored.
        int num = valueBytes[8] & 0xFF;
        if (num == 0) {
            return;
        }
        DateBean dateBean = getDateBean(valueBytes[5], valueBytes[6]);
        List<RecordBean> recordList = new ArrayList<>();
        int i = 0;

        while (i < num) {
            int second = HexUtil.byte2Int(valueBytes[i * 8 + 9]
                    , valueBytes[i * 8 + 10]
                    ,  valueBytes[i * 8 + 11]
                    ,  valueBytes[i * 8 + 12]);
            int secondType = valueBytes[i * 8 + 13];
            // This value is not masked, so the byte is read signed. 0x62 gives 98 and is kept,
            // while 0xC8 gives -56 and, like 0, is dropped by the check below.
            int value = valueBytes[i * 8 + 16];
            long hour = second / 3600;
            long minute = (second - hour * 3600) / 60;
            String measureTime = (hour >= 10?hour:"0"+hour) + ":" + (minute >= 10?minute:"0"+minute);
            // Only positive readings enter the batch. If every reading is dropped, the list is
            // empty, but the summary row is still created and the event still posts.
            if (value > 0) {
                RecordBean bloodOxygen = new RecordBean(dateBean.getFormatDate(), dateBean.getTimestamp(), BleUtils.getInstance().getBleAddress(),1, second, measureTime, value, secondType,2);
                recordList.add(bloodOxygen);
            }
            i++;
        }

        // Blood oxygen uses daily summary type 4 and record type 2, the same types as the
        // real-time oxygen case.
        List<DeviceInfo> bloodOxygenDeviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoRepository().findByDateMacList(4,dateBean.getFormatDate(),BleUtils.getInstance().getBleAddress());
        if(bloodOxygenDeviceInfoList.isEmpty()){
            SqDataModelRepository.getInstance().getDeviceInfoRepository().insert(new DeviceInfo("",BleUtils.getInstance().getName(), BleUtils.getInstance().getBleAddress(),4,dateBean.getFormatDate(),dateBean.getTimestamp(),System.currentTimeMillis()));
        }
        // 保存每天统计数据
        List<RecordBean> recordBeanList = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(dateBean.getFormatDate(),2);
        if(recordBeanList.isEmpty()){
            SqDataModelRepository.getInstance().getRecordRepository().insertRecordBeanAndFriends(recordList);
        }else{
            for(RecordBean bloodOxygen:recordList){
                // Duplicates are found by date, timestamp and value. Each insert refreshes the
                // summary's modified time.
                List<RecordBean> recordBeanList1 = SqDataModelRepository.getInstance().getRecordRepository().findByDateList(bloodOxygen.getDate(),bloodOxygen.getTimestamp(),bloodOxygen.getValue(),2);
                if(recordBeanList1.isEmpty()){
                    SqDataModelRepository.getInstance().getRecordRepository().insert(bloodOxygen);
                    SqDataModelRepository.getInstance().getDeviceInfoRepository().updateByDateMac(System.currentTimeMillis(),4,dateBean.getFormatDate());
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_blood_oxygen");
    }

    /**
     * 血脂
     *
     * @param valueBytes
     */
    private static void bloodLipids(byte[] valueBytes) {
        // Byte 8 is the number of lipid readings. Zero ends processing with nothing stored.
        int num = valueBytes[8] & 0xFF;
        if (num == 0) {
            return;
        }
        DateBean dateBean = getDateBean(valueBytes[5], valueBytes[6]);
        List<BloodFatBean> bloodLipidsList = new ArrayList<>();
        int i = 0;

        while (i < num) {
            // Each reading uses 14 bytes from byte 9: seconds at +0 to +3, status at +4, then
            // total cholesterol, triglycerides, HDL and LDL as two-byte values at +6, +8, +10 and
            // +12. Byte +5 is not read. Reading 1 starts at byte 23.
            int second = HexUtil.byte2Int(valueBytes[i * 14 + 9]
                    ,  valueBytes[i * 14 + 10]
                    ,  valueBytes[i * 14 + 11]
                    ,  valueBytes[i * 14 + 12]);

            long hour = second / 3600;
            long minute = (second - hour * 3600) / 60;
            String measureTime = (hour >= 10 ? hour : "0" + hour) + ":" + (minute >= 10 ? minute : "0" + minute);

            int status = HexUtil.byte2Int(valueBytes[i * 14 + 13]);

            int totalCholesterolData = HexUtil.byte2Int(valueBytes[i * 14 + 15] , valueBytes[i * 14 + 16]);

            int triglyceridesData = HexUtil.byte2Int(valueBytes[i * 14 + 17] , valueBytes[i * 14 + 18]);

            int highDensityLipoproteinData = HexUtil.byte2Int(valueBytes[i * 14 + 19] , valueBytes[i * 14 + 20]);

            int lowDensityLipoproteinData = HexUtil.byte2Int(valueBytes[i * 14 + 21] , valueBytes[i * 14 + 22]);

            // The timestamp is rebuilt from "yyyy/MM/dd" and the "HH:mm" label, which drops
            // seconds. DateBean.getFormatDate("%04d/%02d/%02d") uses the format string given in
            // the call.
            long timeInMillis = DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", dateBean.getFormatDate("%04d/%02d/%02d") + " " + measureTime);

            BloodFatBean bloodLipids = new BloodFatBean(timeInMillis,
                    dateBean.getFormatDate("%04d/%02d/%02d"),
                    measureTime,
                    totalCholesterolData,
                    triglyceridesData,
                    highDensityLipoproteinData,
                    lowDensityLipoproteinData,
                    status,
                    1,
                    System.currentTimeMillis());
            bloodLipidsList.add(bloodLipids);

            i++;
        }
        // Unlike the heart-rate path, every reading is upserted separately. A row with the same
        // minute timestamp is updated with the new values instead of skipped.
        for(BloodFatBean bloodFatBean:bloodLipidsList){
            List<BloodFatBean> bloodFatBeanList = SqDataModelRepository.getInstance().getBloodFatRepository().findByTimestampValue(bloodFatBean.getTimestamp());
            if(bloodFatBeanList.isEmpty()){
                SqDataModelRepository.getInstance().getBloodFatRepository().insert(bloodFatBean);
            }else{
                SqDataModelRepository.getInstance().getBloodFatRepository().updateByData(bloodFatBean.getTotalCholesterol(),bloodFatBean.getTriglycerides(),bloodFatBean.getHighDensity(),bloodFatBean.getLowDensity(),bloodFatBean.getMeasurementStatus(),System.currentTimeMillis(),bloodFatBean.getDate(),bloodFatBean.getTime(),1);

            }

        }
        // Lipid, sugar and uric acid history post event_upload_* names, not the
        // event_device_upload_* names the other history parsers use.
        EventBus.getDefault().post("event_upload_blood_lipids");
    }

    /**
     * 血糖
     *
     * @param valueBytes
     */
    private static void bloodSugar(byte[] valueBytes) {
        // Byte 8 is the number of blood-sugar readings. Zero ends processing with nothing stored.
        int num = valueBytes[8] & 0xFF;

        if (num == 0) {
            return;
        }
        DateBean dateBean = getDateBean(valueBytes[5], valueBytes[6]);
        List<BloodSugarBean> bloodSugarList = new ArrayList<>();
        int i = 0;

        while (i < num) {
            // Each reading uses 8 bytes from byte 9: seconds at +0 to +3, status at +4 and a
            // two-byte value at +6 and +7. Byte +5 is not read.
            int second = HexUtil.byte2Int(valueBytes[i * 8 + 9] , valueBytes[i * 8 + 10] ,  valueBytes[i * 8 + 11] ,  valueBytes[i * 8 + 12]);

            long hour = second / 3600;
            long minute = (second - hour * 3600) / 60;
            String measureTime = (hour >= 10 ? hour : "0" + hour) + ":" + (minute >= 10 ? minute : "0" + minute);

            int status = HexUtil.byte2Int(valueBytes[i * 8 + 13]);

            int value = HexUtil.byte2Int(valueBytes[i * 8 + 15] , valueBytes[i * 8 + 16]);

            // The minute-resolution timestamp is the lookup key. A second reading in the same
            // minute updates the first.
            long timeInMillis = DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", dateBean.getFormatDate("%04d/%02d/%02d") + " " + measureTime);
            BloodSugarBean bloodSugar = new BloodSugarBean(timeInMillis, dateBean.getFormatDate("%04d/%02d/%02d"), measureTime, value, status,1, System.currentTimeMillis());
            bloodSugarList.add(bloodSugar);
            i++;
        }

        // Each reading is inserted if its timestamp is new, otherwise it updates the stored row by
        // date and time strings.
        for(BloodSugarBean bloodSugar:bloodSugarList){
            List<BloodSugarBean> bloodSugarBeanList = SqDataModelRepository.getInstance().getBloodSugarRepository().findByTimestampValue(bloodSugar.getTimestamp());
            if(bloodSugarBeanList.isEmpty()){
                SqDataModelRepository.getInstance().getBloodSugarRepository().insert(bloodSugar);
            }else{
                SqDataModelRepository.getInstance().getBloodSugarRepository().updateByData(bloodSugar.getValue(),bloodSugar.getMeasurementStatus(),System.currentTimeMillis(),bloodSugar.getDate(),bloodSugar.getTime(),1);
            }

        }
        EventBus.getDefault().post("event_upload_blood_sugar");
    }

    /**
     * 尿酸
     *
     * @param valueBytes
     */
    private static void uricAcid(byte[] valueBytes) {
        // Byte 8 is the number of uric-acid readings. Zero ends processing with nothing stored.
        int num = valueBytes[8] & 0xFF;

        if (num == 0) {
            return;
        }
        DateBean dateBean = getDateBean(valueBytes[5], valueBytes[6]);
        List<UricAcidBean> uricAcidList = new ArrayList<>();
        int i = 0;

        while (i < num) {
            // Each reading uses 10 bytes from byte 9: seconds at +0 to +3, status at +4, body
            // status at +5 and a four-byte value at +6 to +9. Reading 1 starts at byte 19.
            int second = HexUtil.byte2Int(valueBytes[i * 10 + 9] , valueBytes[i * 10 + 10] ,  valueBytes[i * 10 + 11] ,  valueBytes[i * 10 + 12]);

            long hour = second / 3600;
            long minute = (second - hour * 3600) / 60;
            String measureTime = (hour >= 10 ? hour : "0" + hour) + ":" + (minute >= 10 ? minute : "0" + minute);

            int status = HexUtil.byte2Int(valueBytes[i * 10 + 13]);

            int bodyStatus = HexUtil.byte2Int(valueBytes[i * 10 + 14]);

            int value = HexUtil.byte2Int(valueBytes[i * 10 + 15] , valueBytes[i * 10 + 16] , valueBytes[i * 10 + 17] , valueBytes[i * 10 + 18]);
            // The same minute-resolution timestamp acts as the key. The note field is always an
            // empty string here.
            long timeInMillis = DateUtils.getTimeInMillis("yyyy/MM/dd HH:mm", dateBean.getFormatDate("%04d/%02d/%02d") + " " + measureTime);

            UricAcidBean uricAcidBean = new UricAcidBean(timeInMillis,
                    dateBean.getFormatDate("%04d/%02d/%02d"),
                    measureTime,
                    value,
                    status,
                    bodyStatus,
                    "",
                    1,
                    System.currentTimeMillis());
            uricAcidList.add(uricAcidBean);

            i++;
        }
        // Readings are upserted by timestamp, as in the lipid and sugar parsers, and the note is
        // cleared on update.
        for(UricAcidBean uricAcid:uricAcidList){
            List<UricAcidBean> uricAcidBeanList = SqDataModelRepository.getInstance().getUricAcidRepository().findByTimestampValue(uricAcid.getTimestamp());
            if(uricAcidBeanList.isEmpty()){
                SqDataModelRepository.getInstance().getUricAcidRepository().insert(uricAcid);
            }else{
                SqDataModelRepository.getInstance().getUricAcidRepository().updateByData(uricAcid.getValue(),uricAcid.getMeasurementStatus(),uricAcid.getBodyStatus(),"",System.currentTimeMillis(),uricAcid.getDate(),uricAcid.getTime(),1);
            }

        }
        EventBus.getDefault().post("event_upload_uric_acid");
    }

    /**
     * Unpacks a date from two bytes. The year is bits 6 to 1 of the first byte (bit 7 is masked
     * off). The month is bit 0 of the first byte followed by bits 7 to 5 of the second, and the
     * day is bits 4 to 0. For 0x30 0x8F: year (0x30 & 0x7F) >> 1 = 24, month 0 + (0x80 >> 5) = 4,
     * day 0x8F & 0x1F = 15. The year is kept as the raw field value.
     */
    private static DateBean getDateBean(byte byte0, byte byte1) {
        DateBean date = new DateBean();
        // Masking with 0xFF widens each byte unsigned first, so the shifts never pick up sign
        // bits.
        int value1 = 0xFF & byte0;
        int value2 = 0xFF & byte1;
        // 年
        date.setYear((value1 & 0x7F) >> 1);
        // 月
        date.setMonth(((value1 & 1) << 3) + ((value2 & 0xE0) >> 5));
        // 日
        date.setDay(value2 & 0x1F);
        return date;
    }



    /**
     * Unpacks a 32-bit date-time field by field. Year is 6 bits, month 4, day 5, hour 5, minute 6
     * and second 6, most significant first. For 0x61 0x1E 0xD7 0xAD: year 0x60 >> 2 = 24, month (1
     * << 2) + 0 = 4, day 0x1E >> 1 = 15, hour 0 + (0xD0 >> 4) = 13, minute (7 << 2) + (0x80 >> 6)
     * = 30, second 0x2D = 45.
     */
    private static DateBean getDateBean(byte byte0, byte byte1, byte byte2, byte byte3) {
        DateBean date = new DateBean();
        // Each byte is widened unsigned before its fields are masked out. Fields that cross byte
        // edges, such as month, hour and minute, are rebuilt by shifting the high part left and
        // adding the low part.
        int value1 = 0xFF & byte0;
        int value2 = 0xFF & byte1;
        int value3 = 0xFF & byte2;
        int value4 = 0xFF & byte3;
        // 年
        date.setYear((value1 & 0xFC) >> 2);
        // 月
        date.setMonth(((value1 & 3) << 2) + ((value2 & 0xC0) >> 6));
        // 日
        date.setDay((value2 & 0x3E) >> 1);
        // 时
        date.setHour(((value2 & 1) << 4) + ((value3 & 0xF0) >> 4));
        // 分
        date.setMinute(((value3 & 0xF) << 2) + ((value4 & 0xC0) >> 6));
        // 秒
        date.setSeconds(value4 & 0x3F);
        return date;
    }
}
