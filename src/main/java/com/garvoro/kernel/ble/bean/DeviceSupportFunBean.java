/*
 * Records which functions a device reports, as twenty-five independent booleans with plain getters
 * and setters. Step, sleep and heart rate start true. The other twenty-two have no initialiser and
 * so start false under Java's default for boolean fields. A bean built without setter calls
 * therefore claims only those three functions.
 */
package com.garvoro.kernel.ble.bean;

public class DeviceSupportFunBean {

    /**
     * These three are the only fields with an explicit true initialiser. A caller that wants them
     * off must call the setters with false.
     */
    private boolean step = true;      //计步
    private boolean sleep = true;    //睡眠
    private boolean hr = true;        //心率
    /**
     * From here on no field has an initialiser, so each starts false until its setter runs.
     */
    private boolean bloodPressure;//血压
    private boolean breathing;   //呼吸训练
    private boolean motion;  //运动模式
    private boolean bloodOxygen; //血氧
    private boolean contact;   //支持联系人
    private boolean alarmClock;  //闹钟
    private boolean weather;  //天气
    private boolean drinkWaterRemind;
    private boolean sedentaryRemind; //久坐提醒
    private boolean menstrualPeriod;   //月经周期
    private boolean disturbMode; //勿扰模式
    private boolean raiseToWake; //抬腕亮屏
    private boolean wallet; //钱包
    /**
     * Independent of the dial flags below. Nothing in this class links OTA support to any other
     * function.
     */
    private boolean ota; // OTA flag
    /**
     * pushDial and diyDial are separate flags, so a device may allow one kind of dial without the
     * other. No size or count travels with them here; DeviceDialBean holds those numbers.
     */
    private boolean pushDial; //表盘推送
    private boolean diyDial; //自定义表盘
    private boolean bluetoothOneClickConnect;
    private boolean bodyTemperature;//体温检测
    private boolean bloodLipids;//血脂
    private boolean bloodSugar;//血糖
    private boolean uricAcid;//尿酸
    private boolean activityTarget;//通知APP活动目标


    /**
     * Each getter returns its field as stored. No flag is computed from another, so a true
     * blood-pressure flag says nothing about blood oxygen or temperature.
     */
    public boolean isStep() {
        return step;
    }

    /**
     * Each setter assigns its argument with no validation or side effect. Repeated calls
     * overwrite, and the order of calls across setters does not matter.
     */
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

    /**
     * The boolean accessor pairs continue in the same shape down to the end of the class.
     */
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
     * Temperature, lipids, sugar and uric acid are four separate flags, each false by default.
     */
    public boolean isBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(boolean bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public boolean isBloodLipids() {
        return bloodLipids;
    }

    public void setBloodLipids(boolean bloodLipids) {
        this.bloodLipids = bloodLipids;
    }

    public boolean isBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(boolean bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public boolean isUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(boolean uricAcid) {
        this.uricAcid = uricAcid;
    }

    public boolean isActivityTarget() {
        return activityTarget;
    }

    /**
     * Last setter; like the rest it only stores the value.
     */
    public void setActivityTarget(boolean activityTarget) {
        this.activityTarget = activityTarget;
    }
}
