/*
 * Fetches dial (watch-face), device and app data from a signed HTTP API and hands results to
 * Android LiveData observers, with local caches as fallbacks. Most methods put their parameters in
 * a HashMap, derive a sign from that map and signKey with SignUtil, and call a Retrofit API from
 * RetrofitServiceManager. The call is switched to the main thread by CommonSchedulers.ioToMain,
 * and the result is posted into a caller-supplied MutableLiveData. getDeviceInfo and
 * getScanDeviceImagePath share a device-renderings table with a 30-day expiry. SharedPreferences
 * keys written through SpUtils hold the last watch info, the recommended-dial list, and the DIY
 * background with its dial code and fetch time. Failure paths differ: some post null, empty or
 * cached values, and others post nothing.
 */
package com.garvoro.kernel.mutual.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.garvoro.base.Repository;
import com.garvoro.db.bean.DeviceRenderingsBean;
import com.garvoro.kernel.KernelApplication;
import com.garvoro.kernel.net.api.DeviceDialApi;
import com.garvoro.kernel.net.api.SharedApi;
import com.garvoro.kernel.net.bean.AppVersionBean;
import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.bean.ScanDeviceBean;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.kernel.net.bean.WatchInfoBean;
import com.garvoro.kernel.net.utils.KernelNetworkUtil;
import com.garvoro.request.ApiResponse;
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
 * @description: 设备表盘相关
 */
public class DeviceDialModelRepository implements Repository {

    /**
     * Private, so instances are obtained through getInstance.
     */
    private DeviceDialModelRepository() {

    }

    /**
     * Set lazily by getInstance; volatile so a write made on one thread is visible to readers on
     * other threads.
     */
    private static volatile DeviceDialModelRepository mNaturalLanguageModelRepository;

    /**
     * Creates the repository under a class-level lock on first use and returns the stored one
     * afterwards. The class keeps no other state, so every method works only from its arguments
     * and the shared caches.
     */
    public static DeviceDialModelRepository getInstance() {
        if (mNaturalLanguageModelRepository == null) {
            synchronized (DeviceDialModelRepository.class) {
                mNaturalLanguageModelRepository = new DeviceDialModelRepository();
            }
        }
        return mNaturalLanguageModelRepository;
    }

    /**
     * 获取设备信息
     *
     * @param name     设备名称
     * @param deviceBg 设备信息回调
     */
    public void getDeviceInfo(String signKey, int pid, String name, MutableLiveData<WatchInfoBean> deviceBg) {
        // A pid of 0 posts null at once and touches neither cache nor network, so observers must
        // accept null.
        if (pid == 0) {
            deviceBg.postValue(null);
            return;
        }

        // Rendering rows are keyed by name and pid. In this class they are inserted only by
        // getScanDeviceImagePath, so a scan seeds what this method reads.
        List<DeviceRenderingsBean> deviceRenderingsBeans = SqDataModelRepository
                .getInstance().getDeviceRenderingsRepository().findByDeviceNameAndPid(name, pid);
        if (deviceRenderingsBeans.size() > 0) {
            String imageUrl = deviceRenderingsBeans.get(0).getImageUrl();
            WatchInfoBean watchInfoBean = new WatchInfoBean(name, imageUrl);
            // The cached image is posted before the age check. When the row is stale, the observer
            // sees it first and may then get a second value from the network or the offline
            // fallback below.
            deviceBg.postValue(watchInfoBean);
            long storageTime = deviceRenderingsBeans.get(0).getStorageTime();
            // Age in whole seconds. For example, a row stored ten days ago gives 864000, which is
            // below 2592000, so the cached value stands and the method returns.
            long time = (System.currentTimeMillis() - storageTime) / 1000;
            // 缓存未超过一个月（30 * 24 * 60 * 60 秒）
            if (time < 2592000) {
                Log.d("扫描 PID", "getScanDeviceImagePath: 已存在 ");
                return;
            }
            //更新
            SqDataModelRepository.getInstance().getDeviceRenderingsRepository().deleteByDeviceNameAndPid(name, pid);
        }

        // 没有 设备背景图缓存并且没有网络的话 使用上次加载到的设备背景图
        // 防止出现网络错误 问题
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            // Offline, this posts the WatchInfoBean last saved under watch_info_bean by onSuccess
            // below. It also runs after a stale row was deleted, so the old image may be posted
            // twice.
            deviceBg.postValue(SpUtils.getInstance().getShareData("watch_info_bean", WatchInfoBean.class));
            return;
        }

