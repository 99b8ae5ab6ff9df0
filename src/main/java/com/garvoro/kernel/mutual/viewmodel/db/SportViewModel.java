/*
 * Handles sport session records. Inserts and queries go through the sport repository of an
 * injected SqDataModelRepository. Deletes and the field update skip that repository and call the
 * DAO from AppDataBase.getInstance() directly. Even so, those DAO calls still depend on the
 * repository null check, so they only run after setSqDataModelRepository. Five query methods post
 * into the single findSportBeanLiveData, so an observer cannot tell which query produced a given
 * value. The count and total methods return 0, and the other value-returning methods return null,
 * when no repository is set.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.SportBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class SportViewModel {
    private SqDataModelRepository mSqDataModelRepository;

    /**
     * Shared target for findAll, both findByDateList overloads, findByDateListLike and
     * findBySportId; whichever query delivers last sets the value observers receive.
     */
    public MutableLiveData<List<SportBean>> findSportBeanLiveData = new SingleLiveEvent<>();

    public SportViewModel() {

    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }

    public void insert(SportBean sportBean) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().insert(sportBean);
    }

    public void insertSportBeanAndFriends(List<SportBean> list) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().insertSportBeanAndFriends(list);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().findAll(findSportBeanLiveData);
    }

    public void findByDataSources(int dataSources) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // No LiveData is handed over, so the data-source filter's result stays inside the
        // repository.
        mSqDataModelRepository.getSportRepository().findByDataSources(dataSources);
    }

    //根据开始时间和结束时间查找
    public void findByStartTimeAndEndTime(long startTime, long endTime) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Like findByDataSources, this query passes no LiveData, and the caller receives nothing.
        mSqDataModelRepository.getSportRepository().findByStartTimeAndEndTime(startTime, endTime);
    }

    //根据日期列表
    public void findByDateList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().findByDateList(date, findSportBeanLiveData);
    }

    //根据日期列表
    public void findByDateList(String startTime, String endTime) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().findByDateList(startTime, endTime, findSportBeanLiveData);
    }

    public void findByDateListLike(String startTime) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().findByDateListLike(startTime, findSportBeanLiveData);
    }

    /**
     * Returns a single SportBean, while the void findBySportId below sends a list into
     * findSportBeanLiveData.
     */
    public SportBean findBySportIdReturnResults(String sportId) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        return mSqDataModelRepository.getSportRepository().findBySportId(sportId);
    }

    //根据运动id 找 使用liveData
    public void findBySportId(String sportId) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportRepository().findBySportId(sportId, findSportBeanLiveData);
    }

    public void deleteById(long id) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Goes straight to the DAO and not through getSportRepository(), yet the repository check
        // above still blocks it before injection.
        AppDataBase.getInstance().getSportDao().deleteById(id);
    }

    public void deleteBySportId(String sportId) {
        if (mSqDataModelRepository == null) {
            return;
        }

        AppDataBase.getInstance().getSportDao().deleteBySportId(sportId);
    }

    public void deleteByStatus(int status) {
        if (mSqDataModelRepository == null) {
            return;
        }

        AppDataBase.getInstance().getSportDao().deleteByStatus(status);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        AppDataBase.getInstance().getSportDao().deleteAll();
    }

    public void update(long duration, int stepTotal, int calories, int distance, long startTime, int healthRate, int status, String time) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Arguments are forwarded to the DAO in declared order; time is a String while startTime
        // is a long.
        AppDataBase.getInstance().getSportDao().update(duration, stepTotal, calories, distance, startTime, healthRate, status, time);
    }

    //根据日期获取一天的运动数据
    public List<SportBean> findByDateList2(String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        // List-returning counterpart of findByDateList(String), which instead posts into
        // findSportBeanLiveData.
        return mSqDataModelRepository.getSportRepository().findByDateList(date);
    }

    //查询总运动时长
    public long findTotalDuration() {
        if (mSqDataModelRepository == null) {
            return 0;
        }
        // 0 stands for both no repository and a real zero total duration.
        return mSqDataModelRepository.getSportRepository().findTotalDuration();
    }

    //查询运动记录数量
    public long findRecordCount() {
        if (mSqDataModelRepository == null) {
            return 0;
        }
        return mSqDataModelRepository.getSportRepository().findRecordCount();
    }

    public SportBean findLastRecord() {
        if (mSqDataModelRepository == null) {
            return null;
        }

        return mSqDataModelRepository.getSportRepository().findLastRecord();
    }

}
