/*
 * Wraps the blood sugar DAO taken from the AppDataBase singleton and keeps no state of its own;
 * every method fetches the database instance again. The plain methods run their query or write on
 * the caller's thread and return the DAO result directly. The overloads that take a
 * MutableLiveData hand a Flowable query to CustomDisposable and post each emitted list into that
 * LiveData.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.BloodSugarBean;

import java.util.List;

public class BloodSugarRepository {
    public void insert(BloodSugarBean bloodSugarBean) {
        AppDataBase.getInstance().getBloodSugarDao().insert(bloodSugarBean);
    }

    public List<BloodSugarBean> findAll() {
        return AppDataBase.getInstance().getBloodSugarDao().findAll();
    }

    /**
     * Each call registers a new subscription with CustomDisposable. The lambda posts every emitted
     * list, but LiveData.postValue keeps only the newest pending value, so several quick emissions
     * can reach observers as just the last one.
     */
    public void findAll(MutableLiveData<List<BloodSugarBean>> bloodSugarBeans) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getBloodSugarDao().findAllFlowable(),
                data -> {
                    bloodSugarBeans.postValue(data);
                });
    }

    public List<BloodSugarBean> findByDataList(String data) {
        return AppDataBase.getInstance().getBloodSugarDao().findByDataList(data);
    }

    public void findByDataList(String data, MutableLiveData<List<BloodSugarBean>> observableList) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getBloodSugarDao().findByDataListFlowable(data),
                bloodSugarBeans -> {
                    observableList.postValue(bloodSugarBeans);
                });
    }

    /**
     * Both dates are forwarded as given, and the DAO query decides how the range is bounded.
     */
    public void findByDataList(String startDate, String endDate, MutableLiveData<List<BloodSugarBean>> response) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getBloodSugarDao().findByDataListFlowable(startDate,endDate),
                bloodSugarBeans -> {
                    response.postValue(bloodSugarBeans);
                });
    }

    public List<BloodSugarBean> findByTimestampValue(long timestamp) {
        return AppDataBase.getInstance().getBloodSugarDao().findByTimestampValue(timestamp);
    }

    public BloodSugarBean findByTimeStampLimitOne(String timeStamp) {
        return AppDataBase.getInstance().getBloodSugarDao().findByTimeStampLimitOne(timeStamp);
    }

    /**
     * The arguments reach the DAO in this exact order. The int time and the long timestamp are
     * separate columns, so a caller must not swap them.
     */
    public void updateByData(int bloodSugarValue, int time, long timestamp, String data, String interval,int before) {
        AppDataBase.getInstance().getBloodSugarDao().updateByData(bloodSugarValue, time, timestamp, data, interval,before);
    }

    public void deleteAll() {
        AppDataBase.getInstance().getBloodSugarDao().deleteAll();
    }
}