        // Only pid and name go into the map. The sign is derived from this map and signKey, and
        // both are sent together, so they must describe the same parameters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("name", name);
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance()
                .createApi(DeviceDialApi.class)
                .getDeviceInfo(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WatchInfoBean>() {
                    @Override
                    protected void onSuccess(WatchInfoBean watchInfoBean, String msg) {
                        // The result is saved to SharedPreferences, not to the renderings table.
                        // It therefore only feeds the offline and failure fallbacks of this
                        // method.
                        SpUtils.getInstance().saveJsonData("watch_info_bean", watchInfoBean);
                        deviceBg.postValue(watchInfoBean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "onFailed: code = " + code + "\t\tmsg = " + msg);
                        // On failure, the last saved bean is posted so the observer still receives
                        // a value.
                        deviceBg.postValue(SpUtils.getInstance().getShareData("watch_info_bean", WatchInfoBean.class));
                    }
                });
    }

    /**
     * 获取Ble 扫描到设备的图片
     */
    public void getScanDeviceImagePath(String signKey, int pid, ScanDeviceBean scanDeviceBean, MutableLiveData<ScanDeviceBean> data) {

        // Unlike getDeviceInfo, pid 0 returns silently and leaves the bean's image path unchanged.
        if (pid == 0) {
            return;
        }

        String deviceName = scanDeviceBean.getDeviceName();

        LogUtils.d("扫描 PID", "getScanDeviceImagePath: pid = " + pid + "\t\tdeviceName = " + deviceName + "\t\tDeviceAddress = " + scanDeviceBean.getDeviceAddress());

        List<DeviceRenderingsBean> deviceRenderingsBeans = SqDataModelRepository.getInstance().getDeviceRenderingsRepository().findByDeviceNameAndPid(deviceName, pid);

        // A row younger than 30 days sets the image path directly on the passed bean. The caller
        // sees the result through the bean it already holds.
        if (deviceRenderingsBeans.size() > 0) {
            long storageTime = deviceRenderingsBeans.get(0).getStorageTime();
            long time = (System.currentTimeMillis() - storageTime) / 1000;
            // 缓存未超过一个月（30 * 24 * 60 * 60 秒）
            if (time < 2592000) {
                LogUtils.d("扫描 PID", "getScanDeviceImagePath: 已存在 ");
                scanDeviceBean.setImagePath(deviceRenderingsBeans.get(0).getImageUrl());
                return;
            }
            //更新
            SqDataModelRepository.getInstance().getDeviceRenderingsRepository().deleteByDeviceNameAndPid(deviceName, pid);
        }

        // Offline with no fresh row, the path is left unset. A stale row has already been deleted
        // by this point, so the next online scan asks the server again.
        if (!KernelNetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("name", deviceName);
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance()
                .createApi(DeviceDialApi.class)
                .getDeviceInfo(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WatchInfoBean>() {
                    @Override
                    protected void onSuccess(WatchInfoBean watchInfoBean, String msg) {
                        // The server URL is copied onto the bean even when empty. Only a non-empty
                        // URL is stored with the current time, which starts a new 30-day window;
                        // an empty answer is requested again on the next scan.
                        String imageUrl = watchInfoBean.getImageUrl();
                        LogUtils.d("扫描 PID", "onSuccess: imageUrl = " + imageUrl+"\t\tmsg = "+msg);
                        scanDeviceBean.setImagePath(imageUrl);
                        if (!TextUtils.isEmpty(imageUrl)) {
                            SqDataModelRepository.getInstance().getDeviceRenderingsRepository().insert(new DeviceRenderingsBean(pid, deviceName,imageUrl,System.currentTimeMillis()));
                        }
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        // Failure is only logged, and the bean keeps whatever path it had.
                        LogUtils.d("扫描 PID", "onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 获取不同类型表盘
     *
     * @param type             表盘类型
     * @param typeVersion      软件版本号
     * @param devicePixel      表盘尺寸
     * @param deviceShape      形状
     */
    public void getStyles(String signKey, int type, int typeVersion,
                          boolean supportOldVersion, int deviceShape, int devicePixel,
                          long freeSize, boolean funcHr,
                          boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep,
                          boolean funcDistance, boolean funcCalorie, boolean funcWeatherIcon,
                          boolean funcWeatherTem, boolean funcBattery, boolean funcStep,
                          MutableLiveData<List<DialStyleBean>> dialBeanLive) {

        // Every capability flag and the free size go into the signed map, so the server can filter
        // dial styles to what the watch supports.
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
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getStyles(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<DialStyleBean>>() {
                    @Override
                    protected void onSuccess(List<DialStyleBean> dialStyleBeanList, String msg) {
                        // The list is posted as received. Failure posts null, so observers must
                        // treat null as a failed load.
                        dialBeanLive.postValue(dialStyleBeanList);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getStyles onFailed: code = " + code + "\t\tmsg = " + msg);
                        dialBeanLive.postValue(null);
                    }
                });
    }

    /**
     * 获取表盘style分页
     *
     * @param styleId ：此参数需要调用表盘分类接口后返回的id
     * @param lastId  当前分页返回的最后一条数据id
     * @param count   分页请求数据条数
     */
    public void getSingleStyle(String signKey, int type, int typeVersion,
                               boolean supportOldVersion, int deviceShape, int devicePixel,
                               long freeSize, boolean funcHr,
                               boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep,
                               boolean funcDistance, boolean funcCalorie, boolean funcWeatherIcon,
                               boolean funcWeatherTem, boolean funcBattery, boolean funcStep,
                               int styleId, int lastId, int count,
                               MutableLiveData<List<SingleStyleDialBean>> listBeanLive) {
        // Uses the same filters as getStyles plus paging values. Per the parameter notes, styleId
        // comes from a style returned by getStyles and lastId is the id of the last item on the
        // previous page.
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
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getSingleStyle(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<SingleStyleDialBean>>() {
                    @Override
                    protected void onSuccess(List<SingleStyleDialBean> bean, String msg) {
                        // Only success posts. On failure the LiveData keeps its last page, so
                        // observers get no signal that the request failed.
                        listBeanLive.postValue(bean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getStylePage onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 获取推荐表盘
     *
     * @param type             表盘类型
     * @param typeVersion      软件版本号
     * @param devicePixel      表盘尺寸
     * @param deviceShape      形状
     */
    public void getRecommendDials(String signKey, int type, int typeVersion, boolean supportOldVersion,
                                  int deviceShape, int devicePixel,
                                  long freeSize, boolean funcHr,
                                  boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep,
                                  boolean funcDistance, boolean funcCalorie, boolean funcWeatherIcon,
                                  boolean funcWeatherTem, boolean funcBattery, boolean funcStep,
                                  MutableLiveData<List<RecommendDialBean>> liveData) {

        // Offline, the list saved by the last successful call is posted. The TypeToken supplies
        // the generic List type so Gson can rebuild RecommendDialBean elements.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            List<RecommendDialBean> recommendDialBeans = SpUtils.getInstance().getShareData("recommend_dial_bean_list", new TypeToken<List<RecommendDialBean>>() {
            }.getType());
            liveData.postValue(recommendDialBeans);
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

        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getRecommendDial(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<RecommendDialBean>>() {
                    @Override
                    protected void onSuccess(List<RecommendDialBean> recommendDialBeanList, String msg) {
                        // Saved before posting, so the offline branch and onFailed below can
                        // replay this exact list.
                        SpUtils.getInstance().saveJsonData("recommend_dial_bean_list", recommendDialBeanList);
                        liveData.postValue(recommendDialBeanList);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getRecommendDial onFailed: code = " + code + "\t\tmsg = " + msg);
                        // Request failure falls back to the same saved list as the offline branch.
                        List<RecommendDialBean> recommendDialBeans = SpUtils.getInstance().getShareData("recommend_dial_bean_list", new TypeToken<List<RecommendDialBean>>() {
                        }.getType());
                        liveData.postValue(recommendDialBeans);
                    }
                });
    }
    /**
     * 根据表盘模板获取信息
     *
     * @param code             表盘id
     * @param type             表盘类型
     * @param typeVersion      软件版本号
     * @param devicePixel      表盘尺寸
     * @param deviceShape      形状
     */
    public void getDetail(String signKey, String code, int type, int typeVersion,
                          boolean supportOldVersion, int deviceShape, int devicePixel,
                          long freeSize, boolean funcHr,
                          boolean funcBo, boolean funcBp, boolean funcTem, boolean funcSleep,
                          boolean funcDistance, boolean funcCalorie, boolean funcWeatherIcon,
                          boolean funcWeatherTem, boolean funcBattery, boolean funcStep,
                          MutableLiveData<DialDetailsBean> dialDetailsLive) {
        // code picks the dial, and the remaining entries are the same device filters sent by
        // getStyles.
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
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getDetail(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<DialDetailsBean>() {
                    @Override
                    protected void onSuccess(DialDetailsBean detailsBean, String msg) {
                        // Only success posts. Failure is logged and the observer is left without
                        // an update.
                        dialDetailsLive.postValue(detailsBean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getDetail onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 获取DIY表盘背景图
     *
     * @param savePath 保存路径
     * @param code     表盘id
     * @param liveData 背景图网络请求路径或本地缓存路径
     */
    public void getDiyDialBg(String signKey, String savePath, String code, MutableLiveData<String> liveData) {

        // The dial code of the last background fetch. The stored path and timestamp only belong to
        // that code, so a different code invalidates them.
        String code1 = (String) SpUtils.getInstance().getData("diy_dial_code", "");

        // 如果 diy表盘id 不一样，则表示设备的表盘不一样，那么保存的diy背景图也不一样，需要重新加载。
        if (TextUtils.equals(code, code1)) {

            // Time of the last successful download, written only in onDownloadSuccess below. The
            // default 0 makes the age enormous, forcing a fetch when nothing was saved.
            Long execution_time = (Long) SpUtils.getInstance().getData("get_diy_dial_bg_time", 0l);

            // 获取保存的diy背景图的时间戳，
            // 判断有没有超过 3 分钟,如果超过 3 分钟或者其他问题，那么需要重新获取数据
            if ((System.currentTimeMillis() - execution_time) < (1000 * 60 * 3)) {
                // Reached only when the last download is under 180000 ms old; for example, 120000
                // ms qualifies while 200000 ms falls through to the network. An empty stored path
                // also falls through.
                String diy_dial_bg = (String) SpUtils.getInstance().getData("diy_dial_bg", "");
                if (!TextUtils.isEmpty(diy_dial_bg)) {
                    liveData.postValue(diy_dial_bg);
                    return;
                }
            }

        } else {
            // 如果不一样就需要清除diy表盘背景图
            SpUtils.getInstance().clearShareData("diy_dial_bg");
        }

        // Offline, the stored path is posted if present. After a code change it was just cleared,
        // so nothing is posted and the observer keeps waiting.
        if (!NetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            String diy_dial_bg = (String) SpUtils.getInstance().getData("diy_dial_bg", "");
            if (!TextUtils.isEmpty(diy_dial_bg)) {
                liveData.postValue(diy_dial_bg);
            }
            return;
        }

        // The new code is stored before the request is made. Even if the request fails, the next
        // call with this code takes the equal-code branch.
        SpUtils.getInstance().saveData("diy_dial_code", code);
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getDiyDialBg(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String url, String msg) {
                        if (!TextUtils.isEmpty(url)) {
                            // The file name is the last path segment; for example, a url ending in
                            // a/b/bg.png splits into three parts and gives bg.png. A url without a
                            // slash yields one part, so no download is started.
                            String[] split = url.split("/");
                            if (split.length > 1) {
                                String name = split[split.length - 1];
                                //下载文件 保存文件时间
                                download(url, savePath, name, new IDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(File file) {
                                        LogUtils.d("getDiyDialBg onDownloadSuccess: file = " + file.getPath());
                                        // Time and local path are saved together only on a
                                        // successful download, so the three-minute window counts
                                        // from when the file was written.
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
                        // The remote url, not a local path, is posted, whether or not the download
                        // branch ran. A later call within three minutes posts the local path
                        // instead.
                        liveData.postValue(url);
                    }
                    @Override
                    protected void onFailed(int code, String msg) {
                        // On request failure the stored local path is posted if one exists;
                        // otherwise nothing is posted.
                        String diy_dial_bg = (String) SpUtils.getInstance().getData("diy_dial_bg", "");
                        if (!TextUtils.isEmpty(diy_dial_bg)) {
                            liveData.postValue(diy_dial_bg);
                        }
                    }
                });
    }

    /**
     * 获取App 版本信息
     * @param appId 应用id
     * @param versionCode 应用版本号
     */
    public void getAppVersion(String appId, int versionCode, String signKey, MutableLiveData<AppVersionBean> liveData) {

        // Only appId and versionCode are signed and sent. Success posts the bean, while failure is
        // only logged and posts nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("versionCode", versionCode);
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getAppNewVersion(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<AppVersionBean>() {
                    @Override
                    protected void onSuccess(AppVersionBean bean, String msg) {
                        liveData.postValue(bean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getAppVersion onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });

    }


    /**
     * Downloads through the shared helper and reports the outcome as true or false. Progress
     * callbacks are ignored.
     */
    public void downloadFile(String url, String savePath, String fileName, MutableLiveData<Boolean> downloadLive) {

        LogUtils.d(savePath + fileName);
        download(url, savePath, fileName, new IDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.d("onDownloadSuccess: file = " + file.getPath());
                downloadLive.postValue(true);
            }

            @Override
            public void onDownloadFailed() {
                LogUtils.d("onDownloadFailed:");
                downloadLive.postValue(false);
            }

            @Override
            public void onDownloading(int progress) {

            }
        });
    }

    /**
     * Works like downloadFile but posts the saved file's path, or an empty string on failure.
     * Observers should therefore test for empty rather than null.
     */
    public void downloadFilePath(String url, String savePath, String fileName, MutableLiveData<String> downloadLive) {

        LogUtils.d(savePath + fileName);
        download(url, savePath, fileName, new IDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.d("onDownloadSuccess: file = " + file.getPath());
                downloadLive.postValue(file.getPath());
            }

            @Override
            public void onDownloadFailed() {
                LogUtils.d("onDownloadFailed:");
                downloadLive.postValue("");
            }

            @Override
            public void onDownloading(int progress) {

            }
        });
    }

    /**
     * 激活设备
     */
    public void activateDevice(String signKey, String mac,int pid, MutableLiveData<String> liveData) {

        // Activation goes through SharedApi instead of DeviceDialApi, but mac and pid are signed
        // in the same way as the other requests.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mac", mac);
        map.put("pid", pid);
        String sign = SignUtil.getSign(map, signKey);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .activateDevice(map, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String result, String msg) {
                        liveData.postValue(result);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Failure posts an empty string rather than null.
                        liveData.postValue("");
                    }
                });
    }

    /**
     * Every download in this class, including the DIY background, goes through this wrapper around
     * Download.download.
     */
    private void download(String url, String savePath, String fileName, IDownloadListener listener) {

        Download.download(url, savePath, fileName, listener);
    }
}
