package com.garvoro.matuofit.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.matuofit.ble.beans.DialFuncBean;
import com.garvoro.matuofit.net.bean.AppVersionBean;
import com.garvoro.matuofit.net.bean.DialDetailsBean;
import com.garvoro.matuofit.net.bean.DialStyleBean;
import com.garvoro.matuofit.net.bean.RecommendDialBean;
import com.garvoro.matuofit.net.bean.SingleStyleDialBean;
import com.garvoro.matuofit.net.bean.WatchInfoBean;
import com.garvoro.matuofit.net.repository.DeviceDialModelRepository;
import com.garvoro.matuofit.ui.device.bean.ScanDeviceBean;
import com.garvoro.viewmodelbase.BaseViewModel;

import java.util.List;

/***
 * 设备表盘信息
 */
public class DeviceDialViewModel extends BaseViewModel {
    /**
     * Every method forwards its arguments unchanged to this repository, together with its own
     * LiveData field. Callers observe that field instead of using a return value.
     */
    private final DeviceDialModelRepository mDeviceDialModelRepository;

    public DeviceDialViewModel(DeviceDialModelRepository repository) {
        this.mDeviceDialModelRepository = repository;
    }

    //设备信息（型号，名称，Mac）
    public MutableLiveData<WatchInfoBean> deviceInfoLiveData = new MutableLiveData<>();

    /***
     * 获取设备信息（型号，名称，Mac）
     * @param deviceType 设备类型
     * @param appKey 设备文件名上传固定前缀
     */
    public void getDeviceInfo(int deviceType, String appKey) {
        // One field serves every call, so observers see only the latest device info; an earlier
        // result is replaced.
        mDeviceDialModelRepository.getDeviceInfo(deviceType, appKey, deviceInfoLiveData);
    }

    //表盘统一的信息
    public MutableLiveData<ScanDeviceBean> scanDeviceBeanLiveData = new MutableLiveData<>();

    /***
     * 获取表盘统一的信息
     * @param deviceType 设备类型
     * @param scanDeviceBean 扫描后的表盘信息
     */
    public void getScanDeviceImagePath(int deviceType, ScanDeviceBean scanDeviceBean) {
        mDeviceDialModelRepository.getScanDeviceImagePath(deviceType, scanDeviceBean, scanDeviceBeanLiveData);
    }

    //表盘样式列表
    public MutableLiveData<List<DialStyleBean>> dialBeanLiveData = new MutableLiveData<>();

    /***
     * 获取表盘样式列表
     * @param page 页数
     * @param screenType 1:圆 2:方
     * @param version 摄影大赛版本
     * @param dialFuncBean 适配普通手表状态下的表盘样式
     */
    public void getStyles(int deviceType, int page, boolean refresh, int screenType, int pageSize, long version, DialFuncBean dialFuncBean) {
        // All pages and refreshes post into the same dialBeanLiveData. Whether a result replaces
        // the list or extends it is decided by the refresh flag inside the repository.
        mDeviceDialModelRepository.getStyles(deviceType, page, refresh, screenType, pageSize, version, dialFuncBean, dialBeanLiveData);
    }

    //根据主题id获取表盘列表
    public MutableLiveData<List<SingleStyleDialBean>> listBeanLiveData = new MutableLiveData<>();

    /***
     * 根据主题id获取表盘列表
     * @param page 页数
     * @param screenType 1:圆 2:方
     * @param version 摄影大赛版本
     * @param dialFuncBean 适配普通手表状态下的表盘样式
     * @param idx 样式中的第几个风格
     * @param id 表盘的id
     */
    public void getSingleStyle(int deviceType, int page, boolean refresh, int screenType, int pageSize, long version, DialFuncBean dialFuncBean, int idx, int id, int position) {
        // idx, id and position are passed through untouched. Since listBeanLiveData is shared,
        // overlapping requests for different styles land in the same field.
        mDeviceDialModelRepository.getSingleStyle(deviceType, page, refresh, screenType, pageSize, version, dialFuncBean, idx, id, position, listBeanLiveData);
    }

    //点击表盘获取表盘的基础镜像包信息
    public MutableLiveData<DialDetailsBean> dialDetailsLiveData = new MutableLiveData<>();

    /***
     * 获取表盘的基础镜像包信息
     * @param id 表盘的id
     * @param screenType 1:圆 2:方
     * @param version 摄影大赛版本
     * @param dialFuncBean 适配普通手表状态下的表盘样式
     */
    public void getDetail(String id, int deviceType, int page, boolean refresh, int screenType, int pageSize, long version, DialFuncBean dialFuncBean) {
        // This fetches a single dial, yet it still takes the paging and filter arguments and
        // forwards them unchanged.
        mDeviceDialModelRepository.getDetail(id, deviceType, page, refresh, screenType, pageSize, version, dialFuncBean, dialDetailsLiveData);
    }


    //同步推荐表盘
    public MutableLiveData<List<RecommendDialBean>> recommendDialMutableLiveData = new MutableLiveData<>();

    /***
     * 同步推荐表盘
     * @param page 页数
     * @param screenType 1:圆 2:方
     * @param version 摄影大赛版本
     * @param dialFuncBean 适配普通手表状态下的表盘样式
     */
    public void getRecommendDials(int deviceType, int page, boolean refresh, int screenType, int pageSize, long version, DialFuncBean dialFuncBean) {
        mDeviceDialModelRepository.getRecommendDials(deviceType, page, refresh, screenType, pageSize, version, dialFuncBean, recommendDialMutableLiveData);
    }

    /**
     * Holds the download outcome as a Boolean, one value per downloadFile call, with later calls
     * replacing earlier ones.
     */
    public MutableLiveData<Boolean> downloadFileLiveData = new MutableLiveData<>();

    /***
     * 下载bin文件
     * @param url bin文件链接(全路径)
     * @param dial 表盘信息
     * @param fileCode 表盘唯一标识
     */
    public void downloadFile(String url, String dial, String fileCode) {
        mDeviceDialModelRepository.downloadFile(url, dial, fileCode, downloadFileLiveData);
    }

    /**
     * Receives the background for the fileCode most recently requested through getDiyDialBg.
     */
    public MutableLiveData<String> diyDialBgLiveData = new MutableLiveData<>();

    /***
     * 获取自编辑表盘背景图
     * @param fileCode 表盘唯一标识fileCode
     */
    public void getDiyDialBg(String fileCode){
        mDeviceDialModelRepository.getDiyDialBg(fileCode,diyDialBgLiveData );
    }

    //获取App版本信息
    public MutableLiveData<AppVersionBean> appVersionLiveData = new MutableLiveData<>();

    /***
     * 获取App版本信息
     */
    public void getAppVersion(){
        // Takes no arguments; the result is posted to appVersionLiveData.
        mDeviceDialModelRepository.getAppVersion(appVersionLiveData);
    }

    //激活设备
    public MutableLiveData<String> activateDeviceLiveData = new MutableLiveData<>();

    /***
     * 激活设备
     * @param connectDeviceMac 已连接设备MAC
     * @param deviceName 已连接设备名称
     */
    public void activateDevice(String connectDeviceMac, int deviceName){
        mDeviceDialModelRepository.activateDevice(connectDeviceMac, deviceName, activateDeviceLiveData);
    }
}
