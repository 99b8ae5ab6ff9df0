/*
 * Read-only row of a single style's dial list, carrying an id alongside the dial's code and
 * preview picture.
 */
package com.garvoro.kernel.net.bean;

/**
 * 单一风格下的表盘，id 为分页游标
 */
public class SingleStyleDialBean {

    private int id;

    private String code; //表盘编号

    private String imgUrl; //表盘预览图

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
