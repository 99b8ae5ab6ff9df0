/*
 * Describes the newest firmware on the server: the version string, the address of the zip upgrade
 * package, the size of each file inside that package and the update notes, all read-only.
 */
package com.garvoro.kernel.net.bean;

import java.util.List;

/**
 * 服务器上的最新固件（/v3/watch/getNewVersion）
 */
public class FirmwareVersionBean {

    private String version; //版本号，如 V1.3.0

    private int num;

    private List<Integer> size; //升级包内各文件大小

    private String filePath; //升级包（zip）下载地址

    private String remark; //更新内容

    public String getVersion() {
        return version;
    }

    public int getNum() {
        return num;
    }

    public List<Integer> getSize() {
        return size;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemark() {
        return remark;
    }
}
