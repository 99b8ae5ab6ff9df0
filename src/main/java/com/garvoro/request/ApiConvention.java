/*
 * Holds the process-wide server address, success code, Context and request-header values in static
 * fields, reached through the getInstance accessor. setBaseUrl and setHeaderParameter overwrite
 * those fields, and the getters read them back, so values set once are seen by every caller.
 * ApiResponse compares each response code against the stored success code.
 */
package com.garvoro.request;

import android.content.Context;

import com.garvoro.util.LogUtils;

/**
 * 服务器设置
 * 请求头设置
 */
public class ApiConvention {
    private static ApiConvention mApiConvention;
    private static String baseUrl = "https://server.example"; //服务器地址
    private static Context context; //上下文
    private static String lang = "zh-CN"; //语言
    private static String version = "1"; //版本号
    private static String phoneId = "9774d56d682e549c"; //手机Id
    /**
     * Stays 0 until setBaseUrl sets it, and a response whose code equals it is routed to
     * onSuccess.
     */
    private static int successCode; //请求成功标识

    public static ApiConvention getInstance() {
        if (mApiConvention == null) {
            synchronized (ApiConvention.class) {
                mApiConvention = new ApiConvention();
            }
        }
        return mApiConvention;
    }

    //设置服务器地址
    public void setBaseUrl(int code, String url, Context c) {
        // Also stores the Context, so getContext returns null until this has been called.
        LogUtils.d("设置服务器地址：" + url);
        successCode = code;
        baseUrl = url;
        context = c;
    }

    //设置请求头参数
    public void setHeaderParameter(String lan, String id, String ver) {
        // All three header values are replaced together, and any argument passed as null is stored
        // as null.
        lang = lan;
        phoneId = id;
        version = ver;
    }

    public String getBaseUrl(){
        return baseUrl;
    }

    public int getSuccessCode(){
        return successCode;
    }

    public String getLang(){
        return lang;
    }

    public String getPhoneId(){
        return phoneId;
    }

    public String getVersion(){
        return version;
    }

    public Context getContext(){
        return context;
    }

}
