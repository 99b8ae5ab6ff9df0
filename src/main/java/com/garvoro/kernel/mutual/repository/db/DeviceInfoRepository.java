/*
 * Reads and writes device activity rows through the DeviceInfo DAO of the AppDataBase singleton.
 * Plain queries and updates run on the caller's thread. The LiveData overloads subscribe a
 * Flowable through CustomDisposable and post each result. The week and month variants reshape
 * every emission into one slot per calendar day: a stored row sits at its day's index, and every
 * other slot holds a DeviceInfo that carries only the date, so observers get a list with a fixed
 * length.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.util.DateUtils;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoRepository {

  public void insert(DeviceInfo deviceInfo) {
    AppDataBase.getInstance().getDeviceInfoDao().insert(deviceInfo);
  }

  public void insertDeviceInfoAndFriends(DeviceInfo deviceInfo,List<DeviceInfo> deviceInfoBeans){
    AppDataBase.getInstance().getDeviceInfoDao().insertDeviceInfoAndFriends(deviceInfo,deviceInfoBeans);
  }

  public void findAll() {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getDeviceInfoDao().findAllFlowable(),
        data -> {
          for (DeviceInfo datum : data) {
          }
        });
  }

  public List<DeviceInfo> findByDateList(int dataSource,String data) {
    return AppDataBase.getInstance().getDeviceInfoDao().findByDateList(dataSource,data);
  }

  /**
   * Posts each emitted list unchanged, and dataSource and the date string go straight to the DAO.
   */
  public void findByDateList(int dataSource,String data, MutableLiveData<List<DeviceInfo>> liveData) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(dataSource,data),
            data1 -> {
              liveData.postValue(data1);
            });
  }

  public void findByDateList(int dataSource,String data, String end,MutableLiveData<List<DeviceInfo>> liveData) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(dataSource,data,end),
            data1 -> {
              liveData.postValue(data1);
            });
  }

  /**
   * Posts a seven-slot list for the week that contains data. DateUtils supplies the first day of
   * that week, the date in each slot and the day number used to place each stored row.
   */
  public void findByWeekList(int dataSource,String data, String end,MutableLiveData<List<DeviceInfo>> liveData) {
    Flowable<List<DeviceInfo>> flowable = AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(dataSource,data,end);
    // This placeholder list is created once, outside the subscriber. Every emission fills and posts
    // a fresh copy of it, so a day without a stored row shows its placeholder again.
    List<DeviceInfo> dayList = new ArrayList<>();
    String firstDayOfWeek = DateUtils.getFirstDayOfWeek(data);
    int i = 0;
    // 先为本周每一天填充只有日期的空数据
    while (i < 7) {
      // Slot i holds firstDayOfWeek plus i days, formatted as yyyy-MM-dd. As i runs from 0 to 6,
      // slot 0 is the first day and slot 6 the last.
      String formatDate = DateUtils.format(
              DateUtils.addDaysToDate(DateUtils.formatDate(firstDayOfWeek, "yyyy-MM-dd"), i), "yyyy-MM-dd");
      DeviceInfo bean = new DeviceInfo();
      bean.setDate(formatDate);
      dayList.add(bean);
      i++;
    }
    CustomDisposable.addDisposable(
            flowable,
            data1 -> {
              List<DeviceInfo> weekList = new ArrayList<>(dayList);
              // 用查询到的数据替换对应星期的位置
              for (DeviceInfo deviceInfo : data1) {
                // A row goes to index getDayOfWeek minus 1, so that value must be between 1 and 7
                // and follow the same order as the slots built above; any other value makes set
                // throw IndexOutOfBoundsException. When two rows share a day, the later one in the
                // emitted list wins.
                int dayOfWeek = DateUtils.getDayOfWeek(DateUtils.formatDate(deviceInfo.getDate(), "yyyy-MM-dd"));
                weekList.set(dayOfWeek-1,deviceInfo);
              }
              liveData.postValue(weekList);
            });
  }

  /**
   * Like findByWeekList, a new list is posted on every emission, so rows from an earlier emission
   * do not remain.
   */
  public void findByMonthList(int dataSource,String data, String end,MutableLiveData<List<DeviceInfo>> liveData) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(dataSource,data,end),
            data1 -> {
              List<DeviceInfo> dayList = new ArrayList<>();
              String firstDayOfMonth = DateUtils.getFirstDayOfMonth(data);
              // The slot count comes from getMonthDays for the month of data, so a 30-day month
              // gives indices 0 to 29, with dates starting at getFirstDayOfMonth.
              int monthDays = DateUtils.getMonthDays(DateUtils.formatDate(data, "yyyy-MM-dd"));
              int i = 0;
              // 先为本月每一天填充只有日期的空数据
              while (i < monthDays) {
                String formatDate = DateUtils.format(
                        DateUtils.addDaysToDate(DateUtils.formatDate(firstDayOfMonth, "yyyy-MM-dd"), i), "yyyy-MM-dd");
                DeviceInfo bean = new DeviceInfo();
                bean.setDate(formatDate);
                dayList.add(bean);
                i++;
              }
              for (DeviceInfo deviceInfo : data1) {
                // The index is the day of the month minus 1, so a row dated the 5th replaces slot
                // 4. Rows are expected to fall inside the month of data: a day number larger than
                // monthDays makes set throw, and a row from another month with a smaller day
                // number would take that slot.
                int dayOfWeek = DateUtils.getDayOfMonth(DateUtils.formatDate(deviceInfo.getDate(), "yyyy-MM-dd"));
                dayList.set(dayOfWeek-1,deviceInfo);
              }
              liveData.postValue(dayList);
            });
  }

  public List<DeviceInfo> findByDateMacList(int dataSource,String data, String mac) {
    return AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(dataSource,data,mac);
  }

  /**
   * Returns a single DeviceInfo for a source and a long time. The long argument, not a String
   * date, selects this overload.
   */
  public DeviceInfo findByDateList(int dataSource,long time) {
    return AppDataBase.getInstance().getDeviceInfoDao().findByDateList(dataSource,time);
  }

  /**
   * This overload takes a long step total and no date. The other updateByDateMac overloads take
   * different argument counts and types.
   */
  public void updateByDateMac(long totalSteps,int dataSource,String mac) {
    AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(totalSteps,dataSource,mac);
  }

  public void updateByDateTarget(int totalSteps,int totalCalories,int totalDistance,int targetTime,int weekTarget,String mac,int dataSource) {
    AppDataBase.getInstance().getDeviceInfoDao().updateByDateTarget(totalSteps,totalCalories,totalDistance,targetTime,weekTarget,mac,dataSource);
  }

  /**
   * All fourteen values go to the DAO in the same order, and the DAO query decides which row data
   * and mac match.
   */
  public void updateByDateMac(int walkTime,
                               int runTime,
                               int walkDistance,
                               int totalSteps,
                               int totalCalories,
                               int walkSteps,
                               int walkCalories,
                               int runSteps,
                               int runCalories,
                               int runDistance,
                               int sportTime,
                               long timestamp,
                               String data,String mac){
    AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(walkTime,runTime,walkDistance,totalSteps,totalCalories,walkSteps,walkCalories,runSteps,runCalories,runDistance,sportTime,timestamp,data,mac);
  }

  public void updateByDateMac(int dataSource,int push,String data, String mac) {
    AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(dataSource,push,data,mac);
  }

  public void updateByDateMac(int totalSteps,int totalCalories,int totalDistance,int heartRate,long timestamp,int dataSource,String data,String mac) {
    AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(totalSteps,totalCalories,totalDistance,heartRate,timestamp,dataSource,data,mac);
  }

  public void deleteById(long id) {
    AppDataBase.getInstance().getDeviceInfoDao().deleteById(id);
  }

  public void deleteByStorageType(int type) {
    AppDataBase.getInstance().getDeviceInfoDao().deleteByStorageType(type);
  }

  public void deleteAll() {
    AppDataBase.getInstance().getDeviceInfoDao().deleteAll();
  }

}
