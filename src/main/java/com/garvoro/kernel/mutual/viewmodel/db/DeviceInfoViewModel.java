/*
 * Forwards storage calls for device-info records, keyed by type and date, to the device-info
 * repository of an injected SqDataModelRepository. Date queries come in two forms. Some return the
 * list to the caller. Others hand the repository a live-data field to fill: day queries share
 * findDeviceInfoLiveData, while week and month queries each have their own field. findAll and
 * findByDateMacList pass no live data, so nothing comes back through this class. Most methods
 * return at once, or return null, while no repository is set.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.DeviceInfo;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class DeviceInfoViewModel {

    /**
     * Both findByDateList overloads that return void fill this field, so day and day-range results
     * arrive at the same observer.
     */
    public MutableLiveData<List<DeviceInfo>> findDeviceInfoLiveData = new SingleLiveEvent<>();
    /**
     * Week and month queries get separate fields so their results never reach the day observer.
     */
    public MutableLiveData<List<DeviceInfo>> findByWeekDeviceInfoLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<DeviceInfo>> findByMonthDeviceInfoLiveData = new SingleLiveEvent<>();
    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository mSqDataModelRepository) {
        this.mSqDataModelRepository = mSqDataModelRepository;
    }

    public void insert(DeviceInfo bean) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().insert(bean);
    }

    public void insertDeviceInfoAndFriends(DeviceInfo bean, List<DeviceInfo> list) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().insertDeviceInfoAndFriends(bean, list);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().findAll();
    }

    /**
     * 同步获取
     */
    public List<DeviceInfo> findByDateList2(int type, String date) {
        // This makes the same repository call as findByDateListReturnResults but does not take
        // this object's lock.
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getDeviceInfoRepository().findByDateList(type, date);
    }
    /**
     * synchronized locks this view-model instance. Calls to this method,
     * findByDateListReturnResults and the range overload therefore run one at a time per instance;
     * other methods are not covered.
     */
    public synchronized void findByDateList(int type, String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().findByDateList(type, date,
                findDeviceInfoLiveData);

    }

    public synchronized List<DeviceInfo> findByDateListReturnResults(int type, String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getDeviceInfoRepository().findByDateList(type, date);
    }

    public synchronized void findByDateList(int type, String startDate, String endDate) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().findByDateList(type, startDate,
                endDate, findDeviceInfoLiveData);
    }

    public void findByDateMacList(int type, String date, String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().findByDateMacList(type, date, mac);
    }

    /**
     * There are three updateByDateMac overloads. Java chooses among them by argument count and
     * type, so any three-argument call lands here, with an int value widened to long.
     */
    public void updateByDateMac(long value, int type, String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().updateByDateMac(value, type, date);
    }

    public void updateByDateTarget(int stepsTarget, int sleepTarget,int qq_us_num, int watermeter,
                                      int daily_sports_time, String mac, int storageType) {
        mSqDataModelRepository.getDeviceInfoRepository().updateByDateTarget(stepsTarget, sleepTarget,qq_us_num,watermeter,daily_sports_time,
                mac, storageType);
    }

    /**
     * Here date comes before mac, and value is an int.
     */
    public void updateByDateMac(int value, int type, String date, String mac) {

        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().updateByDateMac(value, type, date, mac);
    }

    /**
     * Here mac comes before date, the reverse of the overload above. Both are Strings, so swapping
     * them at a call site compiles silently.
     */
    public void updateByDateMac(int lightSleep, int deepSleep, int elseSleep, int dailySteps,
                                long dailyCalorie, int dailySport, String mac, String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().updateByDateMac(lightSleep, deepSleep, elseSleep,
                dailySteps, dailyCalorie, dailySport, mac, date);

    }

    public void deleteById(long deviceInfoId) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().deleteById(deviceInfoId);
    }

    /**
     * Removes every record with this storage type through the repository.
     */
    public void deleteByStorageType(int storageType) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().deleteByStorageType(storageType);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().deleteAll();
    }

    /**
     * Uses the repository's week query and fills findByWeekDeviceInfoLiveData.
     */
    public void findByWeek(int type, String startDate, String endDate) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().findByWeekList(type, startDate, endDate,
                findByWeekDeviceInfoLiveData);
    }

    /**
     * month1 and month2 go to the repository's month query as given, and the results post to
     * findByMonthDeviceInfoLiveData.
     */
    public void findByMonth(int type, String month1, String month2) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getDeviceInfoRepository().findByMonthList(type, month1, month2,
                findByMonthDeviceInfoLiveData);
    }

    /**
     * The long second argument selects this overload, which returns one record. Passing a String
     * date instead picks the live-data overload above.
     */
    public DeviceInfo findByDateList(int type, long tag) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getDeviceInfoRepository().findByDateList(type, tag);

    }


}
