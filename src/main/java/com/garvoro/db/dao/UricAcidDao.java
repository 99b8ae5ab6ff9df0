/*
 * Declares how uric acid readings are written, updated, wiped and read. Reads can select one date,
 * a date range, an exact timestamp or the whole table. List reads also come as Flowables, and one
 * lookup returns a single reading.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.UricAcidBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface UricAcidDao {
    void insert(UricAcidBean bean);

    List<UricAcidBean> findByDataList(String date);

    Flowable<List<UricAcidBean>> findByDataListFlowable(String date);

    /**
     * startDate and endDate are compared with the stored date text, both ends inclusive.
     */
    Flowable<List<UricAcidBean>> findByDataListFlowable(String startDate, String endDate);

    UricAcidBean findByTimeStampLimitOne(String date);

    List<UricAcidBean> findByTimestampValue(long timestamp);

    List<UricAcidBean> findAll();

    Flowable<List<UricAcidBean>> findAllFlowable();

    void deleteAll();

    /**
     * Overwrites the reading taken at date and time (HH:mm) with the latest values; inputTime is
     * when they arrived.
     */
    void updateByData(int value, int measurementStatus, int bodyStatus, String remarks, long inputTime, String date, String time, int deviceRecordType);
}
