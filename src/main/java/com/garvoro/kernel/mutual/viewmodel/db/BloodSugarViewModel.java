/*
 * Passes blood-sugar record storage calls to the blood-sugar repository of an injected
 * SqDataModelRepository. Each other method returns at once, or returns null or true, until
 * setSqDataModelRepository supplies that repository. findAll and both findByDataList overloads
 * deliver their lists through the one shared dayBloodSugarBeanLiveData. findByDataListDay and
 * findByTimeStampLimitOne hand their results straight back.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.BloodSugarBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class BloodSugarViewModel {
    /**
     * This is the single target for findAll and both findByDataList overloads, so one observer
     * receives the output of all three queries.
     */
    public MutableLiveData<List<BloodSugarBean>> dayBloodSugarBeanLiveData = new SingleLiveEvent<>();
    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository mSqDataModelRepository) {
        this.mSqDataModelRepository = mSqDataModelRepository;
    }

    public void insert(long timestamp, String device, String date, int bloodSugar, int testWay,
                       int drinkWater, long primaryKey) {
        if (mSqDataModelRepository == null) {
            return;
        }
        // The bean is built from the arguments in constructor order; bloodSugar, testWay and
        // drinkWater are all ints, so misordering them at a call site still compiles.
        mSqDataModelRepository.getBloodSugarRepository().insert(new BloodSugarBean(timestamp, device, date, bloodSugar,
                testWay, drinkWater, primaryKey));
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodSugarRepository().findAll(dayBloodSugarBeanLiveData);
    }

    public void findByDataList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodSugarRepository().findByDataList(date, dayBloodSugarBeanLiveData);
    }

    public List<BloodSugarBean> findByDataListDay(String date){
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getBloodSugarRepository().findByDataList(date);
    }

    public void findByDataList(String startDate, String endDate) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodSugarRepository().findByDataList(startDate, endDate, dayBloodSugarBeanLiveData);
    }

    public  boolean findByTimestampValue(long timestamp){
        if (mSqDataModelRepository == null) return true;
        // True means the repository found something for this timestamp. A missing repository also
        // gives true, so callers treat the record as already stored.
        return (mSqDataModelRepository.getBloodSugarRepository().findByTimestampValue(timestamp)).isEmpty()?false:true;
    }

    public BloodSugarBean findByTimeStampLimitOne(String timeStamp) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getBloodSugarRepository().findByTimeStampLimitOne(timeStamp);
    }

    /**
     * Unlike insert, there is no drinkWater here. Timestamp comes after testWay, and mac and
     * storageType replace device and primaryKey.
     */
    public void updateByData(int bloodSugar, int testWay, long timestamp, String date, String mac,
                             int storageType) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodSugarRepository().updateByData(bloodSugar, testWay, timestamp, date, mac,
                storageType);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodSugarRepository().deleteAll();
    }
}
