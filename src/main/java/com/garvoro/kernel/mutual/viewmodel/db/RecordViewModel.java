/*
 * Forwards measurement-record storage calls to the record repository of an injected
 * SqDataModelRepository. Only findByDateList(String, int) feeds this class's live data. It picks
 * the heart-rate, blood-oxygen or blood-pressure field by measure type 1, 2 or 3. The other
 * queries either return their result to the caller or hand nothing back through this class. Every
 * method returns at once, or returns null, while no repository is set.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.RecordBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class RecordViewModel {

    /**
     * findByDateList(String, int) fills this field for measureType 1; the next two fields take
     * types 2 and 3.
     */
    public MutableLiveData<List<RecordBean>> findHeartRateRecordBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<RecordBean>> findBloodOxygenRecordBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<RecordBean>> findBloodPressRecordBeanLiveData = new SingleLiveEvent<>();
    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository mSqDataModelRepository) {
        this.mSqDataModelRepository = mSqDataModelRepository;
    }

    public void insert(RecordBean bean) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().insert(bean);
    }

    /**
     * The whole list is handed to the repository in a single call.
     */
    public void insertRecordBeanAndFriends(List<RecordBean> list) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().insertRecordBeanAndFriends(list);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().findAll();
    }

    /**
     * @param measureData 查找日期
     * @param measureType 查找类型 1 心率 2 血氧  3 血压
     */
    public void findByDateList(String measureData, int measureType) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // There is no default branch. A measureType outside 1 to 3, for example 4, makes no
        // repository call and leaves every field untouched.
        switch (measureType) {
            case 1://心率
                mSqDataModelRepository.getRecordRepository().findByDateList(measureData, measureType,
                        findHeartRateRecordBeanLiveData);
                break;
            case 2://血氧
                mSqDataModelRepository.getRecordRepository().findByDateList(measureData, measureType,
                        findBloodOxygenRecordBeanLiveData);
                break;
            case 3://血压
                mSqDataModelRepository.getRecordRepository().findByDateList(measureData, measureType,
                        findBloodPressRecordBeanLiveData);
                break;
        }
    }

    /**
     * This runs the same date-and-type query but returns the list to the caller. It is not limited
     * to types 1 to 3.
     */
    public List<RecordBean> findByDateListReturnResults(String monthDay, int measureType) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getRecordRepository().findByDateList(monthDay, measureType);
    }

    /**
     * No live data or return value comes back, so callers see no result through this view model.
     */
    public void findByDateList(String monthDay1, String monthDay2) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().findByDateList(monthDay1, monthDay2);
    }

    /**
     * @param monthDay1   开始日期
     * @param monthDay2   结束
     * @param timestamp   偏移时间
     * @param measureType 查找类型 1 心率 2 血氧  3 血压
     */
    public void findByDateList(String monthDay1, String monthDay2, long timestamp, int measureType) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().findByDateList(monthDay1, monthDay2, timestamp,
                measureType);
    }

    /**
     * @param monthDay  测量日期
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void findByDateList(String monthDay, long startTime, long endTime, int num) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().findByDateList(monthDay, startTime, endTime, num);
    }

    /**
     * @param timestamp   测量日期
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param measureType 查找类型 1 心率 2 血氧  3 血压
     */
    public void findByDateList(String timestamp, long startTime, long endTime, int measureType,
                               int num) {
        // The timestamp String, time bounds, measureType and num pass through unchanged.
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().findByDateList(timestamp, startTime, endTime,
                measureType, num);
    }

    public void deleteById(long recordId) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().deleteById(recordId);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordRepository().deleteAll();
    }

    public RecordBean findByDateList(long timestamp, int measureType) {
        // This matches one record by an exact long timestamp and type, unlike the String-date
        // overloads. It returns null when no repository is set.
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getRecordRepository().findByDateList(timestamp, measureType);
    }

}
