/*
 * Keeps the app-side copy of a connected device's settings. Most settings are persisted through
 * SpUtils as JSON under fixed string keys, while simple values such as time format, version and
 * unique code are saved as plain data. One shared instance comes from getInstance, and most
 * getters re-read storage on every call, so the instance itself holds only the battery level and
 * an alarm list. Alarms are kept sorted by hour then minute: addAlarmList loads the stored list,
 * appends to it and routes it through setAlarmList, which sorts and saves, while deleteAlarm
 * removes by index in the stored order.
 */
package com.garvoro.kernel.ble.utils;

import com.google.gson.reflect.TypeToken;
import com.garvoro.kernel.ble.bean.AlarmBean;
import com.garvoro.kernel.ble.bean.AlarmConfigBean;
import com.garvoro.kernel.ble.bean.CommonSettingBean;
import com.garvoro.kernel.ble.bean.DeviceDialBean;
import com.garvoro.kernel.ble.bean.DeviceInfoBean;
import com.garvoro.kernel.ble.bean.DeviceLanguageBean;
import com.garvoro.kernel.ble.bean.DiyDialBean;
import com.garvoro.kernel.ble.bean.DrinkWaterReminderBean;
import com.garvoro.kernel.ble.bean.HrMonitoringBean;
import com.garvoro.kernel.ble.bean.MenstrualReminderBean;
import com.garvoro.kernel.ble.bean.NotDisturbCommonSettingBean;
import com.garvoro.kernel.ble.bean.NotificationSwitchBean;
import com.garvoro.kernel.ble.bean.SedentaryBean;
import com.garvoro.kernel.ble.bean.WalletBean;
import com.garvoro.util.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KernelBleConfig {

    /**
     * The battery level lives only in memory and is never written to SpUtils, so a new instance
     * starts at 0 until setBattery is called.
     */
    private int battery = 0;
    /**
     * In-memory copy filled by setAlarmList. getAlarmList reads storage instead of this field, so
     * the two match only after a setAlarmList call on this instance.
     */
    private List<AlarmBean> alarmList;
    private static KernelBleConfig mInstance;

    /**
     * Creates the shared instance on first call and returns that same object afterwards. The
     * public constructor still allows separate instances whose battery and alarmList are not
     * shared with this one.
     */
    public static KernelBleConfig getInstance() {
        if (mInstance == null) {
            mInstance = new KernelBleConfig();
        }
        return mInstance;
    }

    public KernelBleConfig() {
        // A fresh instance starts with an empty, non-null alarm list, which setAlarmList relies on
        // when it clears it.
        if (alarmList == null)
            alarmList = new ArrayList<>();
    }

    /**
     * 设备的设备信息
     *
     * @return
     */
    public DeviceInfoBean getDeviceInfoBean() {
        // Like most getters in this class, this reads storage on each call and substitutes no
        // default, so the result is whatever getShareData gives for the key.
        return SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
    }

    /**
     * 重置设置设备的信息
     *
     * @param deviceInfoBean
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        SpUtils.getInstance().saveJsonData("key_device_info", deviceInfoBean);
    }

    /**
     * 获取所有的闹钟
     *
     * @return
     */
    public List<AlarmBean> getAlarmList() {
        // The TypeToken carries the generic List<AlarmBean> type so the stored JSON array can be
        // read back as alarm beans; the cast only tells the compiler that type.
        List<AlarmBean> alarm = (List<AlarmBean>) SpUtils.getInstance().getShareData("key_device_setting_alarm", new TypeToken<List<AlarmBean>>() {
        }.getType());
        // An absent value becomes a new empty list, so addAlarmList and deleteAlarm can add or
        // remove entries without a null check.
        return alarm == null ? new ArrayList<>() : alarm;
    }

    /**
     * 设置alarm 设备中的列表
     */
    public void setAlarmList(List<AlarmBean> list) {
        // Clearing first makes the field mirror exactly the new list rather than accumulating old
        // entries.
        this.alarmList.clear();
        // Two stable sorts give hour-then-minute order, because sorting by minute first and then
        // by hour keeps minute order among equal hours. For example, 8:30, 7:45, 8:05 becomes
        // 8:05, 8:30, 7:45 after the first pass and 7:45, 8:05, 8:30 after the second. Swapping
        // the two lines would order by minute first. Both sorts reorder the caller's list in
        // place.
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getMin(), o2.getMin()));
        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getHour(), o2.getHour()));
        alarmList.addAll(list);
        // The caller's list, now sorted, is what gets persisted, so the stored alarms are in
        // hour-then-minute order after this call.
        SpUtils.getInstance().saveJsonData("key_device_setting_alarm", list);
    }

    /**
     * 删除闹钟
     *
     * @param index
     */
    public void deleteAlarm(int index) {
        // This works on the stored list, so index refers to the sorted order saved by
        // setAlarmList. An index outside the list makes remove throw before anything is saved.
        List<AlarmBean> alarmList = getAlarmList();
        alarmList.remove(index);
        // Saved directly without re-sorting, since removing one entry from an already sorted list
        // keeps it sorted.
        SpUtils.getInstance().saveJsonData("key_device_setting_alarm", alarmList);
    }

    /**
     * 添加闹钟
     *
     * @param alarmBean
     */
    public void addAlarmList(AlarmBean alarmBean) {
        List<AlarmBean> alarmList = getAlarmList();
        alarmList.add(alarmBean);
        // Going through setAlarmList rather than saving directly places the new alarm at its
        // hour/minute position and refreshes the in-memory field.
        setAlarmList(alarmList);
    }

    /**
     * 设置闹钟的个数和版本
     *
     * @param alarmConfigBean
     */
    public void setAlarmConfig(AlarmConfigBean alarmConfigBean) {
        SpUtils.getInstance().saveJsonData("key_device_alarm_config", alarmConfigBean);
    }

    /**
     * 设备的闹钟的版本数和设备可以设置闹钟的数量限制
     *
     * @return
     */
    public AlarmConfigBean getAlarmConfig() {
        AlarmConfigBean alarmConfigBean = SpUtils.getInstance().getShareData("key_device_alarm_config", AlarmConfigBean.class);
        // Unlike most getters here, a missing config yields a new default AlarmConfigBean instead
        // of passing getShareData's result through.
        return alarmConfigBean == null ? new AlarmConfigBean() : alarmConfigBean;
    }

    /**
     * 设备的消息推送配置
     *
     * @return
     */
    public NotificationSwitchBean getNotificationSwitchBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_notification", NotificationSwitchBean.class);
    }

    /**
     * 设置设备的推送开关设置bean
     *
     * @param notificationSwitchBean
     */
    public void setNotificationSwitchBean(NotificationSwitchBean notificationSwitchBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_notification", notificationSwitchBean);
    }

    /**
     * 设备的支持的消息提醒
     *
     * @return
     */
    public NotificationSwitchBean getNotificationSupportAppBean() {
        // Uses a separate key from getNotificationSwitchBean: the same bean type holds the
        // device's supported apps here and the user's switch states there.
        return SpUtils.getInstance().getShareData("key_device_setting_notification_support_app"
                , NotificationSwitchBean.class);
    }

    public void setNotificationSupportAppBean(NotificationSwitchBean notificationSwitchBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_notification_support_app", notificationSwitchBean);
    }

    /**
     * 设备的语言支持列表
     *
     * @return
     */
    public DeviceLanguageBean getDeviceLanguageBean() {
        return SpUtils.getInstance().getShareData("key_device_device_language_app", DeviceLanguageBean.class);
    }

    /**
     * 设置设备的语言类型列表
     *
     * @param deviceLanguageBean
     */
    public void setDeviceLanguageBean(DeviceLanguageBean deviceLanguageBean) {
        SpUtils.getInstance().saveJsonData("key_device_device_language_app", deviceLanguageBean);
    }

    /**
     * 设备的表盘bean
     *
     * @return
     */
    public DeviceDialBean getDeviceDialBean() {
        DeviceDialBean dialBean = SpUtils.getInstance().getShareData("key_device_dial_info", DeviceDialBean.class);
        // Same default pattern as getAlarmConfig: an absent value becomes a new DeviceDialBean.
        return dialBean == null ? new DeviceDialBean() : dialBean;
    }

    /**
     * 设置设备表盘bean
     *
     * @param deviceDialBean
     */
    public void setDeviceDialBean(DeviceDialBean deviceDialBean) {
        SpUtils.getInstance().saveJsonData("key_device_dial_info", deviceDialBean);
    }

    /**
     * diy表盘背景信息
     *
     * @return
     */
    public DiyDialBean getDeviceDiyDialBean() {
        // Kept apart from the installed-dial bean under its own key. Unlike getDeviceDialBean, no
        // default bean is created here.
        return SpUtils.getInstance().getShareData("key_device_diy_dial_info", DiyDialBean.class);
    }

    /**
     * 设置对应diy表盘背景设置
     *
     * @param diyDialBean
     */
    public void setDeviceDiyDialBean(DiyDialBean diyDialBean) {
        SpUtils.getInstance().saveJsonData("key_device_diy_dial_info", diyDialBean);
    }

    /**
     * 获取设置中的勿扰模式下的设置bean
     *
     * @return
     */
    public NotDisturbCommonSettingBean getDndBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_dnd", NotDisturbCommonSettingBean.class);
    }


    /**
     * 设置勿扰bean
     *
     * @param dndBean
     */
    public void setDndBean(NotDisturbCommonSettingBean dndBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_dnd", dndBean);
    }

    /**
     * 设置的抬腕亮屏bean 的获取和设置
     *
     * @return
     */
    public CommonSettingBean getRaiseToWakeBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_raise_to_wake", CommonSettingBean.class);
    }

    /**
     * 抬腕亮屏的设置
     *
     * @param raiseToWakeBean
     */
    public void setRaiseToWakeBean(CommonSettingBean raiseToWakeBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_raise_to_wake", raiseToWakeBean);
    }

    /**
     * 设备中的sedentaryBean
     *
     * @return
     */
    public SedentaryBean getSedentaryBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_sedentary", SedentaryBean.class);
    }

    /**
     * sedentaryBean
     *
     * @param sedentaryBean
     */
    public void setSedentaryBean(SedentaryBean sedentaryBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_sedentary", sedentaryBean);
    }

    /**
     * 喝水提醒
     *
     * @param drinkWaterReminderBean
     */
    public void setDrinkWaterReminderBean(DrinkWaterReminderBean drinkWaterReminderBean) {
        // The key string is shared with getDrinkWaterReminderBean; changing it on one side alone
        // would leave saved reminders unreadable.
        SpUtils.getInstance().saveJsonData("key_device_setting_sleep_drink_water_reminder", drinkWaterReminderBean);
    }

    /**
     * 获取喝水提醒
     *
     * @return
     */
    public DrinkWaterReminderBean getDrinkWaterReminderBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_sleep_drink_water_reminder", DrinkWaterReminderBean.class);
    }

    /**
     * 钱包相关的设置
     * @param walletBean
     */
    public void setDrinkWaterReminderBean(WalletBean walletBean) {
        // This overload takes a WalletBean and writes it under the wallet key that getWalletBean
        // reads. The parameter type alone chooses it over the drink-water setter with the same
        // name.
        SpUtils.getInstance().saveJsonData("key_device_setting_wallet", walletBean);


    }

    public WalletBean getWalletBean(){
        return SpUtils.getInstance().getShareData("key_device_setting_wallet", WalletBean.class);

    }

    /**
     * 心率监测的bean的相关内容
     *
     * @return
     */
    public HrMonitoringBean getHrMonitoringBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_hr_monitoring", HrMonitoringBean.class);
    }

    /**
     * 设置心率监测的bean
     *
     * @param hrMonitoringBean
     */
    public void setHrMonitoringBean(HrMonitoringBean hrMonitoringBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_hr_monitoring", hrMonitoringBean);
    }

    /**
     * 设备睡眠监测bean
     *
     * @return
     */
    public CommonSettingBean getSleepMonitorBean() {
        // Sleep monitoring shares CommonSettingBean with raise-to-wake but uses its own key, so
        // the two settings are stored independently.
        return SpUtils.getInstance().getShareData("key_device_setting_sleep_monitor", CommonSettingBean.class);
    }

    /**
     * 睡眠监测bean
     *
     * @param sleepMonitorBean
     */
    public void setSleepMonitorBean(CommonSettingBean sleepMonitorBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_sleep_monitor", sleepMonitorBean);
    }

    /**
     * 设备的生理周期Bean
     *
     * @return
     */
    public MenstrualReminderBean getMenstrualReminderBean() {
        return SpUtils.getInstance().getShareData("key_device_setting_menstrual_period", MenstrualReminderBean.class);
    }

    /**
     * 设备的生理周期设置
     *
     * @param menstrualReminderBean
     */
    public void setMenstrualReminderBean(MenstrualReminderBean menstrualReminderBean) {
        SpUtils.getInstance().saveJsonData("key_device_setting_menstrual_period", menstrualReminderBean);
    }

    /**
     * 设备的当前电池电量
     *
     * @return
     */
    public int getBattery() {
        return battery;
    }

    /**
     * 设置了电池的相关电量
     *
     * @param battery
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    /**
     * 获取时间格式
     *
     * @return
     */
    public int getTimeFormat() {
        // Stored as a plain int rather than JSON; 0 is passed as the fallback and the result is
        // cast to int.
        return (int) SpUtils.getInstance().getData("key_device_setting_time_format", 0);
    }

    /**
     * 设置时间格式的设置
     *
     * @param timeFormat
     */
    public void setTimeFormat(int timeFormat) {
        SpUtils.getInstance().saveData("key_device_setting_time_format", timeFormat);
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    public String getDeviceVersion() {
        // Read back from the same plain key that setDeviceVersion writes; the cast assumes a
        // String was stored there.
        return (String) SpUtils.getInstance().getData("key_device_version", "");
    }

    /**
     * 设置设备的版本信息
     *
     * @param version
     */
    public void setDeviceVersion(String version) {
        SpUtils.getInstance().saveData("key_device_version", version);
    }

    /**
     * 设置设备的唯一码
     *
     * @param deviceUniqueCode
     */
    public void setDeviceUniqueCode(String deviceUniqueCode) {
        // Stored under a key without the key_device_ prefix used by most settings here;
        // getDeviceUniqueCode reads the same key.
        SpUtils.getInstance().saveData("device_unique_code", deviceUniqueCode);
    }

    /**
     * 获取设备的唯一码
     *
     * @return
     */
    public String getDeviceUniqueCode() {
        return (String) SpUtils.getInstance().getData("device_unique_code", "");
    }

}
