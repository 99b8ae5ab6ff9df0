/*
 * Stores and reads sleep records through the sleep record DAO of the AppDataBase singleton. Most
 * methods pass a single query or write straight through. findByWeekList and findByMonthList build
 * per-day summaries on the caller's thread by running one date query per day. Each day's deep,
 * light and wake minutes are summed, and the start and end are taken from that day's first and
 * last row. Days without rows appear with zeros, so the returned list always has one entry per
 * day.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepRecordRepository {

  public void insert(SleepRecordBean recordBean) {
    AppDataBase.getInstance().getSleepRecordDao().insert(recordBean);
  }

  public void insertSleepRecordBeanAndFriends(List<SleepRecordBean> recordBeans){
    AppDataBase.getInstance().getSleepRecordDao().insertSleepRecordBeanAndFriends(recordBeans);
  }

  public List<SleepRecordBean> findAll() {
    return AppDataBase.getInstance().getSleepRecordDao().findAll();
  }

  public void findByList() {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getSleepRecordDao().findByListFlowable(),
        data -> {
          for (SleepRecordBean datum : data) {
          }
        });
  }

  /**
   * Every emitted list for the date is posted unchanged to the given LiveData.
   */
  public void findByDateList(String data, MutableLiveData<List<SleepRecordBean>> liveData) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getSleepRecordDao().findByDateListFlowable(data),
            liveData::postValue);
  }

  public List<SleepRecordBean> findByDateList(String data) {
    return AppDataBase.getInstance().getSleepRecordDao().findByDateList(data);
  }

  public void findByDateMacList(String data,String mac) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getSleepRecordDao().findByDateMacListFlowable(data,mac),
        data1 -> {
          for (SleepRecordBean w : data1) {
          }
        });
  }

  public void findByDateList(String data, String mac) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getSleepRecordDao().findByDateMacListFlowable(data,mac),
        data1 -> {
              for (SleepRecordBean w : data1) {
              }
            });
  }

  /**
   * data, mac and type reach the DAO in this order, and the result comes back on the caller's
   * thread.
   */
  public List<SleepRecordBean> findByDateList(String data,String mac,int type) {
    return AppDataBase.getInstance().getSleepRecordDao().findByDateList(data,mac,type);
  }


  /**
   * The values go in the order start, end, deep, light, wake, mac, date.
   */
  public void updateByDateStartTime(int startTime,int endTime,int deepSleepTime,int lightSleepTime,int wakeTime,String mac,String date) {
    AppDataBase.getInstance().getSleepRecordDao().updateByDateStartTime(startTime, endTime, deepSleepTime, lightSleepTime, wakeTime, mac, date);
  }

  public void deleteById(long id) {
    AppDataBase.getInstance().getSleepRecordDao().deleteById(id);
  }

  public void deleteAll() {
    AppDataBase.getInstance().getSleepRecordDao().deleteAll();
  }

  /**
   * Returns seven summaries, one for each day of the week that contains date, ordered from the
   * first day DateUtils reports. Each call runs seven separate queries on the calling thread.
   */
  public List<SleepRecordBean> findByWeekList(String date) {
    List<SleepRecordBean> dayList = new ArrayList<>();
    String firstDayOfWeek = DateUtils.getFirstDayOfWeek(date);
    for (int i = 0; i < 7; i++) {
      // 汇总本周每一天的睡眠数据
      String formatDate = DateUtils.format(DateUtils.addDaysToDate(DateUtils.formatDate(firstDayOfWeek, "yyyy-MM-dd"), i), "yyyy-MM-dd");
      List<SleepRecordBean> sleepRecordBeans = AppDataBase.getInstance().getSleepRecordDao().findByDateList(formatDate);
      SleepRecordBean bean = new SleepRecordBean();
      int deepSleepingMinute = 0;
      int lightSleepingMinute = 0;
      int wakeUpMinute = 0;
      int startTime = 0;
      int endTime = 0;
      // A day with no rows keeps every total and time at 0, so it still gets an entry carrying
      // only its date.
      if (!sleepRecordBeans.isEmpty()){
        // The start comes from the first row and the end from the last row, in the order the DAO
        // returns them; rows between them do not affect these two values.
        startTime = sleepRecordBeans.get(0).getStartTime();
        endTime = sleepRecordBeans.get(sleepRecordBeans.size()-1).getEndTime();
        // The minutes add up across all of the day's rows: two rows with deep times of 60 and 30
        // give 90.
        for (SleepRecordBean sleepRecordBean : sleepRecordBeans) {
          deepSleepingMinute += sleepRecordBean.getDeepTime();
          lightSleepingMinute += sleepRecordBean.getLightTime();
          wakeUpMinute += sleepRecordBean.getWakeTime();
        }
      }
      // The bean is new and never stored; it only carries the day's totals to the caller.
      bean.setDate(formatDate);
      bean.setDeepTime(deepSleepingMinute);
      bean.setLightTime(lightSleepingMinute);
      bean.setWakeTime(wakeUpMinute);
      bean.setStartTime(startTime);
      bean.setEndTime(endTime);
      dayList.add(bean);
    }
    return dayList;
  }

  /**
   * Works like findByWeekList but over every day of the month of data, which means one query per
   * day, for example thirty-one queries for a 31-day month.
   */
  public List<SleepRecordBean> findByMonthList(String data) {
    List<SleepRecordBean> dayList = new ArrayList<>();
    String firstDayOfMonth = DateUtils.getFirstDayOfMonth(data);
    int monthDays = DateUtils.getMonthDays(DateUtils.formatDate(data, "yyyy-MM-dd"));
    // Day i is getFirstDayOfMonth plus i days, and the loop stops at getMonthDays, so the list
    // length matches the month.
    for (int i = 0; i < monthDays; i++) {
      // 汇总本月每一天的睡眠数据
      String formatDate = DateUtils.format(DateUtils.addDaysToDate(DateUtils.formatDate(firstDayOfMonth, "yyyy-MM-dd"), i), "yyyy-MM-dd");
      List<SleepRecordBean> sleepRecordBeans = AppDataBase.getInstance().getSleepRecordDao().findByDateList(formatDate);
      SleepRecordBean bean = new SleepRecordBean();
      int deepSleepingMinute = 0;
      int lightSleepingMinute = 0;
      int wakeUpMinute = 0;
      int startTime = 0;
      int endTime = 0;
      if (!sleepRecordBeans.isEmpty()){
        startTime = sleepRecordBeans.get(0).getStartTime();
        endTime = sleepRecordBeans.get(sleepRecordBeans.size()-1).getEndTime();
        for (SleepRecordBean sleepRecordBean : sleepRecordBeans) {
          deepSleepingMinute += sleepRecordBean.getDeepTime();
          lightSleepingMinute += sleepRecordBean.getLightTime();
          wakeUpMinute += sleepRecordBean.getWakeTime();
        }
      }
      bean.setDate(formatDate);
      bean.setDeepTime(deepSleepingMinute);
      bean.setLightTime(lightSleepingMinute);
      bean.setWakeTime(wakeUpMinute);
      bean.setStartTime(startTime);
      bean.setEndTime(endTime);
      dayList.add(bean);
    }
    return dayList;
  }

  /**
   * Returns the DAO's total as a long directly, with no summing in this class.
   */
  public long findTotalSleepTimeByTimeStamp(long timeStamp){
    return AppDataBase.getInstance().getSleepRecordDao().findTotalSleepTimeByTimeStamp(timeStamp);
  }

  public List<SleepRecordBean> findByTimeStamp(long timeStamp){
    return AppDataBase.getInstance().getSleepRecordDao().findByTimeStamp(timeStamp);
  }

}
