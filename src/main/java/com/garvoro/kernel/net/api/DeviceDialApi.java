/*
 * Declares the Retrofit GET endpoints for watch information, the app's latest version and the
 * current model's dial listings, DIY background and dial details. Each endpoint returns an RxJava
 * Observable that emits the server reply wrapped in ParentConstraintBean. Every method takes its
 * query parameters as a map, which Retrofit expands into query-string entries, plus a value sent
 * in the "sign" header. The caller must build both, since nothing here computes the signature.
 */
package com.garvoro.kernel.net.api;

import com.garvoro.kernel.net.bean.AppVersionBean;
import com.garvoro.kernel.net.bean.DialDetailsBean;
import com.garvoro.kernel.net.bean.DialStyleBean;
import com.garvoro.kernel.net.bean.RecommendDialBean;
import com.garvoro.kernel.net.bean.SingleStyleDialBean;
import com.garvoro.kernel.net.bean.WatchInfoBean;
import com.garvoro.request.ParentConstraintBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime, and each request is made only when its Observable
 * is subscribed. Because each path starts with a slash, it replaces any path in the base URL and
 * keeps only that URL's host.
 */
public interface DeviceDialApi {
    //获取设备信息(型号)
    @GET("/v3/watch/getInfo")
    Observable<ParentConstraintBean<WatchInfoBean>> getDeviceInfo(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

    //获取App更新信息
    @GET("/v2/appInfo/getNewVersion")
    Observable<ParentConstraintBean<AppVersionBean>> getAppNewVersion(@QueryMap HashMap<String,Object> params, @Header("sign") String sign);

    //获取当前机型推荐表盘信息
    @GET("/v3/dial/getRecommend")
    Observable<ParentConstraintBean<List<RecommendDialBean>>> getRecommendDial(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);
    //获取当前机型动态表盘信息
    @GET("/v3/dial/getStyles")
    Observable<ParentConstraintBean<List<DialStyleBean>>> getStyles(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);
    //获取当前机型静态表盘信息
    @GET("/v3/dial/getSingleStyle")
    Observable<ParentConstraintBean<List<SingleStyleDialBean>>> getSingleStyle(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);
    //获取当前机型Diy表盘背景信息
    @GET("/v3/dial/getDefaultDiy")
    Observable<ParentConstraintBean<String>> getDiyDialBg(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);
    //获取当前机型表盘详情
    @GET("/v3/dial/getDetail")
    Observable<ParentConstraintBean<DialDetailsBean>> getDetail(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);
}
