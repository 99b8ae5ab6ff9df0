/*
 * Forwards blood-fat record inserts, queries, updates and deletes to the blood-fat repository
 * inside an injected SqDataModelRepository. Until setSqDataModelRepository is called, every other
 * method returns at once and yields nothing, null or true. The list queries findAll and both
 * findByDataList overloads post into one shared live-data field. findByDataListDay and
 * findByTimeStampLimitOne return their results to the caller instead.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.BloodFatBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class BloodFatViewModel {

    /**
     * findAll and both findByDataList overloads all post here, so an observer cannot tell from
     * this field alone which query produced a list.
     */
    public MutableLiveData<List<BloodFatBean>> dayAllBloodFatBeanLiveData = new SingleLiveEvent<>();
    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository mSqDataModelRepository) {
        this.mSqDataModelRepository = mSqDataModelRepository;
    }

    /**
     * Arguments go to the BloodFatBean constructor in exactly this order, so swapping mDiastolic
     * and mSystolic at a call site would pass them to the constructor swapped.
     */
    public void insert(long timestamp, String device, String date, int mDiastolic, int mSystolic, int eyeDirection,
                       int orientationAngle, int type, int testWay, long primaryKey) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().insert(new BloodFatBean(timestamp, device, date, mDiastolic,
                mSystolic, eyeDirection, orientationAngle, type, testWay, primaryKey));
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().findAll(dayAllBloodFatBeanLiveData);
    }

    public  boolean findByTimestampValue(long timestamp){
        if (mSqDataModelRepository == null) return true;
        // The result is true when the repository returns a non-empty result for this timestamp and
        // false when it is empty. With no repository set, the method answers true, so an exists
        // check treats the timestamp as present.
        return (mSqDataModelRepository.getBloodFatRepository().findByTimestampValue(timestamp)).isEmpty()?false:true;
    }

    /**
     * Returns the day's list to the caller rather than posting it to the live data. Null means no
     * repository is set.
     */
    public List<BloodFatBean> findByDataListDay(String date){
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getBloodFatRepository().findByDataList(date);
    }

    public void findByDataList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().findByDataList(date, dayAllBloodFatBeanLiveData);
    }

    public void findByDataList(String startDate, String endDate) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().findByDataList(startDate, endDate, dayAllBloodFatBeanLiveData);
    }

    public BloodFatBean findByTimeStampLimitOne(String timeStamp) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getBloodFatRepository().findByTimeStampLimitOne(timeStamp);
    }

    /**
     * The order differs from insert: timestamp follows type, and mac and storageType stand where
     * device and primaryKey were. The values pass through unchanged in this order.
     */
    public void updateByData(int mDiastolic, int mSystolic, int eyeDirection,
                             int orientationAngle, int type, long timestamp, String date, String mac, int storageType) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().updateByData(mDiastolic, mSystolic, eyeDirection,
                orientationAngle, type, timestamp, date, mac, storageType);

    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().deleteAll();
    }
}
