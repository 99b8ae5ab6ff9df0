/*
 * Supplies a reusable transformer, applied with compose, that subscribes on the RxJava io pool and
 * delivers results on the Android main thread.
 */
package com.garvoro.request;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度
 */
public class CommonSchedulers {

    //在IO线程请求，回到主线程处理结果；T 为返回数据 data 的类型
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
