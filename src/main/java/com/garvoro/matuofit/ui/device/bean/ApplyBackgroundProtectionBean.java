/*
 * Immutable guide-list row: name, url and type are set once by the constructor and only read, so
 * changing a row means building a new one.
 */
package com.garvoro.matuofit.ui.device.bean;

/**
 * One row of the background-protection guide list: type 1 is the heading (no url), type 2 a phone
 * system whose guide page is url.
 */
public class ApplyBackgroundProtectionBean {
    private String name;
    private String url;
    private int type;

    public ApplyBackgroundProtectionBean(String name, String url, int type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
