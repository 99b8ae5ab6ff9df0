/*
 * Singleton store for the watch's settings, each kept in SpUtils under a fixed key, as JSON for
 * beans and lists or as a plain value for the time format and version. Most bean getters read
 * storage on their first call and cache the result in a field, and their setters update that field
 * and storage together. Device info, the alarm list, contacts and the SOS contact are read from
 * storage on every call instead. Battery level lives only in memory, and the time format is loaded
 * once when the instance is built.
 */
package com.garvoro.matuofit.ble;

import com.google.gson.reflect.TypeToken;
import com.zenbeno.util.LogUtils;
import com.zenbeno.util.SpUtils;
import com.garvoro.matuofit.ble.beans.AlarmBean;
import com.garvoro.matuofit.ble.beans.CommonSettingBean;
import com.garvoro.matuofit.ble.beans.DeviceDialBean;
import com.garvoro.matuofit.ble.beans.DeviceInfoBean;
import com.garvoro.matuofit.ble.beans.DiyDialBean;
import com.garvoro.matuofit.ble.beans.DrinkWaterReminderBean;
import com.garvoro.matuofit.ble.beans.FileTransferBean;
import com.garvoro.matuofit.ble.beans.HrMonitoringBean;
import com.garvoro.matuofit.ble.beans.MenstrualReminderBean;
import com.garvoro.matuofit.ble.beans.NotificationSupportAppBean;
import com.garvoro.matuofit.ble.beans.NotificationSwitchBean;
import com.garvoro.matuofit.ble.beans.SedentaryBean;
import com.garvoro.matuofit.ble.beans.WalletBean;
import com.garvoro.matuofit.ble.beans.WalletQrCodeInfoBean;
import com.garvoro.matuofit.ui.device.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设置配置
 */
public class BleConfig {

    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    private static BleConfig mInstance;

    public static BleConfig getInstance() {
        if (mInstance == null) {
            mInstance = new BleConfig();
        }

        return mInstance;
    }

    /**
     * Not cached: each call reads and decodes the stored JSON again.
     */
    public DeviceInfoBean getDeviceInfoBean() {
        return SpUtils.getInstance().getShareData("key_device_info", DeviceInfoBean.class);
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBeans) {
        SpUtils.getInstance().saveJsonData("key_device_info", deviceInfoBeans);
    }

    /**
     * In-memory copy filled only by setAlarmList; getAlarmList, deleteAlarm and addAlarmList work
     * on the stored list and do not read or change this field.
     */
    private List<AlarmBean> alarmList;

    /**
     * The TypeToken carries the generic List<AlarmBean> type, which a plain class literal cannot
     * express, so the JSON decodes into AlarmBean elements.
     */
    public List<AlarmBean> getAlarmList() {
        return SpUtils.getInstance().getShareData("key_device_setting_alarm", new TypeToken<List<AlarmBean>>() {
        }.getType());
    }

    /**
     * Replaces the field's contents in place, then stores the list that was passed in; the field
     * must be non-null, which the constructor guarantees.
     */
    public void setAlarmList(List<AlarmBean> alarmList) {
        this.alarmList.clear();
        this.alarmList.addAll(alarmList);
        SpUtils.getInstance().saveJsonData("key_device_setting_alarm", alarmList);
    }

    /**
     * Loads the stored list, removes the entry at index pos and writes the whole list back. For
     * example, with three stored alarms, deleteAlarm(1) keeps the first and third and logs a size
     * of 2; pos must lie within the stored list's bounds.
     */
    public void deleteAlarm(int pos) {
        List<AlarmBean> data = getAlarmList();
        data.remove(pos);
        SpUtils.getInstance().saveJsonData("key_device_setting_alarm", data);
        LogUtils.d("deleteAlarm 联系人个数：" + data.size());
    }

    /**
     * Appends to the stored list; when nothing is stored yet the null result is replaced with an
     * empty list, so the first call saves a one-element list.
     */
    public void addAlarmList(AlarmBean bean) {
        List<AlarmBean> data = getAlarmList();
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(bean);
        SpUtils.getInstance().saveJsonData("key_device_setting_alarm", data);
    }

    /**
     * Public, so separate instances outside getInstance are possible, each with its own cached
     * fields.
     */
    public BleConfig() {
        if (alarmList == null) {
            alarmList = new ArrayList<>();
        }
    }

    private NotificationSwitchBean notificationSwitchBean;

    /**
     * Lazy cache: storage is read only while the field is null. If nothing is stored the field
     * stays null and the next call reads again; once set, later changes made to storage by other
     * code are not seen here.
     */
    public NotificationSwitchBean getNotificationSwitchBean() {
        if (notificationSwitchBean == null) {
            notificationSwitchBean = SpUtils.getInstance().getShareData("key_device_setting_notification", NotificationSwitchBean.class);
        }
        return notificationSwitchBean;
    }

