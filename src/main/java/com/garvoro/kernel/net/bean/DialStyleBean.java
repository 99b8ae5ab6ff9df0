/*
 * Groups the preview dials of one dial style under the style's id and name; each entry of the list
 * is a nested DialsBean carrying only a dial code and its preview picture.
 */
package com.garvoro.kernel.net.bean;

import java.util.List;

/**
 * 表盘风格及其预览表盘
 */
public class DialStyleBean {

    private int id; //风格id

    private String name; //风格名称

    private List<DialsBean> dials;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DialsBean> getDials() {
        return dials;
    }

    public static class DialsBean {

        private String code; //表盘编号

        private String imgUrl; //表盘预览图

        public String getCode() {
            return code;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
