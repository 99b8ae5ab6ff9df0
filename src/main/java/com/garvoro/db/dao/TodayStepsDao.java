/*
 * Declares Room access to the TodayStepsBean table. insert uses REPLACE, so a row that conflicts
 * on a unique key is overwritten. The reads return the rows for one date as a list, as a Flowable,
 * or as a single bean, which is the first matching row or null when there is none.
 */
package com.garvoro.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garvoro.db.bean.TodayStepsBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface TodayStepsDao {

    /**
     * 插入单条
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TodayStepsBean todayStepsBean);


    /**
     * 根据日期查询
     * @param date 日期
     */
    @Query("select * from TodayStepsBean where date=:date order by id asc")
    List<TodayStepsBean> findByDataList(String date);



    /**
     * Every returned row has the same date, so ordering by date leaves their relative order to
     * SQLite.
     */
    @Query("select * from TodayStepsBean where date=:date order by date asc")
    Flowable<List<TodayStepsBean>> findByDataListFlowable(String date);

    /**
     * 根据日期查询
     * @param date 日期
     */
    @Query("select * from TodayStepsBean where date=:date order by date asc")
    TodayStepsBean findByDateList(String date);


    /**
     * 删除所有
     */
    @Query("delete from TodayStepsBean")
    void deleteAll();

}