    /**
     * Keeps the cache and storage in step, so a later getter call returns this same object without
     * decoding.
     */
    public void setNotificationSwitchBean(NotificationSwitchBean notificationSwitchBean) {
        this.notificationSwitchBean = notificationSwitchBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_notification", notificationSwitchBean);
    }

    private NotificationSupportAppBean notificationSupportAppBean;

    public NotificationSupportAppBean getNotificationSupportAppBean() {
        if (notificationSupportAppBean == null) {
            notificationSupportAppBean = SpUtils.getInstance().getShareData("key_device_setting_notification_support_app", NotificationSupportAppBean.class);
        }
        return notificationSupportAppBean;
    }

    public void setNotificationSupportAppBean(NotificationSupportAppBean notificationSupportAppBean) {
        this.notificationSupportAppBean = notificationSupportAppBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_notification_support_app", notificationSupportAppBean);
    }

    private DeviceDialBean deviceDialBean;

    public DeviceDialBean getDeviceDialBean() {
        if (deviceDialBean == null) {
            deviceDialBean = SpUtils.getInstance().getShareData("key_device_dial_info", DeviceDialBean.class);
        }
        return deviceDialBean;
    }

    public void setDeviceDialBean(DeviceDialBean deviceDialBean) {
        this.deviceDialBean = deviceDialBean;
        SpUtils.getInstance().saveJsonData("key_device_dial_info", deviceDialBean);
    }

    private DiyDialBean diyDialBean;

    public DiyDialBean getDeviceDiyDialBean() {
        if (diyDialBean == null) {
            diyDialBean = SpUtils.getInstance().getShareData("key_device_diy_dial_info", DiyDialBean.class);
        }
        return diyDialBean;
    }

    public void setDeviceDiyDialBean(DiyDialBean diyDialBean) {
        this.diyDialBean = diyDialBean;
        SpUtils.getInstance().saveJsonData("key_device_diy_dial_info", diyDialBean);
    }

