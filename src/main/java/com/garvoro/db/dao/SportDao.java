/*
 * Declares storage operations for SportBean: inserts, and queries by data source, by date string
 * with or without a mac, by a start and end time range, and by sport id. It also declares a
 * multi-field update, several single-value lookups, and deletes by sport id, id, status or of all
 * rows.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.SportBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface SportDao {

    void insert(SportBean dataBean);

    void insertSportBeanAndFriends(List<SportBean> friends);

    List<SportBean> findByDataSources(int dataSource);

    Flowable<List<SportBean>> findByDataSourcesFlowable(int dataSource);

    List<SportBean> findByDateList(String data);

    List<SportBean> findByDateList(String data, String mac);

    Flowable<List<SportBean>> findByDateListFlowable(String data);

    Flowable<List<SportBean>> findByDateListFlowable(String data, String mac);

    List<SportBean> findByDateListLike(String data);

    Flowable<List<SportBean>> findByDateListLikeFlowable(String data);

    Flowable<List<SportBean>> findByStartTimeAndEndTimeFlowable(long start,long end);

    List<SportBean> findByStartTimeAndEndTime(long start,long end);

    SportBean findBySportId(String sportId);

    Flowable<List<SportBean>> findBySportIdFlowable(String sportId);

    /**
     * Several parameters share the int type and are purely positional, so a swapped argument still
     * compiles; callers must keep this exact order.
     */
    void update(long id, int isUpload, int dataSources, int status, long duration, int calories, int step, String sportId);

    void deleteBySportId(String sportId);

    Flowable<List<SportBean>> findAllFlowable();
    List<SportBean> findAll();

    /**
     * This lookup and the two below return single values rather than lists, and none of them has a
     * Flowable form.
     */
    SportBean findLastRecord();

    long findTotalDuration();

    long findRecordCount();

    void deleteById(long id);

    void deleteByStatus(int status);

    void deleteAll();
}
