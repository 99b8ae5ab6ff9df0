/*
 * Keeps three weight tables in step: detail rows keyed by a minute-precision timestamp, one
 * summary row per day, and weight targets keyed by the start of a day. addWeight writes or
 * overwrites a detail row and then calls statistics, which recomputes that day's average weight
 * and BMI into the summary table. getWeightDetailDataByDateList and the range reader join detail,
 * summary and target for each date. The three DAOs are fetched once in the constructor and shared
 * by every method.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.WeightData;
import com.garvoro.db.bean.WeightDaySummaryEntity;
import com.garvoro.db.bean.WeightDetailEntity;
import com.garvoro.db.bean.WeightTargetEntity;
import com.garvoro.db.dao.WeightDao;
import com.garvoro.db.dao.WeightDaySummaryDao;
import com.garvoro.db.dao.WeightDetailDao;
import com.garvoro.kernel.Utils;
import com.garvoro.util.DateUtils;
import com.garvoro.util.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeightDBService {

    WeightDetailDao weightDetailDao;
    WeightDaySummaryDao weightDaySummaryDao;
    WeightDao weightDao;
    public WeightDBService() {
        weightDetailDao = AppDataBase.getInstance().getWeightDetailDao();
        weightDaySummaryDao = AppDataBase.getInstance().getWeightDaySummaryDao();
        weightDao = AppDataBase.getInstance().getWeightDao();
    }

    /**
     * 体重目标
     */

    /**
     * 获取最新一条数据
     */
    public WeightTargetEntity getLastWeightTarget() {
        return weightDao.findLastRecord();

    }

    /**
     * Normalises today to the start of the day by formatting the current date as yyyy-MM-dd and
     * parsing it back, so every call on the same day gets the same timestamp. That key makes this
     * method an upsert that keeps at most one target per day, and createTime from the first insert
     * is kept.
     */
    public void addWeightTarget(double intWeight, double target) {
        long timestamp = DateUtils.formatDate(DateUtils.format(new Date(), "yyyy-MM-dd"),
                "yyyy-MM-dd").getTime();
        double initValue = Utils.formatDouble(intWeight);
        double targetValue = Utils.formatDouble(target);
        WeightTargetEntity entity = weightDao.findByTimeTarget(timestamp);
        if (entity == null) {
            WeightTargetEntity entity1 = new WeightTargetEntity();
            entity1.setTimestamp(timestamp);
            entity1.setDate(DateUtils.formatTime(timestamp, "yyyy-MM-dd"));
            entity1.setInitWeight(initValue);
            entity1.setTarget(targetValue);
            entity1.setCreateTime(System.currentTimeMillis());
            entity1.setUpdateTime(System.currentTimeMillis());
            weightDao.insert(entity1);
            LogUtils.d("【体重目标】添加体重目标记录");
        } else {
            entity.setInitWeight(initValue);
            entity.setTarget(targetValue);
            entity.setUpdateTime(System.currentTimeMillis());
            weightDao.update(entity);
            LogUtils.d("【体重目标】同一天，更新目标记录");
        }
    }

    /**
     * 体重详情表
     */
    public boolean getWeightExist(String dateStr, String timeTamp) {
        // Builds the same minute-precision key as addWeight, so true here means addWeight with the
        // same date and time would update the row rather than insert one.
        String dataTimeStr = String.format("%s %s", dateStr, timeTamp);
        long timestamp = DateUtils.formatDate(dataTimeStr, "yyyy-MM-dd HH:mm").getTime();
        WeightDetailEntity entity = weightDetailDao.findByTimeStamp(timestamp);
        return entity != null;
    }
    /**
     * 添加体重记录
     */
    public void addWeight(String dateStr, String timeTamp, double weightKg, double bmi) {
        // The yyyy-MM-dd HH:mm pattern drops seconds, so two weighings in the same minute share
        // one row and the second replaces the weight and BMI of the first.
        String dataTimeStr = String.format("%s %s", dateStr, timeTamp);
        long timestamp = DateUtils.formatDate(dataTimeStr, "yyyy-MM-dd HH:mm").getTime();
        double weightValue = Utils.formatDouble(weightKg);
        double bmiValue = Utils.formatDouble(bmi);
        WeightDetailEntity entity = weightDetailDao.findByTimeStamp(timestamp);
        if (entity == null) {
            WeightDetailEntity entity2 = new WeightDetailEntity();
            entity2.setTimestamp(timestamp);
            entity2.setDate(dateStr);
            entity2.setWeight(weightValue);
            entity2.setBmi(bmiValue);
            entity2.setCreateTime(System.currentTimeMillis());
            weightDetailDao.insert(entity2);
            LogUtils.d("【体重记录】添加体重记录");
        } else {
            entity.setWeight(weightValue);
            entity.setBmi(bmiValue);
            weightDetailDao.update(entity);
            LogUtils.d("【体重记录】同一分钟，更新体重记录");
        }
        // Runs after both the insert and the update path, so the summary for dateStr reflects the
        // detail rows just written; skipping it would leave the day's averages stale.
        statistics(dateStr);
    }

    /**
     * Inserts a ready-made summary directly, without touching detail rows or recomputing averages.
     */
    public void addWeight(WeightDaySummaryEntity weightEntity) {
        weightDaySummaryDao.insert(weightEntity);
    }

    /***
     * 最新一条数据
     */
    public WeightDetailEntity getLastWeightDetail() {
        return weightDetailDao.findLastRecord();
    }
    //获取最新两条数据，计算体重变化的kg值。
    public void getLastWeightDiff(MutableLiveData<Double> liveData) {
        //获取最新的两条数据
        List<WeightDetailEntity> latestLoginTime = weightDetailDao.getLastTwoRecord();
        // rs is get(0) minus get(1) from getLastTwoRecord, so weights of 70.5 and 71.0 give -0.5.
        // With fewer than two rows, 0.0 is posted, so callers can't tell "no change" from "no
        // data".
        double rs = 0.0;
        if (latestLoginTime.size() >= 2) {//至少两条
            rs = latestLoginTime.get(0).getWeight() - latestLoginTime.get(1).getWeight();
        }
        liveData.postValue(rs);
    }

    public List<WeightDetailEntity> getDetailByDateList(String dateStr) {
        return weightDetailDao.findByDateRangeList(dateStr);
    }
    public void getDetailByDateListToChartFlowable(String dateStr, MutableLiveData<List<WeightDetailEntity>> liveData) {
        // For each emission, builds 24 placeholder entries stamped with dateStr at hour i
        // (formatted by Utils.formatHour), with weight and BMI 0. Each slot is then replaced by a
        // real row whose timestamp falls in that hour.
        CustomDisposable.addDisposable(weightDetailDao.findByDateRangeListFlowable2(dateStr),
                list -> {
                    List<WeightDetailEntity> totalList = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        WeightDetailEntity sportDayRecordBean = new WeightDetailEntity();
                        Date date = DateUtils.formatDate(dateStr + " " + Utils.formatHour(i), "yyyy-MM-dd HH:mm");
                        sportDayRecordBean.setTimestamp(date.getTime());
                        sportDayRecordBean.setWeight(0);
                        sportDayRecordBean.setBmi(0);
                        sportDayRecordBean.setDate(dateStr);
                        totalList.add(sportDayRecordBean);
                    }
                    for (WeightDetailEntity sportDayRecordBean : list) {
                        // 将查询到的数据插入到指定位置
                        int index = Integer.parseInt(DateUtils.formatTime(sportDayRecordBean.getTimestamp(), "HH"));
                        totalList.set(index, sportDayRecordBean);
                    }
                    liveData.postValue(totalList);
                });
    }
    public void getDetailByDateListFlowable(String dateStr, MutableLiveData<List<WeightDetailEntity>> liveData) {
        CustomDisposable.addDisposable(weightDetailDao.findByDateRangeListFlowable(dateStr), liveData::postValue);
    }
    public List<WeightDetailEntity> getWeightDetailAll() {
        return weightDetailDao.findAll();
    }

    public List<WeightDaySummaryEntity> getWeightDaySummaryAll() {
        return weightDaySummaryDao.findAll();
    }
    public void getDaySummaryAll(MutableLiveData<List<WeightDaySummaryEntity>> liveData) {
        CustomDisposable.addDisposable(weightDaySummaryDao.findAllFlowable(), liveData::postValue);
    }
    /**
     * Looks up a summary by the day's start timestamp, the same key that statistics stores with
     * setTimestamp.
     */
    private WeightDaySummaryEntity getDaySummary(long timestamp) {
        return weightDaySummaryDao.findByDate(timestamp);
    }
    /**
     * 内部封装好的对象
     *
     * @param dateStr
     * @param liveData
     */
    public void getDaySummaryByDateList(String dateStr, MutableLiveData<WeightData> liveData) {
        WeightData weightData = getWeightDetailDataByDateList(dateStr);
        liveData.postValue(weightData);
    }
    /**
     * Produces one WeightData per day from startDate to endDate inclusive, joining each day's
     * summary and target by its start timestamp. A day with neither keeps only its date, and its
     * other fields stay at WeightData's defaults.
     */
    public void getDaySummaryByDateList(String startDate, String endDate, MutableLiveData<List<WeightData>> liveData) {
        List<WeightData> daySummaryEntityList = new ArrayList<>();
        int DaysDifference = DateUtils.calculateDaysDifference(startDate, endDate);
        for(int i =0;i<=DaysDifference;i++){
            Date date = DateUtils.formatDate(startDate, "yyyy-MM-dd");
            Date newDate = DateUtils.addDaysToDate(date, i);
            String dateStr = DateUtils.format(newDate, "yyyy-MM-dd");
            // newDate.getTime() matches the keys written by statistics and addWeightTarget only
            // when addDaysToDate keeps the parsed start of day.
            long dateTime = newDate.getTime();
            WeightDaySummaryEntity entity = getDaySummary(dateTime);
            WeightTargetEntity target = weightDao.findByTimeStamp(dateTime);
            WeightData data = new WeightData();
            data.setDate(dateStr);
            if(entity!=null){
                data.setTimestamp(entity.getTimestamp());
                data.setAvgWeight(entity.getAvgWeight());
                data.setAvgBmi(entity.getAvgBmi());
            }
            if(target!=null){
                data.setInitWeight(target.getInitWeight());
                data.setTarget(target.getTarget());
            }
            daySummaryEntityList.add(data);
        }
        liveData.postValue(daySummaryEntityList);
    }
    /**
     * 天-统计
     * @param dataTimeStr
     */
    private void statistics(String dataTimeStr) {
        // getTime is the start of the day, the key under which the summary row is stored and
        // found.
        long getTime = DateUtils.formatDate(dataTimeStr, "yyyy-MM-dd").getTime();
        List<WeightDetailEntity> list = getDetailByDateList(dataTimeStr);
        if (list == null || list.size() == 0) {
            LogUtils.d("【体重记录】没有体重记录，不做体重统计");
            return;
        }
        WeightDaySummaryEntity entity = getDaySummary(getTime);
        // The first row returned by getDetailByDateList becomes the day's stored weight and BMI,
        // so which row counts as the latest depends on that query's ordering.
        double lastValueWeight = list.get(0).getWeight();
        double lastValueBmi = list.get(0).getBmi();
        //求和
        double totalWeight = 0.0;
        double totalBmi = 0.0;
        // Plain arithmetic mean over all of the day's rows, rounded with Utils.formatDouble:
        // weights of 70.0 and 71.0 give an average of 70.5.
        for (WeightDetailEntity weightDetail : list) {
            totalWeight += weightDetail.getWeight();
            totalBmi += weightDetail.getBmi();
        }
        //取平均值
        double avgWeight = Utils.formatDouble(totalWeight / list.size());
        double avgBmi = Utils.formatDouble(totalBmi / list.size());
        long currTimeStamp = System.currentTimeMillis();
        if (entity == null) {//没有统计，新增一条统计，包含体重记录
            WeightDaySummaryEntity entity1 = new WeightDaySummaryEntity();
            entity1.setTimestamp(getTime);
            entity1.setWeight(lastValueWeight);
            entity1.setBmi(lastValueBmi);
            entity1.setAvgWeight(avgWeight);
            entity1.setAvgBmi(avgBmi);
            entity1.setDate(dataTimeStr);
            entity1.setCreateTime(currTimeStamp);
            entity1.setUpdateTime(currTimeStamp);
            weightDaySummaryDao.insert(entity1);
            LogUtils.d("【体重记录】没有体重记录，不做体重统计");
        } else {//更新一条统计
            entity.setWeight(lastValueWeight);
            entity.setBmi(lastValueBmi);
            entity.setAvgWeight(avgWeight);
            entity.setAvgBmi(avgBmi);
            entity.setUpdateTime(currTimeStamp);
            weightDaySummaryDao.update(entity);
            LogUtils.d("【体重记录】更新天的统计");
        }
    }

    /***
     * 获取详情数据
     */
    public WeightData getWeightDetailDataByDateList(String dateStr) {
        // Uses the same day key as statistics. The detail list drives the result: with no detail
        // rows, the returned data holds only the date plus the target, if one exists.
        long timestamp = DateUtils.formatDate(dateStr, "yyyy-MM-dd").getTime();
        WeightTargetEntity weightTarget = weightDao.findByTimeStamp(timestamp);
        WeightDaySummaryEntity dayEntity = weightDaySummaryDao.findByDate(timestamp);
        List<WeightDetailEntity> detailList = weightDetailDao.findByDateRangeList(dateStr);
        WeightData data = new WeightData();
        data.setDate(dateStr);
        if (detailList != null && detailList.size() > 0) {
            WeightDetailEntity item = detailList.get(0);
            data.setTimestamp(item.getTimestamp());
            data.setBmi(item.getBmi());
            // dayEntity is read without a null check, which relies on a summary existing whenever
            // detail rows exist; addWeight(String, ...) keeps this true by calling statistics
            // after each write.
            data.setAvgWeight(dayEntity.getAvgWeight());
            data.setAvgBmi(dayEntity.getAvgBmi());
            data.setWeight(item.getWeight());
            // updateTime is filled with the detail row's timestamp, not with a write time.
            data.setUpdateTime(detailList.get(0).getTimestamp());
        }
        if (weightTarget != null) {
            data.setInitWeight(weightTarget.getInitWeight());
            data.setTarget(weightTarget.getTarget());
        }
        return data;
    }

}
