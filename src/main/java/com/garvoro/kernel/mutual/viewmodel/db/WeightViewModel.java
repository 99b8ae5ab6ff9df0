/*
 * Wraps the weight database service reached through SqDataModelRepository, offering direct lookups
 * and writes plus asynchronous queries whose results land in the public LiveData fields.
 * setSqDataModelRepository must run before other calls; only some methods return early (with null
 * or nothing) when the repository is missing, while the rest use it directly. Void methods that
 * take a date hand one of the LiveData fields to the service, so callers get results by observing
 * that field, not from a return value.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.WeightData;
import com.garvoro.db.bean.WeightDaySummaryEntity;
import com.garvoro.db.bean.WeightDetailEntity;
import com.garvoro.db.bean.WeightTargetEntity;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;
import com.garvoro.util.DateUtils;

import java.util.List;

public class WeightViewModel {
    /**
     * Both getDetailByDateListToChartFlowable and getDetailByDateListFlowable deliver here, so an
     * observer sees whichever of the two queries last produced a result.
     */
    public MutableLiveData<List<WeightDetailEntity>> weightDetailLiveData = new SingleLiveEvent<>();
    public MutableLiveData<WeightData> weightSingleDaySummaryLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<WeightData>> weightDaySummaryWeekLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<WeightData>> weightDaySummaryMonthLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<WeightDaySummaryEntity>> weightDaySummaryLiveData = new SingleLiveEvent<>();

    public MutableLiveData<Double> weightDiffLiveData = new SingleLiveEvent<>();

    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository repository) {
        this.mSqDataModelRepository = repository;
    }

    /**
     * This overload passes a device mac, a date string and the two readings; the other overload
     * passes a ready WeightDaySummaryEntity.
     */
    public void addWeight(String mac, String date, double weight, double fat) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getWeightDBService().addWeight(mac, date, weight, fat);
    }

    /**
     * Has no early return, so the repository must already be set.
     */
    public boolean getWeightExist(String mac, String date) {
        return mSqDataModelRepository.getWeightDBService().getWeightExist(mac, date);
    }

    public void addWeight(WeightDaySummaryEntity entity) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getWeightDBService().addWeight(entity);
    }

    /**
     * Returns null rather than an empty list when no repository is set, so callers must check for
     * null before iterating.
     */
    public List<WeightDetailEntity> getWeightDetailAll() {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getWeightDBService().getWeightDetailAll();
    }

    public List<WeightDaySummaryEntity> getWeightDaySummaryAll() {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getWeightDBService().getWeightDaySummaryAll();
    }

    public List<WeightDetailEntity> getDetailByDateList(String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getWeightDBService().getDetailByDateList(date);
    }

    public void getDetailByDateListToChartFlowable(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getWeightDBService().getDetailByDateListToChartFlowable(date, weightDetailLiveData);
    }

    public void getDaySummaryByDateList(String date) {
        mSqDataModelRepository.getWeightDBService().getDaySummaryByDateList(date, weightSingleDaySummaryLiveData);
    }

    public void getDetailByDateListFlowable(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getWeightDBService().getDetailByDateListFlowable(date, weightDetailLiveData);
    }

    public WeightData getWeightDetailDataByDateList(String date) {
        return mSqDataModelRepository.getWeightDBService().getWeightDetailDataByDateList(date);
    }

    /**
     * Widens date to the first and last day of its week through DateUtils, queries that inclusive
     * range and delivers the result to weightDaySummaryWeekLiveData.
     */
    public void getDaySummaryByWeekList(String date) {
        String firstDay = DateUtils.getFirstDayOfWeek(date);
        String lastDay = DateUtils.getLastDayOfWeek(date);
        mSqDataModelRepository.getWeightDBService().getDaySummaryByDateList(firstDay, lastDay, weightDaySummaryWeekLiveData);
    }

    /**
     * Like the week query, but bounded by the first and last day of the month containing date,
     * with the result delivered to weightDaySummaryMonthLiveData.
     */
    public void getDaySummaryMonthList(String date) {
        String firstDay = DateUtils.getFirstDayOfMonth(date);
        String lastDay = DateUtils.getLastDayOfMonth(date);
        mSqDataModelRepository.getWeightDBService().getDaySummaryByDateList(firstDay, lastDay, weightDaySummaryMonthLiveData);
    }

    public void getDaySummaryAll() {
        mSqDataModelRepository.getWeightDBService().getDaySummaryAll(weightDaySummaryLiveData);
    }

    public WeightDetailEntity getLastWeightDetail() {
        return mSqDataModelRepository.getWeightDBService().getLastWeightDetail();
    }


    /**
     * Hands weightDiffLiveData to the service, which fills it; nothing is returned here.
     */
    public void getLastWeightDiff() {
        mSqDataModelRepository.getWeightDBService().getLastWeightDiff(weightDiffLiveData);
    }

    public WeightTargetEntity getLastWeightTarget() {
        return mSqDataModelRepository.getWeightDBService().getLastWeightTarget();
    }

    /**
     * Writes through the same service that getLastWeightTarget reads from.
     */
    public void addWeightTarget(double targetWeight, double fat) {
        mSqDataModelRepository.getWeightDBService().addWeightTarget(targetWeight, fat);
    }
}
