/*
 * Declares storage operations for RecordBean: single and list inserts, and queries by date string,
 * device mac, timestamp range, type and second type. Each list query has a Flowable twin. It also
 * declares deletes by id or of all rows.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.RecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface RecordDao {
    void insert(RecordBean recordBean);

    void insertRecordBeanAndFriends(List<RecordBean> friends);

    List<RecordBean> findAll();
    Flowable<List<RecordBean>> findAllFlowable();

    List<RecordBean> findByDateList(String start,int type);
    Flowable<List<RecordBean>> findByDateListFlowable(String start,int type);

    /**
     * Returns one bean rather than a list, and has no Flowable form.
     */
    RecordBean findByTimeStampLimitOne(long timestamp,int type);



    /**
     * Overloads are chosen by argument types alone, so (String, long, long, int) and (String,
     * String, long, int) differ only in whether the middle arguments are numbers or strings.
     */
    List<RecordBean> findByDateList(String mac, long start, long end, int type);
    Flowable<List<RecordBean>> findByDateListFlowable(String mac, long start, long end, int type);

    List<RecordBean> findByDateList(String mac, long start, long end, int type,int secondType);
    Flowable<List<RecordBean>> findByDateListFlowable(String mac, long start, long end, int type,int secondType);


    List<RecordBean> findByDateList(String start, String mac);
    Flowable<List<RecordBean>> findByDateListFlowable(String start, String mac);

    List<RecordBean> findByDateList(String start, String end, long data,int type);
    Flowable<List<RecordBean>> findByDateListFlowable(String start, String end, long data,int type);



    void deleteById(long id);
    void deleteAll();

}
