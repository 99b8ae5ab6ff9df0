/*
 * Forwards sport-track inserts, lookups by sport id and deletes to the track DAO of the
 * AppDataBase singleton. Lookups either return a list directly on the calling thread or, in the
 * LiveData overload, post every list the DAO's Flowable emits.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.SportTrackBean;

import java.util.List;

public class SportTrackRepository {
    public void insert(SportTrackBean bean) {
        AppDataBase.getInstance().getSportTrackDao().insert(bean);
    }
    public void findAll() {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportTrackDao().findAllFlowable(), list -> {
            for (SportTrackBean bean : list) {
            }
        });
    }
    public List<SportTrackBean> findBySportId(String sportId) {
        return AppDataBase.getInstance().getSportTrackDao().findBySportId(sportId);
    }

    /**
     * Unlike the overload above, nothing is returned here; results arrive only through livedata,
     * once per Flowable emission.
     */
    public void findBySportId(String sportId,MutableLiveData<List<SportTrackBean>> livedata) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getSportTrackDao().findBySportIdFlowable(sportId),
                livedata::postValue);
    }


    public void deleteBySportId(String sportId) {
        AppDataBase.getInstance().getSportTrackDao().deleteBySportId(sportId);
    }

    public void deleteAll() {
        AppDataBase.getInstance().getSportTrackDao().deleteAll();
    }

}
