package com.garvoro.matuofit.ui.main.fragment.enums;

/**
 * Each constant needs a case in both switches of DeviceFunBean.getFunctionIcon, otherwise its icon
 * id is -1.
 */
public enum DeviceFunction {
    NOTIFICATION,//消息通知
    TIME_FORMAT,//时间格式
    HABIT_REMINDER,//习惯提醒
    FIND_DEVICE,//查找设备
    TAKE_PHOTO,//拍照
    ALARM,//闹钟
    CONTACT,//紧急联系人
    APPLICATION_CARD,//应用名片
    WALLET,//钱包
    HEART_RATE_MONITOR,//心率监测
    DRINK_WATER_REMINDER,//喝水提醒
    SEDENTARY_REMINDER,//久坐提醒
    MENSTRUAL_PERIOD_REMINDER,//经期提醒
    NO_DISTURB_MODE,//勿扰模式
    ROTATE_WRIST_OPEN_SCREEN,//翻腕亮屏
    SLEEP_DETECTION,//睡眠检测
    OTHER//其它
}