    /**
     * Memory only, never saved: reads 0 until setBattery is called.
     */
    private int battery = 0;

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    /**
     * Read from storage once, when the instance is built, defaulting to 0 when nothing is saved;
     * the cast assumes getData returns an Integer for this key.
     */
    private int timeFormat = (int) SpUtils.getInstance().getData("key_device_setting_time_format", 0);

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
        SpUtils.getInstance().saveData("key_device_setting_time_format", timeFormat);
    }

    private CommonSettingBean dndBean;

    public CommonSettingBean getDndBean() {
        if (dndBean == null) {
            dndBean = SpUtils.getInstance().getShareData("key_device_setting_dnd", CommonSettingBean.class);
        }
        return dndBean;
    }

    public void setDndBean(CommonSettingBean dndBean) {
        this.dndBean = dndBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_dnd", dndBean);
    }

    private CommonSettingBean raiseToWakeBean;

    public CommonSettingBean getRaiseToWakeBean() {
        if (raiseToWakeBean == null){
            raiseToWakeBean = SpUtils.getInstance().getShareData("key_device_setting_raise_to_wake", CommonSettingBean.class);
        }
        return raiseToWakeBean;
    }

    public void setRaiseToWakeBean(CommonSettingBean raiseToWakeBean) {
        this.raiseToWakeBean = raiseToWakeBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_raise_to_wake", raiseToWakeBean);
    }

    private SedentaryBean sedentaryBean;

    public SedentaryBean getSedentaryBean() {
        if (sedentaryBean == null){
            sedentaryBean = SpUtils.getInstance().getShareData("key_device_setting_sedentary", SedentaryBean.class);
        }
        return sedentaryBean;
    }

    public void setSedentaryBean(SedentaryBean sedentaryBean) {
        this.sedentaryBean = sedentaryBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_sedentary", sedentaryBean);
    }

    private HrMonitoringBean hrMonitoringBean;

    public HrMonitoringBean getHrMonitoringBean() {
        if (hrMonitoringBean == null) {
            hrMonitoringBean = SpUtils.getInstance().getShareData("key_device_setting_hr_monitoring", HrMonitoringBean.class);
        }
        return hrMonitoringBean;
    }

    public void setHrMonitoringBean(HrMonitoringBean hrMonitoringBean) {
        this.hrMonitoringBean = hrMonitoringBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_hr_monitoring", hrMonitoringBean);
    }

    private CommonSettingBean sleepMonitorBean;

    public CommonSettingBean getSleepMonitorBean() {
        if (sleepMonitorBean == null) {
            sleepMonitorBean = SpUtils.getInstance().getShareData("key_device_setting_sleep_monitor", CommonSettingBean.class);
        }
        return sleepMonitorBean;
    }
    /**
     * Cached with the same lazy pattern; its setter further down writes to the same key this
     * getter reads.
     */
    private DrinkWaterReminderBean drinkWaterReminderBean;

    public DrinkWaterReminderBean getDrinkWaterReminderBean() {
        if (drinkWaterReminderBean == null){
            drinkWaterReminderBean = SpUtils.getInstance().getShareData("key_device_setting_sleep_drink_water_reminder", DrinkWaterReminderBean.class);
        }
        return drinkWaterReminderBean;
    }

    public void setSleepMonitorBean(CommonSettingBean sleepMonitorBean) {
        this.sleepMonitorBean = sleepMonitorBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_sleep_monitor", sleepMonitorBean);
    }

    private MenstrualReminderBean menstrualReminderBean;

    public MenstrualReminderBean getMenstrualReminderBean() {
        if (menstrualReminderBean == null) {
            menstrualReminderBean = SpUtils.getInstance().getShareData("key_device_setting_menstrual_period", MenstrualReminderBean.class);
        }
        return menstrualReminderBean;
    }

    public void setMenstrualReminderBean(MenstrualReminderBean menstrualReminderBean) {
        this.menstrualReminderBean = menstrualReminderBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_menstrual_period", menstrualReminderBean);
    }

    private WalletQrCodeInfoBean walletQrCodeInfoBean;

    public WalletQrCodeInfoBean getWalletQrCodeInfoBean() {
        if (walletQrCodeInfoBean == null) {
            walletQrCodeInfoBean = SpUtils.getInstance().getShareData("key_device_setting_wallet_qr_code_info", WalletQrCodeInfoBean.class);
        }
        return walletQrCodeInfoBean;
    }
    /**
     * Lazily loaded by getFileTransferBean and kept in step by setFileTransferBean, both using the
     * file transfer key.
     */
    private FileTransferBean fileTransferBean ;

    public void setDrinkWaterReminderBean(DrinkWaterReminderBean drinkWaterReminderBean) {
        this.drinkWaterReminderBean = drinkWaterReminderBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_sleep_drink_water_reminder", drinkWaterReminderBean);
    }
    public void setFileTransferBean(FileTransferBean fileTransferBean){
        this.fileTransferBean = fileTransferBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_file_transfer", fileTransferBean);
    }

    private WalletBean walletBean ;

    public WalletBean getWalletBean() {
        if (walletBean == null) {
            walletBean = SpUtils.getInstance().getShareData("key_device_setting_wallet", WalletBean.class);
        }
        return walletBean;
    }

    /**
     * Despite the method name, this overload takes a WalletBean and saves it under the wallet key
     * read by getWalletBean, updating that cache too.
     */
    public void setDrinkWaterReminderBean(WalletBean walletBean) {
        this.walletBean = walletBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_wallet", walletBean);
    }

    public FileTransferBean getFileTransferBean(){
        if (fileTransferBean == null){
            fileTransferBean = SpUtils.getInstance().getShareData("key_device_setting_file_transfer", FileTransferBean.class);
        }
        return fileTransferBean;
    }
    public void setWalletQrCodeInfoBean(WalletQrCodeInfoBean walletQrCodeInfoBean) {
        this.walletQrCodeInfoBean = walletQrCodeInfoBean;
        SpUtils.getInstance().saveJsonData("key_device_setting_wallet_qr_code_info", walletQrCodeInfoBean);
    }

    /**
     * Returns an empty string when no version has been saved.
     */
    public String getDeviceVersion() {
        return (String) SpUtils.getInstance().getData("key_device_version", "");
    }

    public void setDeviceVersion(String deviceVersion) {
        SpUtils.getInstance().saveData("key_device_version", deviceVersion);
    }

    private List<ContactBean> contactBeanList;

    /**
     * Reads storage on every call and overwrites contactBeanList with the result, so the field
     * always holds the most recently loaded list.
     */
    public List<ContactBean> getContacts() {
        contactBeanList = SpUtils.getInstance().getShareData("key_contact_list", new TypeToken<List<ContactBean>>() {
        }.getType());
        return contactBeanList;
    }

    public void setContacts(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
        SpUtils.getInstance().saveJsonData("key_contact_list", contactBeanList);
    }

    private ContactBean sosContact;

    /**
     * Like getContacts, reloads from storage each time and refreshes the sosContact field with
     * what it finds.
     */
    public ContactBean getSosContact() {
        sosContact = SpUtils.getInstance().getShareData("key_sos_contact", ContactBean.class);
        return sosContact;
    }

    public void setSosContact(ContactBean sosContact) {
        this.sosContact = sosContact;
        SpUtils.getInstance().saveJsonData("key_sos_contact", sosContact);
    }
}
