/*
 * Mutable holder for one day's watch totals, filled through one of three constructors that match
 * the kinds: a header-only one, a sleep one and a steps-and-activity one. Fields a constructor
 * leaves out stay 0 or null, and every column, the five reserved strings included, has a getter
 * and setter through which the rest can be filled.
 */
package com.garvoro.db.bean;

/**
 * One day's totals of one kind from the watch (table DeviceInfo). storageType tells the kind: 1 steps and
 * activity, 2 sleep, 3 heart rate, 4 blood oxygen, 5 blood pressure. totalStand is a public field because
 * DeviceInfoDao_Impl reads and writes it directly.
 */
public class DeviceInfo {
    /**
     * No constructor sets it, so a new bean has _id 0 until set_id is called.
     */
    private long _id;
    private String userId;
    private String deviceName;
    private String deviceMac;
    /**
     * No constructor checks this against the kinds listed above; any int is kept as passed.
     */
    private int storageType;
    // yyyy-MM-dd
    private String date;
    private long timestamp;
    // when the watch data was last taken
    private long getDataTime;
    /**
     * The steps-and-activity totals; only the 17-argument constructor fills them, so a sleep row
     * holds 0 here.
     */
    private int totalStep;
    private int totalDistance;
    private int totalCalorie;
    private int totalExerciseDuration;
    /**
     * The same field that getTotalStand and setTotalStand use, so direct writes and the accessors
     * always agree.
     */
    public int totalStand;
    /**
     * Sleep totals, filled only by the sleep constructor; nothing here checks that light, deep and
     * wake sum to totalSleepTime.
     */
    private int totalSleepTime;
    private int totalDeepTime;
    private int totalLightTime;
    private int totalWakeTime;
    // step target
    private int target;
    /**
     * The other four targets, set by the activity constructor right after target, in the same
     * order as the totals they pair with.
     */
    private int distanceTarget;
    private int consumptionTarget;
    private int exerciseTarget;
    private int standTarget;
    /**
     * No constructor sets these, so they stay null until a setter writes them.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;

    /**
     * Leaves every field at its default, 0 for numbers and null for strings, so all values must
     * come from setters.
     */
    public DeviceInfo() {
    }

    /**
     * Sets only identity, kind, date and times; totals and targets stay 0. Here storageType comes
     * before date, the reverse of the sleep constructor.
     */
    public DeviceInfo(String userId, String deviceName, String deviceMac, int storageType, String date, long timestamp, long getDataTime) {
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.getDataTime = getDataTime;
    }

    /**
     * Sleep day: date comes before storageType here, and light sleep before deep sleep.
     */
    public DeviceInfo(String userId, String deviceName, String deviceMac, String date, int storageType, long timestamp, long getDataTime, int totalSleepTime, int totalLightTime, int totalDeepTime, int totalWakeTime) {
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.date = date;
        this.storageType = storageType;
        this.timestamp = timestamp;
        this.getDataTime = getDataTime;
        // Arguments map by name, not position: passing 480, 300, 120, 60 gives totalSleepTime 480,
        // totalLightTime 300, totalDeepTime 120 and totalWakeTime 60.
        this.totalSleepTime = totalSleepTime;
        this.totalLightTime = totalLightTime;
        this.totalDeepTime = totalDeepTime;
        this.totalWakeTime = totalWakeTime;
    }

    /**
     * Totals run step, distance, calorie, exercise duration, stand, and the targets follow in that
     * same order with target for steps; the sleep fields and reserved strings stay at their
     * defaults.
     */
    public DeviceInfo(String userId, String deviceName, String deviceMac, int storageType, String date, long timestamp, long getDataTime, int totalStep, int totalDistance, int totalCalorie, int totalExerciseDuration, int totalStand, int target, int distanceTarget, int consumptionTarget, int exerciseTarget, int standTarget) {
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.storageType = storageType;
        this.date = date;
        this.timestamp = timestamp;
        this.getDataTime = getDataTime;
        this.totalStep = totalStep;
        this.totalDistance = totalDistance;
        this.totalCalorie = totalCalorie;
        this.totalExerciseDuration = totalExerciseDuration;
        this.totalStand = totalStand;
        this.target = target;
        this.distanceTarget = distanceTarget;
        this.consumptionTarget = consumptionTarget;
        this.exerciseTarget = exerciseTarget;
        this.standTarget = standTarget;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Every constructor with arguments sets this, so it is 0 only when the bean came from the
     * no-argument constructor and no setter wrote it.
     */
    public long getGetDataTime() {
        return getDataTime;
    }

    public void setGetDataTime(long getDataTime) {
        this.getDataTime = getDataTime;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public int getTotalExerciseDuration() {
        return totalExerciseDuration;
    }

    public void setTotalExerciseDuration(int totalExerciseDuration) {
        this.totalExerciseDuration = totalExerciseDuration;
    }

    public int getTotalStand() {
        return totalStand;
    }

    /**
     * Has the same effect as assigning the public totalStand field directly.
     */
    public void setTotalStand(int totalStand) {
        this.totalStand = totalStand;
    }

    public int getTotalSleepTime() {
        return totalSleepTime;
    }

    public void setTotalSleepTime(int totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    public int getTotalDeepTime() {
        return totalDeepTime;
    }

    public void setTotalDeepTime(int totalDeepTime) {
        this.totalDeepTime = totalDeepTime;
    }

    public int getTotalLightTime() {
        return totalLightTime;
    }

    public void setTotalLightTime(int totalLightTime) {
        this.totalLightTime = totalLightTime;
    }

    public int getTotalWakeTime() {
        return totalWakeTime;
    }

    public void setTotalWakeTime(int totalWakeTime) {
        this.totalWakeTime = totalWakeTime;
    }

    /**
     * Returns the step target only; each other target has its own getter.
     */
    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getDistanceTarget() {
        return distanceTarget;
    }

    public void setDistanceTarget(int distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public int getConsumptionTarget() {
        return consumptionTarget;
    }

    public void setConsumptionTarget(int consumptionTarget) {
        this.consumptionTarget = consumptionTarget;
    }

    public int getExerciseTarget() {
        return exerciseTarget;
    }

    public void setExerciseTarget(int exerciseTarget) {
        this.exerciseTarget = exerciseTarget;
    }

    public int getStandTarget() {
        return standTarget;
    }

    public void setStandTarget(int standTarget) {
        this.standTarget = standTarget;
    }

    /**
     * Returns null unless setReserved was called, since no constructor fills it.
     */
    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    /**
     * The last reserved column behaves the same way: null until setReserved4 writes it.
     */
    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }
}
