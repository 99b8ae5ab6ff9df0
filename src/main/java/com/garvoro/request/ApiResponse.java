/*
 * Adapts an RxJava Observer of BaseResponse into two callbacks: onSuccess when the server's code
 * matches the configured success code, and onFailed otherwise. ExceptionHandle turns stream errors
 * into a code and message, which are wrapped in a fresh BaseResponse and also sent to onFailed.
 * Subclasses therefore handle transport and server failures in one place. onSubscribe and
 * onComplete do nothing, so the Disposable is not kept.
 */
package com.garvoro.request;

import com.garvoro.request.utils.GsonUtils;
import com.garvoro.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果回调
 * @param <T>
 */
public abstract class ApiResponse<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = ApiResponse.class.getName();

    //onSubscribe(Disposable d)的d可以调用d.dispose()方法取消订阅。
    @Override
    public void onSubscribe(Disposable d) {
    }

    //响应成功
    @Override
    public void onNext(BaseResponse<T> response) {
        LogUtils.d(TAG, "onNext: json: " + GsonUtils.bean2Json(response));
        // For example, if setBaseUrl was given 200, a response code of 200 goes to onSuccess with
        // its data, and any other code, such as 401, goes to onFailed.
        if (response.getCode() == ApiConvention.getInstance().getSuccessCode()){
            onSuccess(response.getData(), response.getMsg(), response);
        }else {
            onFailed(response.getCode(), response.getMsg(), response);
        }
    }

    //响应异常
    @Override
    public void onError(Throwable t) {
        ExceptionHandle.ResponseThrowable rt = ExceptionHandle.handleException(t);
        LogUtils.e(TAG, "HTTP request response onError: " + t.toString());
        // This response carries only the code and message, so its data stays unset.
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(rt.code);
        response.setMsg(rt.message);
        onFailed(rt.code, rt.message, response);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t, String msg, BaseResponse<T> response);

    protected abstract void onFailed(int code, String msg, BaseResponse<T> ts);
}
