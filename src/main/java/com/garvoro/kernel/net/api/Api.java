/*
 * Server's success response code, an implicitly static final constant.
 */
package com.garvoro.kernel.net.api;

public interface Api {
    /**
     * 定义服务器约定成功的code码
     */
    int successCode = 0;
}
