/*
 * Holds the detail of one watch dial from the dial-detail response: the dial code, its preview
 * picture, the download address and size label of its file, how often it was downloaded, and the
 * dials recommended alongside it.
 */
package com.garvoro.kernel.net.bean;

import java.util.List;

/**
 * 表盘详情（/v3/dial/getDetail）
 */
public class DialDetailsBean {

    private String code; //表盘编号

    private String imgUrl; //表盘预览图

    private String fileUrl; //表盘文件下载地址

    private String fileSizeName; //文件大小，如 12.5KB

    private int downloadNumber; //下载次数

    private List<RecommendDialBean> recommend; //推荐表盘

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileSizeName() {
        return fileSizeName;
    }

    public int getDownloadNumber() {
        return downloadNumber;
    }

    public List<RecommendDialBean> getRecommend() {
        return recommend;
    }
}
