/*
 * Reads and writes step records through the step DAO of the AppDataBase singleton and shapes them
 * for charts. A single-day query is padded to 24 hourly slots, a date range is folded into one
 * summed StepDaySummaryBean per day, and a week query is padded to seven daily slots. Observed
 * results go out through MutableLiveData.postValue, while the other methods run the DAO call on
 * the calling thread and return directly.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.bean.StepDaySummaryBean;
import com.garvoro.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StepRecordRepository {

    public void insert(StepRecordBean bean) {
        AppDataBase.getInstance().getStepRecordDao().insert(bean);
    }
    /**
     * 多表插入
     */
    public void insertStepRecordBeanAndFriends(List<StepRecordBean> list){
        AppDataBase.getInstance().getStepRecordDao().insertStepRecordBeanAndFriends(list);
    }

    public void findAll() {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getStepRecordDao().findAllFlowable(), list -> {
            for (StepRecordBean bean : list) {
            }
        });
    }

    /**
     * 按天查询数据
     *
     * @param currentDate 2023-08-08
     */
    public List<StepRecordBean> findByRangeList(String currentDate) {
        return AppDataBase.getInstance().getStepRecordDao().findByDateList(currentDate);
    }

    /**
     * Each time the Flowable emits the day's rows, a fresh 24-element list is built, so the chart
     * gets one entry per hour. Hours with no recorded data hold empty beans that carry only
     * currentDate.
     */
    public void findByRangeList(String currentDate, MutableLiveData<List<StepRecordBean>> liveData) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getStepRecordDao().findByDateListFlowable(currentDate),
                list -> {
                    List<StepRecordBean> totalList = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        StepRecordBean sportDayRecordBean = new StepRecordBean();
                        sportDayRecordBean.setDate(currentDate);
                        totalList.add(sportDayRecordBean);
                    }
                    // getTime() is used directly as the slot index, so it must be 0..23 or set
                    // throws, and when two rows share a time only the later one stays.
                    for (StepRecordBean sportDayRecordBean : list) {
                        // 将查询到的数据插入到指定位置
                        totalList.set(sportDayRecordBean.getTime(), sportDayRecordBean);
                    }
                    liveData.postValue(totalList);
                });
    }

    /**
     * 按区间段查询数据
     * 2023-08-08, 2023-08-09
     */
    public void findByRangeList(String startDate, String endDate,MutableLiveData<List<StepDaySummaryBean>> liveData) {
        // The loop runs from 0 to DaysDifference inclusive, so both ends of the range are covered:
        // a difference of 6 gives 7 summaries.
        int DaysDifference = DateUtils.calculateDaysDifference(startDate, endDate);
        List<StepDaySummaryBean> list = new ArrayList<>();
        for(int i =0;i<=DaysDifference;i++){
            Date date = DateUtils.formatDate(startDate, "yyyy-MM-dd");
            Date newDate = DateUtils.addDaysToDate(date, i);
            String dateStr = DateUtils.format(newDate, "yyyy-MM-dd");
            // Runs one synchronous DAO query per day on the calling thread; the finished list is
            // posted only once, after every day has been summed.
            List<StepRecordBean> listRecord = AppDataBase.getInstance().getStepRecordDao().findByDateList(dateStr);
            int totalStep = 0;
            int totalCal = 0;
            float totalDis = 0.0f;
            // A day with no rows stays at 0 steps, 0 calories and 0.0 distance but still gets a
            // summary, so for a non-negative difference the list length is DaysDifference + 1.
            for(StepRecordBean stepRecordBean : listRecord){
                totalStep += stepRecordBean.getStep();
                totalCal += stepRecordBean.getCalorie();
                totalDis += stepRecordBean.getDistance();
            }
            StepDaySummaryBean stepDaySummaryBean = new StepDaySummaryBean(totalStep, totalCal, totalDis, dateStr);
            list.add(stepDaySummaryBean);
        }
        liveData.postValue(list);
    }

    /**
     * Same single-day lookup as findByRangeList(String), but narrowed by dataSource and returned
     * without hourly padding.
     */
    public List<StepRecordBean> findByRangeList(String currentDate, int dataSource) {
        return AppDataBase.getInstance().getStepRecordDao().findByDateList(currentDate, dataSource);
    }

    public void updateByDateTime(int step,int calorie ,int distance, int time, int dataSources, String timestamp,String date,int code) {
        AppDataBase.getInstance().getStepRecordDao().updateByDateTime(step, calorie, distance, time, dataSources, timestamp,date,code);
    }

    public void deleteById(long id) {
        AppDataBase.getInstance().getStepRecordDao().deleteById(id);
    }


    public void deleteByDateList(String startDate, String endDate,int dataSources) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateList(startDate, endDate,dataSources);
    }
    public void deleteByDateAndMac(String date,String mac) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateAndMac(date,mac);
    }

    public void deleteAll() {
        AppDataBase.getInstance().getStepRecordDao().deleteAll();
    }

    public void deleteByDateTime(String dateTime,int dataSources) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateTime(dateTime,dataSources);
    }

    /**
     * 获取一周数据（按天汇总）*
     */
    public List<StepRecordBean> findByWeekDataList(String startDate,String endDate){
        //获取起止日期之间的数据 可能有 也可能没有
        List<StepRecordBean> list = AppDataBase.getInstance().getStepRecordDao().findByDateList(startDate, endDate);
        // Builds the seven week slots first so that days without data still appear; getDayOfWeek
        // then places each real row. A slot's date matches its row only if the week start from
        // getFirstDayOfWeek is the weekday numbered 1.
        List<StepRecordBean> newList = new ArrayList<>();
        //当前日期所在周的第一天
        String firstDateOfWeek = DateUtils.getFirstDayOfWeek(startDate);
        for(int i=0;i<7;i++){
            Date date = DateUtils.formatDate(firstDateOfWeek, "yyyy-MM-dd");
            date = DateUtils.addDaysToDate(date, i);
            String dateStr = DateUtils.format(date, "yyyy-MM-dd");
            StepRecordBean sportDayRecordBean = new StepRecordBean();
            sportDayRecordBean.setDate(dateStr);
            newList.add(sportDayRecordBean);
        }
        for(StepRecordBean sportDayRecordBean : list){
            Date date = DateUtils.formatDate(sportDayRecordBean.getDate(), "yyyy-MM-dd");
            //周几(1-7) 周日是1  周一是2...依次类推
            int index = DateUtils.getDayOfWeek(date);
            // A row from outside that week, or a second row on the same weekday, overwrites
            // whatever the slot already held.
            newList.set(index-1,sportDayRecordBean);
        }
        return newList;
    }
}
