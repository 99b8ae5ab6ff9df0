/*
 * Builds one shared Retrofit on the first getInstance, with an OkHttp client whose 30-second
 * timeouts and header interceptor are fixed at build time, and hands out API proxies through
 * createApi. The base URL is read only while the instance is built. unInstance drops the instance
 * so the next getInstance rebuilds it from the current ApiConvention values. The interceptor keeps
 * the convention object and reads lang, phoneId and version anew on every request.
 */
package com.garvoro.request;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理：服务器地址与请求头取自 ApiConvention。地址变了之后调用 unInstance 重建
 */
public class RetrofitServiceManager {

    private static final int TIMEOUT = 30; //超时秒数
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile RetrofitServiceManager mRetrofitServiceManager;
    private final Retrofit mRetrofit;

    private RetrofitServiceManager() {
        ApiConvention convention = ApiConvention.getInstance();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    addHeader(builder, "lang", convention.getLang());
                    addHeader(builder, "phoneId", convention.getPhoneId());
                    addHeader(builder, "version", convention.getVersion());
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(convention.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A null value leaves the header out rather than passing null to header().
     */
    private static void addHeader(Request.Builder builder, String name, String value) {
        if (value != null) {
            builder.header(name, value);
        }
    }

    public static RetrofitServiceManager getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManager.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManager();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    //丢弃当前实例，下次使用时按新的配置重建
    public static void unInstance() {
        synchronized (RetrofitServiceManager.class) {
            // API proxies already created from the old instance keep its Retrofit and base URL.
            mRetrofitServiceManager = null;
        }
    }

    public <T> T createApi(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }
}
