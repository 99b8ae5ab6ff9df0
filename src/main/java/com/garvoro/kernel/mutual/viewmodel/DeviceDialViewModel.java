/*
 * Bridges dial and device screens to DeviceDialModelRepository. Most public methods read the
 * stored user token, add it to the caller's arguments and pass the repository one of the public
 * MutableLiveData fields to fill, so results arrive by observing that field rather than as a
 * return value. The dial queries flatten a DialFuncBean into eleven feature flags in a fixed
 * order. The repository, injected through the constructor, is the only collaborator, and the
 * LiveData fields are the state shared between this class, the repository and observers.
 */
package com.garvoro.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.base.BaseViewModel;
import com.garvoro.kernel.ble.bean.DialFuncBean;
import com.garvoro.kernel.mutual.repository.DeviceDialModelRepository;
import com.garvoro.kernel.net.bean.AppVersionBean;
import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.kernel.net.bean.WatchInfoBean;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.util.List;

public class DeviceDialViewModel extends BaseViewModel {

    // 获取设备信息
    public MutableLiveData<WatchInfoBean> deviceInfoLiveData = new MutableLiveData<>();
    // 上传扫描设备图片
    public MutableLiveData<ScanDeviceBean> scanDeviceBeanLiveData = new MutableLiveData<>();
    // 获取当前设备远程表盘列表
    public MutableLiveData<List<DialStyleBean>> dialBeanLiveData = new MutableLiveData<>();
    // 获取当前风格远程表盘列表
    public MutableLiveData<List<SingleStyleDialBean>> listBeanLiveData = new MutableLiveData<>();
    // 获取远程表盘详情
    public MutableLiveData<DialDetailsBean> dialDetailsLiveData = new MutableLiveData<>();
    // 下载文件
    public MutableLiveData<Boolean> downloadFileLiveData = new MutableLiveData<>();
    // 下载文件返回路径
    public MutableLiveData<String> downloadFilePathLiveData = new MutableLiveData<>();
    // 推荐表盘
    public MutableLiveData<List<RecommendDialBean>> recommendDialMutableLiveData = new MutableLiveData<>();
    // diy 表盘背景
    public MutableLiveData<String> diyDialBgLiveData = new MutableLiveData<>();
    // 获取app版本信息
    public MutableLiveData<AppVersionBean> appVersionLiveData = new MutableLiveData<>();
    // 激活设备
    public MutableLiveData<String> activateDeviceLiveData = new MutableLiveData<>();

    /**
     * Injected once through the constructor and never replaced; every request goes through it.
     */
    private final DeviceDialModelRepository mDeviceDialModelRepository;

    public DeviceDialViewModel(DeviceDialModelRepository deviceDialModelRepository) {
        this.mDeviceDialModelRepository = deviceDialModelRepository;
    }

    /**
     * Read from SpUtils under key_user_token on every call, with an empty-string default. A token
     * saved after construction is therefore picked up, and a missing one is sent as empty. The
     * cast assumes the stored value is a String.
     */
    private String getToken() {
        return (String) SpUtils.getInstance().getData("key_user_token", "");
    }

    public void getDeviceInfo(int category, String chip) {
        mDeviceDialModelRepository.getDeviceInfo(getToken(), category, chip, deviceInfoLiveData);
    }

    public void getScanDeviceImagePath(int category, ScanDeviceBean scanDeviceBean) {
        // The input bean is posted before the request, so observers first see what was scanned and
        // then whatever the repository posts into the same LiveData.
        scanDeviceBeanLiveData.postValue(scanDeviceBean);
        mDeviceDialModelRepository.getScanDeviceImagePath(getToken(), category, scanDeviceBean, scanDeviceBeanLiveData);
    }

    /**
     * dialFuncBean must be non-null here because its flags are read with no check. The eleven
     * flags go in the order isHr, isBloodOxygen, isBloodPressure, isBodyTemperature, isSleep,
     * isDistance, isCalorie, isWeatherIcon, isWeather, isBatty, isStep, and must stay aligned with
     * the repository's parameter order.
     */
    public void getStyles(int productId, int watchType, boolean isAll, int pageSize, int pageNo, long styleId, DialFuncBean dialFuncBean) {
        mDeviceDialModelRepository.getStyles(getToken(), productId, watchType, isAll, pageSize, pageNo, styleId, dialFuncBean.isHr(),dialFuncBean.isBloodOxygen(),dialFuncBean.isBloodPressure(),dialFuncBean.isBodyTemperature(),dialFuncBean.isSleep(),dialFuncBean.isDistance(),dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty(), dialFuncBean.isStep(), dialBeanLiveData);
    }

