/*
 * Declares storage operations for SleepRecordBean: inserts, and list queries keyed by timestamp,
 * date string, device mac and sleep type, most of them with a Flowable form. It also declares an
 * update of start and end times, a single-value total lookup by timestamp, and deletes.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.SleepRecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface SleepRecordDao {
    void insert(SleepRecordBean dataBean);

    void insertSleepRecordBeanAndFriends(List<SleepRecordBean> friends);

    List<SleepRecordBean> findByTimeStamp(long timestamp);

    List<SleepRecordBean> findByList();

    Flowable<List<SleepRecordBean>> findByListFlowable();
    //时间戳+设备mac
    List<SleepRecordBean> findByDateMacList(String start, String mac);
    //时间戳+设备mac
    Flowable<List<SleepRecordBean>> findByDateMacListFlowable(String start, String mac);

    //时间戳
    List<SleepRecordBean> findByDateList(String start);
    //时间戳
    Flowable<List<SleepRecordBean>> findByDateListFlowable(String start);



    //设备mac +type 睡眠类型
    List<SleepRecordBean> findByDateList(String start, String mac, int type);
    //设备mac +type 睡眠类型
    Flowable<List<SleepRecordBean>> findByDateListFlowable(String start, String mac, int type);
    Flowable<List<SleepRecordBean>> findByDateListFlowable(String start, String mac);
    Flowable<List<SleepRecordBean>> findAllFlowable();

    List<SleepRecordBean> findAll();

    List<SleepRecordBean> findByDateList(String start, String mac);

    /**
     * All five date and time parts are ints, so swapping any two of them still compiles; callers
     * must keep the order year, month, day, hour, minute.
     */
    void updateByDateStartTime(int year, int month, int day, int hour, int minute, String startTime, String endTime);

    /**
     * Returns one long for the given timestamp rather than a list of records.
     */
    long findTotalSleepTimeByTimeStamp(long timestamp);

    void deleteById(long id);
    void deleteAll();
}
