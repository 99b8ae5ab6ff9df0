/*
 * Declares the storage operations for blood lipid beans: insert, lookups by date, date range or
 * timestamp, reactive streams of lists, bulk delete and an update by field values.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.BloodFatBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface BloodFatDao {
    void insert(BloodFatBean bean);

    List<BloodFatBean> findByDataList(String date);

    Flowable<List<BloodFatBean>> findByDataListFlowable(String date);

    /**
     * Overload of the single-date query that takes a start and an end date string.
     */
    Flowable<List<BloodFatBean>> findByDataListFlowable(String startDate, String endDate);

    BloodFatBean findByTimeStampLimitOne(String date);

    List<BloodFatBean> findByTimestampValue(long timestamp);

    List<BloodFatBean> findAll();

    Flowable<List<BloodFatBean>> findAllFlowable();

    void deleteAll();

    void updateByData(int totalCholesterol, int triglycerides, int highDensity, int lowDensity, int measurementStatus, long timestamp, String date, String time, int deviceRecordType);

}
