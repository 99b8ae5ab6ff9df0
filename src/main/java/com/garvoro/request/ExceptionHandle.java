/*
 * Maps any request failure to a ResponseThrowable that carries one of the fixed codes and a user
 * message, with the original exception kept as its cause.
 */
package com.garvoro.request;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 请求异常转换为错误码与提示
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000; //未知错误
    public static final int PARSE_ERROR = 1001; //解析错误
    public static final int NETWORK_ERROR = 1002; //网络错误
    public static final int HTTP_ERROR = 1003; //协议出错
    public static final int TIMEOUT_ERROR = 1005; //连接超时

    /**
     * The order of checks matters. SocketTimeoutException is an IOException, so it must be tested
     * first, or timeouts would come out as network errors. For example, an HTTP 404 gives code
     * 1003 and the message "HTTP 404".
     */
    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ResponseThrowable(e, HTTP_ERROR, "HTTP " + httpException.code());
        } else if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * The public code and message fields let callers read the result directly; message holds the
     * same text passed to super.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
