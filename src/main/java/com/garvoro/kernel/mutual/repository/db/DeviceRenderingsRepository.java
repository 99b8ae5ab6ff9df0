/*
 * Passes device rendering records to the DeviceRenderings DAO of the AppDataBase singleton and
 * keeps no state. One overload streams the full table into a LiveData through CustomDisposable,
 * and the rest return or write on the caller's thread.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.DeviceRenderingsBean;

import java.util.List;

public class DeviceRenderingsRepository {

  public void insert(DeviceRenderingsBean deviceRenderingsBean) {
    AppDataBase.getInstance().getDeviceRenderingsDao().insert(deviceRenderingsBean);
  }

  /**
   * Hands one bean and a list to a single DAO call instead of inserting them separately here.
   */
  public void insertDeviceInfoAndFriends(DeviceRenderingsBean deviceRenderingsbean,List<DeviceRenderingsBean> deviceRenderingsBeans){
    AppDataBase.getInstance().getDeviceRenderingsDao().insertDeviceRenderingsBeanAndFriends(deviceRenderingsbean,deviceRenderingsBeans);
  }

  public List<DeviceRenderingsBean> findAll() {
    return AppDataBase.getInstance().getDeviceRenderingsDao().findAll();
  }

  /**
   * The lambda posts each emitted list as it is, so observers always see the whole table.
   */
  public void findAll(MutableLiveData<List<DeviceRenderingsBean>> liveData) {
    CustomDisposable.addDisposable(
            AppDataBase.getInstance().getDeviceRenderingsDao().findAllFlowable(),
            data -> {
              liveData.postValue(data);
            });
  }

  public List<DeviceRenderingsBean> findByDeviceNameAndPid(String deviceName,int imagePid) {
    return AppDataBase.getInstance().getDeviceRenderingsDao().findByDeviceNameAndPid(deviceName,imagePid);
  }

  /**
   * The values go forward in the order imageUrl, isSelect, deviceName, and the DAO query sets
   * which rows deviceName selects.
   */
  public void updateByImageUrl(String imageUrl,int isSelect,String deviceName) {
    AppDataBase.getInstance().getDeviceRenderingsDao().updateByImageUrl(imageUrl,isSelect,deviceName);
  }

  public void deleteByDeviceNameAndPid(String deviceName,int pid) {
    AppDataBase.getInstance().getDeviceRenderingsDao().deleteByDeviceNameAndPid(deviceName,pid);
  }

  public void deleteAll() {
    AppDataBase.getInstance().getDeviceRenderingsDao().deleteAll();
  }

}
