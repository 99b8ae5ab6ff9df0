/*
 * Declares insert and update for weight day summaries, plus reads of all summaries (as a list or
 * as a Flowable) and of the single summary at an exact timestamp.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.WeightDaySummaryEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Weight day summaries, one per day, keyed by the day's start timestamp.
 */
public interface WeightDaySummaryDao {

    void insert(WeightDaySummaryEntity entity);

    void update(WeightDaySummaryEntity entity);

    List<WeightDaySummaryEntity> findAll();

    Flowable<List<WeightDaySummaryEntity>> findAllFlowable();

    WeightDaySummaryEntity findByDate(long timestamp);
}
