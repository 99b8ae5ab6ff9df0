package com.garvoro.matuofit.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.matuofit.net.bean.WeatherForecastBean;
import com.garvoro.matuofit.net.bean.WeatherNowBean;
import com.garvoro.matuofit.net.repository.SharedModelRepository;
import com.garvoro.viewmodelbase.BaseViewModel;

import java.util.List;

/**
 * 共享ViewModel
 */
public class SharedViewModel extends BaseViewModel {

    private final SharedModelRepository mSharedModelRepository;

    public SharedViewModel(SharedModelRepository repository) {
        this.mSharedModelRepository = repository;
    }

    /**
     * Shared by send and sendVerificationCode, so an observer cannot tell which of the two calls
     * produced a value.
     */
    public MutableLiveData<String> sendLiveData = new MutableLiveData<>();

    /***
     * 发送验证码
     * @param type 发送验证码类型（0：短信，1：邮箱）
     * @param target 目标手机号或邮箱
     * @param language 语言
     */
    public void send(int type, String target, String language) {
        // type uses 0 for SMS and 1 for email, passed as an int.
        mSharedModelRepository.send(type, target, language, sendLiveData);
    }

    /***
     * 获取验证码
     * @param type 弹窗类型（0：离线弹窗，1：注册验证弹窗，2：重置密码，3：原邮箱验证，4：新邮箱验证，5：忘记密码，6：绑定设备时，7：登录时，8:自测放开心率弹窗）
     * @param phone 手机号
     */
    public void sendVerificationCode(int type, String phone) {
        // type here is a popup type (0 to 8), not the SMS/email code used by send, even though the
        // result goes to the same sendLiveData.
        mSharedModelRepository.sendVerificationCode(type, phone, sendLiveData);
    }

    /**
     * Current weather and forecast use separate fields, so each request updates only its own
     * observers.
     */
    public MutableLiveData<WeatherNowBean> weatherNowLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WeatherForecastBean>> weatherForecastLiveData = new MutableLiveData<>();

    /***
     * 获取天气预报
     * @param location 经纬度坐标
     * @param lang 语言
     */
    public void getWeatherForecast(boolean refresh, String location, String lang) {
        mSharedModelRepository.getWeatherForecast(refresh, location, lang, weatherForecastLiveData);
    }
    /***
     * 获取实况天气
     * @param location 经纬度坐标
     * @param lang 语言
     * @param unit 单位&（可选参数，默认“metric”表示公制单位，“imperial”表示英制单位）
     */
    public void getWeatherNow(boolean refresh, String location, String lang, String unit) {
        mSharedModelRepository.getWeatherNow(refresh, location, lang, unit, weatherNowLiveData);
    }

    /**
     * The feedback result arrives here as a String; imgList and fileKey are forwarded unchanged.
     */
    public MutableLiveData<String> feedbackBeanMutableLiveData = new MutableLiveData<>();

    /***
     * 获取意见反馈相关信息
     * @param contact 联系方式
     * @param deviceModel 设备型号
     * @param firmwareVersion 固件版本
     * @param fileKey 文件上传固定前缀
     * @param imgList 上传的图片列表
     */
    public void feedbackAdd(int appType, String contact, String deviceModel, String firmwareVersion, String fileKey, List<String> imgList) {
        mSharedModelRepository.feedbackAdd(appType, contact, deviceModel, firmwareVersion, fileKey, imgList, feedbackBeanMutableLiveData);
    }
}
