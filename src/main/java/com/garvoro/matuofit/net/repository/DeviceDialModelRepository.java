/*
 * Wraps the server calls the app makes for a watch: looking up a device by its configuration id,
 * browsing and detailing dials, fetching a DIY dial background, checking for an app update,
 * downloading a file and activating a device. Each request method runs the same steps: it fills a
 * HashMap of parameters, passes that finished map to Utils.getSign, creates the Retrofit API
 * interface, composes the call with CommonSchedulers.ioToMain and subscribes an ApiResponse. That
 * response's onSuccess or onFailed posts into the MutableLiveData the caller supplied. Results
 * reach callers only through that LiveData, and the class keeps no state besides its single shared
 * instance.
 */
package com.garvoro.matuofit.net.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zenbeno.util.LogUtils;
import com.garvoro.matuofit.ble.beans.DialFuncBean;
import com.garvoro.matuofit.net.api.DeviceDialApi;
import com.garvoro.matuofit.net.api.SharedApi;
import com.garvoro.matuofit.net.bean.AppVersionBean;
import com.garvoro.matuofit.net.bean.DialDetailsBean;
import com.garvoro.matuofit.net.bean.DialStyleBean;
import com.garvoro.matuofit.net.bean.RecommendDialBean;
import com.garvoro.matuofit.net.bean.SingleStyleDialBean;
import com.garvoro.matuofit.net.bean.WatchInfoBean;
import com.garvoro.matuofit.ui.device.bean.ScanDeviceBean;
import com.garvoro.matuofit.util.AppUtils;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.request.ApiResponse;
import com.garvoro.request.CommonSchedulers;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.request.download.Download;
import com.garvoro.request.download.IDownloadListener;
import com.garvoro.viewmodelbase.Repository;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless repository. Every method starts its own request and reports back through the LiveData
 * argument, so one instance can serve all screens.
 */
public class DeviceDialModelRepository implements Repository {
    /**
     * Holds the lazily created singleton. It is volatile so that a thread passing the
     * unsynchronized null check in getInstance sees a fully constructed object and not a partly
     * initialised one.
     */
    private static volatile DeviceDialModelRepository mNaturalLanguageModelRepository;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static DeviceDialModelRepository getInstance() {
        if (mNaturalLanguageModelRepository == null) {
            synchronized (DeviceDialModelRepository.class) {
                if (mNaturalLanguageModelRepository == null) {
                    mNaturalLanguageModelRepository = new DeviceDialModelRepository();
                }
            }
        }
        return mNaturalLanguageModelRepository;
    }

    /**
     * Private so that getInstance is the only way to obtain the repository.
     */
    private DeviceDialModelRepository() {

    }

    /**
     * 获取设备信息
     *
     * @param pid          手表配置id
     * @param name         手表名称
     * @param watchInfoBeanLive
     */
    public void getDeviceInfo(final int pid, String name, MutableLiveData<WatchInfoBean> watchInfoBeanLive) {
        // A pid of 0 means there is no configuration to look up, so null is posted straight away
        // without a request. Null is posted on failure too, so observers treat null as "no device
        // info".
        if (pid == 0) {
            watchInfoBeanLive.postValue(null);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("name", name);
        // The signature is computed after every key is in the map, so it covers exactly the
        // parameters sent. For pid 5 and name "W1", getSign sees just those two entries.
        String sign = Utils.getSign(params);
        // The same params map and signature go both into the request and into the signing.
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getDeviceInfo(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WatchInfoBean>() {
                    @Override
                    protected void onSuccess(WatchInfoBean data, String msg) {
                        watchInfoBeanLive.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "onFailed: code = " + code + "\t\tmsg = " + msg);
                        watchInfoBeanLive.postValue(null);
                    }
                });
    }

