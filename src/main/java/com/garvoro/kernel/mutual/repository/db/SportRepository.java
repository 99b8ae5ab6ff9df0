/*
 * Wraps the sport DAO of the AppDataBase singleton for sport records. Plain methods run the DAO
 * call on the calling thread and return its result. Methods that take a MutableLiveData instead
 * register the DAO's Flowable through CustomDisposable, so each emitted list is posted into that
 * LiveData. The class keeps no state of its own and fetches the DAO again on every call; one range
 * query also reshapes its rows into a fixed seven-slot week.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.SportBean;
import com.garvoro.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportRepository {
    public void insert(SportBean bean) {
        AppDataBase.getInstance().getSportDao().insert(bean);
    }
    //多表插入
    public void insertSportBeanAndFriends(List<SportBean> list) {
        AppDataBase.getInstance().getSportDao().insertSportBeanAndFriends(list);
    }
    public void findAll(MutableLiveData<List<SportBean>> data) {
        // Each list the Flowable emits is handed to postValue, which may be called off the main
        // thread, so the LiveData follows every emission rather than a single result.
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportDao().findAllFlowable(), data::postValue);
    }
    public List<SportBean> findByDataSources(int dataSources) {
        return AppDataBase.getInstance().getSportDao().findByDataSources(dataSources);
    }
    public List<SportBean> findByStartTimeAndEndTime(long startTime,long endTIme) {
        return AppDataBase.getInstance().getSportDao().findByStartTimeAndEndTime(startTime, endTIme);
    }
    public void findByDateList(String currentDate, MutableLiveData<List<SportBean>> data) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportDao().findByDateListFlowable(currentDate),
                data::postValue);
    }
    public void findByDateList(String startDate, String endDate, MutableLiveData<List<SportBean>> data) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportDao().findByDateListFlowable(startDate, endDate),
                data::postValue);
    }
    public void findByDateListLike(String dateStr, MutableLiveData<List<SportBean>> data) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportDao().findByDateListLikeFlowable(dateStr),
                data::postValue);
    }

    public SportBean findBySportId(String sportId) {
        return AppDataBase.getInstance().getSportDao().findBySportId(sportId);
    }

    //根据运动id查询运动记录
    public void findBySportId(String sportId, MutableLiveData<List<SportBean>> data) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportDao().findBySportIdFlowable(sportId),
                data::postValue);
    }

    //根据某一条id删除
    public void deleteById(long id) {
        AppDataBase.getInstance().getSportDao().deleteById(id);
    }
    public void deleteBySportId(String sportId) {
        AppDataBase.getInstance().getSportDao().deleteBySportId(sportId);
    }
    public void deleteByStatus(int status) {
        AppDataBase.getInstance().getSportDao().deleteByStatus(status);
    }
   public void deleteAll() {
        AppDataBase.getInstance().getSportDao().deleteAll();
   }
   public void update(long id, int dataSource, int sportType, int status, long dateTime, int step, int calories, String sportId) {
        AppDataBase.getInstance().getSportDao().update(id, dataSource, sportType, status, dateTime, step, calories, sportId);
   }
    public List<SportBean> findByDateList(String date) {
        return AppDataBase.getInstance().getSportDao().findByDateList(date);
    }
    /**
     * Returns exactly seven beans, one per day of the week that contains startDate, and a day with
     * no row keeps an empty bean carrying only its date. Rows are matched to slots by weekday, not
     * by full date, so a row from another week overwrites the slot with the same weekday. Of two
     * rows on the same day, the later one in the list wins.
     */
    public List<SportBean> findByDateList(String startDate, String endDate) {
        List<SportBean> list = AppDataBase.getInstance().getSportDao().findByDateList(startDate, endDate);
        List<SportBean> newList = new ArrayList<>();
        String firstDateOfWeek = DateUtils.getFirstDayOfWeek(startDate);
        // Re-parses firstDateOfWeek on every pass and adds i days, so slot i holds the date i days
        // after the week start, formatted back as yyyy-MM-dd.
        for(int i=0;i<7;i++){
            Date date = DateUtils.formatDate(firstDateOfWeek, "yyyy-MM-dd");
            date = DateUtils.addDaysToDate(date, i);
            String dateStr = DateUtils.format(date, "yyyy-MM-dd");
            SportBean sportBean = new SportBean();
            sportBean.setDate(dateStr);
            newList.add(sportBean);
        }
        for(SportBean sportBean : list) {
            Date date1 = DateUtils.formatDate(sportBean.getDate(), "yyyy-MM-dd");
            int index = DateUtils.getDayOfWeek(date1);
            // index - 1 turns the 1-based weekday into a list position. The slot dates line up
            // only if getFirstDayOfWeek returns the day that getDayOfWeek numbers 1, and an index
            // outside 1..7 throws IndexOutOfBoundsException.
            newList.set(index - 1, sportBean);
        }
        return newList;
    }
    public long findTotalDuration() {
        return AppDataBase.getInstance().getSportDao().findTotalDuration();
    }
    public long findRecordCount() {
        return AppDataBase.getInstance().getSportDao().findRecordCount();
    }
    public SportBean findLastRecord() {
        return AppDataBase.getInstance().getSportDao().findLastRecord();
    }
}
