/*
 * Fetches device images, watch-face lists, dial details, app and firmware versions from the
 * server, and delivers each result to a LiveData supplied by the caller instead of returning it.
 * Every network call follows the same path: the parameters go into a HashMap, SignUtil derives a
 * signature from that map and the authorization string, a DeviceApi or SharedApi request is
 * composed with CommonSchedulers.ioToMain, and an ApiResponse callback posts either the server
 * response or one built locally with responseData. Device images are cached in the renderings
 * table for thirty days. Watch info, recommended dials and the DIY background are kept in SpUtils
 * preferences as a fallback when the device is offline or a request fails.
 */
package com.garvoro.kernel.mutual.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.garvoro.db.bean.DeviceRenderingsBean;
import com.garvoro.kernel.KernelApplication;
import com.garvoro.kernel.mutual.viewmodel.SingleLiveEvent;
import com.garvoro.kernel.net.api.DeviceApi;
import com.garvoro.kernel.net.api.SharedApi;
import com.garvoro.kernel.net.bean.AppVersionBean;
import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.FirmwareVersionBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.kernel.net.bean.WatchInfoBean;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;
import com.garvoro.request.ApiResponse;
import com.garvoro.request.BaseResponse;
import com.garvoro.request.CommonSchedulers;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.request.download.Download;
import com.garvoro.request.download.IDownloadListener;
import com.garvoro.request.utils.NetworkUtil;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SignUtil;
import com.garvoro.util.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * @describe:设备模块
 */
public class DeviceModelRepository extends ResponseFactory {

    /**
     * Single shared instance, created lazily by getInstance. It is volatile so that the
     * double-checked locking there hands other threads a fully constructed object rather than a
     * half-initialised reference.
     */
    private volatile static DeviceModelRepository mNaturalLanguageModelRepository;

    /**
     * Private so that getInstance is the only way to obtain the repository.
     */
    private DeviceModelRepository() {
    }

    /**
     * Double-checked locking. The outer null check skips the class lock once the instance exists.
     * The inner check stops two threads that both saw null from each creating an instance.
     */
    public static DeviceModelRepository getInstance() {
        if (mNaturalLanguageModelRepository == null) {
            synchronized (DeviceModelRepository.class) {
                if (mNaturalLanguageModelRepository == null) {
                    mNaturalLanguageModelRepository = new DeviceModelRepository();
                }
            }
        }
        return mNaturalLanguageModelRepository;
    }