    /**
     * 获取扫描设备的图片地址
     *
     * @param pid              手表配置id
     * @param scanDeviceBean      手表信息
     * @param scanDeviceBeanLive 带图片地址的手表信息
     */
    public void getScanDeviceImagePath(final int pid, final ScanDeviceBean scanDeviceBean, final MutableLiveData<ScanDeviceBean> scanDeviceBeanLive) {
        // With no configuration id the bean is handed back unchanged, so the observer still gets a
        // value and can show the device without an image.
        if (pid == 0) {
            scanDeviceBeanLive.postValue(scanDeviceBean);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("name", scanDeviceBean.getDeviceName());
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getDeviceInfo(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WatchInfoBean>() {
                    @Override
                    protected void onSuccess(WatchInfoBean data, String msg) {
                        // The caller's own ScanDeviceBean is updated in place and posted again, so
                        // the object the caller holds gains the image path as well.
                        String path = data.getImageUrl();
                        scanDeviceBean.setImagePath(path);
                        scanDeviceBeanLive.postValue(scanDeviceBean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "onFailed: code = " + code + "\t\tmsg = " + msg);
                        // On failure the bean is posted without an image path. The pid-0 branch,
                        // the success branch and this one each post the same bean, so an observer
                        // waiting on it is not left without a value.
                        scanDeviceBeanLive.postValue(scanDeviceBean);
                    }
                });
    }

    /**
     * 获取表盘分组
     *
     * @param type           类型
     * @param version        版本号
     * @param supportDialOld 是否支持老表盘
     * @param deviceShape    屏幕形状
     * @param devicePixel    屏幕像素
     * @param freeSize       内存大小
     * @param funcBean       device function info
     * @param styleLive      表盘分组数据
     */
    public void getStyles(int type, int version, boolean supportDialOld, int deviceShape, int devicePixel, long freeSize,
                          DialFuncBean funcBean, final MutableLiveData<List<DialStyleBean>> styleLive) {
        // Without function flags no query is built. Nothing is posted in that case, so the
        // LiveData keeps whatever value it had.
        if (funcBean == null) {
            return;
        }
        // getSingleStyle, getRecommendDials and getDetail build the same 17 keys (screen type and
        // version, old-dial support, pixel, shape, eleven function flags, free size). A key that
        // should reach every dial query has to be added to all four methods.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("typeVersion", version);
        params.put("supportOldVersion", supportDialOld);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcBean.isHr());
        params.put("funcBo", funcBean.isBloodOxygen());
        params.put("funcBp", funcBean.isBloodPressure());
        params.put("funcTem", funcBean.isBodyTemperature());
        params.put("funcSleep", funcBean.isSleep());
        params.put("funcDistance", funcBean.isDistance());
        params.put("funcCalorie", funcBean.isCalorie());
        params.put("funcWeatherIcon", funcBean.isWeatherIcon());
        // The wire key names do not match the getter names here: funcWeatherTem comes from
        // isWeather, and funcBattery on the next line comes from isBatty.
        params.put("funcWeatherTem", funcBean.isWeather());
        params.put("funcBattery", funcBean.isBatty());
        params.put("funcStep", funcBean.isStep());
        params.put("freeSize", freeSize);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getStyles(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<DialStyleBean>>() {
                    @Override
                    protected void onSuccess(List<DialStyleBean> data, String msg) {
                        styleLive.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Failure is only logged and nothing is posted, so observers see no change
                        // rather than an empty list.
                        Log.d("TAO", "getStyles onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 分页获取更多表盘
     *
     * @param type           类型
     * @param version        版本号
     * @param supportDialOld 是否支持老表盘
     * @param deviceShape    屏幕形状
     * @param devicePixel    屏幕像素
     * @param freeSize       内存大小
     * @param funcBean       device function info
     * @param styleId        id
     * @param lastId         起始id
     * @param count          数量
     * @param listBeanLive      表盘数据
     */
    public void getSingleStyle(int type, int version, boolean supportDialOld, int deviceShape, int devicePixel, long freeSize,
                               DialFuncBean funcBean, int styleId, int lastId, int count, final MutableLiveData<List<SingleStyleDialBean>> listBeanLive) {
        // Same rule as getStyles: with no function flags the request is skipped silently.
        if (funcBean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("typeVersion", version);
        params.put("supportOldVersion", supportDialOld);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcBean.isHr());
        params.put("funcBo", funcBean.isBloodOxygen());
        params.put("funcBp", funcBean.isBloodPressure());
        params.put("funcTem", funcBean.isBodyTemperature());
        params.put("funcSleep", funcBean.isSleep());
        params.put("funcDistance", funcBean.isDistance());
        params.put("funcCalorie", funcBean.isCalorie());
        params.put("funcWeatherIcon", funcBean.isWeatherIcon());
        params.put("funcWeatherTem", funcBean.isWeather());
        params.put("funcBattery", funcBean.isBatty());
        params.put("funcStep", funcBean.isStep());
        // Apart from the shared dial parameters, only these three keys are added. The style being
        // paged, the starting id and the page size all come from the caller, which has to track
        // its own position between pages.
        params.put("styleId", styleId);
        params.put("lastId", lastId);
        params.put("count", count);
        params.put("freeSize", freeSize);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getSingleStyle(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<SingleStyleDialBean>>() {
                    @Override
                    protected void onSuccess(List<SingleStyleDialBean> data, String msg) {
                        listBeanLive.postValue(data);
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
     * @param type           类型
     * @param version        版本号
     * @param supportDialOld 是否支持老表盘
     * @param deviceShape    屏幕形状
     * @param devicePixel    屏幕像素
     * @param freeSize       内存大小
     * @param funcBean       device function info
     * @param dialsLive      表盘数据
     */
    public void getRecommendDials(int type, int version, boolean supportDialOld, int deviceShape, int devicePixel, long freeSize,
                                  DialFuncBean funcBean, final MutableLiveData<List<RecommendDialBean>> dialsLive) {
        // With a null funcBean nothing is requested or posted.
        if (funcBean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("typeVersion", version);
        params.put("supportOldVersion", supportDialOld);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcBean.isHr());
        params.put("funcBo", funcBean.isBloodOxygen());
        params.put("funcBp", funcBean.isBloodPressure());
        params.put("funcTem", funcBean.isBodyTemperature());
        params.put("funcSleep", funcBean.isSleep());
        params.put("funcDistance", funcBean.isDistance());
        params.put("funcCalorie", funcBean.isCalorie());
        params.put("funcWeatherIcon", funcBean.isWeatherIcon());
        params.put("funcWeatherTem", funcBean.isWeather());
        params.put("funcBattery", funcBean.isBatty());
        params.put("funcStep", funcBean.isStep());
        params.put("freeSize", freeSize);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getRecommendDial(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<RecommendDialBean>>() {
                    @Override
                    protected void onSuccess(List<RecommendDialBean> data, String msg) {
                        dialsLive.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getRecommendDial onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 获取表盘详情数据
     *
     * @param code           表盘编码
     * @param type           类型
     * @param version        版本号
     * @param supportDialOld 是否支持老表盘
     * @param deviceShape    屏幕形状
     * @param devicePixel    屏幕像素
     * @param freeSize       内存大小
     * @param funcBean       device function info
     * @param dialDetailsLive     表盘详情数据
     */
    public void getDetail(String code, int type, int version, boolean supportDialOld, int deviceShape, int devicePixel, long freeSize,
                          DialFuncBean funcBean, final MutableLiveData<DialDetailsBean> dialDetailsLive) {
        // With a null funcBean the detail request is skipped and dialDetailsLive is left
        // untouched.
        if (funcBean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The dial code is added on top of the 17 shared keys, giving 18 signed parameters.
        params.put("code", code);
        params.put("type", type);
        params.put("typeVersion", version);
        params.put("supportOldVersion", supportDialOld);
        params.put("devicePixel", devicePixel);
        params.put("deviceShape", deviceShape);
        params.put("funcHr", funcBean.isHr());
        params.put("funcBo", funcBean.isBloodOxygen());
        params.put("funcBp", funcBean.isBloodPressure());
        params.put("funcTem", funcBean.isBodyTemperature());
        params.put("funcSleep", funcBean.isSleep());
        params.put("funcDistance", funcBean.isDistance());
        params.put("funcCalorie", funcBean.isCalorie());
        params.put("funcWeatherIcon", funcBean.isWeatherIcon());
        params.put("funcWeatherTem", funcBean.isWeather());
        params.put("funcBattery", funcBean.isBatty());
        params.put("funcStep", funcBean.isStep());
        params.put("freeSize", freeSize);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getDetail(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<DialDetailsBean>() {
                    @Override
                    protected void onSuccess(DialDetailsBean data, String msg) {
                        dialDetailsLive.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getDetail onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 获取DIY表盘背景图片
     *
     * @param code               表盘编码
     * @param backphotoliveData diy表盘背景图
     */
    public void getDiyDialBg(String code, final MutableLiveData<String> backphotoliveData) {
        // Only the dial code is sent and signed. Unlike the dial queries, there is no guard on its
        // value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getDiyDialBg(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        backphotoliveData.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Failure only logs, so the background LiveData keeps its previous value.
                        Log.d("TAO", "getDiyDialBg onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * 获取最新版本信息
     *
     * @param appVersionBeanLive
     */
    public void getAppVersion(final MutableLiveData<AppVersionBean> appVersionBeanLive) {
        HashMap<String, Object> params = new HashMap<>();
        // The installed app identifies itself by package name and version code, and the server
        // answers with the newest version information for that app.
        params.put("appId", AppUtils.getPackageName());
        params.put("versionCode", AppUtils.getAppVersionCode());
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(DeviceDialApi.class)
                .getAppNewVersion(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<AppVersionBean>() {
                    @Override
                    protected void onSuccess(AppVersionBean data, String msg) {
                        appVersionBeanLive.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "getAppVersion onFailed: code = " + code + "\t\tmsg = " + msg);
                    }
                });
    }

    /**
     * Unlike the other methods this one does not go through Retrofit or signing. Download.download
     * fetches url into path plus fileName and reports through IDownloadListener.
     */
    public void downloadFile(String url, final String path, final String fileName, final MutableLiveData<Boolean> downloadLive) {
        // Logs the target as path and fileName joined with nothing in between, the same two values
        // handed to Download.download.
        LogUtils.d(path + fileName);
        Download.download(url, path, fileName, new IDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.d("onDownloadSuccess: file = " + file.getPath());
                // Success and failure are reported as true and false on the same LiveData.
                // Observers get no file object, only the outcome.
                downloadLive.postValue(true);
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is only logged and never posted, so the UI sees the finished result
                // only.
                LogUtils.d("onDownloading:" + progress + "%");

            }

            @Override
            public void onDownloadFailed() {
                LogUtils.d("onDownloadFailed:");
                // Failure posts false, so an observer waiting on downloadLive receives an answer
                // either way.
                downloadLive.postValue(false);
            }
        });
    }

    /**
     * 激活设备
     *
     * @param mac          mac address
     * @param pid          手表配置id
     * @param activateLive
     */
    public void activateDevice(String mac, int pid, final MutableLiveData<String> activateLive) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mac", mac);
        params.put("pid", pid);
        String sign = Utils.getSign(params);
        // Activation goes through SharedApi, not DeviceDialApi, but it follows the same
        // sign-and-subscribe steps.
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .activateDevice(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.d("TAO", "onSuccess: data = " + data + "\t\tmsg = " + msg);
                        activateLive.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "onFailed: code = " + code + "\t\tmsg = " + msg);
                        // On failure an empty string is posted instead of null, matching how
                        // SharedModelRepository reports failed sends.
                        activateLive.postValue("");
                    }
                });
    }

}
