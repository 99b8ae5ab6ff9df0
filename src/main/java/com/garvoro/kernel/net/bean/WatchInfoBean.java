/*
 * Immutable pair of a watch name and its rendering address, both set once by the constructor and
 * only read afterwards.
 */
package com.garvoro.kernel.net.bean;

/**
 * 手表信息：名称与效果图地址（/v3/watch/getInfo）
 */
public class WatchInfoBean {

    private String name;

    private String imageUrl; //手表效果图

    public WatchInfoBean(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
