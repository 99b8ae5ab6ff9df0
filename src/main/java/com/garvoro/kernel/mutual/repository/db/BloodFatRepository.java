package com.garvoro.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.db.AppDataBase;
import com.garvoro.db.CustomDisposable;
import com.garvoro.db.bean.BloodFatBean;

import java.util.List;

/**
 * 血脂数据仓库
 * <p>
 * 该类用于管理血脂数据的数据库操作，包括插入、查询、更新和删除。
 * </p>
 */
public class BloodFatRepository {

    /**
     * 插入血脂数据
     *
     * @param bean 血脂数据对象
     */
    public void insert(BloodFatBean bean) {
        AppDataBase.getInstance().getBloodFatDao().insert(bean);
    }

    /**
     * 获取所有血脂数据
     *
     * @return 血脂数据列表
     */
    public List<BloodFatBean> findAll() {
        return AppDataBase.getInstance().getBloodFatDao().findAll();
    }

    /**
     * 通过响应式查询获取所有血脂数据
     *
     * @param bloodFatBeans 用于监听数据变化的 LiveData
     */
    public void findAll(MutableLiveData<List<BloodFatBean>> bloodFatBeans) {
        // Each call registers a new subscription with CustomDisposable. Calling it twice makes two
        // streams post into the same LiveData. Disposal is left to CustomDisposable.
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getBloodFatDao().findAllFlowable(),
                data -> {
                    // postValue may be called from a background thread. If several lists arrive
                    // before the main thread runs, observers see only the last one.
                    bloodFatBeans.postValue(data);
                });
    }

    /**
     * 根据日期获取血脂数据
     *
     * @param data 日期字符串
     * @return 血脂数据列表
     */
    public List<BloodFatBean> findByDataList(String data) {
        return AppDataBase.getInstance().getBloodFatDao().findByDataList(data);
    }

    /**
     * 根据日期响应式获取血脂数据
     *
     * @param data 日期字符串
     * @param observableList 用于监听数据变化的 LiveData
     */
    public void findByDataList(String data, MutableLiveData<List<BloodFatBean>> observableList) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getBloodFatDao().findByDataListFlowable(data),
                bloodFatBeans -> {
                    observableList.postValue(bloodFatBeans);
                });
    }

    /**
     * 根据日期范围获取血脂数据
     *
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param response 用于监听数据变化的 LiveData
     */
    public void findByDataList(String startDate, String endDate, MutableLiveData<List<BloodFatBean>> response) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getBloodFatDao().findByDataListFlowable(startDate, endDate),
                bloodFatBeans -> {
                    response.postValue(bloodFatBeans);
                });
    }

    /**
     * 根据时间戳获取血脂数据
     *
     * @param timestamp 时间戳
     * @return 血脂数据列表
     */
    public List<BloodFatBean> findByTimestampValue(long timestamp) {
        return AppDataBase.getInstance().getBloodFatDao().findByTimestampValue(timestamp);
    }

    /**
     * 根据时间戳获取一条血脂数据
     *
     * @param timeStamp 时间戳
     * @return 血脂数据对象
     */
    public BloodFatBean findByTimeStampLimitOne(String timeStamp) {
        // This takes the timestamp as a String, unlike findByTimestampValue, which takes a long.
        return AppDataBase.getInstance().getBloodFatDao().findByTimeStampLimitOne(timeStamp);
    }

    /**
     * 更新血脂数据
     *
     * @param totalCholesterol 总胆固醇
     * @param triglycerides 甘油三酯
     * @param hdl 高密度脂蛋白
     * @param ldl 低密度脂蛋白
     * @param tcHdl 胆固醇/高密度脂蛋白
     * @param time 时间戳
     * @param date 日期
     * @param interval 时间间隔
     * @param before 标志位
     */
    public void updateByData(int totalCholesterol, int triglycerides, int hdl, int ldl, int tcHdl, long time, String date, String interval, int before) {
        // Arguments are forwarded in the same order, so the DAO's parameter order decides which
        // column each value lands in. Swapping two ints still compiles.
        AppDataBase.getInstance().getBloodFatDao().updateByData(totalCholesterol, triglycerides, hdl, ldl, tcHdl, time, date, interval, before);
    }

    /**
     * 删除所有血脂数据
     */
    public void deleteAll() {
        AppDataBase.getInstance().getBloodFatDao().deleteAll();
    }
}
