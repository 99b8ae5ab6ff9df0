/*
 * A read-only holder with no constructor arguments or setters. The fields can only be filled by
 * writing them directly, and any left unfilled stay 0 or null.
 */
package com.garvoro.kernel.net.bean;

/**
 * 服务器上的最新app版本（/v3/app/getNewVersion）
 */
public class AppVersionBean {

    private int versionCode;

    private String versionName;

    private String url; //下载地址

    private String remark; //更新内容

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }
}
