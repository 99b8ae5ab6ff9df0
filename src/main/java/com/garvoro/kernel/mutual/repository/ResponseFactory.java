/*
 * Builds a BaseResponse holding only the given data, for results the repositories produce locally.
 */
package com.garvoro.kernel.mutual.repository;

import com.garvoro.request.BaseResponse;

public class ResponseFactory<T> {

    public BaseResponse responseData(T data) {
        BaseResponse response = new BaseResponse();
        response.setData(data);
        return response;
    }
}
