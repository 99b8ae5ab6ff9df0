/*
 * Exposes step-record storage through the step record repository of an injected
 * SqDataModelRepository, reached via getStepRecorRepository. Every data method is skipped, or
 * returns null, until setSqDataModelRepository runs. All three range lookups here call the
 * repository's findByRangeList. They differ only in arguments and in which of three
 * SingleLiveEvents receives the result: one for the mac lookup, one for weekly and one for monthly
 * day summaries.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.bean.StepDaySummaryBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class StepRecordViewModel {

    private SqDataModelRepository mSqDataModelRepository;

    /**
     * Filled only by findByDateList(String mac).
     */
    public MutableLiveData<List<StepRecordBean>> findStepRecordLiveData = new SingleLiveEvent<>();
    /**
     * Week and month fields hold StepDaySummaryBean lists rather than raw records, and each is
     * filled by its own range method.
     */
    public MutableLiveData<List<StepDaySummaryBean>> findStepRecordByWeek = new SingleLiveEvent<>();
    public MutableLiveData<List<StepDaySummaryBean>> findStepRecordByMonth = new SingleLiveEvent<>();

    public StepRecordViewModel() {

    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }

    public void insert(StepRecordBean stepRecordBean) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().insert(stepRecordBean);
    }

    public void insertStepRecordBeanAndFriends(List<StepRecordBean> list) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().insertStepRecordBeanAndFriends(list);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().findAll();
    }

    //根据mac和日期找 塞至liveData
    public void findByDateList(String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Despite the method name, this calls the repository's findByRangeList with the mac alone.
        mSqDataModelRepository.getStepRecorRepository().findByRangeList(mac, findStepRecordLiveData);
    }

    //起止日期
    public void findWeekRangeList(String startTime, String endTime) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Weekly and monthly lookups run the same findByRangeList with a start and end string;
        // only the target LiveData differs, which decides whose observers are notified.
        mSqDataModelRepository.getStepRecorRepository().findByRangeList(startTime, endTime, findStepRecordByWeek);
    }

    public void findMonthRangeList(String startTime, String endTime) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Passing findStepRecordByMonth keeps monthly results apart from weekly ones, even though
        // the query call is the same.
        mSqDataModelRepository.getStepRecorRepository().findByRangeList(startTime, endTime, findStepRecordByMonth);
    }

    public void deleteById(long id) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().deleteById(id);
    }

    public void deleteByDateList(String mac, String date, int type) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Takes mac, date and type, whereas deleteByDateAndMac below takes date before mac.
        mSqDataModelRepository.getStepRecorRepository().deleteByDateList(mac, date, type);
    }

    public void deleteByDateAndMac(String date, String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().deleteByDateAndMac(date, mac);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().deleteAll();
    }

    public void deleteByDateTime(String time, int type) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getStepRecorRepository().deleteByDateTime(time, type);
    }

    public List<StepRecordBean> findByDateList2(String mac) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        // Returns the one-argument range lookup directly; null when no repository has been
        // injected.
        return mSqDataModelRepository.getStepRecorRepository().findByRangeList(mac);
    }

}