    /**
     * Resolves watch info for a product id and device name. It tries the local renderings table
     * first, then the SpUtils copy when offline, then the server. With a fresh cached row the
     * caller gets exactly one value. With an expired row the caller can get two: the cached image
     * first, then the preference or server result.
     */
    public void getDeviceInfo(String authorization, int pid, String name, MutableLiveData<BaseResponse<WatchInfoBean>> deviceLive) {
        // A pid of zero ends the call with a response whose data is null, so observers must handle
        // null data.
        if (pid == 0) {
            deviceLive.postValue(responseData(null));
            return;
        }
        // Only the first matching row is read. Its image and storage time decide whether the
        // server is asked at all.
        List<DeviceRenderingsBean> beans = SqDataModelRepository.getInstance().getDeviceRenderingsRepository().findByDeviceNameAndPid(name, pid);
        if (beans.size() > 0) {
            // The cached image is posted before the age check, so even an expired row is shown
            // once while a refresh is attempted.
            String imagePath = beans.get(0).getImageUrl();
            deviceLive.postValue(responseData(new WatchInfoBean(name, imagePath)));
            long storageTime = beans.get(0).getStorageTime();
            long resultTime = System.currentTimeMillis() - storageTime;
            // The age is compared in whole seconds against 30*24*60*60 = 2,592,000 seconds (thirty
            // days). A row stored ten days ago gives about 864,000 and returns here. One stored 31
            // days ago gives 2,678,400, so it is deleted and a fresh copy is requested.
            if (resultTime / 1000 < 30 * 24 * 60 * 60) {
                LogUtils.d("扫描 PID", "getScanDeviceImagePath: 已存在 ");
                return;
            } else {
                SqDataModelRepository.getInstance().getDeviceRenderingsRepository().deleteByDeviceNameAndPid(name, pid);
            }
        }
        // Offline, the last server result saved under watch_info_bean is posted instead; it is
        // null if nothing was ever saved. This check uses NetworkUtil, while
        // getScanDeviceImagePath uses KernelNetworkUtil.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            deviceLive.postValue(responseData(SpUtils.getInstance().getShareData("watch_info_bean", WatchInfoBean.class)));
            return;
        }
        // The signature covers exactly the map that is sent, so any new parameter has to be put
        // into the map before getSign is called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("name", name);
        String sign = SignUtil.getSign(map, authorization);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getDeviceInfo(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WatchInfoBean>() {
                    @Override
                    protected void onSuccess(WatchInfoBean watchInfoBean, String msg, BaseResponse<WatchInfoBean> response) {
                        // The server data is saved under watch_info_bean for the offline branch
                        // and for onFailed. Unlike getScanDeviceImagePath, nothing is inserted
                        // into the renderings table here, so the thirty-day cache is only filled
                        // by the scan path.
                        SpUtils.getInstance().saveJsonData("watch_info_bean", response.getData());
                        deviceLive.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<WatchInfoBean> response) {
                        // On failure the last saved watch info is posted in a fresh response.
                        // Observers therefore see cached data, or null, instead of the server's
                        // error code.
                        SpUtils spUtils = SpUtils.getInstance();
                        WatchInfoBean data = spUtils.getShareData("watch_info_bean", WatchInfoBean.class);
                        deviceLive.postValue(responseData(data));
                    }
                });
    }

    /**
     * 返回该设备的图片
     *
     * @param authorization
     * @param pid
     * @param scanDeviceBean
     */
    public void getScanDeviceImagePath(String authorization, int pid, ScanDeviceBean scanDeviceBean, MutableLiveData<BaseResponse<ScanDeviceBean>> scanDeviceBeanLive) {
        // Sets imagePath on the given scan bean in place and posts that same bean back. Every
        // branch of this method posts it once. Most branches use setValue, which LiveData only
        // accepts on the main thread, so this method has to be called from there.
        if (pid == 0) {
            // 返回 没有图片的手表数据
            scanDeviceBeanLive.setValue(responseData(scanDeviceBean));
            return;
        }
        String deviceName = scanDeviceBean.getDeviceName();
        LogUtils.d("扫描 PID", "getScanDeviceImagePath: pid = " + pid + "\t\t" + "deviceName = " + deviceName + "\t\t" + "DeviceAddress = " + scanDeviceBean.getDeviceAddress());
        // Same thirty-day rule as getDeviceInfo, but the cached image is applied only while the
        // row is still fresh. An expired row is deleted, and the bean goes on to the network
        // without an image from the cache.
        List<DeviceRenderingsBean> beans = SqDataModelRepository.getInstance().getDeviceRenderingsRepository().findByDeviceNameAndPid(deviceName, pid);
        if (beans.size() > 0) {
            long storageTime = beans.get(0).getStorageTime();
            long resultTime = System.currentTimeMillis() - storageTime;
            if (resultTime / 1000 < 30 * 24 * 60 * 60) {
                LogUtils.d("扫描 PID", "getScanDeviceImagePath: 已存在 ");
                scanDeviceBean.setImagePath(beans.get(0).getImageUrl());
                scanDeviceBeanLive.setValue(responseData(scanDeviceBean));
                return;
            } else {
                SqDataModelRepository.getInstance().getDeviceRenderingsRepository().deleteByDeviceNameAndPid(deviceName, pid);
            }
        }
        // Without a connection the bean is posted unchanged, so its image path keeps whatever
        // value it had when it was passed in.
        if (!KernelNetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            scanDeviceBeanLive.setValue(responseData(scanDeviceBean));
            return;
        }
        // Same signed getDeviceInfo request as above, keyed by the scanned device's name rather
        // than a separate name argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("name", deviceName);
        String sign = SignUtil.getSign(map, authorization);
        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getDeviceInfo(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WatchInfoBean>() {
                    @Override
                    protected void onSuccess(WatchInfoBean watchInfoBean, String msg, BaseResponse<WatchInfoBean> response) {
                        String imageUrl = response.getData().getImageUrl();
                        LogUtils.d("扫描 PID", " deviceName: " + scanDeviceBean.getDeviceName() + " onSuccess: imageUrl = " + imageUrl + "\t\t" + "msg = " + msg);
                        // The bean is posted even when the returned URL is empty, so the device
                        // still appears without a picture.
                        scanDeviceBean.setImagePath(imageUrl);
                        scanDeviceBeanLive.setValue(responseData(scanDeviceBean));
                        // Only a non-empty URL is stored. The current time becomes the storage
                        // time that the thirty-day check later subtracts from now.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            SqDataModelRepository.getInstance().getDeviceRenderingsRepository().insert(new DeviceRenderingsBean(pid, deviceName, imageUrl, System.currentTimeMillis()));
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<WatchInfoBean> response) {
                        LogUtils.d("扫描 PID", "onFailed: code = " + code + "\t\t" + "msg = " + msg);
                        // Failure still posts the bean, with no image set by this call, so
                        // observers receive one value per scan whatever happens on the network.
                        scanDeviceBeanLive.postValue(responseData(scanDeviceBean));
                    }
                });
    }

    /**
     * 获取联网表盘
     *
     * @param dialBeanLive
     */
    public void getStyles(String authorization, int type, int typeVersion, boolean supportOldVersion
            , int deviceShape, int devicePixel, long freeSize, boolean funcHr, boolean funcBo
            , boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance
            , boolean funcCalorie, boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery
            , boolean funcStep, MutableLiveData<BaseResponse<List<DialStyleBean>>> dialBeanLive) {
        // Sends the device's shape, pixel size, free storage and each feature flag under its own
        // key. All of them feed the signature, so the values here must match what is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("typeVersion", typeVersion);
        map.put("supportOldVersion", supportOldVersion);
        map.put("devicePixel", devicePixel);
        map.put("deviceShape", deviceShape);
        map.put("funcHr", funcHr);
        map.put("funcBo", funcBo);
        map.put("funcBp", funcBp);
        map.put("funcTem", funcTem);
        map.put("funcSleep", funcSleep);
        map.put("funcDistance", funcDistance);
        map.put("funcCalorie", funcCalorie);
        map.put("funcWeatherIcon", funcWeatherIcon);
        map.put("funcWeatherTem", funcWeatherTem);
        map.put("funcBattery", funcBattery);
        map.put("funcStep", funcStep);
        map.put("freeSize", freeSize);

        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getStyles(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<DialStyleBean>>() {
                    @Override
                    protected void onSuccess(List<DialStyleBean> dialStyleBeans, String msg, BaseResponse<List<DialStyleBean>> response) {
                        dialBeanLive.postValue(response);
                    }

                    // Success and failure both forward the raw server response. Observers must
                    // check its status themselves, and no copy is cached for offline use.
                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<List<DialStyleBean>> response) {
                        LogUtils.d("TAO", "getStyles onFailed: code = " + code + "\t\t" + "msg = " + msg);
                        dialBeanLive.postValue(response);
                    }
                });
    }

    /**
     * 获取联网单一表盘
     *
     * @param listBeanLive
     */
    public void getSingleStyle(String authorization, int type, int typeVersion, boolean supportOldVersion
            , int deviceShape, int devicePixel, long freeSize, boolean funcHr, boolean funcBo
            , boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance
            , boolean funcCalorie, boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery
            , boolean funcStep, int styleId, int lastId, int count
            , MutableLiveData<BaseResponse<List<SingleStyleDialBean>>> listBeanLive) {
        // Builds the same capability map as getStyles with styleId, lastId and count added. Every
        // entry is part of the signed set, so each must be added before getSign.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("typeVersion", typeVersion);
        map.put("supportOldVersion", supportOldVersion);
        map.put("devicePixel", devicePixel);
        map.put("deviceShape", deviceShape);
        map.put("funcHr", funcHr);
        map.put("funcBo", funcBo);
        map.put("funcBp", funcBp);
        map.put("funcTem", funcTem);
        map.put("funcSleep", funcSleep);
        map.put("funcDistance", funcDistance);
        map.put("funcCalorie", funcCalorie);
        map.put("funcWeatherIcon", funcWeatherIcon);
        map.put("funcWeatherTem", funcWeatherTem);
        map.put("funcBattery", funcBattery);
        map.put("funcStep", funcStep);
        map.put("styleId", styleId);
        map.put("lastId", lastId);
        map.put("count", count);
        map.put("freeSize", freeSize);

        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getSingleStyle(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<SingleStyleDialBean>>() {
                    @Override
                    protected void onSuccess(List<SingleStyleDialBean> singleStyleDialBeans, String msg, BaseResponse<List<SingleStyleDialBean>> response) {
                        listBeanLive.postValue(response);
                    }

                    // Failures are forwarded unchanged and, unlike getStyles, not logged.
                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<List<SingleStyleDialBean>> response) {
                        listBeanLive.postValue(response);
                    }
                });
    }

    /**
     * 获取推荐表盘
     *
     * @param liveData
     */
    public void getRecommendDials(String authorization, int type, int typeVersion, boolean supportOldVersion
            , int deviceShape, int devicePixel, long freeSize, boolean funcHr, boolean funcBo
            , boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance
            , boolean funcCalorie, boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery
            , boolean funcStep, MutableLiveData<BaseResponse<List<RecommendDialBean>>> liveData) {
        // Offline, the list saved by an earlier success is read back from preferences. The
        // anonymous TypeToken carries the generic List<RecommendDialBean> type that Gson needs,
        // which a plain Class cannot express. The result is null if nothing was ever saved.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            List<RecommendDialBean> data = SpUtils.getInstance().getShareData("recommend_dial_bean_list", new TypeToken<List<RecommendDialBean>>() {
            }.getType());
            liveData.postValue(responseData(data));
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("typeVersion", typeVersion);
        map.put("supportOldVersion", supportOldVersion);
        map.put("devicePixel", devicePixel);
        map.put("deviceShape", deviceShape);
        map.put("funcHr", funcHr);
        map.put("funcBo", funcBo);
        map.put("funcBp", funcBp);
        map.put("funcTem", funcTem);
        map.put("funcSleep", funcSleep);
        map.put("funcDistance", funcDistance);
        map.put("funcCalorie", funcCalorie);
        map.put("funcWeatherIcon", funcWeatherIcon);
        map.put("funcWeatherTem", funcWeatherTem);
        map.put("funcBattery", funcBattery);
        map.put("funcStep", funcStep);
        map.put("freeSize", freeSize);

        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getRecommendDial(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<RecommendDialBean>>() {
                    @Override
                    protected void onSuccess(List<RecommendDialBean> recommendDialBeans, String msg, BaseResponse<List<RecommendDialBean>> response) {
                        // The whole list is saved under recommend_dial_bean_list, replacing any
                        // earlier copy. Both the offline branch and onFailed read that key.
                        SpUtils.getInstance().saveJsonData("recommend_dial_bean_list", response.getData());
                        liveData.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<List<RecommendDialBean>> response) {
                        LogUtils.d("TAO", "getRecommendDial onFailed: code = " + code + "\t\t" + "msg = " + msg);
                        // On failure the cached list replaces the server's failure response, so
                        // observers get the last saved data or null rather than the error details.
                        List<RecommendDialBean> data = SpUtils.getInstance().getShareData("recommend_dial_bean_list", new TypeToken<List<RecommendDialBean>>() {
                        }.getType());
                        liveData.postValue(responseData(data));
                    }
                });
    }

    /**
     * 获取联网详情
     *
     * @param dialDetailsLive
     */
    public void getDetail(String authorization, String code, int type, int typeVersion, boolean supportOldVersion
            , int deviceShape, int devicePixel, long freeSize, boolean funcHr, boolean funcBo
            , boolean funcBp, boolean funcTem, boolean funcSleep, boolean funcDistance
            , boolean funcCalorie, boolean funcWeatherIcon, boolean funcWeatherTem, boolean funcBattery
            , boolean funcStep, MutableLiveData<BaseResponse<DialDetailsBean>> dialDetailsLive) {
        // Requests one dial's details by code together with the same device capability map. The
        // code is signed along with every other field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("type", type);
        map.put("typeVersion", typeVersion);
        map.put("supportOldVersion", supportOldVersion);
        map.put("devicePixel", devicePixel);
        map.put("deviceShape", deviceShape);
        map.put("funcHr", funcHr);
        map.put("funcBo", funcBo);
        map.put("funcBp", funcBp);
        map.put("funcTem", funcTem);
        map.put("funcSleep", funcSleep);
        map.put("funcDistance", funcDistance);
        map.put("funcCalorie", funcCalorie);
        map.put("funcWeatherIcon", funcWeatherIcon);
        map.put("funcWeatherTem", funcWeatherTem);
        map.put("funcBattery", funcBattery);
        map.put("funcStep", funcStep);
        map.put("freeSize", freeSize);

        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getDetail(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<DialDetailsBean>() {
                    @Override
                    protected void onSuccess(DialDetailsBean dialDetailsBean, String msg, BaseResponse<DialDetailsBean> response) {
                        dialDetailsLive.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<DialDetailsBean> response) {
                        // Errors are logged and forwarded unchanged, since no cached detail exists
                        // to fall back on.
                        LogUtils.d("TAO", "getDetail onFailed: code = " + code + "\t\t" + "msg = " + msg);
                        dialDetailsLive.postValue(response);
                    }
                });
    }

    /**
     * DIY 背景图
     *
     * @param code
     * @param responseLiveData
     */
    public void getDiyDialBg(String authorization, String diyDialPath, String code, MutableLiveData<BaseResponse<String>> responseLiveData) {
        // The cached background is tied to a dial code. diy_dial_code records which code the
        // cached file belongs to, and get_diy_dial_bg_time records when its download finished. A
        // different code clears the cached path so another dial's file is not reused.
        String diyDialCode = (String) SpUtils.getInstance().getData("diy_dial_code", "");
        boolean position = TextUtils.equals(code, diyDialCode);
        if (position) {
            // The cached path is reused within 3*60*1000 = 180,000 ms of the last finished
            // download for the same code. For example, a call 120,000 ms later posts the cached
            // path; a call 200,000 ms later falls through to the network. A missing time reads as
            // 0, which is always outside the window.
            Long getDiyDialBgTime = (Long) SpUtils.getInstance().getData("get_diy_dial_bg_time", 0L);
            long abs = System.currentTimeMillis() - getDiyDialBgTime;
            if (abs < 3 * 60 * 1000) {
                String shareData = (String) SpUtils.getInstance().getData("diy_dial_bg", "");
                if (!TextUtils.isEmpty(shareData)) {
                    // 从缓存中找
                    responseLiveData.postValue(responseData(shareData));
                    return;
                }
            }
        } else {
            // 清除
            SpUtils.getInstance().clearShareData("diy_dial_bg");
        }

        // Offline with no cached path, nothing is posted at all, so observers may never receive a
        // value from this call.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            // 网络不正常，使用缓存
            String shareData = (String) SpUtils.getInstance().getData("diy_dial_bg", "");
            if (!TextUtils.isEmpty(shareData)) {
                // 返回缓存的DIY背景
                responseLiveData.postValue(responseData(shareData));
            }
            return;
        }
        // The code is stored before the request goes out, so the next call with this code takes
        // the same-code branch whatever this request's outcome.
        SpUtils.getInstance().saveData("diy_dial_code", code);
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getDiyDialBg(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String s, String msg, BaseResponse<String> response) {
                        if (!TextUtils.isEmpty(response.getData())) {
                            // The file name is the last path segment of the returned value. For
                            // example, a/b/c.zip splits into three parts and is saved as c.zip
                            // under diyDialPath. A value without any slash yields one part and is
                            // not downloaded.
                            String[] split = response.getData().split("/");
                            if (split.length > 1) {
                                String fileZipName = split[split.length - 1];
                                download(response.getData(), diyDialPath, fileZipName, new IDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(File file) {
                                        LogUtils.d("getDiyDialBg onDownloadSuccess: file = " + file.getPath());
                                        // The timestamp and path are written only after the file
                                        // has been saved, which is what opens the three-minute
                                        // reuse window checked above.
                                        SpUtils.getInstance().saveData("get_diy_dial_bg_time", System.currentTimeMillis());
                                        SpUtils.getInstance().saveData("diy_dial_bg", file.getPath());
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        LogUtils.d("onDownloadFailed:");
                                    }

                                    @Override
                                    public void onDownloading(int progress) {

                                    }
                                });
                            }
                        }
                        // The response posted here carries the server's URL, not the local file
                        // path. The local path is only handed to callers by later calls, through
                        // the preference cache.
                        responseLiveData.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<String> response) {
                        // On failure only a non-empty cached path is posted; otherwise observers
                        // receive nothing from this call.
                        String shareData = (String) SpUtils.getInstance().getData("diy_dial_bg", "");
                        if (!TextUtils.isEmpty(shareData)) {
                            responseLiveData.postValue(responseData(shareData));
                        }
                    }
                });
    }

    /**
     * 检测app是否有最新版本
     *
     * @param versionCode
     * @param liveData
     */
    public void getAppVersion(int versionCode, String authorization, MutableLiveData<BaseResponse<AppVersionBean>> liveData) {
        // Only the current versionCode is sent and signed. The SharedApi answer is forwarded
        // unchanged on success and on failure, so the caller reads any newer version from
        // AppVersionBean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("versionCode", versionCode);

        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .getAppNewVersion(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<AppVersionBean>() {
                    @Override
                    protected void onSuccess(AppVersionBean appVersionBean, String msg, BaseResponse<AppVersionBean> response) {
                        liveData.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<AppVersionBean> response) {
                        LogUtils.d("TAO", "getAppVersion onFailed: code = " + code + "\t\t" + "msg = " + msg);
                        liveData.postValue(response);
                    }
                });
    }

    /**
     * 下载文件，成功时返回文件路径，失败时返回空字符串
     *
     * @param downloadFilePath
     * @param diyDialPath
     * @param fileZipName
     * @param downloadLive
     */
    public void downloadFilePath(String downloadFilePath, String diyDialPath, String fileZipName, SingleLiveEvent<BaseResponse<String>> downloadLive) {
        // Unlike getDiyDialBg, the outcome goes straight to the caller: the saved file's path on
        // success, or an empty string on failure. Observers should test for emptiness, not null.
        // Progress callbacks are ignored.
        LogUtils.d(diyDialPath + fileZipName);
        Download.download(downloadFilePath, diyDialPath, fileZipName, new IDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.d("onDownloadSuccess: file = " + file.getPath());
                downloadLive.postValue(responseData(file.getPath()));
            }

            @Override
            public void onDownloadFailed() {
                LogUtils.d("onDownloadFailed:");
                downloadLive.postValue(responseData(""));
            }

            @Override
            public void onDownloading(int progress) {

            }
        });
    }

    /**
     * 激活设备，上传绑定过的设备
     *
     * @param mac
     * @param pid
     * @param deviceLive
     */
    public void activateDevice(String authorization, String mac, int pid, MutableLiveData<BaseResponse<String>> deviceLive) {
        // Sends the MAC address and pid to the server, signed like the other requests.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mac", mac);
        map.put("pid", pid);
        String sign = SignUtil.getSign(map, authorization);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .activateDevice(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String s, String msg, BaseResponse<String> response) {
                        deviceLive.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<String> response) {
                        // On failure the server response is replaced by one whose data is an empty
                        // string, so the caller cannot read the error code from it.
                        deviceLive.postValue(responseData(""));
                    }
                });
    }

    /**
     * 下载
     *
     * @param url
     * @param saveFileDir
     * @param saveFileName
     * @param iDownloadListener
     */
    private void download(String url, String saveFileDir, String saveFileName, IDownloadListener iDownloadListener) {
        // Private helper used by getDiyDialBg. downloadFilePath calls Download directly instead.
        Download.download(url, saveFileDir, saveFileName, iDownloadListener);
    }

    /**
     * 查询固件最新版本
     *
     * @param uniqueCode
     * @param platform
     * @param version
     */
    public void getFirmwareNewVersion(String authorization, String uniqueCode, int platform, String version, MutableLiveData<BaseResponse<FirmwareVersionBean>> responseLiveData) {
        // Sends the device's unique code, platform and current version string, and posts whatever
        // response arrives on both paths. Deciding whether a newer firmware exists is left to the
        // caller reading FirmwareVersionBean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uniqueCode", uniqueCode);
        map.put("platform", platform);
        map.put("version", version);
        String sign = SignUtil.getSign(map, authorization);

        RetrofitServiceManager.getInstance().createApi(DeviceApi.class)
                .getFirmwareVersion(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<FirmwareVersionBean>() {
                    @Override
                    protected void onSuccess(FirmwareVersionBean fastDfUrlBean, String msg, BaseResponse<FirmwareVersionBean> response) {
                        responseLiveData.postValue(response);
                    }

                    @Override
                    protected void onFailed(int code, String msg, BaseResponse<FirmwareVersionBean> response) {
                        responseLiveData.postValue(response);
                    }
                });
    }
}
