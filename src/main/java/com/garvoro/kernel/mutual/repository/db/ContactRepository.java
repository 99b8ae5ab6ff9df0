/*
 * Passes contact reads and writes straight to the contact DAO of the AppDataBase singleton. Two
 * helpers turn query results into a count or a boolean, and one overload streams the full list
 * into a LiveData through CustomDisposable.
 */
package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.ContactBean;

import java.util.List;

public class ContactRepository {

  public void insert(ContactBean deviceInfo) {
    AppDataBase.getInstance().getContactDao().insert(deviceInfo);
  }

  public void insertDeviceInfoAndFriends(ContactBean contactBean,List<ContactBean> contactBeans){
    AppDataBase.getInstance().getContactDao().insertContactBeanAndFriends(contactBean,contactBeans);
  }

  /**
   * Counts contacts by loading the whole list and taking its size, so the cost grows with the
   * number of stored contacts.
   */
  public int findAllSize(){
    return AppDataBase.getInstance().getContactDao().findAll().size();
  }

  public List<ContactBean> findAll() {
    return AppDataBase.getInstance().getContactDao().findAll();
  }

  public void findAll(MutableLiveData<List<ContactBean>> contactBeans) {
    CustomDisposable.addDisposable(
        AppDataBase.getInstance().getContactDao().findAllFlowable(),
            data -> {
              contactBeans.postValue(data);
            });
  }

  public List<ContactBean> findByOpenSos(boolean openSos) {
    return AppDataBase.getInstance().getContactDao().findByOpenSos(openSos);
  }

  public boolean findByNameAndNumber(String name,String phone) {
    // Returns true when the DAO finds one or more rows for this name and phone. Duplicate rows
    // still give true, and an empty result gives false.
    return AppDataBase.getInstance().getContactDao().findByNameAndNumber(name,phone).size()>0;
  }

  public void updateByOpenSos(boolean openSos, String name, String phone) {
    AppDataBase.getInstance().getContactDao().updateByOpenSos(openSos, name, phone);
  }

  public void deleteByNameAndNumber(String name, String phone) {
    AppDataBase.getInstance().getContactDao().deleteByNameAndNumber(name,phone);
  }

  public void deleteAll() {
    AppDataBase.getInstance().getContactDao().deleteAll();
  }


}
