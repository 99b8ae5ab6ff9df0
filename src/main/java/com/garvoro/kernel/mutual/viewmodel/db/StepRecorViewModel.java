/*
 * Gives step-record callers a null-guarded front to the StepRecorRepository reached through
 * SqDataModelRepository. It is a plain class rather than a lifecycle ViewModel, and the repository
 * must be supplied with setSqDataModelRepository before use. Until then every method returns at
 * once without effect, and findByDateList2 returns null. The single-day query delivers its result
 * into findStepRecordLiveData rather than returning it.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.StepRecordBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;

import java.util.List;

public class StepRecorViewModel {

    /**
     * Null until the setter runs. Each method checks it and then calls getStepRecorRepository()
     * again on every request.
     */
    private SqDataModelRepository mSqDataModelRepository;
    /**
     * Receives the 24 hourly slots posted by findByDateList(date); repeated calls post into this
     * same instance.
     */
    public MutableLiveData<List<StepRecordBean>> findStepRecordLiveData = new MutableLiveData<>();

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        this.mSqDataModelRepository = sqDataModelRepository;
    }

    public void insert(StepRecordBean stepRecord) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecorRepository().insert(stepRecord);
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

    public void findByDateList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        // Passes the shared LiveData so the repository pads the day into 24 hour slots before
        // posting.
        mSqDataModelRepository.getStepRecorRepository().findByDateList(date, findStepRecordLiveData);
    }

    public void findByDateList(String startDate, String endDate) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecorRepository().findByDateList(startDate, endDate);
    }

    public void findByDateList(String date, int time) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecorRepository().findByDateList(date, time);
    }

    public void deleteById(long id) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecorRepository().deleteById(id);
    }

    public void deleteByDateList(String startDate, String endDate, int time) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecorRepository().deleteByDateList(startDate, endDate, time);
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

    public void deleteByDateTime(String date, int time) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecorRepository().deleteByDateTime(date, time);
    }


    /**
     * Synchronous variant that returns the DAO's rows for the date as queried, without the 24-slot
     * padding. It returns null when no repository is set, so callers must handle null.
     */
    public List<StepRecordBean> findByDateList2(String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getStepRecorRepository().findByDateList(date);
    }
}
