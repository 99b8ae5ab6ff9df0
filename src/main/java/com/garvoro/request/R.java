package com.garvoro.request;

/**
 * 库获取资源
 */
public final class R {

    private R() {
    }

}
