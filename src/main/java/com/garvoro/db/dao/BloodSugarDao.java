/*
 * Declares the same set of operations as the blood lipid interface, for blood sugar beans, with
 * the streaming queries returned as RxJava Flowable lists.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.BloodSugarBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface BloodSugarDao {
    void insert(BloodSugarBean bean);

    List<BloodSugarBean> findByDataList(String date);

    Flowable<List<BloodSugarBean>> findByDataListFlowable(String date);

    Flowable<List<BloodSugarBean>> findByDataListFlowable(String startDate, String endDate);

    BloodSugarBean findByTimeStampLimitOne(String date);

    List<BloodSugarBean> findByTimestampValue(long timestamp);

    List<BloodSugarBean> findAll();

    Flowable<List<BloodSugarBean>> findAllFlowable();

    void deleteAll();

    /**
     * Takes one reading value where the lipid version takes four; the remaining arguments match in
     * type and order.
     */
    void updateByData(int value, int measurementStatus, long timestamp, String date, String time, int deviceRecordType);

}
