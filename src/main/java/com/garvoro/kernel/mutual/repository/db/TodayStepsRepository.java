/*
 * Thin wrapper over the today-steps DAO of the AppDataBase singleton. It inserts and clears rows,
 * and looks up the bean for a date either once on the calling thread or continuously through a
 * Flowable whose lists are posted into a MutableLiveData.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.TodayStepsBean;

import java.util.List;

public class TodayStepsRepository {
    public void insert(TodayStepsBean bean) {
        AppDataBase.getInstance().getTodayStepsDao().insert(bean);
    }

    public void findByDataList(String currentDate, MutableLiveData<List<TodayStepsBean>> liveData) {
        CustomDisposable.addDisposable(AppDataBase.getInstance().getTodayStepsDao().findByDataListFlowable(currentDate),
                liveData::postValue);
    }

    public void deleteAll(){
        AppDataBase.getInstance().getTodayStepsDao().deleteAll();

    }

    public TodayStepsBean findByDateList(String currentDate) {
        return AppDataBase.getInstance().getTodayStepsDao().findByDateList(currentDate);
    }
}
