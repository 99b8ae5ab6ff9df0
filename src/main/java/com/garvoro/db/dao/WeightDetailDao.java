/*
 * Declares the data-access operations for weight detail records: insert, update and delete, plus
 * queries that return either plain lists or single entities, or RxJava Flowable streams of lists.
 * The date-range lookup has two same-named overloads, one taking two int bounds and one taking a
 * date string, and callers pick one by argument types.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.WeightDetailEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface WeightDetailDao {

    void insert(WeightDetailEntity entity);

    void update(WeightDetailEntity entity);

    void deleteById(int id);

    void deleteAll();

    Flowable<Integer> getLastWeightDiff();

    List<WeightDetailEntity> getLastTwoRecord();

    Flowable<List<WeightDetailEntity>> findByDateRangeListFlowable(int todayUtcStart, int todayUtcEnd);

    Flowable<List<WeightDetailEntity>> findByDateRangeListFlowable(String date);

    Flowable<List<WeightDetailEntity>> findByDateRangeListFlowable2(String date);

    Flowable<List<WeightDetailEntity>> findAllFlowable();

    List<WeightDetailEntity> findAll();

    WeightDetailEntity findByTimeStamp(long utcTimeStamp);

    List<WeightDetailEntity> findAllByOrderTime();

    Flowable<List<WeightDetailEntity>> findAllByOrderTimeFlowable();

    List<WeightDetailEntity> findByDateList(int year, int month);

    List<WeightDetailEntity> findByDateRangeList(String date);

    WeightDetailEntity findLastRecord();
}
