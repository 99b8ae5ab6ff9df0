/*
 * Holds alarm limits and reminder settings as mutable fields with defaults. The two-argument
 * constructor overrides only the alarm and ring counts, so reminderType stays 3 and delayReminders
 * stays false until their setters run.
 */
package com.garvoro.kernel.ble.bean;

public class AlarmConfigBean {

    private int alarmMaxCount = 5;

    private int reminderType = 3;

    private int ringMaxCount = 3;

    private boolean delayReminders = false;

    /**
     * Leaves every field at its initialiser: 5 alarms, reminder type 3, 3 rings, delay off.
     */
    public AlarmConfigBean(){

    }

    public AlarmConfigBean(int alarmMaxCount,int ringMaxCount){
        this.alarmMaxCount = alarmMaxCount;
        this.ringMaxCount = ringMaxCount;
    }

    public int getAlarmMaxCount() {
        return alarmMaxCount;
    }

    public void setAlarmMaxCount(int alarmMaxCount) {
        this.alarmMaxCount = alarmMaxCount;
    }

    public int getRingMaxCount() {
        return ringMaxCount;
    }
    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public void setRingMaxCount(int ringMaxCount) {
        this.ringMaxCount = ringMaxCount;
    }

    public boolean isDelayReminders() {
        return delayReminders;
    }

    public void setDelayReminders(boolean delayReminders) {
        this.delayReminders = delayReminders;
    }
}
