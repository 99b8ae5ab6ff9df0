package com.garvoro.matuofit.ui.device.enums;

/**
 * Declaration order fixes each constant's ordinal(), so inserting or reordering shifts later
 * values.
 */
public enum DeviceFunction {
    NOTIFICATION,//消息提醒
    TIME_FORMAT,//24小时格式
    HABIT_REMINDER,//福利提醒
    FIND_DEVICE,//查找设备
    TAKE_PHOTO,//拍照
    ALARM,//闹钟
    CONTACT,//电话簿
    APPLICATION_CARD,//应用卡片
    WALLET,//支持钱包
    HEART_RATE_MONITOR,//持续心律监测
    DRINK_WATER_REMINDER,//喝水提醒
    SEDENTARY_REMINDER,//久坐提醒
    MENSTRUAL_PERIOD_REMINDER,//生理期提醒
    NO_DISTURB_MODE,//勿扰模式
    ROTATE_WRIST_OPEN_SCREEN,//翻腕亮屏
    SLEEP_DETECTION,//睡眠检测
}
