/*
 * Forwards uric-acid readings to and from the uric-acid DAO of the AppDataBase singleton. Most
 * queries come in pairs: a plain version that runs on the calling thread and returns the rows, and
 * a MutableLiveData version that registers the DAO's Flowable with CustomDisposable and posts each
 * emitted list. Writes are single DAO calls with no checks here.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.UricAcidBean;

import java.util.List;

public class UricAcidRepository {
    public void insert(UricAcidBean bean) {
        AppDataBase.getInstance().getUricAcidDao().insert(bean);
    }

    public List<UricAcidBean> findAll() {
        return AppDataBase.getInstance().getUricAcidDao().findAll();
    }
    /**
     * The LiveData twin of findAll(): nothing is returned, and every list the Flowable emits
     * replaces the LiveData's value.
     */
    public void findAll(MutableLiveData<List<UricAcidBean>> liveData) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getUricAcidDao().findAllFlowable(),
                liveData::postValue);
    }

    public List<UricAcidBean> findByDataList(String dataStr) {
        return AppDataBase.getInstance().getUricAcidDao().findByDataList(dataStr);
    }
    public void findByDataList(String dataStr,MutableLiveData<List<UricAcidBean>> liveData) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getUricAcidDao().findByDataListFlowable(dataStr),
                liveData::postValue);
    }

    public void findByDataList(String startDate,String endDate,MutableLiveData<List<UricAcidBean>> liveData) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getUricAcidDao().findByDataListFlowable(startDate,endDate),
                liveData::postValue);
    }

    //根据时间戳查询，可能会是多条数据
    public List<UricAcidBean> findByTimestampValue(long timestamp) {
        return AppDataBase.getInstance().getUricAcidDao().findByTimestampValue(timestamp);
    }
    //根据日期，取1条最新的数据。
    public UricAcidBean findByTimeStampLimitOne(String date) {
       return AppDataBase.getInstance().getUricAcidDao().findByTimeStampLimitOne(date);
    }
    //根据主键id更新
    public void updateByData(int uricAcidValue, int measureStatus, int dataSources, String dateStr, long timestamp,
                             String deviceMac, String remark, int id) {
        // The argument order must match the DAO method exactly, because several parameters share
        // the int and String types and a swap would still compile.
        AppDataBase.getInstance().getUricAcidDao().updateByData(uricAcidValue, measureStatus, dataSources, dateStr,
                timestamp, deviceMac, remark, id);
    }
    public void deleteAll() {
        AppDataBase.getInstance().getUricAcidDao().deleteAll();
    }
}
