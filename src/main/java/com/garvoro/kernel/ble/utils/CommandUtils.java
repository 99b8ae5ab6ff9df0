/*
 * Builds the byte frames the app sends to the device, turning settings beans, sync indexes,
 * notifications, weather data and file-transfer parameters into byte arrays. Most builders fill a
 * payload and hand it to generalSendBytes, which prepends a five-byte header: the 0x4D flag, a
 * group id, a sub-command, a zero byte and a one-byte payload length. File-transfer control frames
 * go through generalSendBytes2 instead, which wraps the payload in the 0xD8 flag and a trailing
 * checksum, while pushData emits 0xD9 chunks with no checksum. The class keeps no state of its
 * own, but a few builders read shared state (stored device info from SpUtils, alarms from
 * KernelBleConfig, the protocol version from DeviceUtils) to choose a layout or to return null.
 * Timestamps are packed into four bytes by the same bit layout in syncTimeCommand and
 * pushMessageCommand.
 */
package com.garvoro.kernel.ble.utils;

import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.bean.AlarmConfigBean;
import com.garvoro.kernel.ble.bean.CommonSettingBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DiyDialPushBean;
import com.garvoro.kernel.ble.bean.DrinkWaterReminderBean;
import com.garvoro.kernel.ble.bean.HrMonitoringBean;
import com.garvoro.kernel.ble.bean.MenstrualReminderBean;
import com.garvoro.kernel.ble.bean.NotDisturbCommonSettingBean;
import com.garvoro.kernel.ble.bean.NotificationSwitchBean;
import com.garvoro.kernel.ble.bean.SedentaryBean;
import com.garvoro.kernel.net.bean.WeatherForecastBean;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.util.ByteUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CommandUtils {

    public static final byte PROTOCOL_FLAG = 0x4D;    //数据包标志位
    public static final byte BIND_ID = 0x01;    //绑定
    /**
     * Group byte for pairing (0x01), time sync (0x02), language (0x03), units (0x04) and user info
     * (0x05).
     */
    public static final byte SET_UP_ID = 0x02;    //设置
    /**
     * Group byte for time format, settings query, heart-rate, water, sedentary, menstrual,
     * no-disturb, raise-to-wake, sleep, alarm, notification-switch and target frames.
     */
    public static final byte SETTING_ID = 0x03;    //设置
    /**
     * Group byte for the history sync requests, with sub-commands 0x01 through 0x12.
     */
    public static final byte DATA_ID = 0x04;    //数据
    /**
     * Besides message push, this group also carries find-device, camera, power-off, reboot,
     * factory-reset, SOS, call, measurement and weather frames.
     */
    public static final byte SET_DEVICE_ID = 0x05;  //消息推送
    public static final byte DEVICE_CONTROL_ID = 0x06;  //设备控制
    public static final byte CMD_07 = 0x07;     //更多请求
    /**
     * Group byte for OTA negotiation (0x01), status query (0x02) and reboot-into-OTA (0x03).
     */
    public static final byte OTA = (byte) 0xC3;   //升级

    /**
     * First byte of every file-transfer control frame built by generalSendBytes2; a checksum byte
     * always closes these frames.
     */
    public static final byte FILE_PROTOCOL_FLAG_D8 = (byte) 0xD8;    //传输协议（0xd8）
    /**
     * First byte of the raw data chunks built by pushData, which carry no length or checksum.
     */
    public static final byte FILE_PROTOCOL_FLAG_D9 = (byte) 0xD9;    //传输协议（0xd9）
    /**
     * Group byte for dial queries (0x01, 0x02), the DIY element push (0x03) and dial switching
     * (0x06, 0x08).
     */
    public static final byte DEVICE_DIAL_INFO_ID = (byte) 0xC2;	//获取表盘信息
    /**
     * Group byte for the QR reset (0x02) and QR push (0x03) frames.
     */
    public static final byte DEVICE_PUSH_QR_CODE_ID = (byte) 0xc1;    //推送二维码

    /**
     * The frame is the header [flag, id, cmd, 0, length] followed by the payload; null data yields
     * a bare five-byte header with length 0.
     */
    private static byte[] generalSendBytes(byte id, byte cmd, byte[] data) {
        int dataLength = 0;
        if (data != null) {
            dataLength = data.length;
        }

        // Byte 3 is never written, so it is always zero.
        byte[] retDatas = new byte[5 + dataLength];

        retDatas[0] = PROTOCOL_FLAG;
        retDatas[1] = id;
        retDatas[2] = cmd;
        // Only the low 8 bits of the length are stored, so a 300-byte payload is announced as 44
        // even though all 300 bytes are still copied.
        retDatas[4] = (byte) dataLength;

        if (null != data) {
            // The payload starts right after the five header bytes.
            System.arraycopy(data, 0, retDatas, 5, dataLength);
        }

        return retDatas;
    }

    /**
     * 绑定指令
     *
     * @param data
     * @return
     */
    public static byte[] bindCommand(byte[] data) {
        // The caller's bind data is passed through unchanged; null gives a header-only frame.
        return generalSendBytes(BIND_ID, (byte) 0x01, data);
    }

    /**
     * 解绑指令
     *
     * @return
     */
    public static byte[] unbindCommand() {
        // Header-only frame with length byte 0.
        return generalSendBytes(BIND_ID, (byte) 0x02, null);
    }

    /**
     * 配对
     *
     * @return
     */
    public static byte[] pairCommand() {
        byte sendData = 0x00;//一定是零
        // The payload is the single byte zero.
        return generalSendBytes(SET_UP_ID, (byte) 0x01, new byte[]{sendData});
    }

    /**
     * 同步系统时间和时区
     *
     * @return
     */
    public static byte[] syncTimeCommand() {
        // Uses the default time zone's calendar, so the fields sent are local wall-clock time.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives 1..12, which fits the 4 bits the month gets
        // below.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // The year offset from 2000 ends up in the top 6 bits of byte0, so only offsets 0..63
        // survive the byte cast.
        if (year >= 2000) {
            year = year - 2000;
        } else {
            year = 2000;
        }

        TimeZone tz = TimeZone.getDefault();
        // getOffset at the current instant includes daylight saving; the integer division
        // truncates toward zero, so +5:30 becomes 5 and -3:30 becomes -3.
        int timezoneOffset = tz.getOffset(System.currentTimeMillis());
        int offsetHour = timezoneOffset / 3600000;

        //拼接后的年
        int byte0 = year << 2;
        // The four bytes carry 32 bits in order: year 6, month 4, day 5, hour 5, minute 6, second
        // 6; here the year fills bits 7..2 and the two high month bits fill bits 1..0.
        byte0 = byte0 + ((month & 0xff) >> 2);
        //拼接后的月
        int byte1 = ((month & 0x3) << 6) + (day << 1) + (hour >> 4);
        //拼接后的日、时
        int byte2 = ((hour & 0xF) << 4) + (minute >> 2);
        //拼接后的分和秒
        int byte3 = ((minute & 0x3) << 6) + second;

        // Worked example for the time part: hour 13, minute 47, second 22 gives byte2 =
        // (13<<4)+(47>>2) = 208+11 = 219 (0xDB) and byte3 = (3<<6)+22 = 214 (0xD6), while hour>>4
        // adds 0 to byte1.
        byte bt1 = (byte) byte0;
        byte bt2 = (byte) byte1;
        byte bt3 = (byte) byte2;
        byte bt4 = (byte) byte3;
        //最高位为时区符号位，其后为时区小时绝对值
        byte bt5 = (byte) ((offsetHour < 0 ? 0x80 : 0x00) + (Math.abs(offsetHour) << 3));
        // Five-byte payload: four packed time bytes, then the time-zone byte.
        return generalSendBytes(SET_UP_ID, (byte) 0x02, new byte[]{bt1, bt2, bt3, bt4, bt5});
    }

    /**
     * 语言设置
     *
     * @param lauage
     * @return
     */
    public static byte[] languageCommand(int lauage) {
        // Only the low 8 bits of the language code are sent.
        return generalSendBytes(SET_UP_ID, (byte) 0x03, new byte[]{(byte) lauage});
    }

    /**
     * 设置时间格式
     *
     * @param code 0x00是24小时制 ，0x01 是 12小时制
     * @return
     */
    public static byte[] timeFormatCommand(int code) {
        // Sent under SETTING_ID sub-command 0x02, not under the SET_UP_ID group that language and
        // units use.
        return generalSendBytes(SETTING_ID, (byte) 0x02, new byte[]{(byte) code});
    }

    /**
     * 公英制 设置
     *
     * @param type  0x00——distance，0x01——temperature
     * @param value distance：0x00——km，0x01——mile temperature：0x00——℃，0x01——℉
     * @return
     */
    public static byte[] unitCommand(int type, int value) {
        // One call sets a single unit kind, so distance and temperature each need their own call.
        return generalSendBytes(SET_UP_ID, (byte) 0x04, new byte[]{(byte) type, (byte) value});
    }

    /**
     * Produces exactly the same frame as unitCommand for the same two values.
     */
    public static byte[] unitSettingCommand(int code1, int code2) {
        return generalSendBytes(SET_UP_ID, (byte) 0x04, new byte[]{(byte) code1, (byte) code2});
    }

    /**
     * 个人信息设置
     *
     * @param type
     * @return
     */
    public static byte[] userInfoCommand(int type, String name, int gender, int age, int height, float weight, long time, int target_step, int target_sleep, int target_calories) {
        byte[] data = null;
        // getBytes here uses the platform default charset, not UTF-8 as in pushMessageCommand; a
        // null name throws NullPointerException.
        byte[] bName = name.getBytes();

        // Type 0 gives 8 fixed bytes: gender, age, height, one weight byte, four time bytes. Other
        // types give 13: gender, age, height, two weight bytes, two step-target bytes, sleep,
        // calories, four time bytes. The name bytes always follow.
        if (type == 0) { //老指环
            data = new byte[8 + bName.length];
            // The cast drops the fraction, so 65.7 is sent as 65.
            data[3] = (byte) weight;
        } else {
            data = new byte[13 + bName.length];
            // Weight is scaled by 10 (0x000A) and truncated, so 65.7 becomes 657, which fits in
            // the two bytes.
            byte[] weightBuf = ByteUtils.intToByteArray((int) (weight * 0x000A), 2);
            data[3] = weightBuf[0];
            data[4] = weightBuf[1];

            byte[] targetStepBuf = ByteUtils.intToByteArray(target_step, 2);
            data[5] = targetStepBuf[0];
            data[6] = targetStepBuf[1];

            // Sleep and calorie targets get one byte each; values above 255 wrap, for example 300
            // is sent as 44.
            data[7] = (byte) target_sleep;
            data[8] = (byte) target_calories;
        }

        data[0] = (byte) gender;
        data[1] = (byte) age;
        // Gender, age and height are single bytes, so a height above 255 wraps the same way.
        data[2] = (byte) height;

        //时间占名字前的4个字节
        int nameIndex = data.length - bName.length;
        byte[] timeBuf = ByteUtils.intToByteArray(time, 4);
        data[nameIndex - 4] = timeBuf[0];
        data[nameIndex - 3] = timeBuf[1];
        data[nameIndex - 2] = timeBuf[2];
        data[nameIndex - 1] = timeBuf[3];

        System.arraycopy(bName, 0, data, nameIndex, bName.length);

        return generalSendBytes(SET_UP_ID, (byte) 0x05, data);
    }

    /**
     * 获取设备信息
     *
     * @return
     */
    public static byte[] syncSettingInfoCommand() {
        // Fixed payload 0x01.
        return generalSendBytes(SETTING_ID, (byte) 0x01, new byte[]{(byte) 0x01});
    }

    /**
     * 表盘信息
     *
     * @return
     */
    public static byte[] getAllDialInfoCommand() {
        // No payload; the frame is just the five-byte header.
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x01, null);
    }

    /**
     * 获取diy表盘配置
     *
     * @return
     */
    public static byte[] getDiyDialInfoCommand() {
        // Same header-only form as the dial list request, with sub-command 0x02.
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x02, null);
    }

    /**
     * app通知指环更换表盘
     *
     * @param dialCode 切换的表盘
     * @return
     */
    public static byte[] appNotifyUpdateDialCommand(byte dialCode) {
        // One-byte payload; only the sub-command (0x06 here, 0x08 below) separates the two dial
        // switches.
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x06, new byte[]{dialCode});
    }

    /**
     * app通知指环更换diy表盘
     *
     * @param dialCode 切换的表盘
     * @return
     */
    public static byte[] appNotifyUpdateDiyDialCommand(byte dialCode) {
        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x08, new byte[]{dialCode});
    }

    /**
     * 获取需要更改表盘背景的帧头信息
     *
     * @return
     */
    public static byte[] requestUpdateDialBg(long fileLength) {
        // 13 bytes: file type 0x02 (the same value pushDialBgCrc uses), 0x01, 0x01, three zeros, 6
        // counting the bytes that follow, two id bytes, then the four-byte file length. With the
        // flag and checksum, the frame is 15 bytes.
        byte[] data = new byte[13];
        data[0] = (byte) 0x02;
        data[1] = (byte) 0x01;
        data[2] = (byte) 0x01;
        data[3] = 0x00;
        data[4] = 0x00;
        data[5] = 0x00;
        data[6] = 0x06;//data length
        data[7] = 0x01;//表盘id
        data[8] = 0x00;//id
        // The same helper encodes the size in pushDialRun, contactRun and pushOtaRun, so all start
        // frames share one byte order.
        byte[] tmp = ByteUtils.intToByteArray(fileLength, 4);
        data[9] = tmp[0];
        data[10] = tmp[1];
        data[11] = tmp[2];
        data[12] = tmp[3];
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, data);
    }

    /**
     * 消息通知开关
     *
     * @param cacheBean
     * @return
     */
    public static byte[] notificationSwitchCommand(NotificationSwitchBean cacheBean) {
        // Four-byte payload: three flag bytes and a last byte that is never written, so it stays
        // zero.
        byte[] data = new byte[4];

        // 设置第一个字节数据
        byte byte1_bit = 0x00;
        // The bean flags map to bits 7 down to 0 in the order tested. The byte starts at zero, so
        // each else branch leaves it unchanged.
        if (cacheBean.isCall()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 7);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 7);
        }

        if (cacheBean.isSms()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 6);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 6);
        }

        if (cacheBean.isWechat()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 5);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 5);
        }

        if (cacheBean.isQq()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 4);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 4);
        }

        if (cacheBean.isDingding()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 3);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 3);
        }

        if (cacheBean.isWeibo()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 2);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 2);
        }

        if (cacheBean.isAlipay()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 1);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 1);
        }

        if (cacheBean.isWhatsApp()) {
            byte1_bit = ByteUtils.setBit(byte1_bit, 0);
        } else {
            byte1_bit = ByteUtils.unsetBit(byte1_bit, 0);
        }

        // 设置第二个字节数据
        byte byte2_bit = 0x00;
        // The second byte holds eight more flags, again from bit 7 down to bit 0.
        if (cacheBean.isTwitter()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 7);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 7);
        }

        if (cacheBean.isFacebook()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 6);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 6);
        }

        if (cacheBean.isLine()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 5);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 5);
        }

        if (cacheBean.isTim()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 4);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 4);
        }

        if (cacheBean.isSnapchat()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 3);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 3);
        }

        if (cacheBean.isViber()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 2);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 2);
        }

        if (cacheBean.isPayPal()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 1);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 1);
        }

        if (cacheBean.isInstagram()) {
            byte2_bit = ByteUtils.setBit(byte2_bit, 0);
        } else {
            byte2_bit = ByteUtils.unsetBit(byte2_bit, 0);
        }

        // 设置第三个字节数据
        byte byte3_bit = 0x00;
        // The third byte uses only bits 7..3 for five flags; bits 2..0 remain zero.
        if (cacheBean.isLinkedIn()) {
            byte3_bit = ByteUtils.setBit(byte3_bit, 7);
        } else {
            byte3_bit = ByteUtils.unsetBit(byte3_bit, 7);
        }

        if (cacheBean.isSkype()) {
            byte3_bit = ByteUtils.setBit(byte3_bit, 6);
        } else {
            byte3_bit = ByteUtils.unsetBit(byte3_bit, 6);
        }

        if (cacheBean.isKakaoTalk()) {
            byte3_bit = ByteUtils.setBit(byte3_bit, 5);
        } else {
            byte3_bit = ByteUtils.unsetBit(byte3_bit, 5);
        }

        if (cacheBean.isZalo()) {
            byte3_bit = ByteUtils.setBit(byte3_bit, 4);
        } else {
            byte3_bit = ByteUtils.unsetBit(byte3_bit, 4);
        }

        if (cacheBean.isOther()) {
            byte3_bit = ByteUtils.setBit(byte3_bit, 3);
        } else {
            byte3_bit = ByteUtils.unsetBit(byte3_bit, 3);
        }

        data[0] = byte1_bit;
        data[1] = byte2_bit;
        data[2] = byte3_bit;

        // Sub-command 0x0D of the SETTING_ID group.
        return generalSendBytes(SETTING_ID, (byte) 0x0D, data);
    }

    /**
     * 同步当前所有步数数据
     *
     * @return
     */
    public static byte[] syncCurrentStepDataCommand() {
        //同步第一段数据（目前为一天数据）,然后分段获取 0、1....
        return generalSendBytes(DATA_ID, (byte) 0x01, new byte[]{(byte) 0x01});
    }

    /**
     * 分段同步步数数据
     *
     * @param dataIndex 数据段  0、1....
     * @return
     */
    public static byte[] syncStepDataCommand(int dataIndex) {
        // The segment index is cast to one byte, so 256 wraps to 0. Step sync pairs sub-command
        // 0x01 (fixed payload 0x01) with 0x02 (segment index).
        return generalSendBytes(DATA_ID, (byte) 0x02, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步当前所有睡眠数据
     *
     * @return
     */
    public static byte[] syncCurrentSleepDataCommand() {
        //同步第一段数据（目前为一天数据）,然后分段获取 0、1....
        return generalSendBytes(DATA_ID, (byte) 0x03, new byte[]{(byte) 0x01});
    }

    /**
     * 分段同步睡眠数据
     *
     * @param dataIndex 数据段  0、1....
     * @return
     */
    public static byte[] syncSleepDataCommand(int dataIndex) {
        // Sleep sync uses the pair 0x03 (fixed payload) and 0x04 (segment index).
        return generalSendBytes(DATA_ID, (byte) 0x04, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步当前所有运动数据
     *
     * @return
     */
    public static byte[] syncCurrentSportsDataCommand() {
        //同步第一段数据（目前为一天数据）,然后分段获取 0、1....
        return generalSendBytes(DATA_ID, (byte) 0x05, new byte[]{(byte) 0x01});
    }

    /**
     * 分段同步运动数据
     *
     * @param dataIndex 数据段  0、1....
     * @return
     */
    public static byte[] syncSportsDataCommand(int dataIndex) {
        // Sports sync uses the pair 0x05 and 0x06.
        return generalSendBytes(DATA_ID, (byte) 0x06, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步心率数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncHeartRateDataCommand(int dataIndex) {
        // Each single-frame history request from here on sends only the byte-cast segment index;
        // heart rate uses 0x07.
        return generalSendBytes(DATA_ID, (byte) 0x07, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步血压数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncBloodPressureDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x08, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步血氧数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncBloodOxygenDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x09, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步血脂数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncBloodLipidsDataCommand(int dataIndex) {
        // The sub-commands are hex: lipids 0x10, sugar 0x11 and uric acid 0x12 follow pressure
        // 0x0F, while temperature through pressure use 0x0A..0x0F.
        return generalSendBytes(DATA_ID, (byte) 0x10, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步血糖数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncBloodSugarDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x11, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步尿酸数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncUricAcidDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x12, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步温度数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncTemperatureDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x0A, new byte[]{(byte) dataIndex});
    }

    /**
     * 分段同步呼吸数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncBreatheDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x0B, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步站立数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncStandDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x0C, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步met数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncMetDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x0D, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步PAI数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncPaiDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x0E, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步压力数据
     *
     * @param dataIndex 数据段  0、1....  表示哪一段
     * @return
     */
    public static byte[] syncPressureDataCommand(int dataIndex) {
        return generalSendBytes(DATA_ID, (byte) 0x0F, new byte[]{(byte) dataIndex});
    }

    /**
     * 同步当天的目标数据
     *
     * @return
     */
    public static byte[] syncTarget(long step_target, long calory_target, long dis_target, long active_target) {
        // Device info comes from the shared preferences key "key_device_info"; when nothing is
        // stored, a fresh bean is used and its defaults decide the check below.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) {
            deviceInfoBean = new DeviceInfoBean();
        }

        // Returns null unless the stored support flags report activity-target support, so callers
        // must check for null before sending.
        if (deviceInfoBean.getDeviceSupportFunBean() != null && deviceInfoBean.getDeviceSupportFunBean().isActivityTarget()) {
            //设备支持记步目标推送
            byte[] retDatas = new byte[12];
            byte[] stepBytes = ByteUtils.intToByteArray(step_target, 4);
            byte[] calories = ByteUtils.intToByteArray(calory_target, 4);
            byte[] distance = ByteUtils.intToByteArray(dis_target, 2);
            byte[] activeTimes = ByteUtils.intToByteArray(active_target, 2);

            retDatas[0] = stepBytes[0];
            retDatas[1] = stepBytes[1];
            retDatas[2] = stepBytes[2];
            retDatas[3] = stepBytes[3];
            retDatas[4] = calories[0];
            retDatas[5] = calories[1];
            retDatas[6] = calories[2];
            retDatas[7] = calories[3];
            retDatas[8] = distance[0];
            retDatas[9] = distance[1];
            retDatas[10] = activeTimes[0];
            retDatas[11] = activeTimes[1];

            return generalSendBytes(SETTING_ID, (byte) 0x0F, retDatas);
        } else {
            return null;
        }
    }

    /* 设备控制 */

    /**
     * 查找手表
     *
     * @param type
     * @return
     */
    public static byte[] findDeviceCommand(int type) {
        // The search type is sent as a single byte.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x07, new byte[]{(byte) type});
    }

    /**
     * 拍照
     *
     * @param state 0:进入拍照模式   1：退出拍照模式
     * @return
     */
    public static byte[] cameraStatesCommand(int state) {
        // One byte selects entering (0) or leaving (1) camera mode.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x08, new byte[]{(byte) state});
    }

    /**
     * 手表关机
     *
     * @return
     */
    public static byte[] devicePowerOffCommand() {
        // Power-off, reboot and factory reset each send fixed payload 0x01 and differ only in
        // sub-command: 0x0D, 0x0E and 0x0F.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0D, new byte[]{(byte) 0x01});
    }

    /**
     * 设备重启
     *
     * @return
     */
    public static byte[] rebootCommand() {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0E, new byte[]{(byte) 0x01});
    }

    /**
     * 恢复出厂设置
     *
     * @return
     */
    public static byte[] deviceRestoreFactoryCommand() {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0F, new byte[]{(byte) 0x01});
    }

    /**
     * SOS设置
     *
     * @param sosOne
     * @param sosTwo
     * @return
     */
    public static byte[] setSosCommand(String sosOne, String sosTwo) {
        // Both numbers use the platform default charset; a null argument throws
        // NullPointerException.
        byte[] bOne = sosOne.getBytes();
        byte[] bTwo = sosTwo.getBytes();

        int oneLength = bOne.length;
        int twoLength = bTwo.length;

        // The first entry is capped at 30 bytes and the second at 15. The cut is by bytes, so it
        // can split a multi-byte character.
        if (oneLength > 30) {
            oneLength = 30;
        }

        if (twoLength > 15) {
            twoLength = 15;
        }

        // Layout [len1, bytes1, len2, bytes2]. A 35-byte first and 10-byte second entry give 30
        // and 10, so a 42-byte payload with len2 at index 31 and the second number from index 32.
        byte[] data = new byte[oneLength + twoLength + 2];
        data[0] = (byte) oneLength;
        System.arraycopy(bOne, 0, data, 1, oneLength);
        data[oneLength + 1] = (byte) twoLength;
        System.arraycopy(bTwo, 0, data, 1 + oneLength + 1, twoLength);

        return generalSendBytes(SET_DEVICE_ID, (byte) 0x02, data);
    }

    /**
     * 闹钟
     *
     * @return
     */
    public static byte[] alarmCommand() {
        // Both values come from the KernelBleConfig singleton and are used without null checks.
        List<AlarmBean> alarmList = KernelBleConfig.getInstance().getAlarmList();
        AlarmConfigBean configBean = KernelBleConfig.getInstance().getAlarmConfig();

        int alarmSize = alarmList.size();
        byte[] outData = null;
        // The protocol version picks the record size: version 1 or higher sends 6 bytes per alarm,
        // adding the remind-later byte; otherwise each alarm takes 5.
        if (DeviceUtils.getAgreementVersion() >= 1) {
            outData = new byte[2 + alarmSize * 6];
            // High nibble is the maximum alarm count, low nibble the list size: a maximum of 10
            // and 3 alarms gives 0xA3; 16 or more alarms carry into the high nibble.
            outData[0] = (byte) ((configBean.getAlarmMaxCount() << 4) + alarmSize);
            // The second header byte is the constant 0x33 in both layouts.
            outData[1] = (byte) 0x33;
            for (int i = 0; i < alarmSize; i++) {
                outData[2 + i * 6] = (byte) alarmList.get(i).getEnable();
                outData[2 + i * 6 + 1] = (byte) alarmList.get(i).getHour();
                outData[2 + i * 6 + 2] = (byte) alarmList.get(i).getMin();
                outData[2 + i * 6 + 3] = (byte) alarmList.get(i).getRepeat();
                // Remind type fills the high nibble and ring type the low one; a ring type above
                // 15 overlaps the remind bits.
                outData[2 + i * 6 + 4] = (byte) ((alarmList.get(i).getRemindType() << 4) | alarmList.get(i).getRingType());
                outData[2 + i * 6 + 5] = (byte) alarmList.get(i).getRemindLater();
            }
        } else {
            outData = new byte[2 + alarmSize * 5];
            // The older layout fixes the high nibble at 5, so 3 alarms give 0x53.
            outData[0] = (byte) (0x50 + alarmSize);
            outData[1] = (byte) 0x33;
            for (int i = 0; i < alarmSize; i++) {
                outData[2 + i * 5] = (byte) alarmList.get(i).getEnable();
                outData[2 + i * 5 + 1] = (byte) alarmList.get(i).getHour();
                outData[2 + i * 5 + 2] = (byte) alarmList.get(i).getMin();
                outData[2 + i * 5 + 3] = (byte) alarmList.get(i).getRepeat();
                outData[2 + i * 5 + 4] = (byte) ((alarmList.get(i).getRemindType() << 4) | alarmList.get(i).getRingType());
            }
        }

        // Sub-command 0x0B of the SETTING_ID group.
        return generalSendBytes(SETTING_ID, (byte) 0x0B, outData);
    }

    /**
     * 心率监测
     *
     * @return
     */
    public static byte[] hrMonitoringCommand(HrMonitoringBean bean) {
        byte[] data = new byte[8];
        // The initial 0x01 does not survive on its own, because bit 0 is rewritten from the
        // secondary flag; only bits 7 and 0 vary, bits 1..6 stay zero.
        byte byte1 = 0x01;//Byte1-bit7——总开关       Byte1-bit0——定时检测开关

        if (bean.isEnable()) {
            byte1 = ByteUtils.setBit(byte1, 7);
        } else {
            byte1 = ByteUtils.unsetBit(byte1, 7);
        }

        if (bean.getSecondaryEnable()) {
            byte1 = ByteUtils.setBit(byte1, 0);
        } else {
            byte1 = ByteUtils.unsetBit(byte1, 0);
        }

        data[0] = byte1;
        // The monitoring type is the second payload byte.
        data[1] = (byte) bean.getType();

        //Byte2:定时，byte3：间隔
        data[3] = (byte) bean.getInterval();

        // Bytes 4..7 are the start and end time as hour and minute, one byte each.
        data[4] = (byte) bean.getStartHour();
        data[5] = (byte) bean.getStartMinute();
        data[6] = (byte) bean.getEndHour();
        data[7] = (byte) bean.getEndMinute();
        return generalSendBytes(SETTING_ID, (byte) 0x03, data);
    }

    /**
     * 勿扰模式
     *
     * @return
     */
    public static byte[] noDisturbModeCommand(NotDisturbCommonSettingBean commonBean) {
        // Six bytes: enable, type, start hour, start minute, end hour, end minute. Sleep
        // monitoring and raise-to-wake use the same layout with sub-commands 0x0A and 0x09 instead
        // of 0x08.
        byte[] data = new byte[6];
        data[0] = (byte) (commonBean.isEnable() ? 1 : 0);
        data[1] = (byte) (commonBean.getType());
        data[2] = (byte) (commonBean.getStartHour());
        data[3] = (byte) (commonBean.getStartMinute());
        data[4] = (byte) (commonBean.getEndHour());
        data[5] = (byte) (commonBean.getEndMinute());

        return generalSendBytes(SETTING_ID, (byte) 0x08, data);
    }

    /**
     * 睡眠监测
     *
     * @return
     */
    public static byte[] sleepMonitorCommand(CommonSettingBean commonBean) {
        // Same six-byte layout as the no-disturb frame, under sub-command 0x0A.
        byte[] data = new byte[6];
        data[0] = (byte) (commonBean.isEnable() ? 1 : 0);
        data[1] = (byte) (commonBean.getType());
        data[2] = (byte) (commonBean.getStartHour());
        data[3] = (byte) (commonBean.getStartMinute());
        data[4] = (byte) (commonBean.getEndHour());
        data[5] = (byte) (commonBean.getEndMinute());

        return generalSendBytes(SETTING_ID, (byte) 0x0A, data);
    }

    /**
     * 抬手亮屏
     *
     * @return
     */
    public static byte[] raiseToWakeCommand(CommonSettingBean commonBean) {
        // Same six-byte layout again, under sub-command 0x09.
        byte[] data = new byte[6];
        data[0] = (byte) (commonBean.isEnable() ? 1 : 0);
        data[1] = (byte) (commonBean.getType());
        data[2] = (byte) (commonBean.getStartHour());
        data[3] = (byte) (commonBean.getStartMinute());
        data[4] = (byte) (commonBean.getEndHour());
        data[5] = (byte) (commonBean.getEndMinute());

        return generalSendBytes(SETTING_ID, (byte) 0x09, data);
    }

    /**
     * 喝水提醒
     *
     * @return
     */
    public static byte[] drinkWaterCommand(DrinkWaterReminderBean bean) {
        byte[] data = new byte[8];
        // The interval is boxed to Long for ByteUtils.intToByteArray and written as two bytes.
        byte[] bInterval = ByteUtils.intToByteArray(Long.valueOf(bean.getInterval()), 2);

        data[0] = (byte) (bean.isEnable() ? 1 : 0);
        data[1] = bInterval[0];
        data[2] = bInterval[1];
        data[3] = (byte) bean.getStartHour();
        data[4] = (byte) bean.getStartMinute();
        data[5] = (byte) bean.getEndHour();
        data[6] = (byte) bean.getEndMinute();
        // The repeat mask is the last of the eight bytes.
        data[7] = (byte) bean.getRepeat();

        return generalSendBytes(SETTING_ID, (byte) 0x04, data);
    }

    /**
     * 久坐提醒
     *
     * @return
     */
    public static byte[] sedentaryCommand(SedentaryBean bean) {
        // 14 bytes: flags, step threshold (2), interval (2), start and end time (4), rest start
        // and end time (4), repeat.
        byte[] data = new byte[14];
        // As in hrMonitoringCommand, bit 0 is rewritten from the rest flag, so only bits 7 and 0
        // carry values.
        byte byte0 = 0x01;//Byte1-bit7——总开关     Byte1-bit0——午休开关

        byte[] bStep = ByteUtils.intToByteArray(Long.valueOf(bean.getStepThreshold()), 2);
        byte[] bInterval = ByteUtils.intToByteArray(Long.valueOf(bean.getInterval()), 2);

        if (bean.isEnable()) {
            byte0 = ByteUtils.setBit(byte0, 7);
        } else {
            byte0 = ByteUtils.unsetBit(byte0, 7);
        }

        if (bean.isRestEnable()) {
            byte0 = ByteUtils.setBit(byte0, 0);
        } else {
            byte0 = ByteUtils.unsetBit(byte0, 0);
        }

        data[0] = byte0;
        // 活动步数量阈值
        data[1] = bStep[0];
        data[2] = bStep[1];
        // 间隔时长
        data[3] = bInterval[0];
        data[4] = bInterval[1];
        // 开始时间和结束时间
        data[5] = (byte) bean.getStartHour();
        data[6] = (byte) bean.getStartMinute();
        data[7] = (byte) bean.getEndHour();
        data[8] = (byte) bean.getEndMinute();

        // 午休
        data[9] = (byte) bean.getRestStartTime();
        data[10] = (byte) bean.getRestStartTimeMinute();
        data[11] = (byte) bean.getRestEndTime();
        data[12] = (byte) bean.getRestEndTimeMinute();

        // 重复
        data[13] = (byte) bean.getRepeat();

        return generalSendBytes(SETTING_ID, (byte) 0x05, data);
    }

    /**
     * 推送消息
     *
     * @param type
     * @param messageCode
     * @param from
     * @param message
     * @return
     */
    public static byte[] pushMessageCommand(int type, long messageCode, String from, String contact, String message) {
        // All three strings are encoded as UTF-8; a null argument throws NullPointerException.
        byte[] bFrom = from.getBytes(StandardCharsets.UTF_8);
        byte[] bContact = contact.getBytes(StandardCharsets.UTF_8);
        message = message.replaceAll("", "");
        byte[] bMessage = message.getBytes(StandardCharsets.UTF_8);
        // The 8 fixed bytes are the type, four time bytes and the three length bytes.
        int len = 8 + bFrom.length + bContact.length + bMessage.length;//数据包总大小

        int fromLen = bFrom.length;
        int contactLen = bContact.length;
        int messageLen = bMessage.length;

        int maxPackageLen = 200;
        //数据包总大小超过200字节时，需要缩短
        if (len > maxPackageLen) {
            len = maxPackageLen;
            fromLen = Math.min(fromLen, len - 8);
            contactLen = Math.min(contactLen, len - 8 - fromLen);
            messageLen = len - 8 - fromLen - contactLen;
        }

        byte[] retDatas = new byte[len];

        Calendar calendar = Calendar.getInstance();
        //Android  calendar.getTimeInMillis()  是13位 有毫秒
        calendar.setTimeInMillis(messageCode);
        int messageCodeYear = calendar.get(Calendar.YEAR);
        int messageCodeMonth = calendar.get(Calendar.MONTH) + 1;
        int messageCodeDay = calendar.get(Calendar.DAY_OF_MONTH);
        int messageCodeHour = calendar.get(Calendar.HOUR_OF_DAY);
        int messageCodeMinute = calendar.get(Calendar.MINUTE);
        int messageCodeSecond = calendar.get(Calendar.SECOND);

        //messageCodeYear 年-2000，存在协议这里
        if (messageCodeYear >= 2000) {
            messageCodeYear = messageCodeYear - 2000;
        } else {
            messageCodeYear = 2000;
        }

        //拼接后的年
        int messageCodeByte0 = messageCodeYear << 2;
        // The same 32-bit year/month/day/hour/minute/second packing as syncTimeCommand.
        messageCodeByte0 = messageCodeByte0 + ((messageCodeMonth & 0xff) >> 2);
        //拼接后的月
        int messageCodeByte1 = ((messageCodeMonth & 0x3) << 6) + (messageCodeDay << 1) + (messageCodeHour >> 4);
        //拼接后的日、时
        int messageCodeByte2 = ((messageCodeHour & 0xF) << 4) + (messageCodeMinute >> 2);
        //拼接后的分和秒
        int messageCodeByte3 = ((messageCodeMinute & 0x3) << 6) + (messageCodeSecond);

        int index = 0;
        //一次性构建完整有序数据段，按下标填充内容
        retDatas[index++] = (byte) (type & 0x0ff);
        retDatas[index++] = (byte) messageCodeByte0;
        retDatas[index++] = (byte) messageCodeByte1;
        retDatas[index++] = (byte) messageCodeByte2;
        retDatas[index++] = (byte) messageCodeByte3;
        retDatas[index++] = (byte) fromLen;
        System.arraycopy(bFrom, 0, retDatas, index, fromLen);
        index += fromLen;
        retDatas[index++] = (byte) contactLen;
        System.arraycopy(bContact, 0, retDatas, index, contactLen);
        index += contactLen;
        retDatas[index++] = (byte) (messageLen & 0x0ff);
        System.arraycopy(bMessage, 0, retDatas, index, messageLen);

        // Sub-command 0x06 of the SET_DEVICE_ID group.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x06, retDatas);
    }

    /**
     * 来电提醒
     *
     * @param state 0:拒接  1:接听
     * @return
     */
    public static byte[] pushCallCommand(int state, String phoneNum) {
        // Layout [state, length, number bytes]. A number longer than 255 bytes wraps the length
        // byte while all bytes are still copied.
        byte[] bPhoneNum = phoneNum.getBytes(StandardCharsets.UTF_8);
        int phoneLen = bPhoneNum.length;
        byte[] retData = new byte[2 + phoneLen];

        retData[0] = (byte) state;
        retData[1] = (byte) phoneLen;

        System.arraycopy(bPhoneNum, 0, retData, 2, phoneLen);

        return generalSendBytes(SET_DEVICE_ID, (byte) 0x05, retData);
    }

    /**
     * 来电状态
     *
     * @param state 0:拒接  1:接听
     * @return
     */
    public static byte[] callStateCommand(int state, String phoneNum) {
        // Builds exactly the same frame as pushCallCommand: same sub-command 0x05 and same layout.
        byte[] bPhoneNum = phoneNum.getBytes(StandardCharsets.UTF_8);
        int phoneLen = bPhoneNum.length;
        byte[] retData = new byte[2 + phoneLen];

        retData[0] = (byte) state;
        retData[1] = (byte) phoneLen;

        System.arraycopy(bPhoneNum, 0, retData, 2, phoneLen);

        return generalSendBytes(SET_DEVICE_ID, (byte) 0x05, retData);
    }

    /**
     * 开启/关闭心率测试
     *
     * @param flag
     * @return
     */
    public static byte[] measureHeartRateCommand(int flag) {
        // The four measurement toggles share this one-byte form, using sub-commands 0x09, 0x0A,
        // 0x0B and 0x0C.
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x09, new byte[]{(byte) flag});
    }

    /**
     * 开启/关闭血压测试
     *
     * @param flag
     * @return
     */
    public static byte[] measureBPCommand(int flag) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0A, new byte[]{(byte) flag});
    }

    /**
     * 开启/关闭血氧测试
     *
     * @param flag
     * @return
     */
    public static byte[] measureBOCommand(int flag) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0B, new byte[]{(byte) flag});
    }

    /**
     * 开启/关闭体温测试
     *
     * @param flag
     * @return
     */
    public static byte[] measureTemperatureCommand(int flag) {
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x0C, new byte[]{(byte) flag});
    }

    /**
     * 推送需要显示的二维码
     *
     * @param qrType 0:链接  1:wifi
     * @param qrStr  链接或者wifi信息字符串
     * @return
     */
    public static byte[] pushQrCodeCommand(int qrType, String qrStr) {
        // The string is converted by ByteUtils.strToBytes. No length byte is added, so the header
        // length byte is all that marks where the text ends.
        byte[] bQrStr = ByteUtils.strToBytes(qrStr);
        byte[] retData = new byte[1 + bQrStr.length];

        retData[0] = (byte) qrType;
        System.arraycopy(bQrStr, 0, retData, 1, bQrStr.length);

        return generalSendBytes(DEVICE_PUSH_QR_CODE_ID, (byte) 0x03, retData);
    }

    /**
     * 重置二维码类型显示状态
     *
     * @param qrType 0:链接  1:wifi
     * @return
     */
    public static byte[] resetQrCodeCommand(int qrType) {
        // One byte names the QR type to reset, under sub-command 0x02.
        return generalSendBytes(DEVICE_PUSH_QR_CODE_ID, (byte) 0x02, new byte[]{(byte) qrType});
    }

    /**
     * 关爱女性设置
     *
     * @param bean
     * @return
     */
    public static byte[] menstrualCommand(MenstrualReminderBean bean) {
        // 11 bytes: type, two packed date bytes, day count, cycle, then hour, minute and
        // days-ahead for each of the two reminders.
        byte[] data = new byte[11];
        byte byte1 = (byte) bean.getType();
        //byte2、byte3——最后日期的年月日
        byte[] bYearAndMonthAndDay = ByteUtils.getMappedBytes(bean.getYear(), bean.getMonth(), bean.getDay());
        // Only the first two bytes from ByteUtils.getMappedBytes are used.
        byte byte2 = bYearAndMonthAndDay[0];//最后日期的年月
        byte byte3 = bYearAndMonthAndDay[1];//最后日期的月日
        byte byte4 = (byte) bean.getDayNum();  //姨妈或孕期天数
        byte byte5 = (byte) bean.getCycle();    //周期
        //提醒时间(单位小时)+提醒时间(单位分钟)+提前天数      ====== 第一类——姨妈期  第二类————排卵期
        byte byte6 = (byte) bean.getPeriodReminderHour();       //小时取值0~24
        byte byte7 = (byte) bean.getPeriodReminderMinute();     //分钟取值0~60
        byte byte8 = (byte) bean.getPeriodReminderEarlyDayNum();    //提醒提前天数

        byte byte9 = (byte) bean.getOvulationReminderHour();    //小时取值0~24
        byte byte10 = (byte) bean.getOvulationReminderMinute();     //分钟取值0~60
        byte byte11 = (byte) bean.getOvulationEarlyDayNum();    //提醒提前天数

        data[0] = byte1;
        data[1] = byte2;
        data[2] = byte3;
        data[3] = byte4;
        data[4] = byte5;

        data[5] = byte6;
        data[6] = byte7;
        data[7] = byte8;

        data[8] = byte9;
        data[9] = byte10;
        data[10] = byte11;
        return generalSendBytes(SETTING_ID, (byte) 0x07, data);
    }

    /**
     * 文件传输协议（0xd8）
     * 数据包格式：标志位 + 数据 + 校验和
     *
     * @param data
     */
    private static byte[] generalSendBytes2(byte id, byte[] data) {
        // The frame is [flag, payload..., checksum], so it is 2 bytes longer than the payload;
        // null data gives just the flag and checksum.
        int dataLength = 0;
        if (data != null) {
            dataLength = data.length;
        }

        byte[] retDatas = new byte[2 + dataLength];
        retDatas[0] = (byte) (id & 0xff);

        if (data != null) {
            System.arraycopy(data, 0, retDatas, 1, dataLength);
        }

        // The checksum is computed while the last slot still holds zero, and only then is it
        // written into that slot.
        byte crcByte = ByteUtils.calculateChecksum(retDatas);
        retDatas[retDatas.length - 1] = crcByte;

        return retDatas;
    }

    /**
     * @param totalSize dataLength
     * @return
     */
    public static byte[] pushDialRun(long totalSize, int index) {
        // Same 13-byte start layout as the other file transfers, with file type 0x05 (matching
        // pushDialCrc); bytes 7..8 carry the caller's index as two bytes instead of the fixed 0x01
        // 0x00.
        byte[] retData = new byte[13];
        retData[0] = (byte) 0x05;
        retData[1] = (byte) 0x01;
        retData[2] = (byte) 0x01;
        retData[3] = 0x00;
        retData[4] = 0x00;
        retData[5] = 0x00;
        retData[6] = (byte) 0x06;//data length
        byte[] tmp = ByteUtils.intToByteArray(Long.valueOf(index), 2);
        retData[7] = tmp[0];//index
        retData[8] = tmp[1];
        tmp = ByteUtils.intToByteArray(totalSize, 4);
        retData[9] = tmp[0];
        retData[10] = tmp[1];
        retData[11] = tmp[2];
        retData[12] = tmp[3];

        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, retData);
    }

    /**
     * @param totalSize dataLength
     * @return
     */
    public static byte[] contactRun(byte id, byte index, long totalSize) {
        // The caller supplies the first two bytes; the rest matches the OTA start frame, ending
        // with the four-byte total size.
        byte[] retData = new byte[13];
        retData[0] = id;
        retData[1] = index;
        retData[2] = (byte) 0x01;
        retData[3] = 0x00;
        retData[4] = 0x00;
        retData[5] = 0x00;
        retData[6] = (byte) 0x06;//data length
        retData[7] = (byte) 0x01;
        retData[8] = 0x00;
        byte[] tmp = ByteUtils.intToByteArray(totalSize, 4);
        retData[9] = tmp[0];
        retData[10] = tmp[1];
        retData[11] = tmp[2];
        retData[12] = tmp[3];

        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, retData);
    }

    /**
     * 传输数据
     *
     * @param dataBuf
     * @return
     */
    public static byte[] pushData(byte[] dataBuf) {
        // The frame is only 0xD9 and the chunk: no length, no checksum. Chunk size is left to the
        // caller, and a null buffer throws NullPointerException.
        byte[] retData = new byte[1 + dataBuf.length];
        retData[0] = FILE_PROTOCOL_FLAG_D9;
        System.arraycopy(dataBuf, 0, retData, 1, dataBuf.length);
        return retData;
    }

    /**
     * crc校验
     *
     * @param crcCode
     * @return
     */
    public static byte[] pushDialCrc(byte crcCode) {
        // Checksum frames share the layout [type, index, 0x02, 0, 0, 0, length 1, crc], which
        // becomes 10 bytes with flag and checksum; this one uses type 0x05.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{(byte) 0x05, (byte) 0x01, (byte) 0x02, 0x00, 0x00, 0x00, 0x01, crcCode});
    }

    /**
     * 联系人crc校验
     *
     * @param crcCode
     * @return
     */
    public static byte[] pushContactCrc(byte crcCode) {
        // Same checksum layout with file type 0x04.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{(byte) 0x04, (byte) 0x01, (byte) 0x02, 0x00, 0x00, 0x00, 0x01, crcCode});
    }

    /**
     * crc校验
     *
     * @param fileType 文件类型
     * @param index
     * @param crcCode
     * @return
     */
    public static byte[] pushFileCrc(byte fileType, int index, byte crcCode) {
        // Type and index come from the caller, and the third byte is 0x03 rather than the 0x02 the
        // other checksum frames use; the index is cast to one byte.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{fileType, (byte) index, (byte) 0x03, 0x00, (byte) 0x00, 0x00, 0x01, crcCode});
    }

    /**
     * crc校验
     *
     * @param crcCode
     * @return
     */
    public static byte[] pushDialBgCrc(byte crcCode) {
        // Same checksum layout with file type 0x02, matching requestUpdateDialBg.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{(byte) 0x02, (byte) 0x01, (byte) 0x02, 0x00, 0x00, 0x00, 0x01, crcCode});
    }

    /**
     * 设备重启
     *
     * @param dialBg
     * @return
     */
    public static byte[] rebootDevice(byte dialBg) {
        // An empty payload makes a two-byte frame: 0xD8 followed by its checksum.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{});
    }

    /**
     * 同步天气实况
     *
     * @return
     */
    public static byte[] syncWeatherNow(WeatherNowBean weatherNowBean) {
        // The region name is UTF-8 encoded and appended after the 16 fixed bytes.
        byte[] bRegion = weatherNowBean.getName().getBytes(StandardCharsets.UTF_8);
        // The date comes from the current local calendar, with the year given as an offset from
        // 2000.
        byte[] nowDate = ByteUtils.getMappedBytes(Calendar.getInstance().get(Calendar.YEAR) - 2000, Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // Layout: date (2), type, a byte left zero, current/high/low temperature, pressure (2),
        // humidity, wind speed, wind direction (2), visibility (2), a zero placeholder, then the
        // name.
        byte[] data = new byte[2 + 6 + 8 + bRegion.length];

        data[0] = nowDate[0];
        data[1] = nowDate[1];
        data[2] = (byte) weatherNowBean.getType();
        // The int cast truncates toward zero before encoding, so 23.8 becomes 23 (0x57) and -4.6
        // becomes -4 (0x04).
        data[4] = getTemperature((int) weatherNowBean.getTemperature());
        data[5] = getTemperature((int) weatherNowBean.getTemperatureHigh());
        data[6] = getTemperature((int) weatherNowBean.getTemperatureLow());
        // Pressure, wind direction and visibility are truncated to whole numbers and sent as two
        // bytes each.
        byte[] bPressure = ByteUtils.intToByteArray((long) weatherNowBean.getPressure(), 2);
        byte[] bWindDirection = ByteUtils.intToByteArray((long) weatherNowBean.getWindDirectionDegree(), 2);
        byte[] bVisibility = ByteUtils.intToByteArray((long) weatherNowBean.getVisibility(), 2);
        byte byte1 = bPressure[0];
        byte byte2 = bPressure[1];
        byte byte3 = (byte) weatherNowBean.getHumidity();

        int windSpeed = (int) weatherNowBean.getWindSpeed();
        // Wind speed is truncated to an int, then only its low 8 bits are sent.
        byte byte4 = (byte) windSpeed;
        byte byte5 = bWindDirection[0];
        byte byte6 = bWindDirection[1];//风向
        byte byte7 = bVisibility[0];//可见度
        byte byte8 = bVisibility[1];//可见度


        data[7] = byte1;
        data[8] = byte2;
        data[9] = byte3;
        data[10] = byte4;
        data[11] = byte5;
        data[12] = byte6;
        data[13] = byte7;
        data[14] = byte8;
        data[15] = 0x00;//行政大区，占位
        System.arraycopy(bRegion, 0, data, 16, bRegion.length);

        LogUtils.d("同步当天的天气");
        return generalSendBytes(SET_DEVICE_ID, (byte) 0x03, data);
    }

    /**
     * 同步天气预报
     *
     * @param list
     * @return
     */
    public static byte[] syncWeatherForecast(List<WeatherForecastBean> list) {
        byte[] bEmpty = "".getBytes(StandardCharsets.UTF_8);

        // Each forecast day takes 5 bytes after the one-byte count.
        int itemLen = 5;//日期2 +  类型1 + 高温1 + 低温1
        byte[] data = new byte[1 + itemLen * list.size() + bEmpty.length];
        // The count is a single byte, so more than 255 entries wrap.
        data[0] = (byte) list.size();

        int index = 1;
        for (int i = 0; i < list.size(); i++) {
            WeatherForecastBean bean = list.get(i);
            String strDate = bean.getDate();

            // The date must read year-month-day with a full year, since 2000 is subtracted; a
            // malformed string throws NumberFormatException or ArrayIndexOutOfBoundsException.
            String[] arry = strDate.split("-");
            byte[] bDate = ByteUtils.getMappedBytes(Integer.parseInt(arry[0]) - 2000, Integer.parseInt(arry[1]), Integer.parseInt(arry[2]));

            int byte0 = bDate[0];
            int byte1 = bDate[1];
            int byte2 = bean.getType();
            byte byte3 = getTemperature((int) bean.getTemperatureHigh());
            byte byte4 = getTemperature((int) bean.getTemperatureLow());

            data[index++] = (byte) byte0;
            data[index++] = (byte) byte1;
            data[index++] = (byte) byte2;
            data[index++] = byte3;
            data[index++] = byte4;
        }
        System.arraycopy(bEmpty, 0, data, index, bEmpty.length);
        LogUtils.d("同步天气预报");

        return generalSendBytes(SET_DEVICE_ID, (byte) 0x04, data);
    }


    /**
     * 获取设备状态
     *
     * @return
     */
    public static byte[] getDeviceStatus() {
        // Status request: fixed payload 0x01, sub-command 0x01 of group 0x07.
        return generalSendBytes(CMD_07, (byte) 0x01, new byte[]{(byte) 0x01});
    }

    /**
     * 读取设备MD5
     *
     * @return
     */
    public static byte[] readDeviceMd5() {
        // Same form with sub-command 0x03.
        return generalSendBytes(CMD_07, (byte) 0x03, new byte[]{(byte) 0x01});
    }

    /**
     * 读取设备蓝牙状态
     *
     * @return
     */
    public static byte[] getDeviceBtStatus() {
        // Same stored device-info lookup as syncTarget, with a fresh bean when nothing is stored.
        DeviceInfoBean deviceInfoBean = SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
        if (deviceInfoBean == null) {
            deviceInfoBean = new DeviceInfoBean();
        }

        //仅支持 AC701n、AB568x 平台
        if (deviceInfoBean.getDevicePlatform() == DeviceInfoBean.DevicePlatformType.AC701n_JIE_LI.getCode() ||
                deviceInfoBean.getDevicePlatform() == DeviceInfoBean.DevicePlatformType.AB568x_ZHONG_KE.getCode()) {
            // Any other platform code returns null, so callers must check for null.
            return generalSendBytes(CMD_07, (byte) 0x06, new byte[]{(byte) 0x01});
        } else {
            return null;
        }
    }

    /**
     * Bit 6 marks zero or above and the magnitude is OR'd into the low bits: 23 gives 0x57, 0
     * gives 0x40, -5 gives 0x05. Magnitudes of 64 or more reach bit 6, so -70 gives 0x46, the same
     * byte as +6.
     */
    private static byte getTemperature(int temperature) {
        //bit6 置位表示零上，未置位表示零下，低位为温度绝对值
        byte byte5 = ByteUtils.setBit((byte) 0, 6);
        if (temperature < 0) {
            byte5 = (byte) 0x00;
        }

        temperature = Math.abs(temperature);
        byte5 = (byte) (byte5 | temperature);

        return byte5;
    }

    /**
     * 自定义表盘
     *
     * @return
     */
    public static byte[] setDiyDialElement(byte[] headerByte, DiyDialPushBean diyDialPushBean) {
        // 19 bytes: four header bytes from the caller (headerByte needs at least 4), x, y and
        // color as two bytes each, top and bottom element, background count, random flag,
        // four-byte switch interval, update status.
        byte[] data = new byte[4 + 15];

        data[0] = headerByte[0];
        data[1] = headerByte[1];
        data[2] = headerByte[2];
        data[3] = headerByte[3];

        // Coordinates and color are boxed to Long for ByteUtils.intToByteArray and written as two
        // bytes each.
        byte[] bx = ByteUtils.intToByteArray(Long.valueOf(diyDialPushBean.getX()), 2);
        byte[] by = ByteUtils.intToByteArray(Long.valueOf(diyDialPushBean.getY()), 2);

        data[4] = bx[0];
        data[5] = bx[1];
        data[6] = by[0];
        data[7] = by[1];

        byte[] bColor = ByteUtils.intToByteArray(Long.valueOf(diyDialPushBean.getRgbColor()), 2);
        data[8] = bColor[0];
        data[9] = bColor[1];

        data[10] = (byte) diyDialPushBean.getTimeTopElement();      //1的时候就显示，否则不显示  表盘顶上的元素
        data[11] = (byte) diyDialPushBean.getTimeBottomElement();   //表盘下方元素，和byte11一样的
        data[12] = (byte) diyDialPushBean.getBgCount();
        data[13] = (byte) (diyDialPushBean.isRandomDisplay() ? 1 : 0);

        byte[] interval = ByteUtils.intToByteArray(Long.valueOf(diyDialPushBean.getBgSwitchInterval()), 4);
        data[14] = interval[0];
        data[15] = interval[1];
        data[16] = interval[2];
        data[17] = interval[3];

        data[18] = (byte) diyDialPushBean.getBgImageUpdateStatus();//0:不更新， 1: 更新图片列表

        return generalSendBytes(DEVICE_DIAL_INFO_ID, (byte) 0x03, data);
    }

    /**
     * OTA升级协商
     *
     * @param version 版本号，格式 主版本.次版本
     * @param code
     * @return
     */
    public static byte[] otaUpgradeNegotiation(String version, int code) {
        // The split is on a literal dot: a string without one throws
        // ArrayIndexOutOfBoundsException, extra parts are ignored, and non-numeric parts throw
        // NumberFormatException; each part is cast to one byte.
        String[] versionArray = version.split("\\.");
        // The code is split into two bytes by ByteUtils.intTo2ByteArray and follows the two
        // version bytes.
        byte[] bCode = ByteUtils.intTo2ByteArray(code);
        return generalSendBytes(OTA, (byte) 0x01, new byte[]{(byte) Integer.parseInt(versionArray[0]), (byte) Integer.parseInt(versionArray[1]), bCode[0], bCode[1]});
    }

    /**
     * OTA文件传输开始
     *
     * @param totalSize dataLength
     * @return
     */
    public static byte[] pushOtaRun(long totalSize, int index) {
        // OTA start uses file type 0x01 with the caller's index in byte 1; the rest matches
        // contactRun.
        byte[] retData = new byte[13];
        retData[0] = (byte) 0x01;
        retData[1] = (byte) index;
        retData[2] = (byte) 0x01;
        retData[3] = 0x00;
        retData[4] = 0x00;
        retData[5] = 0x00;
        retData[6] = (byte) 0x06;//data length
        retData[7] = (byte) 0x01;
        retData[8] = 0x00;
        byte[] tmp = ByteUtils.intToByteArray(totalSize, 4);
        retData[9] = tmp[0];
        retData[10] = tmp[1];
        retData[11] = tmp[2];
        retData[12] = tmp[3];

        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, retData);
    }

    /**
     * OTA crc校验
     *
     * @param crcCode
     * @param index
     * @return
     */
    public static byte[] pushOtaCrc(byte crcCode, int index) {
        // OTA checksum frame: type 0x01, the byte-cast index, then the shared checksum layout.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{(byte) 0x01, (byte) index, (byte) 0x02, 0x00, 0x00, 0x00, 0x01, crcCode});
    }

    /**
     * OTA后重启设备
     *
     * @param index
     * @return
     */
    public static byte[] otaRestartDevice(int index) {
        // Two-byte frame, 0xD8 and its checksum, the same as rebootDevice.
        return generalSendBytes2(FILE_PROTOCOL_FLAG_D8, new byte[]{});
    }

    /**
     * 获取OTA升级状态
     *
     * @return
     */
    public static byte[] getOtaUpgradeStatus() {
        // OTA status query: fixed payload 0x01 under sub-command 0x02.
        return generalSendBytes(OTA, (byte) 0x02, new byte[]{(byte) 0x01});
    }

    /**
     * 重启设备开始OTA
     *
     * @return
     */
    public static byte[] rebootDeviceStartOta() {
        // Fixed payload 0x01 under sub-command 0x03 of the OTA group.
        return generalSendBytes(OTA, (byte) 0x03, new byte[]{(byte) 0x01});
    }

}
