/*
 * Declares Room access to the StepRecordBean table: single and batch inserts, reads filtered by
 * date and optionally by mac or by type, and deletes by id, by date and time, by date and mac, or
 * by a date range with a type. Every select is ordered by id ascending, and each list query has a
 * Flowable twin. The range delete uses strict bounds, so rows whose date equals startDate or
 * endDate are not deleted.
 */
package com.garvoro.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garvoro.db.bean.StepRecordBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * 数据会查出来按主键id升序排序
 */
@Dao
public interface StepRecordDao {

    /**
     * 插入单条
     */
    @Insert
    void insert(StepRecordBean stepRecordBean);

    /**
     * 插入
     */
    @Insert
    void insertStepRecordBeanAndFriends(List<StepRecordBean> dateBeanList);

    /**
     * Reads the whole table with no filter; an empty table returns an empty list.
     */
    @Query("select * from StepRecordBean order by id asc")
    List<StepRecordBean> findAll();

    @Query("select * from StepRecordBean order by id asc")
    Flowable<List<StepRecordBean>> findAllFlowable();

    /**
     * 根据日期查询
     * @param date 日期
     */
    @Query("select * from StepRecordBean where date=:date order by id asc")
    List<StepRecordBean> findByDateList(String date);

    /**
     * 根据日期查询
     * @param date 日期
     */
    @Query("select * from StepRecordBean where date=:date and mac =:mac order by id asc")
    List<StepRecordBean> findByDateList(String date,String mac);

    /**
     * The Flowable versions run the same query again after every change to StepRecordBean and emit
     * the new list.
     */
    @Query("select * from StepRecordBean where date=:date order by id asc")
    Flowable<List<StepRecordBean>> findByDateListFlowable(String date);

    @Query("select * from StepRecordBean where date=:date and mac=:mac order by id asc")
    Flowable<List<StepRecordBean>> findByDateListFlowable(String date,String mac);

    /**
     * type is an equality filter added on top of date; the int parameter is what tells this
     * overload apart from the mac one.
     */
    @Query("select * from StepRecordBean where date=:date and type=:type order by id asc")
    List<StepRecordBean> findByDateList(String date, int type);

    @Query("select * from StepRecordBean where date=:date and type=:type order by id asc")
    Flowable<List<StepRecordBean>> findByDateListFlowable(String date, int type);

    /**
     * 根据id删除
     */
    @Query("delete from StepRecordBean where id =:id")
    void deleteById(long id);

    @Update
    void updateByDateTime(int date,int time,int step,String mac,String deviceId,int type);

    @Update
    void updateByDateTime(int date,int time,int step,int hrv,int excercieTime,String mac,String deviceId,int type);

    /**
     * 根据日期时间删除单个
     * @param date 日期
     * @param time 时间
     */
    @Query("delete from StepRecordBean where (date =:date) and (time =:time)")
    void deleteByDateTime(String date,int time);

    /**
     * 根据日期和mac删除
     */
    @Query("delete from StepRecordBean where (date =:date) and (mac =:mac)")
    void deleteByDateAndMac(String date,String mac);

    /**
     * 删除所有
     */
    @Query("delete from StepRecordBean")
    void deleteAll();

    /**
     * 根据时间删除数据
     */
    @Query("delete from StepRecordBean where (date >:startDate and date <:endDate)  and type=:type")
    void deleteByDateList(String startDate,String endDate,int type);
}
