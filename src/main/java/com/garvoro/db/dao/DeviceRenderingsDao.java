/*
 * Declares the storage operations for device rendering records: a single insert, an insert of one
 * record together with a list of others, an image update and a delete keyed by device name and
 * pid, a full wipe, and reads returned as a plain list or as a Flowable.
 */
package com.garvoro.db.dao;

import com.garvoro.db.bean.DeviceRenderingsBean;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Stored device pictures, looked up by device name and pid.
 */
public interface DeviceRenderingsDao {

    void insert(DeviceRenderingsBean deviceRenderingsBean);

    void insertDeviceRenderingsBeanAndFriends(DeviceRenderingsBean deviceRenderings, List<DeviceRenderingsBean> friends);

    void updateByImageUrl(String deviceName, int pid, String image);

    void deleteByDeviceNameAndPid(String deviceName, int pid);

    void deleteAll();

    List<DeviceRenderingsBean> findAll();

    Flowable<List<DeviceRenderingsBean>> findAllFlowable();

    List<DeviceRenderingsBean> findByDeviceNameAndPid(String deviceName, int pid);
}
