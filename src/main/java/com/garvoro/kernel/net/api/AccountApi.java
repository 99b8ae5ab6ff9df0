/*
 * Retrofit phone login call: parameters go in the query string, a signature goes in the sign
 * header, and the path resolves relative to the base URL.
 */
package com.garvoro.kernel.net.api;

import com.garvoro.kernel.net.bean.LoginPhoneBean;
import com.garvoro.request.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AccountApi {

    /**
     * 账户登录
     */
    @POST("v2/login/phone")
    Observable<BaseResponse<LoginPhoneBean>> loginPhone(@QueryMap HashMap<String, Object> params, @Header("sign") String sign);

}
