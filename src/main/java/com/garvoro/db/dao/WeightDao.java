/*
 * Declares insert and update for weight targets, plus finders that each return a single entity,
 * either at an exact timestamp or the latest one stored.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.WeightTargetEntity;

/**
 * Weight targets (table WeightTarget), at most one per day, keyed by the day's start timestamp.
 */
public interface WeightDao {

    void insert(WeightTargetEntity entity);

    void update(WeightTargetEntity entity);

    WeightTargetEntity findByTimeStamp(long timestamp);

    WeightTargetEntity findByTimeTarget(long timestamp);

    WeightTargetEntity findLastRecord();
}
