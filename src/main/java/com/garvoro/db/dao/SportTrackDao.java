/*
 * Declares storage operations for SportTrackBean: insert, lookup by sport id as a list or a
 * Flowable, reads of all rows, and deletes by sport id or of all rows.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.SportTrackBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface SportTrackDao {
    void insert(SportTrackBean dataBean);

    List<SportTrackBean> findBySportId(String sportId);


    Flowable<List<SportTrackBean>> findBySportIdFlowable(String sportId);

    Flowable<List<SportTrackBean>> findAllFlowable();
    List<SportTrackBean> findAll();


    void deleteBySportId(String sportId);

    void deleteAll();
}
