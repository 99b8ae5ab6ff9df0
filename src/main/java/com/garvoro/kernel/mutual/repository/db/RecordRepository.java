/*
 * Passes record reads and writes to the record DAO of the AppDataBase singleton and keeps no
 * state. Synchronous overloads of findByDateList return results on the caller's thread. The
 * LiveData overload posts every emission of a limited query through CustomDisposable. The many
 * findByDateList overloads are told apart only by their parameter types.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.RecordBean;

import java.util.List;

public class RecordRepository {

  public void insert(RecordBean recordBean) {
    AppDataBase.getInstance().getRecordDao().insert(recordBean);
  }

  /**
   * Only a list is taken here, unlike the contact and device repositories, which also pass a
   * separate single bean.
   */
  public void insertRecordBeanAndFriends(List<RecordBean> recordBeans){
    AppDataBase.getInstance().getRecordDao().insertRecordBeanAndFriends(recordBeans);
  }

  public void findAll() {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getRecordDao().findAllFlowable(),
        data -> {
          for (RecordBean datum : data) {
          }
        });
  }

  /**
   * liveData::postValue is bound to this liveData when the call is made, so every emission of the
   * limited query is posted to it unchanged.
   */
  public void findByDateList(String data,int limit, MutableLiveData<List<RecordBean>> liveData) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getRecordDao().findByDateListFlowable(data,limit),
            liveData::postValue);
  }

  public List<RecordBean> findByDateList(String data,int limit) {
    return AppDataBase.getInstance().getRecordDao().findByDateList(data,limit);
  }

  public void findByDateList(String data, String end) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getRecordDao().findByDateListFlowable(data,end),
            data1 -> {
              for (RecordBean w : data1) {
              }
            });
  }

  public void findByDateList(String data, String end,long timeStamp,int uploadServer) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getRecordDao().findByDateListFlowable(data,end,timeStamp,uploadServer),
            data1 -> {
              for (RecordBean w : data1) {
              }
            });
  }

  public List<RecordBean> findByDateList(String data,long startTime,long endTime,int type) {
    return AppDataBase.getInstance().getRecordDao().findByDateList(data,startTime,endTime,type);
  }

  /**
   * The parameters named limit and endTime go forward in that order, a long and then an int, which
   * matches the DAO method of the same shape.
   */
  public List<RecordBean> findByDateList(String data,long startTime,long limit,int endTime,int type) {
    return AppDataBase.getInstance().getRecordDao().findByDateList(data,startTime,limit,endTime,type);
  }

  /**
   * Shares the findByDateList name but returns one RecordBean from findByTimeStampLimitOne, chosen
   * by a long timestamp and a type.
   */
  public RecordBean findByDateList(long timestamp,int type) {
    return AppDataBase.getInstance().getRecordDao().findByTimeStampLimitOne(timestamp,type);
  }

  public void deleteById(long id) {
    AppDataBase.getInstance().getRecordDao().deleteById(id);
  }

  public void deleteAll() {
    AppDataBase.getInstance().getRecordDao().deleteAll();
  }

}
