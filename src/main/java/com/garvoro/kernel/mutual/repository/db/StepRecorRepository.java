/*
 * Wraps the step-record DAO from the AppDataBase singleton. Most methods forward one call, while
 * the flowable queries hand the DAO's stream to CustomDisposable along with a callback. Two
 * readers reshape results for charts: one pads a day to 24 hourly slots and publishes them through
 * a MutableLiveData, and the other pads a range to seven per-day slots starting at the week's
 * first day. The class holds no state, and each method looks up the DAO again when it runs.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class StepRecorRepository {

    public void insert(StepRecordBean stepRecord) {
        AppDataBase.getInstance().getStepRecordDao().insert(stepRecord);
    }

    public void insertStepRecordBeanAndFriends(List<StepRecordBean> list) {
        AppDataBase.getInstance().getStepRecordDao().insertStepRecordBeanAndFriends(list);
    }

    public void findAll()  {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getStepRecordDao().findAllFlowable(),
                list -> {
                    for (StepRecordBean stepRecord : list) {

                    }
                }
        );
    }

    public List<StepRecordBean> findByDateList(String date) {
        return AppDataBase.getInstance().getStepRecordDao().findByDateList(date);
    }

    /**
     * Publishes one day as exactly 24 slots indexed by hour, so callers can chart it without gaps.
     * The callback receives each list the DAO flowable delivers and uses postValue, which LiveData
     * accepts from any thread.
     */
    public void findByDateList(String date, MutableLiveData<List<StepRecordBean>> mutableLiveData) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getStepRecordDao().findByDateListFlowable(date),
                list -> {
                    // Placeholders carry only the date, so an hour with no record still reports
                    // the right day.
                    List<StepRecordBean> list1 = new ArrayList<>();
                    for (int i = 0; i< 24; i++) {
                        StepRecordBean stepRecordBean = new StepRecordBean();
                        stepRecordBean.setDate(date);
                        list1.add(stepRecordBean);
                    }
                    // Each record replaces the slot at its getTime(), so time must be 0 to 23 or
                    // set throws IndexOutOfBoundsException. When two records share a time, the
                    // later one stays. Example: records at times 7 and 18 fill indexes 7 and 18,
                    // and the other 22 slots stay placeholders.
                    for (StepRecordBean stepRecord : list) {
                        list1.set(stepRecord.getTime(), stepRecord);
                    }
                    mutableLiveData.postValue(list1);
                }
        );
    }

    public void findByDateList(String startDate, String endDate) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getStepRecordDao().findByDateListFlowable(startDate, endDate),
                list -> {
                    for (StepRecordBean stepRecord : list) {

                    }
                }
        );
    }

    public List<StepRecordBean> findByDateList(String date, int time) {
        return AppDataBase.getInstance().getStepRecordDao().findByDateList(date, time);
    }

    public void updateByDateTime(int step, int calories, int distance, int sport, int state, String date, String mac, int time) {
        AppDataBase.getInstance().getStepRecordDao().updateByDateTime(step, calories, distance, date, mac, time);
    }

    public void deleteById(long id) {
        AppDataBase.getInstance().getStepRecordDao().deleteById(id);
    }

    public void deleteByDateList(String startDate, String endDate, int time) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateList(startDate, endDate, time);
    }

    public void deleteByDateAndMac(String date, String mac) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateAndMac(date, mac);
    }

    public void deleteAll() {
        AppDataBase.getInstance().getStepRecordDao().deleteAll();
    }

    public void deleteByDateTime(String date, int time) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateTime(date, time);
    }

    /**
     * Returns seven day slots for the week containing currentDate. The DAO query uses currentDate
     * and lastDate as its range, but the slots always start from
     * DateUtils.getFirstDayOfWeek(currentDate), whatever that range is.
     */
    public List<StepRecordBean> findByWeekDataList(String currentDate, String lastDate) {
        List<StepRecordBean> stepRecordBeanList = AppDataBase.getInstance().getStepRecordDao().findByDateList(currentDate, lastDate);
        List<StepRecordBean> list1 = new ArrayList<>();
        String firstDayDate = DateUtils.getFirstDayOfWeek(currentDate);
        for (int i = 0; i < 7; i++) {
            // Day i is the week's first day plus i days, formatted as yyyy-MM-dd, the same pattern
            // used below to parse record dates.
            long timeStamp = DateUtils.addDaysToDate(DateUtils.formatDate(firstDayDate, "yyyy-MM-dd"), i).getTime();
            String date = DateUtils.formatTime(timeStamp, "yyyy-MM-dd");
            StepRecordBean stepRecordBean = new StepRecordBean();
            stepRecordBean.setDate(date);
            list1.add(stepRecordBean);
        }
        for (StepRecordBean stepRecord : stepRecordBeanList) {
            // The slot is getDayOfWeek minus one, so that call must return 1 to 7 for the record's
            // date. For example, a result of 3 puts the record at index 2. Records on the same
            // weekday overwrite each other, and the last one in query order stays.
            int dayOfWeek = DateUtils.getDayOfWeek(DateUtils.formatDate(stepRecord.getDate(), "yyyy-MM-dd")) - 1;
            list1.set(dayOfWeek, stepRecord);
        }
        return list1;
    }
}
