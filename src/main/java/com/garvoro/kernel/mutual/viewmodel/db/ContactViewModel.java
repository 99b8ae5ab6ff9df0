/*
 * Routes contact storage calls to the contact repository of an injected SqDataModelRepository.
 * Three live-data fields let the delete, add and SOS views each receive their own findAll results.
 * findAll(ContactType) chooses the field from the type. The no-argument findAll skips the
 * repository and reads the contact DAO from the AppDataBase singleton, so it works even before
 * setSqDataModelRepository is called.
 */
package com.garvoro.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.bean.ContactBean;
import com.garvoro.kernel.enums.ContactType;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class ContactViewModel {

    /**
     * findAll(ContactType) posts here for ContactType.delete; the next two fields take the SOS and
     * add results.
     */
    public MutableLiveData<List<ContactBean>> deleteFindAllContactBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<ContactBean>> sosFindAllContactBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<ContactBean>> addFindAllContactBeanLiveData = new SingleLiveEvent<>();
    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository mSqDataModelRepository) {
        this.mSqDataModelRepository = mSqDataModelRepository;
    }

    public void insert(ContactBean bean) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getContactRepository().insert(bean);
    }

    /**
     * The single bean and the list are both handed to the repository unchanged in one call.
     */
    public void insertDeviceInfoAndFriends(ContactBean bean, List<ContactBean> list) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getContactRepository().insertDeviceInfoAndFriends(bean, list);
    }

    public void findAll(ContactType type) {

        if (mSqDataModelRepository == null) {
            return;
        }
        switch (type) {
            case delete:
                mSqDataModelRepository
                        .getContactRepository().findAll(deleteFindAllContactBeanLiveData);
                break;
            case add:
                mSqDataModelRepository
                        .getContactRepository().findAll(addFindAllContactBeanLiveData);
                break;
            // Every ContactType other than delete and add lands here and fills the SOS list.
            default:
                mSqDataModelRepository
                        .getContactRepository().findAll(sosFindAllContactBeanLiveData);
                break;
        }
    }

    public List<ContactBean> findAll() {
        // This reads through the AppDataBase singleton's DAO, not the repository, and returns the
        // list directly.
        return AppDataBase.getInstance().getContactDao().findAll();

    }

    public int findAllSize() {
        return mSqDataModelRepository.getContactRepository().findAllSize();
    }

    public List<ContactBean> findByOpenSos(boolean isOpenSos) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getContactRepository().findByOpenSos(isOpenSos);
    }

    //联系人是否存在
    public boolean findByNameAndNumber(String name, String number) {
        // Without a repository the method reports the contact as absent, the opposite default to
        // the true returned by the blood view models' timestamp checks.
        if (mSqDataModelRepository == null) {
            return false;
        }
        return mSqDataModelRepository.getContactRepository().findByNameAndNumber(name, number);
    }

    /**
     * The SOS flag, device-info name and mac are passed on as given.
     */
    public void updateByOpenSos(boolean isOpenSos, String deviceInfoName, String mac) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getContactRepository().updateByOpenSos(isOpenSos, deviceInfoName, mac);
    }

    public void deleteByNameAndNumber(String name, String number) {
        mSqDataModelRepository.getContactRepository().deleteByNameAndNumber(name, number);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getContactRepository().deleteAll();
    }
}