    public void getSingleStyle(int productId, int watchType, boolean isAll, int pageSize, int pageNo, long styleId, DialFuncBean dialFuncBean, int watchSize, int shapePicType, int shapeOptType) {
        // A null DialFuncBean is logged and the request skipped, so listBeanLiveData keeps its
        // previous value and observers receive nothing new.
        if (dialFuncBean == null) {
            LogUtils.e("获取单风格表盘失败，DialFuncBean为null");
            return;
        }else {
            // Uses the same flag order as getStyles, followed by the watch size and the two shape
            // values.
            mDeviceDialModelRepository.getSingleStyle(getToken(), productId, watchType, isAll, pageSize, pageNo, styleId, dialFuncBean.isHr(),dialFuncBean.isBloodOxygen(),dialFuncBean.isBloodPressure(),dialFuncBean.isBodyTemperature(),dialFuncBean.isSleep(),dialFuncBean.isDistance(),dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty(), dialFuncBean.isStep(), watchSize, shapePicType, shapeOptType, listBeanLiveData);
        }
    }

    /**
     * Passes chip right after the token and sends dailId where the style queries send a style id;
     * the result goes to dialDetailsLiveData.
     */
    public void getDetail(String chip, int productId, int watchType, boolean isAll, int pageSize, int pageNo, long dailId, DialFuncBean dialFuncBean) {
        if (dialFuncBean == null) {
            LogUtils.e("获取表盘失败，DialFuncBean为null");
            return;
        }else {
            mDeviceDialModelRepository.getDetail(getToken(), chip, productId, watchType, isAll, pageSize, pageNo, dailId, dialFuncBean.isHr(),dialFuncBean.isBloodOxygen(),dialFuncBean.isBloodPressure(),dialFuncBean.isBodyTemperature(),dialFuncBean.isSleep(),dialFuncBean.isDistance(),dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty(), dialFuncBean.isStep(), dialDetailsLiveData);
        }
    }

    /**
     * Uses the same null guard as getSingleStyle; the result list is delivered through
     * recommendDialMutableLiveData.
     */
    public void getRecommendDials(int productId, int watchType, boolean isAll, int pageSize, int pageNo, long dailId, DialFuncBean dialFuncBean) {
        if (dialFuncBean == null) {
            LogUtils.e("获取推荐表盘失败，DialFuncBean为null");
            return;
        }else {
            mDeviceDialModelRepository.getRecommendDials(getToken(), productId, watchType, isAll, pageSize, pageNo, dailId, dialFuncBean.isHr(),dialFuncBean.isBloodOxygen(),dialFuncBean.isBloodPressure(),dialFuncBean.isBodyTemperature(),dialFuncBean.isSleep(),dialFuncBean.isDistance(),dialFuncBean.isCalorie(), dialFuncBean.isWeatherIcon(), dialFuncBean.isWeather(), dialFuncBean.isBatty(), dialFuncBean.isStep(), recommendDialMutableLiveData);
        }
    }

    /**
     * The download calls send no token. This one reports through a Boolean LiveData, while
     * downloadFilePath reports a String through its own LiveData.
     */
    public void downloadFile(String packName, String downloadPath, String url) {
        mDeviceDialModelRepository.downloadFile(packName, downloadPath, url, downloadFileLiveData);
    }

    public void downloadFilePath(String packName, String downloadPath, String url) {
        mDeviceDialModelRepository.downloadFilePath(packName, downloadPath, url, downloadFilePathLiveData);
    }

    public void getDiyDialBg(String applicationId, String packageSize) {
        mDeviceDialModelRepository.getDiyDialBg(getToken(), applicationId, packageSize, diyDialBgLiveData);
    }

    /**
     * Here the token comes after applicationId and versionCode rather than first as in the other
     * repository calls, so keep that position if the signature changes.
     */
    public void getAppVersion(String applicationId, int versionCode) {
        mDeviceDialModelRepository.getAppVersion(applicationId, versionCode, getToken(), appVersionLiveData);
    }

    public void activateDevice(String chip, int brand) {
        mDeviceDialModelRepository.activateDevice(getToken(),  chip, brand, activateDeviceLiveData);
    }
}
