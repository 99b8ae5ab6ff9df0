/*
 * Wraps the sport track repository of an injected SqDataModelRepository for inserting, querying by
 * sport id and deleting track points. Every data method returns early, or returns null, until
 * setSqDataModelRepository supplies a repository. A sport-id lookup can either post its list into
 * findSportTrackLiveData or return it directly.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.bean.SportTrackBean;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class SportTrackViewModel {
    private SqDataModelRepository mSqDataModelRepository;

    /**
     * Only findBySportId passes this to the repository, so observers see results of sport-id
     * lookups alone.
     */
    public MutableLiveData<List<SportTrackBean>> findSportTrackLiveData = new SingleLiveEvent<>();

    public SportTrackViewModel() {

    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }

    public void insert(SportTrackBean sportTrackBean) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportTrackRepository().insert(sportTrackBean);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        // No LiveData is passed, so whatever the repository finds is not exposed through this
        // class.
        mSqDataModelRepository.getSportTrackRepository().findAll();
    }

    //根据运动id找 塞至liveData
    public void findBySportId(String sportId) {
        if (mSqDataModelRepository == null) {
            return;
        }

        // Result arrives through findSportTrackLiveData rather than as a return value.
        mSqDataModelRepository.getSportTrackRepository().findBySportId(sportId, findSportTrackLiveData);
    }

    //根据运动id找 带返回值
    public List<SportTrackBean> findBySportIdReturnResults(String sportId) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        // The same repository lookup without LiveData; returns null instead of a list when no
        // repository has been injected.
        return mSqDataModelRepository.getSportTrackRepository().findBySportId(sportId);
    }

    public void deleteBySportId(String sportId) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportTrackRepository().deleteBySportId(sportId);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getSportTrackRepository().deleteAll();
    }
}
