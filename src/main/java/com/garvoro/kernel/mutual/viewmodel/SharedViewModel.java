/*
 * Forwards weather and feedback requests to SharedModelRepository, each with the user token read
 * from SpUtils under "key_user_token" and a LiveData field as the result target. The forecast
 * arrives as a list of WeatherForecastBean, current weather as a single WeatherNowBean.
 */
package com.garvoro.kernel.mutual.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoro.base.BaseViewModel;
import com.garvoro.kernel.mutual.repository.SharedModelRepository;
import com.garvoro.kernel.net.bean.WeatherForecastBean;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.util.SpUtils;

import java.util.List;

public class SharedViewModel extends BaseViewModel {
    private final SharedModelRepository mSharedModelRepository;

    public MutableLiveData<String> sendLiveData = new SingleLiveEvent<>();

    public MutableLiveData<WeatherNowBean> weatherNowLiveData = new SingleLiveEvent<>();

    public MutableLiveData<List<WeatherForecastBean>> weatherForecastLiveData = new SingleLiveEvent<>();

    public MutableLiveData<String> feedbackBeanMutableLiveData = new SingleLiveEvent<>();

    public SharedViewModel(SharedModelRepository mSharedModelRepository) {
        this.mSharedModelRepository = mSharedModelRepository;
    }

    /**
     * Read fresh on each call, so a token saved after this object is built is used by the next
     * request.
     */
    private String getToken() {
        return (String) SpUtils.getInstance().getData("key_user_token", "");
    }

    public void getWeatherForecast(boolean centigrade, String lat, String lon) {
        mSharedModelRepository.getWeatherForecast(getToken(), centigrade, lat, lon, weatherForecastLiveData);
    }

    public void getWeatherNow(boolean centigrade, String lat, String lon, String deviceAddress) {
        // Only the current weather call carries deviceAddress. The forecast call sends coordinates and
        // centigrade without it.
        mSharedModelRepository.getWeatherNow(getToken(), centigrade, lat, lon, deviceAddress, weatherNowLiveData);
    }

    /**
     * The type code, feedback text, system version, model, file path and image path list are
     * handed over as given; the String result goes to feedbackBeanMutableLiveData.
     */
    public void feedbackAdd(int type, String content, String sysVersion, String model, String filePath, List<String> images) {
        mSharedModelRepository.feedbackAdd(getToken(), type, content, sysVersion, model, filePath, images, feedbackBeanMutableLiveData);
    }

    public void send(int type, String phoneNum, String email) {

    }

    public void sendVerificationCode(int type, String version) {

    }
}
