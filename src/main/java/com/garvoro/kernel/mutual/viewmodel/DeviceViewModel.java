/*
 * Turns screen-level requests about the watch, its dials, the app version, device activation and
 * firmware into DeviceModelRepository calls. Each public method reads the user token from SpUtils
 * and passes it first, except downloadFilePath, which sends no token, and getAppVersion, which
 * puts it second. Every request type has its own LiveData field, handed to the repository as the
 * result target, so callers observe the field that matches the method they called. The four dial
 * queries unpack a DialFuncBean into eleven boolean flags in one fixed order.
 */
package com.garvoro.kernel.mutual.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.garvoro.base.BaseViewModel;
import com.garvoro.kernel.ble.bean.DialFuncBean;
import com.garvoro.kernel.mutual.repository.DeviceModelRepository;
import com.garvoro.kernel.net.bean.AppVersionBean;
import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.FirmwareVersionBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.kernel.net.bean.WatchInfoBean;
import com.garvoro.request.BaseResponse;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SpUtils;

import java.util.List;

public class DeviceViewModel extends BaseViewModel {
    private final DeviceModelRepository mDeviceModelRepository;

    public DeviceViewModel(DeviceModelRepository deviceModelRepository) {
        this.mDeviceModelRepository = deviceModelRepository;
    }

    /**
     * Result target for getDeviceInfo; every call reuses this one holder, so responses to repeated
     * calls arrive on the same field.
     */
    public MutableLiveData<BaseResponse<WatchInfoBean>> deviceInfoLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<ScanDeviceBean>> scanDeviceBeanLiveData = new SingleLiveEvent<>();

    /**
     * dialBeanLiveData takes getStyles results, a list of styles, while listBeanLiveData below
     * takes getSingleStyle results.
     */
    public MutableLiveData<BaseResponse<List<DialStyleBean>>> dialBeanLiveData = new SingleLiveEvent<>();
    public MutableLiveData<BaseResponse<List<SingleStyleDialBean>>> listBeanLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<DialDetailsBean>> dialDetailsLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<Boolean>> downloadFileLiveData = new SingleLiveEvent<>();

    /**
     * Declared with the SingleLiveEvent type rather than MutableLiveData, and given to the
     * repository by downloadFilePath for its String result wrapped in a BaseResponse.
     */
    public SingleLiveEvent<BaseResponse<String>> downloadFilePathLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<List<RecommendDialBean>>> recommendDialMutableLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<String>> diyDialBgLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<AppVersionBean>> appVersionLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<String>> activateDeviceLiveData = new SingleLiveEvent<>();

    public MutableLiveData<BaseResponse<FirmwareVersionBean>> firmwareVersionBeanMutableLiveData = new SingleLiveEvent<>();

    /**
     * The cast means a value stored under this key that is not a String or null would throw
     * ClassCastException. The token is read again on every request, so one saved after
     * construction is used by the next call.
     */
    private String getToken() {
        return (String) SpUtils.getInstance().getData("key_user_token", "");
    }

    public void getDeviceInfo(int pid, @NonNull String name) {
        mDeviceModelRepository.getDeviceInfo(getToken(), pid, name, deviceInfoLiveData);
    }

    public void getScanDeviceImagePath(int pid, @NonNull ScanDeviceBean bean) {
        mDeviceModelRepository.getScanDeviceImagePath(getToken(), pid, bean, scanDeviceBeanLiveData);
    }

    public void getStyles(int deviceType,
                          int typeVersion,
                          boolean supportOldVersion,
                          int deviceShape,
                          int devicePixel,
                          long freeSize,
                          @NonNull DialFuncBean dialFuncBean) {
        // Flags are read as isHr, isBloodOxygen, isBloodPressure, isBodyTemperature, isSleep,
        // isDistance, isCalorie, isWeatherIcon, isWeather, isBatty, isStep, and getSingleStyle,
        // getDetail and getRecommendDials use the same order; a change in one must be repeated in
        // all four, since swapped booleans still compile.
        mDeviceModelRepository.getStyles(getToken(), deviceType, typeVersion, supportOldVersion, deviceShape, devicePixel, freeSize,
                dialFuncBean.isHr(),
                dialFuncBean.isBloodOxygen(),
                dialFuncBean.isBloodPressure(),
                dialFuncBean.isBodyTemperature(),
                dialFuncBean.isSleep(),
                dialFuncBean.isDistance(),
                dialFuncBean.isCalorie(),
                dialFuncBean.isWeatherIcon(),
                dialFuncBean.isWeather(),
                dialFuncBean.isBatty(),
                dialFuncBean.isStep(),
                dialBeanLiveData);
    }

