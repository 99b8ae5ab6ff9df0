/*
 * Passes sleep-record inserts, queries, updates and deletes to the sleep record repository of an
 * SqDataModelRepository supplied through setSqDataModelRepository. Until that setter gets a
 * non-null repository, every data method does nothing: void methods return early, list-returning
 * ones return null, and the sleep-time total returns 0. Results come back one of two ways. They
 * are returned directly, or, for findByDateList(String mac) only, pushed into
 * findSleepRecordBeanLiveData. The other void queries pass no LiveData, so this class never
 * exposes what they find.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.SleepRecordBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class SleepRecordViewModel {
    /**
     * Null until setSqDataModelRepository is called; every method checks it first, so calling a
     * method before injection is silently ignored rather than throwing.
     */
    private SqDataModelRepository mSqDataModelRepository;

    /**
     * A SingleLiveEvent exposed as MutableLiveData; in this class only the one-argument
     * findByDateList hands it to the repository, so it carries only that query's results.
     */
    public MutableLiveData<List<SleepRecordBean>> findSleepRecordBeanLiveData = new SingleLiveEvent<>();

    public SleepRecordViewModel() {

    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }

    public void insert(SleepRecordBean sleepRecordBean) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().insert(sleepRecordBean);
    }

    public void insertSleepRecordBeanAndFriends(List<SleepRecordBean> list) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().insertSleepRecordBeanAndFriends(list);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().findAll();
    }

    public void findByList() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().findByList();
    }

    //根据mac和日期找 塞至liveData
    public void findByDateList(String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Nothing is returned here; callers must observe findSleepRecordBeanLiveData, which the
        // repository receives together with the mac.
        mSqDataModelRepository.getSleepRecordRepository().findByDateList(mac, findSleepRecordBeanLiveData);
    }

    //找一天的数据 带返回值
    public List<SleepRecordBean> findByDateListReturnResults(String mac) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        // Uses the one-argument repository overload without LiveData, so the list comes back to
        // the caller instead of going to findSleepRecordBeanLiveData.
        return mSqDataModelRepository.getSleepRecordRepository().findByDateList(mac);
    }

    //根据日期和mac获取睡眠记录
    public void findByDateMacList(String mac, String date) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Argument order here is mac then date, the reverse of the two-String findByDateList
        // below; both are String, so a swap compiles without any error.
        mSqDataModelRepository.getSleepRecordRepository().findByDateMacList(mac, date);
    }

    //根据日期和mac获取睡眠记录
    public void findByDateList(String date, String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Order is date then mac, the opposite of findByDateMacList; the result is not returned or
        // posted anywhere visible from this class.
        mSqDataModelRepository.getSleepRecordRepository().findByDateList(date, mac);
    }

    public void findByDateList(String mac, String date, int type) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().findByDateList(mac, date, type);
    }

    //更新一天内存在睡眠 的开始时间 结束时间 休眠时长
    public void updateByDateStartTime(int startTimeHour, int startTimeMin, int endTimeHour, int endTimeMin
            , int duration, String date, String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Start and end times travel as separate hour and minute ints, with duration, date and mac
        // forwarded in the declared order.
        mSqDataModelRepository.getSleepRecordRepository().updateByDateStartTime(startTimeHour, startTimeMin, endTimeHour, endTimeMin, duration, date, mac);
    }

    public void deleteById(long id) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().deleteById(id);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSleepRecordRepository().deleteAll();
    }

    //根据起止mac 范围查询睡眠的list
    public List<SleepRecordBean> findByWeekList(String mac) {
        if (mSqDataModelRepository == null) {
            // Returns null, not an empty list, when no repository is set, so callers must check
            // for null before iterating.
            return null;
        }

        return mSqDataModelRepository.getSleepRecordRepository().findByWeekList(mac);
    }

    public List<SleepRecordBean> findByMonthList(String mac) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        return mSqDataModelRepository.getSleepRecordRepository().findByMonthList(mac);
    }

    public long findTotalSleepTimeByTimeStamp(long timeStamp) {
        if (mSqDataModelRepository == null) {
            // A missing repository yields 0, which looks the same as a real total of zero sleep
            // time.
            return 0;
        }

        return mSqDataModelRepository.getSleepRecordRepository().findTotalSleepTimeByTimeStamp(timeStamp);
    }

    public List<SleepRecordBean> findByTimeStamp(long timeStamp) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        return mSqDataModelRepository.getSleepRecordRepository().findByTimeStamp(timeStamp);
    }
}
