/*
 * Describes which features a connected device reports, as twenty-one boolean flags covering data
 * readings, reminders, dial pushing and editing, firmware upgrade and one-click Bluetooth
 * connection. Each flag has a plain is/set pair that only reads or writes that field, with no
 * checks and no link between flags. DeviceInfoBean holds one instance through
 * setDeviceSupportFunBean and returns null for it until that setter is called.
 */
package com.garvoro.matuofit.ble.beans;

public class DeviceSupportFunBean {

    /**
     * No field has an initialiser, so every flag begins as Java's default false, and a bean
     * created before the device's answer is applied reports every feature as unsupported.
     */
    private boolean step;              //是否支持获取计步
    private boolean sleep;             //是否支持获取睡眠
    private boolean hr;                //是否支持获取心率
    private boolean bloodPressure;     //是否支持获取血压
    private boolean breathing;         //是否支持获取呼吸
    private boolean motion;            //是否支持获取运动
    private boolean bloodOxygen;       //是否支持获取血氧
    private boolean bodyTemperature;   //是否支持获取体温
    private boolean contact;           //是否支持推送来电联系人
    private boolean alarmClock;        //是否支持闹钟
    private boolean weather;           //是否支持推送天气信息
    private boolean drinkWaterRemind;  //是否支持饮水提醒
    private boolean sedentaryRemind;   //是否支持久坐提醒
    private boolean menstrualPeriod;   //是否支持月经期提醒
    private boolean disturbMode;       //是否支持勿扰模式
    private boolean raiseToWake;       //是否支持抬腕亮屏
    private boolean wallet;            //是否支持钱包功能
    private boolean ota;               //是否支持固件升级
    private boolean pushDial;          //是否支持推送表盘
    private boolean diyDial;           //是否支持编辑表盘
    private boolean bluetoothOneClickConnect;//是否支持蓝牙一键连接

    /****************************setter and getter****************************************************/

    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }

    public boolean isHr() {
        return hr;
    }

    public void setHr(boolean hr) {
        this.hr = hr;
    }

    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public boolean isBreathing() {
        return breathing;
    }

    public void setBreathing(boolean breathing) {
        this.breathing = breathing;
    }

    public boolean isMotion() {
        return motion;
    }

    public void setMotion(boolean motion) {
        this.motion = motion;
    }

    public boolean isBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(boolean bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public boolean isContact() {
        return contact;
    }

    public void setContact(boolean contact) {
        this.contact = contact;
    }

    public boolean isAlarmClock() {
        return alarmClock;
    }

    public void setAlarmClock(boolean alarmClock) {
        this.alarmClock = alarmClock;
    }

    public boolean isWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public boolean isDrinkWaterRemind() {
        return drinkWaterRemind;
    }

    /**
     * This class keeps no reminder settings; the enable flag in DrinkWaterReminderBean is a
     * separate value that this setter does not change.
     */
    public void setDrinkWaterRemind(boolean drinkWaterRemind) {
        this.drinkWaterRemind = drinkWaterRemind;
    }

    public boolean isSedentaryRemind() {
        return sedentaryRemind;
    }

    public void setSedentaryRemind(boolean sedentaryRemind) {
        this.sedentaryRemind = sedentaryRemind;
    }

    public boolean isMenstrualPeriod() {
        return menstrualPeriod;
    }

    /**
     * Likewise separate from every field of MenstrualReminderBean; only this flag changes.
     */
    public void setMenstrualPeriod(boolean menstrualPeriod) {
        this.menstrualPeriod = menstrualPeriod;
    }

    public boolean isDisturbMode() {
        return disturbMode;
    }

    public void setDisturbMode(boolean disturbMode) {
        this.disturbMode = disturbMode;
    }

    public boolean isRaiseToWake() {
        return raiseToWake;
    }

    public void setRaiseToWake(boolean raiseToWake) {
        this.raiseToWake = raiseToWake;
    }

    public boolean isWallet() {
        return wallet;
    }

    public void setWallet(boolean wallet) {
        this.wallet = wallet;
    }

    public boolean isOta() {
        return ota;
    }

    public void setOta(boolean ota) {
        this.ota = ota;
    }

    public boolean isPushDial() {
        return pushDial;
    }

    /**
     * Only stores the flag, as setDiyDial does below. This class reads none of the push or DIY
     * counts and sizes in DeviceDialBean, so changing either flag leaves those figures as they
     * were.
     */
    public void setPushDial(boolean pushDial) {
        this.pushDial = pushDial;
    }

    public boolean isDiyDial() {
        return diyDial;
    }

    public void setDiyDial(boolean diyDial) {
        this.diyDial = diyDial;
    }

    public boolean isBluetoothOneClickConnect() {
        return bluetoothOneClickConnect;
    }

    public void setBluetoothOneClickConnect(boolean bluetoothOneClickConnect) {
        this.bluetoothOneClickConnect = bluetoothOneClickConnect;
    }

    /**
     * The bodyTemperature accessors come after all the others rather than in field order; they
     * behave like every other pair here.
     */
    public boolean isBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(boolean bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }
    /****************************setter and getter****************************************************/
}