    public void getSingleStyle(int deviceType,
                               int typeVersion,
                               boolean supportOldVersion,
                               int deviceShape,
                               int devicePixel,
                               long freeSize,
                               @Nullable DialFuncBean dialFuncBean,
                               int styleId,
                               int lastId,
                               int count) {
        // A null dialFuncBean logs an error and returns before any repository call, so
        // listBeanLiveData gets no value from this call. For example, getSingleStyle(..., null, 5,
        // 0, 20) only writes the log line.
        if (dialFuncBean == null) {
            LogUtils.e("获取单风格表盘失败，DialFuncBean为null");
            return;
        }
        // styleId, lastId and count follow the eleven flags in that order. All are ints, so
        // a mix-up would not be caught by the compiler.
        mDeviceModelRepository.getSingleStyle(getToken(), deviceType, typeVersion, supportOldVersion, deviceShape, devicePixel, freeSize,
                dialFuncBean.isHr(),
                dialFuncBean.isBloodOxygen(),
                dialFuncBean.isBloodPressure(),
                dialFuncBean.isBodyTemperature(),
                dialFuncBean.isSleep(),
                dialFuncBean.isDistance(),
                dialFuncBean.isCalorie(),
                dialFuncBean.isWeatherIcon(),
                dialFuncBean.isWeather(),
                dialFuncBean.isBatty(),
                dialFuncBean.isStep(),
                styleId,
                lastId,
                count,
                listBeanLiveData);
    }

    public void getDetail(@NonNull String code,
                          int deviceType,
                          int typeVersion,
                          boolean supportOldVersion,
                          int deviceShape,
                          int devicePixel,
                          long freeSize,
                          @Nullable DialFuncBean dialFuncBean) {
        // Same guard as getSingleStyle: with no DialFuncBean the request for code is never sent
        // and dialDetailsLiveData keeps whatever it held.
        if (dialFuncBean == null) {
            LogUtils.e("获取表盘失败，DialFuncBean为null");
            return;
        }
        // The dial code goes right after the token, ahead of the device fields shared with the
        // other dial queries.
        mDeviceModelRepository.getDetail(getToken(), code, deviceType, typeVersion, supportOldVersion, deviceShape, devicePixel, freeSize,
                dialFuncBean.isHr(),
                dialFuncBean.isBloodOxygen(),
                dialFuncBean.isBloodPressure(),
                dialFuncBean.isBodyTemperature(),
                dialFuncBean.isSleep(),
                dialFuncBean.isDistance(),
                dialFuncBean.isCalorie(),
                dialFuncBean.isWeatherIcon(),
                dialFuncBean.isWeather(),
                dialFuncBean.isBatty(),
                dialFuncBean.isStep(),
                dialDetailsLiveData);
    }

    public void getRecommendDials(int deviceType,
                                  int typeVersion,
                                  boolean supportOldVersion,
                                  int deviceShape,
                                  int devicePixel,
                                  long freeSize,
                                  @Nullable DialFuncBean dialFuncBean) {
        // getRecommendDials is one of three dial queries that skip the request on null; getStyles
        // is the one without this guard.
        if (dialFuncBean == null) {
            LogUtils.e("获取推荐表盘失败，DialFuncBean为null");
            return;
        }
        mDeviceModelRepository.getRecommendDials(getToken(), deviceType, typeVersion, supportOldVersion, deviceShape, devicePixel, freeSize,
                dialFuncBean.isHr(),
                dialFuncBean.isBloodOxygen(),
                dialFuncBean.isBloodPressure(),
                dialFuncBean.isBodyTemperature(),
                dialFuncBean.isSleep(),
                dialFuncBean.isDistance(),
                dialFuncBean.isCalorie(),
                dialFuncBean.isWeatherIcon(),
                dialFuncBean.isWeather(),
                dialFuncBean.isBatty(),
                dialFuncBean.isStep(),
                recommendDialMutableLiveData);
    }

    /**
     * No token is read here: the repository gets only the URL, the target directory and the file
     * name, and reports through downloadFilePathLiveData.
     */
    public void downloadFilePath(String url, String dir, String fileName) {
        mDeviceModelRepository.downloadFilePath(url, dir, fileName, downloadFilePathLiveData);
    }

    public void getDiyDialBg(String diyDialPath, String dialCode) {
        mDeviceModelRepository.getDiyDialBg(getToken(), diyDialPath, dialCode, diyDialBgLiveData);
    }

    public void getAppVersion(int versionCode) {
        // Unlike every other call here, versionCode comes before the token in this repository call.
        mDeviceModelRepository.getAppVersion(versionCode, getToken(), appVersionLiveData);
    }

    public void activateDevice(String deviceId, int deviceType) {
        mDeviceModelRepository.activateDevice(getToken(), deviceId, deviceType, activateDeviceLiveData);
    }

    /**
     * The current firmware version string goes with the unique code and platform; the
     * FirmwareVersionBean answer is delivered to firmwareVersionBeanMutableLiveData.
     */
    public void getFirmwareNewVersion(String uniqueCode, int platform, String version) {
        mDeviceModelRepository.getFirmwareNewVersion(getToken(), uniqueCode, platform, version, firmwareVersionBeanMutableLiveData);
    }
}
