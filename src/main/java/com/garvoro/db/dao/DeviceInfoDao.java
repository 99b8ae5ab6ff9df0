/*
 * Declares the queries for daily totals: inserts, several updateByDateMac overloads keyed by
 * storageType and date (and usually the device), target updates, deletes, and list or stream reads
 * by one date or a date range.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.DeviceInfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Day totals of the watch data, one row per storageType, date and device. The four updateByDateMac
 * overloads differ only in their parameter lists; DeviceInfoDao_Impl shows the columns each sets.
 */
public interface DeviceInfoDao {

    void insert(DeviceInfo deviceInfo);

    /**
     * Takes one row and a list of further rows in a single call.
     */
    void insertDeviceInfoAndFriends(DeviceInfo deviceInfo, List<DeviceInfo> friends);

    /**
     * The only updateByDateMac overload without deviceMac, so it selects rows by storageType and
     * date alone.
     */
    void updateByDateMac(long getDataTime, int storageType, String date);

    void updateByDateMac(int storageType, int totalStep, int totalDistance, int totalCalorie,
                         int totalExerciseDuration, int totalStand, int target, int distanceTarget,
                         int consumptionTarget, int exerciseTarget, int standTarget, long getDataTime,
                         String date, String deviceMac);

    void updateByDateMac(int storageType, int target, String date, String deviceMac);

    void updateByDateMac(int totalSleepTime, int totalDeepTime, int totalLightTime, int totalWakeTime,
                         long getDataTime, int storageType, String date, String deviceMac);

    /**
     * Targets are selected by date and storageType with no device, unlike most of the
     * updateByDateMac overloads.
     */
    void updateByDateTarget(int target, int distanceTarget, int consumptionTarget, int exerciseTarget,
                            int standTarget, String date, int storageType);

    void deleteById(long _id);

    /**
     * Removes every row of one storageType, across all dates and devices.
     */
    void deleteByStorageType(int storageType);

    void deleteAll();

    List<DeviceInfo> findAll();

    Flowable<List<DeviceInfo>> findAllFlowable();

    List<DeviceInfo> findByDateList(int storageType, String date);

    /**
     * Takes a start and an end date to read a range rather than a single day.
     */
    List<DeviceInfo> findByDateList(int storageType, String startDate, String endDate);

    /**
     * Looks up by a timestamp instead of a date string and returns a single row rather than a
     * list.
     */
    DeviceInfo findByDateList(int storageType, long timestamp);

    Flowable<List<DeviceInfo>> findByDateListFlowable(int storageType, String date);

    Flowable<List<DeviceInfo>> findByDateListFlowable(int storageType, String startDate, String endDate);

    List<DeviceInfo> findByDateMacList(int storageType, String date, String deviceMac);

    /**
     * The streaming form of findByDateMacList, which narrows to one device as well as a
     * storageType and a date.
     */
    Flowable<List<DeviceInfo>> findByDateMacListFlowable(int storageType, String date, String deviceMac);
}
