/*
 * Retrofit declarations for shared calls: device activation, app version check, SMS and email
 * verification codes, feedback upload and weather. Each call returns an RxJava Observable of
 * BaseResponse and takes a signature in the sign header. Parameters travel in a query map even on
 * POST, except for feedbackAdd, which sends multipart parts. Paths begin with a slash, so Retrofit
 * resolves them from the host root instead of appending them to any path in the base URL.
 */
package com.garvoro.kernel.net.api;

import com.garvoro.kernel.net.bean.AppVersionBean;
import com.garvoro.kernel.net.bean.WeatherForecastBean;
import com.garvoro.kernel.net.bean.WeatherNowBean;
import com.garvoro.request.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit issues each request only when the returned Observable is subscribed.
 */
public interface SharedApi {

    /**
     * 设备激活记录
     */
    @POST("/v3/watch/activate")
    Observable<BaseResponse<String>> activateDevice(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取app版本信息
     */
    @GET("/v3/app/getNewVersion")
    Observable<BaseResponse<AppVersionBean>> getAppNewVersion(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 发送验证码
     */
    @POST("/v2/sms/send")
    Observable<BaseResponse<String>> send(@QueryMap Map<String, Object> params, @Header("sign") String sign);

    //发送邮件验证码
    @POST("/v2/email/sendVerificationCode")
    Observable<BaseResponse<String>> sendVerificationCode(@QueryMap Map<String, Object> params, @Header("sign") String sign);

    /**
     * 意见反馈
     */
    @Multipart
    @POST("/v3/feedback/add")
    Observable<BaseResponse<String>> feedbackAdd(@Part List<MultipartBody.Part> multipartBodyList, @Header("sign") String sign);

    /**
     * 实时天气
     */
    @GET("/v3/weather/getNow")
    Observable<BaseResponse<WeatherNowBean>> getWeatherNow(@QueryMap Map<String, Object> params, @Header("sign") String sign);

    /**
     * 天气预报
     */
    @GET("/v3/weather/getForecast")
    Observable<BaseResponse<List<WeatherForecastBean>>> getWeatherForecast(@QueryMap Map<String, Object> params, @Header("sign") String sign);
}
