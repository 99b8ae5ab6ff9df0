/*
 * Sends app requests to a shared remote API and hands each result to a caller-supplied
 * MutableLiveData. The requests cover text and email verification codes, the weather forecast and
 * current weather, and feedback or crash reports. Every request follows one path: put the
 * parameters in a map, sign the map with a caller-supplied or stored token via SignUtil, build the
 * SharedApi service through RetrofitServiceManager, compose it with CommonSchedulers.ioToMain, and
 * subscribe with an ApiResponse whose callbacks handle the outcome. The two weather methods first
 * consult values cached through SpUtils and may answer from the cache without any network call.
 * One instance is shared through getInstance.
 */
package com.garvoro.kernel.mutual.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.garvoro.kernel.net.api.SharedApi;
import com.garvoro.kernel.net.bean.WeatherForecastBean;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.request.ApiResponse;
import com.garvoro.request.BaseResponse;
import com.garvoro.request.CommonSchedulers;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.util.DateUtils;
import com.garvoro.util.DeviceInfoUtils;
import com.garvoro.util.LogUtils;
import com.garvoro.util.SignUtil;
import com.garvoro.util.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 共用repository类
 * 发送应用内短信
 */
public class SharedModelRepository extends ResponseFactory {
    /**
     * Lazily created singleton; volatile so a thread reading it outside the synchronized block in
     * getInstance sees the instance only once it is fully built.
     */
    private static volatile SharedModelRepository mSharedModelRepository;
    private final static String TAG = SharedModelRepository.class.getName();

