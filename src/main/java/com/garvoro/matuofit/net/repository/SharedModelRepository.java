/*
 * Sends phone or email verification codes, fetches current and forecast weather for a position and
 * uploads user feedback with optional images. Each method builds a parameter map, signs it with
 * Utils.getSign, calls SharedApi through the Retrofit service manager and posts the reply into the
 * caller's MutableLiveData. feedbackAdd differs in sending a multipart form instead of a plain
 * map. The class holds no request state apart from its shared singleton.
 */
package com.garvoro.matuofit.net.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zenbeno.util.LogUtils;
import com.garvoro.matuofit.net.api.SharedApi;
import com.garvoro.matuofit.net.bean.WeatherForecastBean;
import com.garvoro.matuofit.net.bean.WeatherNowBean;
import com.garvoro.matuofit.util.Utils;
import com.garvoro.request.ApiResponse;
import com.garvoro.request.CommonSchedulers;
import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.viewmodelbase.Repository;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stateless singleton. Every call is independent and delivers its result only through the LiveData
 * argument.
 */
public class SharedModelRepository implements Repository {

    private static final String TAG = SharedModelRepository.class.getName();
    /**
     * Volatile so that the unsynchronized null check in getInstance never sees a partly built
     * instance.
     */
    private static volatile SharedModelRepository mSharedModelRepository;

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

    private SharedModelRepository() {
    }

    /**
     * 发送验证码
     *
     * @param type      类型
     * @param countryCode
     * @param phone
     * @param sendLiveData
     */
    public void send(int type, String countryCode, String phone, MutableLiveData<String> sendLiveData) {
        // The code type, country code and phone number are all signed together with getSign.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("countryCode", countryCode);
        params.put("phone", phone);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .send(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.d("TAO", "onSuccess: data = " + data + "\t\tmsg = " + msg);
                        sendLiveData.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "onFailed: code = " + code + "\t\tmsg = " + msg);
                        // Failure posts an empty string instead of null, so an observer always
                        // receives a String and is never left waiting.
                        sendLiveData.postValue("");
                    }
                });
    }

    /**
     * 发送邮件验证码
     *
     * @param type 类型
     * @param sendLiveData
     */
    public void sendVerificationCode(int type, String email, MutableLiveData<String> sendLiveData) {
        // Same flow as send, but it carries an email address in place of the country code and
        // phone.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("email", email);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .sendVerificationCode(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.d("TAO", "onSuccess: data = " + data + "\t\tmsg = " + msg);
                        sendLiveData.postValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        Log.d("TAO", "onFailed: code = " + code + "\t\tmsg = " + msg);
                        sendLiveData.postValue("");
                    }
                });
    }

    /**
     * 获取天气预报
     *  @param centigrade 是否显示摄氏度
     * @param lat 纬度
     * @param lng 经度
     * @param weatherLiveData
     */
    public void getWeatherForecast(boolean centigrade, String lat, String lng, MutableLiveData<List<WeatherForecastBean>> weatherLiveData) {
        // The temperature unit is chosen by the centigrade flag, and the position is passed on as
        // the caller's lat and lng strings without conversion.
        HashMap<String, Object> params = new HashMap<>();
        params.put("centigrade", centigrade);
        params.put("lat", lat);
        params.put("lng", lng);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .getWeatherForecast(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<List<WeatherForecastBean>>() {
                    @Override
                    protected void onSuccess(List<WeatherForecastBean> data, String msg) {
                        weatherLiveData.postValue(data);
                    }

                    // Failure is ignored entirely, with no log and no post, so weatherLiveData
                    // keeps its last forecast.
                    @Override
                    protected void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * 获取当地时间天气详情
     *
     * @param centigrade 是否显示摄氏度true or false
     * @param lat 纬度
     * @param lng 经度
     * @param mac 手表mac
     * @param weatherLiveData
     */
    public void getWeatherNow(boolean centigrade, String lat, String lng, String mac, MutableLiveData<WeatherNowBean> weatherLiveData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("centigrade", centigrade);
        params.put("lat", lat);
        params.put("lng", lng);
        // The watch MAC is the only parameter beyond those of getWeatherForecast, and it is
        // included in the signature.
        params.put("mac", mac);
        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .getWeatherNow(params, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<WeatherNowBean>() {
                    @Override
                    protected void onSuccess(WeatherNowBean data, String msg) {
                        weatherLiveData.postValue(data);
                    }

                    // As with the forecast, a failed call leaves the LiveData unchanged and logs
                    // nothing.
                    @Override
                    protected void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * 意见反馈
     *
     * @param sysType      类型
     * @param content
     * @param sysVersion
     * @param model
     * @param timeString
     * @param imagePaths
     */
    public void feedbackAdd(int sysType, String content, String sysVersion, String model, String timeString, List<String> imagePaths, MutableLiveData<String> liveData) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The text fields go into params, which adds them to the form below and is signed.
        HashMap<String, Object> params = new HashMap<>();
        // The type is stored as a String because every params value later becomes a text form
        // field through toString.
        params.put("type", String.valueOf(sysType));
        params.put("content", content);
        params.put("sysVersion", sysVersion);
        params.put("model", model);
        // The time and timezone are added straight to the form, so they are sent but are not in
        // the map passed to getSign.
        builder.addFormDataPart("time", String.valueOf(Utils.getTime()));
        builder.addFormDataPart("timezone", TimeZone.getDefault().getID());

        // imagePaths must not be null. Paths whose file is missing are skipped, so two paths with
        // one missing file give a single "images" part.
        for (String path : imagePaths) {
            File file = new File(path);
            if (file.exists()) {
                builder.addFormDataPart("images", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key).toString());
        }

        // Only the parts are passed to feedbackAdd, so the form's boundary and type are left to
        // the API layer.
        List<MultipartBody.Part> parts = builder.build().parts();

        String sign = Utils.getSign(params);
        RetrofitServiceManager.getInstance().createApi(SharedApi.class)
                .feedbackAdd(parts, sign)
                .compose(CommonSchedulers.ioToMain())
                .subscribe(new ApiResponse<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        liveData.postValue(data);
                    }

                    // Failure is only logged, so liveData receives nothing when the upload fails.
                    @Override
                    protected void onFailed(int code, String msg) {
                        LogUtils.e("添加意见反馈：" + msg);
                    }
                });
    }


}
