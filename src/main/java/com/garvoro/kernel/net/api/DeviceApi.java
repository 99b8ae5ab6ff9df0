package com.garvoro.kernel.net.api;

import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.FirmwareVersionBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.kernel.net.bean.WatchInfoBean;
import com.garvoro.request.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

/**
 * 设备相关接口
 */
public interface DeviceApi {

    /**
     * 获取固件版本信息
     */
    @GET("/v3/watch/getNewVersion")
    Observable<BaseResponse<FirmwareVersionBean>> getFirmwareVersion(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取设备信息
     */
    @GET("/v3/watch/getInfo")
    Observable<BaseResponse<WatchInfoBean>> getDeviceInfo(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取表盘风格
     */
    @GET("/v3/dial/getStyles")
    Observable<BaseResponse<List<DialStyleBean>>> getStyles(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取推荐表盘
     */
    @GET("/v3/dial/getRecommend")
    Observable<BaseResponse<List<RecommendDialBean>>> getRecommendDial(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取单一风格表盘
     */
    @GET("/v3/dial/getSingleStyle")
    Observable<BaseResponse<List<SingleStyleDialBean>>> getSingleStyle(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取表盘详情
     */
    @GET("/v3/dial/getDetail")
    Observable<BaseResponse<DialDetailsBean>> getDetail(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    /**
     * 获取diy表盘默认背景
     */
    @GET("/v3/dial/getDefaultDiy")
    Observable<BaseResponse<String>> getDiyDialBg(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);
}
