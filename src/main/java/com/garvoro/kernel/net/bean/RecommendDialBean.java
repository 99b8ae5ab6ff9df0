/*
 * One recommended dial, read-only: its code and the address of its preview picture.
 */
package com.garvoro.kernel.net.bean;

/**
 * 推荐表盘
 */
public class RecommendDialBean {

    private String code; //表盘编号

    private String imgUrl; //表盘预览图

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
