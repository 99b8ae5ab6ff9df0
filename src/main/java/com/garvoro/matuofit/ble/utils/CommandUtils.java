/*
 * Builds the byte frames the app writes to a BLE wearable: settings, data-sync requests, device
 * actions, message and weather pushes, and dial or file transfer steps. Most methods pack their
 * fields into a small payload and pass it with a main id and a sub id to generalSendBytes, which
 * puts a five-byte header in front. The dial and file transfer methods use generalSendBytes2
 * instead, which prefixes one command byte and appends a byte from ByteUtils.calculateChecksum,
 * and pushData adds only a 0xd9 prefix. The class keeps no state of its own: alarmCommand reads
 * its alarms from the BleConfig singleton, and the time and weather commands read the current
 * clock.
 */
package com.garvoro.matuofit.ble.utils;

import com.zenbeno.util.LogUtils;
import com.garvoro.matuofit.beans.UserInfoBean;
import com.garvoro.matuofit.ble.BleConfig;
import com.garvoro.matuofit.ble.beans.AlarmBean;
import com.garvoro.matuofit.ble.beans.CommonSettingBean;
import com.garvoro.matuofit.ble.beans.DrinkWaterReminderBean;
import com.garvoro.matuofit.ble.beans.HrMonitoringBean;
import com.garvoro.matuofit.ble.beans.MenstrualReminderBean;
import com.garvoro.matuofit.ble.beans.NotificationSwitchBean;
import com.garvoro.matuofit.ble.beans.SedentaryBean;
import com.garvoro.matuofit.net.bean.WeatherForecastBean;
import com.garvoro.matuofit.net.bean.WeatherNowBean;
import com.garvoro.matuofit.ui.device.bean.DiyDialPushBean;
import com.garvoro.matuofit.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CommandUtils {

    public static final byte CMD_07 = (byte) 0x07;

    /**
     * First byte of each frame from generalSendBytes; frames from generalSendBytes2 and pushData
     * start with their command byte instead.
     */
    public static final byte PROTOCOL_FLAG = (byte) 0x4d;
    //绑定信息
    public static final byte BIND_ID = (byte) 0x01;
    //设备设置
    public static final byte SET_UP_ID = (byte) 0x02;
    //设备参数设置
    public static final byte SETTING_ID = (byte) 0x03;
    //数据恢复
    public static final byte DATA_ID = (byte) 0x04;
    //设备操作
    public static final byte SET_DEVICE_ID = (byte) 0x05;
    //设备控制
    public static final byte DEVICE_CONTROL_ID = (byte) 0x06;
    //表盘词条协议
    public static final byte DEVICE_DIAL_INFO_ID = (byte) 0xc2;
    //推送二维码
    public static final byte DEVICE_PUSH_QR_CODE_ID = (byte) 0xc1;

    /**
     * Frame layout is PROTOCOL_FLAG, main id, sub id, a byte left at zero, the payload length,
     * then the payload. A null payload gives a bare five-byte header with length 0. For example,
     * pairCommand yields 4d 02 01 00 01 00. The length is cast to one byte, so payloads of 256
     * bytes or more wrap the length field while the array still holds every byte.
     */
    private static byte[] generalSendBytes(byte main, byte sub, byte[] data) {
        int length = 0;
        if (data != null) {
            length = data.length;
        }
        byte[] sendBytes = new byte[5 + length];
        sendBytes[0] = PROTOCOL_FLAG;
        sendBytes[1] = main;
        sendBytes[2] = sub;
        sendBytes[4] = (byte) length;
        if (data != null) {
            System.arraycopy(data, 0, sendBytes, 5, length);
        }
        return sendBytes;
    }

    //sn码设置
    public static byte[] bindCommand(byte[] data) {
        // data goes out unchanged as the payload; null gives an empty payload with length 0.
        return generalSendBytes(BIND_ID, (byte) 0x01, data);
    }

    //配对
    public static byte[] pairCommand() {
        return generalSendBytes(SET_UP_ID, (byte) 0x01, new byte[]{0});
    }

    //同步时间
    public static byte[] syncTimeCommand() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);
        // Offset of the default zone in whole hours at the current instant, so daylight saving is
        // included. Integer division drops part-hours, so +5:30 gives 5.
        int zone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;

        if (year >= 2000) {
            year -= 2000;
        } else {
            year = 2000;
        }

        byte[] data = new byte[5];
        // The first four payload bytes pack, from the high bit down, year since 2000 (6 bits),
        // month (4), day (5), hour (5), minute (6) and second (6). Year value 24, month 3, day 15,
        // hour 14, minute 30, second 45 gives 0x60, 0xDE, 0xE7, 0xAD.
        data[0] = (byte) ((year << 2) + ((month & 0xff) >> 2));
        data[1] = (byte) (((month & 0x3) << 6) + ((int) day << 1) + (h >> 4));
        data[2] = (byte) (((h & 0xf) << 4) + ((int) m >> 2));
        data[3] = (byte) (((m & 0x3) << 6) + ((int) s));
        // In the zone byte, bit 7 marks a negative offset and the hour count sits from bit 3
        // upward, so +8 gives 0x40 and -5 gives 0xA8.
        data[4] = (byte) ((zone < 0 ? 0x80 : 0x0) + (Math.abs(zone) <<  3));

        return generalSendBytes(SET_UP_ID, (byte) 0x02, data);
    }

    /**
     * lang goes out as one byte, so only its low 8 bits are kept.
     */
    public static byte[] languageCommand(int lang) {
        return generalSendBytes(SET_UP_ID, (byte) 0x03, new byte[]{(byte) lang});
    }

    //单位设置
    public static byte[] unitCommand(int bloodSugarUnit, int temperatureUnit) {
        return generalSendBytes(SET_UP_ID, (byte) 0x04, new byte[]{(byte) bloodSugarUnit, (byte) temperatureUnit});
    }

    //用户信息设置
    public static byte[] userInfoCommand(UserInfoBean userInfoBean) {
        // getBytes() with no argument uses the platform default charset. The name fills the
        // payload from index 8 with no length byte, so its end is known only from the frame
        // length.
        byte[] nameBytes = userInfoBean.getNickName().getBytes();
        byte[] data = new byte[8 + nameBytes.length];

        // Gender, age, height and weight take one byte each, and byte 4 stays zero.
        data[0] = (byte) userInfoBean.getGender();
        data[1] = (byte) userInfoBean.getAge();
        data[2] = (byte) userInfoBean.getHeight();
        data[3] = (byte) userInfoBean.getWeight();
        // Step target goes out as 24 bits, high byte first: 10000 (0x002710) gives 0x00, 0x27,
        // 0x10. Bits above 23 are dropped.
        data[5] = (byte) ((userInfoBean.getStepTarget() & 0xff0000) >> 16);
        data[6] = (byte) ((userInfoBean.getStepTarget() & 0xff00) >> 8);
        data[7] = (byte) (userInfoBean.getStepTarget() & 0xff);

        System.arraycopy(nameBytes, 0, data, 8, nameBytes.length);
        return generalSendBytes(SET_UP_ID, (byte) 0x05, data);
    }

    //同步全部设置信息
    public static byte[] syncSettingInfoCommand() {
        return generalSendBytes(SETTING_ID, (byte) 0x01, new byte[]{(byte) 1});
    }

    //获取所有表盘信息
    public static byte[] getAllDialInfoCommand() {
        // Both dial info queries send no payload, so each frame is just the five-byte header with
        // length 0.
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x01, null);
    }
    //获取自定义表盘信息
    public static byte[] getDiyDialInfoCommand() {
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x02, null);
    }
    //app通知设备更新一键DIY表盘
    public static byte[] appNotifyUpdateDiyDialCommand(byte dialId) {
        // dialId is the only payload byte.
        byte[] data = new byte[]{dialId};
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x08,data);
    }


    //请求更新表盘背景
    public static byte[] requestUpdateDialBg(long imageSize) {
        // Thirteen-byte transfer header sent with command 0xd8. Bytes 0 and 1 set the kind, bytes
        // 2 to 8 are fixed, and bytes 9 to 12 carry the image size as four bytes from
        // ByteUtils.intToByteArray. pushDialRun and contactRun build the same header and differ
        // only in bytes 0 and 1; the full frame is 15 bytes.
        byte[] bytes = new byte[13];
        bytes[0] = 0x02;
        bytes[1] = 0x01; //升级类型：动态背景图片
        bytes[2] = 1;//升级功能名称
        bytes[3] = 0;
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 6;
        bytes[7] = 1;
        bytes[8] = 0;
        byte[] fileLenBytes = ByteUtils.intToByteArray(imageSize, 4);
        bytes[9] = fileLenBytes[0];
        bytes[10] = fileLenBytes[1];
        bytes[11] = fileLenBytes[2];
        bytes[12] = fileLenBytes[3];
        return generalSendBytes2((byte) 0xd8, bytes);
    }

    //通知开关
    public static byte[] notificationSwitchCommand(NotificationSwitchBean bean) {

        // Three flag bytes, one app per position passed to ByteUtils.setBit/unsetBit, counting
        // down from 7. data[3] is left zero.
        byte[] data = new byte[4];

        byte b1 = (byte) 0x1;
        if (bean.isCall()) {
            b1 = ByteUtils.setBit(b1, 7);
        } else {
            b1 = ByteUtils.unsetBit(b1, 7);
        }
        if (bean.isSms()) {
            b1 = ByteUtils.setBit(b1, 6);
        } else {
            b1 = ByteUtils.unsetBit(b1, 6);
        }
        if (bean.isWechat()) {
            b1 = ByteUtils.setBit(b1, 5);
        } else {
            b1 = ByteUtils.unsetBit(b1, 5);
        }
        if (bean.isQq()) {
            b1 = ByteUtils.setBit(b1, 4);
        } else {
            b1 = ByteUtils.unsetBit(b1, 4);
        }
        if (bean.isDingding()) {
            b1 = ByteUtils.setBit(b1, 3);
        } else {
            b1 = ByteUtils.unsetBit(b1, 3);
        }
        if (bean.isWeibo()) {
            b1 = ByteUtils.setBit(b1, 2);
        } else {
            b1 = ByteUtils.unsetBit(b1, 2);
        }
        if (bean.isAlipay()) {
            b1 = ByteUtils.setBit(b1, 1);
        } else {
            b1 = ByteUtils.unsetBit(b1, 1);
        }
        if (bean.isWhatsApp()) {
            b1 = ByteUtils.setBit(b1, 0);
        } else {
            b1 = ByteUtils.unsetBit(b1, 0);
        }

        byte b2 = (byte) 0x01;
        if (bean.isTwitter()) {
            b2 = ByteUtils.setBit(b2, 7);
        } else {
            b2 = ByteUtils.unsetBit(b2, 7);
        }
        if (bean.isFacebook()) {
            b2 = ByteUtils.setBit(b2, 6);
        } else {
            b2 = ByteUtils.unsetBit(b2, 6);
        }
        if (bean.isLine()) {
            b2 = ByteUtils.setBit(b2, 5);
        } else {
            b2 = ByteUtils.unsetBit(b2, 5);
        }
        if (bean.isTim()) {
            b2 = ByteUtils.setBit(b2, 4);
        } else {
            b2 = ByteUtils.unsetBit(b2, 4);
        }
        if (bean.isSnapchat()) {
            b2 = ByteUtils.setBit(b2, 3);
        } else {
            b2 = ByteUtils.unsetBit(b2, 3);
        }
        if (bean.isViber()) {
            b2 = ByteUtils.setBit(b2, 2);
        } else {
            b2 = ByteUtils.unsetBit(b2, 2);
        }
        if (bean.isPayPal()) {
            b2 = ByteUtils.setBit(b2, 1);
        } else {
            b2 = ByteUtils.unsetBit(b2, 1);
        }
        if (bean.isInstagram()) {
            b2 = ByteUtils.setBit(b2, 0);
        } else {
            b2 = ByteUtils.unsetBit(b2, 0);
        }
        // b3 uses only positions 7 to 3. Positions 2 to 0 are never passed to setBit/unsetBit, so
        // they keep what the starting value 0x01 holds.
        byte b3 = (byte) 0x01;
        if (bean.isLinkedIn()) {
            b3 = ByteUtils.setBit(b3, 7);
        } else {
            b3 = ByteUtils.unsetBit(b3, 7);
        }
        if (bean.isSkype()) {
            b3 = ByteUtils.setBit(b3, 6);
        } else {
            b3 = ByteUtils.unsetBit(b3, 6);
        }
        if (bean.isKakaoTalk()) {
            b3 = ByteUtils.setBit(b3, 5);
        } else {
            b3 = ByteUtils.unsetBit(b3, 5);
        }
        if (bean.isZalo()) {
            b3 = ByteUtils.setBit(b3, 4);
        } else {
            b3 = ByteUtils.unsetBit(b3, 4);
        }
        if (bean.isOther()) {
            b3 = ByteUtils.setBit(b3, 3);
        } else {
            b3 = ByteUtils.unsetBit(b3, 3);
        }

        data[0] = b1;
        data[1] = b2;
        data[2] = b3;
        return generalSendBytes(SETTING_ID, (byte) 0x0d, data);
    }

    //计步数据
    public static byte[] syncCurrentStepDataCommand() {
        // The current-day sync requests send a fixed 1 in place of a day count.
        return generalSendBytes(DATA_ID, (byte) 0x1, new byte[]{(byte) 1});
    }

    /**
     * nDays goes out as one byte. The sub id picks the record kind: 0x02, 0x04 and 0x06 for steps,
     * sleep and sports, then 0x07 to 0x0f for the other record types.
     */
    public static byte[] syncStepDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x2, new byte[]{(byte) nDays});
    }
    //睡眠

    public static byte[] syncCurrentSleepDataCommand() {
        return generalSendBytes(DATA_ID, (byte) 0x3, new byte[]{(byte) 1});
    }

    public static byte[] syncSleepDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x4, new byte[]{(byte) nDays});
    }
    //运动

    public static byte[] syncCurrentSportsDataCommand() {
        return generalSendBytes(DATA_ID, (byte) 0x5, new byte[]{(byte) 1});
    }

    public static byte[] syncSportsDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x6, new byte[]{(byte) nDays});
    }

    //心率
    public static byte[] syncHeartRateDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x7, new byte[]{(byte) nDays});
    }

    //血压
    public static byte[] syncBloodPressureDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x8, new byte[]{(byte) nDays});
    }

    //血氧
    public static byte[] syncBloodOxygenDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x9, new byte[]{(byte) nDays});
    }

    //温度
    public static byte[] syncTemperatureDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x0a, new byte[]{(byte) nDays});
    }

    //呼吸
    public static byte[] syncBreatheDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x0b, new byte[]{(byte) nDays});
    }

    //起立
    public static byte[] syncStandDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x0c, new byte[]{(byte) nDays});
    }

    //met
    public static byte[] syncMetDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0x0d, new byte[]{(byte) nDays});
    }

    //PAI
    public static byte[] syncPaiDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0xe, new byte[]{(byte) nDays});
    }

    //压力
    public static byte[] syncPressureDataCommand(int nDays) {
        return generalSendBytes(DATA_ID, (byte) 0xf, new byte[]{(byte) nDays});
    }

    //寻找手表 0x05,0x07,1,n
    public static byte[] findDeviceCommand(int ctrl_cmd) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x07, new byte[]{(byte) ctrl_cmd});
    }

    //关机
    public static byte[] devicePowerOffCommand() {
        // Power off, reboot and factory reset differ only in sub id (0x0d, 0x0e, 0x0f), and each
        // sends a single byte 1.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0d, new byte[]{(byte) 1});
    }

    //重启
    public static byte[] rebootCommand() {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0e, new byte[]{(byte) 1});
    }

    //恢复出厂设置
    public static byte[] deviceRestoreFactoryCommand() {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0f, new byte[]{(byte) 1});
    }

    //SOS设置
    public static byte[] setSosCommand(String phone1, String phone2) {
        // Each number is prefixed with its one-byte length and encoded in the default charset.
        // phone1 "123" with an empty phone2 gives 03 31 32 33 00. A null string throws
        // NullPointerException at getBytes.
        byte[] phone1Bytes = phone1.getBytes();
        byte[] phone2Bytes = phone2.getBytes();
        byte[] data = new byte[phone1Bytes.length + 1 + phone2Bytes.length + 1];
        data[0] = (byte) phone1Bytes.length;
        System.arraycopy(phone1Bytes, 0, data, 1, phone1Bytes.length);
        data[1 + phone1Bytes.length] = (byte) phone2Bytes.length;
        System.arraycopy(phone2Bytes, 0, data, 1 + phone1Bytes.length + 1, phone2Bytes.length);
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x02, data);
    }

    //设置闹钟
    public static byte[] alarmCommand() {
        // Reads the alarm list from the shared BleConfig instance at call time, so that list must
        // be filled before this runs. An empty list sends only the two leading bytes.
        List<AlarmBean> list = BleConfig.getInstance().getAlarmList();
        int contentLength = list.size() * 5;
        byte[] data = new byte[contentLength + 2];
        // First byte is the alarm count added to 0x50; the second is the fixed 0x33.
        data[0] = (byte) (list.size() + 0x50);
        data[1] = (byte) 0x033;
        // Alarm i fills bytes 2+5i to 6+5i: enable, hour, minute, repeat value, then remind type
        // in the high nibble with ring type ORed into the low nibble. Ring types above 15 spill
        // into the remind nibble. With two alarms the payload is 12 bytes and the second alarm
        // sits at 7..11.
        for (int i = 0; i < list.size(); i++) {
            data[i * 5 + 2] = (byte) list.get(i).getEnable(); //开关
            data[i * 5 + 3] = (byte) list.get(i).getHour(); //时
            data[i * 5 + 4] = (byte) list.get(i).getMin(); //分
            data[i * 5 + 5] = (byte) list.get(i).getRepeat(); //周期
            data[i * 5 + 6] = (byte) (list.get(i).getRemindType() << 4 | list.get(i).getRingType());
        }
        return generalSendBytes(SETTING_ID, (byte) 0x0b, data);
    }

    //time form set
    public static byte[] timeFormatCommand(int form) {
        return generalSendBytes(SETTING_ID, (byte) 0x02, new byte[]{(byte) form});
    }

    /**
     * 心率监测设置
     * length:8
     * 开关 / 副开关
     * 类型
     * Interval Time (min)
     * Start Hour
     * Start Mins
     * End Hour
     * End Mins
     */
    public static byte[] hrMonitoringCommand(HrMonitoringBean bean) {
        // Position 7 of byte 0 is the main switch and position 0 the secondary one. Byte 2 is
        // always zero, and the interval, start time and end time fields take one byte each.
        byte[] data = new byte[8];
        byte by0 = (byte) 0x1;
        if (bean.isEnable()) {
            by0 = ByteUtils.setBit(by0, 7);
        } else {
            by0 = ByteUtils.unsetBit(by0, 7);
        }
        //副开关
        if (bean.getSecondaryEnable()) {
            by0 = ByteUtils.setBit(by0, 0);
        } else {
            by0 = ByteUtils.unsetBit(by0, 0);
        }
        data[0] = by0;
        data[1] = (byte) bean.getType();
        data[2] = (byte) 0;
        data[3] = (byte) bean.getInterval();
        data[4] = (byte) bean.getStartHour();
        data[5] = (byte) bean.getStartMinute();
        data[6] = (byte) bean.getEndHour();
        data[7] = (byte) bean.getEndMinute();
        return generalSendBytes(SETTING_ID, (byte) 0x03, data);
    }

    //勿扰模式
    public static byte[] noDisturbModeCommand(CommonSettingBean bean) {
        // Do-not-disturb, sleep monitoring and raise-to-wake share this six-byte layout and differ
        // only in sub id (0x08, 0x0a, 0x09).
        byte[] data = new byte[6];
        data[0] = (byte) (bean.isEnable() ? 0x01 : 0x00);
        data[1] = (byte) bean.getType(); //类型
        data[2] = (byte) bean.getStartHour();
        data[3] = (byte) bean.getStartMinute();
        data[4] = (byte) bean.getEndHour();
        data[5] = (byte) bean.getEndMinute();
        return generalSendBytes(SETTING_ID, (byte) 0x08, data);
    }

    // 睡眠变更
    public static byte[] sleepMonitorCommand(CommonSettingBean bean) {
        byte[] data = new byte[6];
        data[0] = (byte) (bean.isEnable() ? 0x01 : 0x00);
        data[1] = (byte) bean.getType(); //类型
        data[2] = (byte) bean.getStartHour();
        data[3] = (byte) bean.getStartMinute();
        data[4] = (byte) bean.getEndHour();
        data[5] = (byte) bean.getEndMinute();
        return generalSendBytes(SETTING_ID, (byte) 0x0a, data);
    }

    //抬腕亮屏
    public static byte[] raiseToWakeCommand(CommonSettingBean bean) {
        byte[] data = new byte[6];
        data[0] = (byte) (bean.isEnable() ? 0x01 : 0x00);
        data[1] = (byte) bean.getType(); //类型
        data[2] = (byte) bean.getStartHour();
        data[3] = (byte) bean.getStartMinute();
        data[4] = (byte) bean.getEndHour();
        data[5] = (byte) bean.getEndMinute();
        return generalSendBytes(SETTING_ID, (byte) 0x09, data);
    }

    //喝水提醒
    public static byte[] drinkWaterCommand(DrinkWaterReminderBean bean) {
        // The interval is the only two-byte field, split by ByteUtils.intToByteArray. The repeat
        // value goes last, at byte 7.
        byte[] data = new byte[8];
        byte[] intervalBytes = ByteUtils.intToByteArray(bean.getInterval(), 2);
        data[0] = (byte) (bean.isEnable() ? 1 : 0);
        data[1] = intervalBytes[0];
        data[2] = intervalBytes[1];
        data[3] = (byte) bean.getStartHour();
        data[4] = (byte) bean.getStartMinute();
        data[5] = (byte) bean.getEndHour();
        data[6] = (byte) bean.getEndMinute();
        data[7] = (byte) bean.getRepeat();
        return generalSendBytes(SETTING_ID, (byte) 0x04, data);
    }

    //久坐提醒
    public static byte[] sedentaryCommand(SedentaryBean bean) {
        // by0 holds the main switch at position 7 and the rest-break switch at position 0. Step
        // threshold and interval then take two bytes each, followed by active hours at 5..8, the
        // rest break at 9..12 and the repeat value at 13.
        byte[] data = new byte[14];
        byte by0 = (byte) 0x1;
        if (bean.isEnable()) {
            by0 = ByteUtils.setBit(by0, 7);
        } else {
            by0 = ByteUtils.unsetBit(by0, 7);
        }
        //午休开关
        if (bean.isRestEnable()) {
            by0 = ByteUtils.setBit(by0, 0);
        } else {
            by0 = ByteUtils.unsetBit(by0, 0);
        }

        byte[] stepBytes = ByteUtils.intToByteArray(bean.getStepThreshold(), 2);
        byte[] intervalBytes = ByteUtils.intToByteArray(bean.getInterval(), 2);
        data[0] = by0;
        data[1] = stepBytes[0];
        data[2] = stepBytes[1];
        data[3] = intervalBytes[0];
        data[4] = intervalBytes[1];
        data[5] = (byte) bean.getStartHour();
        data[6] = (byte) bean.getStartMinute();
        data[7] = (byte) bean.getEndHour();
        data[8] = (byte) bean.getEndMinute();
        data[9] = (byte) bean.getRestStartTime();
        data[10] = (byte) bean.getRestStartTimeMinute();
        data[11] = (byte) bean.getRestEndTime();
        data[12] = (byte) bean.getRestEndTimeMinute();
        data[13] = (byte) bean.getRepeat();
        return generalSendBytes(SETTING_ID, (byte) 0x05, data);
    }


    //相机状态
    public static byte[] cameraStatesCommand(int open) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x08, new byte[]{(byte) open});
    }


    /**
     * 消息推送
     * 类型、时间、标题、内容、描述; 总长度不超过200字节, 超出部分从描述截断
     * When the title and body alone pass 192 bytes, they are cut too and the description is left out.
     */
    public static byte[] pushMessageCommand(int type, long timeMs, String headText, String messageText, String callTypeText) {
        // All three texts are encoded as UTF-8, so the 200-byte limit counts bytes, not
        // characters.
        byte[] title = headText.getBytes(StandardCharsets.UTF_8);
        byte[] body = messageText.getBytes(StandardCharsets.UTF_8);
        byte[] desc = callTypeText.getBytes(StandardCharsets.UTF_8);

        int descLen = desc.length;
        // The 8 fixed bytes are the type, four time bytes and the three length bytes before the
        // title, body and description.
        int descStart = title.length + 8 + body.length;
        int len = descStart + descLen;
        // Over 200, the title is cut to 192 bytes, the body to what is left of 192, and the
        // description gets the rest up to 200. Title 20, body 150 and description 40 give len 218,
        // so descStart is 178 and only the first 22 description bytes are sent. When title and
        // body reach 192 together, descLen becomes 0.
        if (len > 200) {
            title = Arrays.copyOf(title, Math.min(title.length, 192));
            body = Arrays.copyOf(body, Math.min(body.length, 192 - title.length));
            descStart = title.length + 8 + body.length;
            descLen = 200 - descStart;
            len = 200;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);

        if (year >= 2000) {
            year -= 2000;
        } else {
            year = 2000;
        }

        // data[1..4] pack the message time with the same bit layout as syncTimeCommand, taken from
        // timeMs in the default zone and with no zone byte.
        byte[] data = new byte[len];
        //消息类型
        data[0] = (byte) (type & 0xff);
        //时间
        data[1] = (byte) ((year << 2) + ((month & 0xff) >> 2));
        data[2] = (byte) (((month & 0x3) << 6) + ((int) day << 1) + (h >> 4));
        data[3] = (byte) (((h & 0xf) << 4) + ((int) m >> 2));
        data[4] = (byte) (((m & 0x3) << 6) + ((int) s));

        // Title length, title, body length, body, description length and description follow in
        // order. Each length fits one byte because the total never exceeds 200.
        data[5] = (byte) title.length;
        System.arraycopy(title, 0, data, 6, title.length);
        data[6 + title.length] = (byte) body.length;
        System.arraycopy(body, 0, data, 6 + title.length + 1, body.length);
        data[6 + title.length + 1 + body.length] = (byte) (descLen & 0xff);
        // Copies descLen bytes, which is the whole description when nothing was cut.
        System.arraycopy(desc, 0, data, descStart, len - descStart);

        return generalSendBytes(SET_DEVICE_ID, (byte) 0x06, data);
    }

    //来电推送
    public static byte[] pushCallCommand(int state, String phone) {
        // Layout is the state byte, the length byte of the UTF-8 number, then the number bytes,
        // sent with sub id 0x05.
        byte[] phoneBytes = phone.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[2 + phoneBytes.length];

        data[0] = (byte) state;
        data[1] = (byte) phoneBytes.length;
        System.arraycopy(phoneBytes, 0, data, 2, phoneBytes.length);
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x05, data);
    }

    /**
     * Builds the same frame as pushCallCommand from the same inputs.
     */
    public static byte[] callStateCommand(int state, String phone) {
        byte[] phoneBytes = phone.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[2 + phoneBytes.length];
        data[0] = (byte) state;
        data[1] = (byte) phoneBytes.length;
        System.arraycopy(phoneBytes, 0, data, 2, phoneBytes.length);
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x05, data);
    }

    //测量心率
    public static byte[] measureHeartRateCommand(int state) {
        // Measurement requests for heart rate, blood pressure, blood oxygen and temperature use
        // sub ids 0x09 to 0x0c and pass state as one byte.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x09, new byte[]{(byte) state});
    }

    //测量血压
    public static byte[] measureBPCommand(int state) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0a, new byte[]{(byte) state});
    }

    //测量血氧
    public static byte[] measureBOCommand(int state) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0b, new byte[]{(byte) state});
    }

    //温度测量
    public static byte[] measureTemperatureCommand(int state) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0c, new byte[]{(byte) state});
    }

    /**
     * Same ids and payload layout as unitCommand.
     */
    public static byte[] unitSettingCommand(int bloodSugar, int temperature) {
        return generalSendBytes(SET_UP_ID, (byte) 0x04, new byte[]{(byte) bloodSugar, (byte) temperature});
    }

    //推送二维码
    public static byte[] pushQrCodeCommand(int status, String url) {
        // Payload is the status byte followed by the URL bytes from ByteUtils.strToBytes, with no
        // length prefix.
        byte[] urlBytes = ByteUtils.strToBytes(url);
        byte[] data = new byte[urlBytes.length + 1];
        data[0] = (byte) status;
        System.arraycopy(urlBytes, 0, data, 1, urlBytes.length);
        return generalSendBytes(DEVICE_PUSH_QR_CODE_ID, (byte) 0x03, data);
    }

    //重置二维码
    public static byte[] resetQrCodeCommand(int status) {
        return generalSendBytes(DEVICE_PUSH_QR_CODE_ID, (byte) 0x02, new byte[]{(byte) status});
    }

    //女性月经管理
    public static byte[] menstrualCommand(MenstrualReminderBean bean) {
        // The start date is packed into two bytes by ByteUtils.getMappedBytes. Every other field
        // takes one byte, ending with the ovulation lead days at byte 10.
        byte[] data = new byte[11];
        byte[] date = ByteUtils.getMappedBytes(bean.getYear(), bean.getMonth(), bean.getDay());
        data[0] = (byte) bean.getType();
        data[1] = date[0];
        data[2] = date[1];
        data[3] = (byte) bean.getDayNum();
        data[4] = (byte) bean.getCycle();
        data[5] = (byte) bean.getPeriodReminderHour();
        data[6] = (byte) bean.getPeriodReminderMinute();
        data[7] = (byte) bean.getPeriodReminderEarlyDayNum();
        data[8] = (byte) bean.getOvulationReminderHour();
        data[9] = (byte) bean.getOvulationReminderMinute();
        data[10] = (byte) bean.getOvulationEarlyDayNum();

        return generalSendBytes(SETTING_ID, (byte) 0x07, data);
    }

    /**
     * 命令 + 数据 + 校验和(最后一个字节)
     */
    private static byte[] generalSendBytes2(byte sub, byte[] data) {

        int length = 0;
        if (data != null) {
            length = data.length;
        }
        // Frame is the command byte, then the payload, then one checksum byte, so a null or empty
        // payload gives a two-byte frame. The checksum is computed over the whole array while its
        // last slot is still zero.
        byte[] sendBytes = new byte[1 + length + 1];
        sendBytes[0] = (byte) (sub & 0xff);

        if (data != null) {
            System.arraycopy(data, 0, sendBytes, 1, length);
        }

        //crc校验
        sendBytes[sendBytes.length - 1] = ByteUtils.calculateChecksum(sendBytes);
        return sendBytes;
    }

    //推送表盘
    public static byte[] pushDialRun(long imageSize) {
        // Dial push header: kind bytes 0x05, 0x01, then the same fixed bytes and four size bytes
        // as requestUpdateDialBg. The whole frame is 15 bytes.
        byte[] bytes = new byte[13];
        bytes[0] = 0x05;
        bytes[1] = 0x01;
        bytes[2] = 0x1;
        bytes[3] = 0;
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 6;
        bytes[7] = 1;
        bytes[8] = 0;

        byte[] fileLenBytes = ByteUtils.intToByteArray(imageSize, 4);
        bytes[9] = fileLenBytes[0];
        bytes[10] = fileLenBytes[1];
        bytes[11] = fileLenBytes[2];
        bytes[12] = fileLenBytes[3];
        return generalSendBytes2((byte) 0xd8, bytes);
    }


    //词条传输开始: 类型, 序列号, 文件长度
    public static byte[] contactRun(byte xDia, byte sequenceNum, long imageSize) {
        // Same header, with the caller's type and sequence number in bytes 0 and 1.
        byte[] bytes = new byte[13];
        bytes[0] = xDia;
        bytes[1] = sequenceNum;
        bytes[2] = 1;
        bytes[3] = 0;
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 6;
        bytes[7] = 1;
        bytes[8] = 0;
        byte[] fileLenBytes = ByteUtils.intToByteArray(imageSize, 4);
        bytes[9] = fileLenBytes[0];
        bytes[10] = fileLenBytes[1];
        bytes[11] = fileLenBytes[2];
        bytes[12] = fileLenBytes[3];
        return generalSendBytes2((byte) 0xd8, bytes);
    }

    //分包数据, 以0xd9开头, 无校验和
    public static byte[] pushData(byte[] datas) {
        // Chunk frame is 0xd9 followed by the chunk as is, with no length or checksum. datas must
        // not be null.
        byte[] newByte = new byte[1 + datas.length];
        newByte[0] = (byte) 0xd9;
        System.arraycopy(datas, 0, newByte, 1, datas.length);
        return newByte;
    }

    //表盘xx传输完毕
    public static byte[] pushDialCrc(byte sequenceNum) {
        // Two-byte frame of 0xd8 and its checksum; pushContactCrc, pushDialBgCrc and rebootDevice
        // produce the same bytes.
        return generalSendBytes2((byte) 0xd8, new byte[]{});
    }

    //词条传输完毕
    public static byte[] pushContactCrc(byte sequenceNum) {
        return generalSendBytes2((byte) 0xd8, new byte[]{});
    }

    //文件更新传输结束命令
    public static byte[] pushFileCrc(byte sequenceNum, byte fileType) {
        // Eight-byte body: the sequence number first, then the fixed bytes 1, 3, 0, 0, 0, 1, then
        // the file type. The frame is 10 bytes with the command and checksum.
        return generalSendBytes2((byte) 0xd8, new byte[]{sequenceNum, 1, 3, 0, 0, 0, 1, fileType});
    }

    //应用表盘背景传输完毕
    public static byte[] pushDialBgCrc(byte dialNumber) {
        return generalSendBytes2((byte) 0xd8, new byte[]{});
    }

    //重启动表盘/词条/文件
    public static byte[] rebootDevice(byte fileType) {
        return generalSendBytes2((byte) 0xd8, new byte[]{});
    }

    //温度编码: 绝对值, 零度及以上置位0x40
    private static byte getTemperature(int temperature) {
        // Result is 0x40 for zero and above, with the magnitude ORed into the low bits. So 25
        // gives 0x59, -5 gives 0x05 and 0 gives 0x40. Magnitudes must stay below 64 to keep out of
        // the flag bit.
        byte b1 = (byte) 0x0;
        if (temperature >= 0) {
            b1 |= 0x40;
        }
        b1 |= Math.abs(temperature);
        return b1;
    }

    /**
     * 自定义表盘元素:
     * 词条、坐标、RGB颜色、时间顶部/底部元素、背景数量、随机显示、背景切换间隔、背景更新状态
     */
    public static byte[] setDiyDialElement(byte[] wordsArray, DiyDialPushBean bean) {
        // wordsArray must hold at least four bytes, and only the first four are sent. Coordinates
        // and colour take two bytes each, the switch interval takes four, and the rest take one
        // each, for 19 bytes in total.
        byte[] data = new byte[19];
        data[0] = wordsArray[0];
        data[1] = wordsArray[1];
        data[2] = wordsArray[2];
        data[3] = wordsArray[3];
        byte[] x = ByteUtils.intToByteArray(bean.getX(), 2);
        byte[] y = ByteUtils.intToByteArray(bean.getY(), 2);
        data[4] = x[0];
        data[5] = x[1];
        data[6] = y[0];
        data[7] = y[1];
        byte[] rgbBytes = ByteUtils.intToByteArray(bean.getRgbColor(), 2);
        data[8] = rgbBytes[0];
        data[9] = rgbBytes[1];
        data[10] = (byte) bean.getTimeTopElement();
        data[11] = (byte) bean.getTimeBottomElement();
        data[12] = (byte) bean.getBgCount();
        data[13] = (byte) (bean.isRandomDisplay() ? 1 : 0);
        byte[] intervalBytes = ByteUtils.intToByteArray(bean.getBgSwitchInterval(), 4);
        data[14] = intervalBytes[0];
        data[15] = intervalBytes[1];
        data[16] = intervalBytes[2];
        data[17] = intervalBytes[3];
        data[18] = (byte) bean.getBgImageUpdateStatus();

        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x03, data);
    }

    //天气推送 天气实况数据
    public static byte[] syncWeatherNow(WeatherNowBean bean) {
        // The UTF-8 name follows the 16 fixed bytes with no length byte.
        byte[] contents = bean.getName().getBytes(StandardCharsets.UTF_8);
        // The date is today in the default zone, with the year as an offset from 2000, packed into
        // two bytes by ByteUtils.getMappedBytes.
        byte[] dateBytes = ByteUtils.getMappedBytes(Calendar.getInstance().get(Calendar.YEAR) - 2000, Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        byte[] data = new byte[16 + contents.length];
        data[0] = dateBytes[0];
        data[1] = dateBytes[1];
        //天气状态
        data[2] = (byte) (bean.getType() & 0xff);
        // Bytes 3 and 15 stay zero. The current, high and low temperatures use the getTemperature
        // encoding.
        data[4] = getTemperature(bean.getTemperature());
        data[5] = getTemperature(bean.getTemperatureHigh());
        data[6] = getTemperature(bean.getTemperatureLow());

        byte[] pressureBytes = ByteUtils.intToByteArray(bean.getPressure(), 2);
        byte[] windDirectionDegreeBytes = ByteUtils.intToByteArray(bean.getWindDirectionDegree(), 2);
        byte[] visibilityBytes = ByteUtils.intToByteArray(bean.getVisibility(), 2);
        // Wind speed is truncated toward zero, and only its low byte is kept.
        int hData = (int) bean.getWindSpeed();

        data[7] = pressureBytes[0];
        data[8] = pressureBytes[1];
        data[9] = (byte) bean.getHumidity();
        data[10] = (byte) hData;
        data[11] = windDirectionDegreeBytes[0];
        data[12] = windDirectionDegreeBytes[1];
        data[13] = visibilityBytes[0];
        data[14] = visibilityBytes[1];
        System.arraycopy(contents, 0, data, 16, contents.length);
        LogUtils.d("同步当天的天气");
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x03, data);
    }

    public static byte[] syncWeatherForecast(List<WeatherForecastBean> beans) {
        byte[] contents = "".getBytes(StandardCharsets.UTF_8);
        // One count byte, then five bytes per day: two date bytes, the type, the high and the low
        // temperature. Three days give a 16-byte payload.
        byte[] data = new byte[1 + 5 * beans.size() + contents.length];
        data[0] = (byte) beans.size();
        for (int i = 0; i < beans.size(); i++) {
            WeatherForecastBean bean = beans.get(i);
            // getDate must be year-month-day joined by '-' with numeric parts. Otherwise parseInt
            // throws NumberFormatException, or indexing throws ArrayIndexOutOfBoundsException.
            String[] dates = bean.getDate().split("-");
            byte[] dateBytes = ByteUtils.getMappedBytes(Integer.parseInt(dates[0]) - 2000, Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));

            data[1 + i * 5] = dateBytes[0];
            data[2 + i * 5] = dateBytes[1];
            //天气状态
            data[3 + i * 5] = (byte) bean.getType();
            data[4 + i * 5] = getTemperature(bean.getTemperatureHigh());
            data[5 + i * 5] = getTemperature(bean.getTemperatureLow());
        }
        System.arraycopy(contents, 0, data, 1 + 5 * beans.size(), contents.length);
        LogUtils.d("同步天气预报");
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x04, data);
    }

    //设备端获取app的MD5
    public static byte[] getMd5() {
        // Uses main id CMD_07 with sub id 0x03 and a single byte 1.
        return generalSendBytes(CMD_07, (byte) 0x03, new byte[]{(byte) 1});
    }

}
