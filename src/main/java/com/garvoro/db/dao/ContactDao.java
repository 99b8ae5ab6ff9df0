/*
 * Declares the contact queries: reads, writes and deletes keyed by name and number, plus a lookup
 * and update on the openSos flag.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.ContactBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Contacts sent to the watch. A contact is known by its name and number together.
 */
public interface ContactDao {

    void insert(ContactBean contactBean);

    /**
     * Inserts one contact and then a list of further contacts.
     */
    void insertContactBeanAndFriends(ContactBean contactBean, List<ContactBean> friends);

    List<ContactBean> findAll();

    Flowable<List<ContactBean>> findAllFlowable();

    List<ContactBean> findByOpenSos(boolean openSos);

    List<ContactBean> findByNameAndNumber(String name, String number);

    void updateByOpenSos(boolean openSos, String name, String number);

    void deleteByNameAndNumber(String name, String number);

    void deleteAll();
}
