/*
 * Records uric acid measurements through the uric acid repository of an injected
 * SqDataModelRepository. Every data method is skipped until setSqDataModelRepository runs. findAll
 * and both void findByDataList overloads post into the one dayUricAcidBeanLiveData. Other lookups
 * return values directly.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.UricAcidBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class UricAcidViewModel {
    private SqDataModelRepository mSqDataModelRepository;

    /**
     * Shared by findAll and both void findByDataList overloads; the latest query to deliver
     * decides what observers see.
     */
    public MutableLiveData<List<UricAcidBean>> dayUricAcidBeanLiveData = new SingleLiveEvent<>();

    public UricAcidViewModel() {

    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }

    //插入一条尿酸数据
    public void insert(long timestamp, String value, String date, int type, int unitType, int measureSource, String devMac
            , int measureId, long id) {
        if (mSqDataModelRepository == null) {
            return;
        }
        // The bean is built from the nine parameters in their declared order, with id last.
        UricAcidBean uricAcidBean = new UricAcidBean(timestamp, value, date, type, unitType, measureSource, devMac ,measureId, id);
        mSqDataModelRepository.getUricAcidRepository().insert(uricAcidBean);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getUricAcidRepository().findAll(dayUricAcidBeanLiveData);
    }

    //按照日期查询 单日数据使用 返回类
    public List<UricAcidBean> findByDataListDay(String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        // The same date query as findByDataList(String), but the list is returned instead of
        // posted to dayUricAcidBeanLiveData.
        return mSqDataModelRepository.getUricAcidRepository().findByDataList(date);
    }

    //按照日期查询
    public void findByDataList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getUricAcidRepository().findByDataList(date, dayUricAcidBeanLiveData);
    }

    //按照日期查询
    public void findByDataList(String date, String time) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getUricAcidRepository().findByDataList(date, time, dayUricAcidBeanLiveData);
    }

    //根据时间戳判断是否存在
    public boolean findByTimestampValue(long timeStamp) {
        if (mSqDataModelRepository == null) {
            // Without a repository this reports that a record already exists, so a caller that
            // inserts only when the result is false will not insert.
            return true;
        }

        List<UricAcidBean> list = mSqDataModelRepository.getUricAcidRepository().findByTimestampValue(timeStamp);

        // A non-empty list means a record with this timestamp exists; the repository must return a
        // list and not null, or this line throws NullPointerException.
        return !list.isEmpty();
    }

    //正倒序取一条数据
    public UricAcidBean findByTimeStampLimitOne(String sort) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        // The sort string is forwarded unchanged; which values it accepts is up to the repository.
        return mSqDataModelRepository.getUricAcidRepository().findByTimeStampLimitOne(sort);
    }

    //更新数据
    public void updateByData(int type, int unitType, int measureSource, String value, long timeStamp, String data
    , String devMac, int measureId) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Arguments go to the repository in declared order; hooking up a new field means changing
        // this signature and the repository call together.
        mSqDataModelRepository.getUricAcidRepository().updateByData(type, unitType, measureSource, value, timeStamp, data, devMac ,measureId);
    }

    //清空历史
    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getUricAcidRepository().deleteAll();
    }
}