    /**
     * Private, so code outside this class can only obtain the shared instance through getInstance.
     */
    private SharedModelRepository() {

    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the check repeated under the class lock stops two racing first callers from each
     * constructing one.
     */
    public static SharedModelRepository getInstance() {
        if (mSharedModelRepository == null) {
            synchronized (SharedModelRepository.class) {
                if (mSharedModelRepository == null) {
                    mSharedModelRepository = new SharedModelRepository();
                }
            }
        }
        return mSharedModelRepository;
    }

    /**
     * Requests a code for the given phone number. The signature covers exactly the three map
     * entries, so any new parameter must be put in the map before getSign. Observers receive the
     * server's data string on success and an empty string on any failure, which is how they tell
     * the two apart.
     */
    public void send(String userToken, int type, String countryCode, String phone, final MutableLiveData<String> sendLiveData) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("countryCode", countryCode);
        map.put("phone", phone);
        String sign = SignUtil.getSign(map, userToken);
        RetrofitServiceManager.getInstance()
                .createApi(SharedApi.class)
                .send(map, sign).compose(CommonSchedulers.<String>ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            protected void onSuccess(String s, String message, BaseResponse<String> res) {
                // postValue can be called from any thread, so delivery does not depend on which
                // thread ApiResponse calls back on.
                sendLiveData.postValue(s);
            }

            @Override
            protected void onFailed(int code, String message, BaseResponse<String> res) {
                //验证失败
                sendLiveData.postValue("");
            }
        });
    }

    /**
     * Email counterpart of send: the map carries the type and the address, and failure is again
     * marked by posting an empty string.
     */
    public void sendVerificationCode(String token, int registerType, String email, final MutableLiveData<String> sendLiveData) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", registerType);
        map.put("email", email);
        String sign = SignUtil.getSign(map, token);
        RetrofitServiceManager.getInstance()
                .createApi(SharedApi.class)
                .sendVerificationCode(map, sign).compose(CommonSchedulers.<String>ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            protected void onSuccess(String s, String message, BaseResponse<String> res) {
                sendLiveData.postValue(s);
            }

            @Override
            protected void onFailed(int code, String message, BaseResponse<String> res) {
                sendLiveData.postValue("");
            }
        });
    }

    /**
     * Answers from the cached forecast list when its first entry's date passes DateUtils.sameDay.
     * Otherwise it requests the list for the given coordinates and unit flag, then caches it. A
     * failed request posts nothing and leaves the old cache in place, so observers keep whatever
     * value they already had.
     */
    public void getWeatherForecast(String accessToken, boolean centigrade, String lat, String lng, final MutableLiveData<List<WeatherForecastBean>> weatherLiveData) {
        //如果本地有天气预报，而且是本日的天气预报，本日不需要重复请求天气
        List<WeatherForecastBean> weatherForecast = (List<WeatherForecastBean>) SpUtils.getInstance().getShareData(
                "latest_weather_forecast", new TypeToken<List<WeatherForecastBean>>() {
        }.getType());
        // A null or empty cache falls through to the network; only the first entry's date decides
        // whether the cached list is reused.
        if (null != weatherForecast && !weatherForecast.isEmpty() && DateUtils.sameDay(weatherForecast.get(0).getDate())) {
            LogUtils.d("天气预报已得到，不再重新请求");
            weatherLiveData.postValue(weatherForecast);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("centigrade", centigrade);
            map.put("lat", lat);
            map.put("lng", lng);
            String sign = SignUtil.getSign(map, accessToken);
            LogUtils.d("开始获取天气预报");
            RetrofitServiceManager.getInstance()
                    .createApi(SharedApi.class)
                    .getWeatherForecast(map, sign).compose(CommonSchedulers.<List<WeatherForecastBean>>ioToMain()).subscribe(new ApiResponse<List<WeatherForecastBean>>() {
                @Override
                protected void onSuccess(List<WeatherForecastBean> weatherForecastBeans, String message, BaseResponse<List<WeatherForecastBean>> res) {
                    weatherLiveData.postValue(weatherForecastBeans);
                    //保存本地历史预报数据
                    SpUtils.getInstance().saveJsonData("latest_weather_forecast", weatherForecastBeans);
                }

                @Override
                protected void onFailed(int code, String message, BaseResponse<List<WeatherForecastBean>> res) {
                }
            });
        }
    }

    // 调用接口保持间隔时间达到4小时更新数据
    public void getWeatherNow(String accessToken, boolean centigrade, String lat, String lng, String deviceAddress, final MutableLiveData<WeatherNowBean> weatherLiveData) {
        // Throttles requests using the time of the last successful reply (0 when none is stored)
        // and the cached current weather. With a cache, if under 14,400,000 ms (4 h) have passed
        // on the same day, the cache is posted and no request is made; otherwise the cache is
        // cleared and a request follows. Example: last reply at 09:00 and a call at 12:30 gives
        // 3.5 h, so the cached value is returned; a call at 13:10 gives 4 h 10 min, so a fresh
        // request is made.
        long last = (long) SpUtils.getInstance().getData("get_weather_last_time", 0L);
        boolean currentTimeSameDay = DateUtils.isSameDay(last, System.currentTimeMillis());
        final WeatherNowBean shareData = SpUtils.getInstance().getShareData("latest_today_weather", WeatherNowBean.class);
        if (shareData != null) {
            if (System.currentTimeMillis() - last < 14400000L && currentTimeSameDay) {
                LogUtils.i("间隔不到4小时，不重新请求当前天气");
                weatherLiveData.postValue(shareData);
                return;
            } else {
                // Cleared before requesting, so if this request fails, the next call finds no
                // cache and, with the old timestamp, requests again.
                SpUtils.getInstance().clearShareData("latest_today_weather");
            }
        } else if (System.currentTimeMillis() - last < 600000L && currentTimeSameDay) {
            LogUtils.i("间隔不到10分钟，不重新请求当前天气");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("centigrade", centigrade);
        map.put("lat", lat);
        map.put("lng", lng);
        String sign = SignUtil.getSign(map, accessToken);
        LogUtils.d("开始请求实时天气预报");
        RetrofitServiceManager.getInstance()
                .createApi(SharedApi.class)
                .getWeatherNow(map, sign).compose(CommonSchedulers.<WeatherNowBean>ioToMain()).subscribe(new ApiResponse<WeatherNowBean>() {
            @Override
            protected void onSuccess(WeatherNowBean weatherNowBean, String message, BaseResponse<WeatherNowBean> res) {
                weatherLiveData.postValue(weatherNowBean);
                LogUtils.d("实时天气预报，接口已回复");
                // The timestamp and the cache are written together only on success; they are the
                // two values the throttle above reads.
                SpUtils.getInstance().saveData("get_weather_last_time", System.currentTimeMillis());
                SpUtils.getInstance().saveJsonData("latest_today_weather", weatherNowBean);
            }

            @Override
            protected void onFailed(int code, String message, BaseResponse<WeatherNowBean> res) {

            }
        });
    }

    /**
     * Uploads feedback as a multipart form: text fields from the map, an optional attachment under
     * "file", and zero or more pictures under "images". Paths that do not exist are skipped.
     * filePath and images must not be null, since new File and the for-each loop would throw on
     * them. Only the text map is signed, so the files do not enter the signature.
     */
    public void feedbackAdd(String serverKey, int type, String content, String sysVersion, String model,
                            String filePath, List<String> images, final MutableLiveData<String> liveData) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The text fields go into the map, which adds them to the form below and is signed.
        Map<String, Object> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("content", content);
        map.put("sysVersion", sysVersion);
        map.put("model", model);
        // Time and timezone go into the map before signing, so they are both covered by the
        // signature and sent as form fields.
        long time = SignUtil.getTime();
        map.put("time", String.valueOf(time));
        String timeZone = TimeZone.getDefault().getID();//`时区英文标识`
        map.put("timezone", timeZone);

        File file = new File(filePath);
        if (file.exists()) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBuilder.addFormDataPart("file", file.getName(), requestFile);
        }
        for (String s : images) {
            File imageFile = new File(s);
            if (imageFile.exists()) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                multipartBuilder.addFormDataPart("images", imageFile.getName(), requestFile);
            }
        }
        // Each map entry becomes a form field under the same key; toString on a null value would
        // throw, so every value put above must be non-null.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            multipartBuilder.addFormDataPart(key, map.get(key).toString());
        }
        MultipartBody multipartBody = multipartBuilder.build();//表单类型
        List<MultipartBody.Part> parts = multipartBody.parts();
        // Signed with serverKey over the same map whose entries were just added as form fields.
        String sign = SignUtil.getSign(map, serverKey);
        RetrofitServiceManager.getInstance()
                .createApi(SharedApi.class)
                .feedbackAdd(parts, sign).compose(CommonSchedulers.<String>ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            protected void onSuccess(String s, String message, BaseResponse<String> res) {
                liveData.postValue(s);
            }

            @Override
            protected void onFailed(int code, String message, BaseResponse<String> response) {
                LogUtils.e("添加意见反馈：" + message);
            }
        });
    }

    /**
     * Reports a crash message through the same feedback endpoint, with no caller token or
     * LiveData. It sends type "0", the system version and model from DeviceInfoUtils, and no
     * files. The signing key is the token stored under key_user_token, which is an empty string
     * when none is stored. Both outcomes are only logged.
     */
    public void erorrfeedBack(String message) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("content", "奔溃：" + message);
        map.put("sysVersion", DeviceInfoUtils.getSysVersion());
        map.put("model", DeviceInfoUtils.getModel());
        long time = SignUtil.getTime();
        map.put("time", String.valueOf(time));
        String timeZone = TimeZone.getDefault().getID();//`时区英文标识`
        map.put("timezone", timeZone);

        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            multipartBuilder.addFormDataPart(key, map.get(key).toString());
        }
        MultipartBody multipartBody = multipartBuilder.build();//表单类型
        List<MultipartBody.Part> parts = multipartBody.parts();
        String key = (String) SpUtils.getInstance().getData("key_user_token", "");
        String sign = SignUtil.getSign(map, key);
        RetrofitServiceManager.getInstance()
                .createApi(SharedApi.class)
                .feedbackAdd(parts, sign).compose(CommonSchedulers.<String>ioToMain()).subscribe(new ApiResponse<String>() {
            @Override
            protected void onSuccess(String s, String message, BaseResponse<String> res) {
                LogUtils.e("添加意见反馈：" + message);
            }

            @Override
            protected void onFailed(int code, String message, BaseResponse<String> response) {
                LogUtils.e("添加意见反馈：" + message);
            }
        });
    }
}
