package com.garvoro.request.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载请求接口
 */
public interface UrlDownload {
    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
