/*
 * Stores and reads the current day's step totals through the today-steps repository of an injected
 * SqDataModelRepository, doing nothing until one is set. A date lookup can post a list into
 * findTodayStepsBeanLiveData or return a single bean directly.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.TodayStepsBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class TodayStepsViewModel {
    private SqDataModelRepository mSqDataModelRepository;

    public MutableLiveData<List<TodayStepsBean>> findTodayStepsBeanLiveData = new SingleLiveEvent<>();

    public TodayStepsViewModel() {
    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }

    public void insert(TodayStepsBean todayStepsBean) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getTodayStepsRepository().insert(todayStepsBean);
    }

    public void findByDataList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // findByDataList (Data) posts a list into the LiveData, whereas findByDateList (Date)
        // below returns one bean; the names differ by a single word.
        mSqDataModelRepository.getTodayStepsRepository().findByDataList(date, findTodayStepsBeanLiveData);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getTodayStepsRepository().deleteAll();
    }

    public TodayStepsBean findByDateList(String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        // Returns a single TodayStepsBean, or null when no repository is set.
        return mSqDataModelRepository.getTodayStepsRepository().findByDateList(date);
    }
}
