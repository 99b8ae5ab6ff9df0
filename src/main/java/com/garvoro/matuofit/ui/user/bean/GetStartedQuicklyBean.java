/*
 * Groups a title with a list of DataBean items and an image resource id. Everything is set through
 * the constructors and read through getters.
 */
package com.garvoro.matuofit.ui.user.bean;

import java.util.List;

/**
 * One help section: its title, its items and an optional image (-1 when it has none).
 */
public class GetStartedQuicklyBean {

    private String title;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show through
     * getDataBean.
     */
    private List<DataBean> dataBean;
    /**
     * The two-argument constructor leaves this at -1, which callers can test for to mean that no
     * image was given.
     */
    private int imageId = -1;

    public GetStartedQuicklyBean(String title, List<DataBean> dataBean) {
        this.title = title;
        this.dataBean = dataBean;
    }

    public GetStartedQuicklyBean(String title, List<DataBean> dataBean, int imageId) {
        // Chains to the two-argument constructor first, then overwrites the -1 default with the
        // given id.
        this(title, dataBean);
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public List<DataBean> getDataBean() {
        return dataBean;
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * One item of a section: a heading (may be empty) and its text.
     */
    public static class DataBean {

        private String name;
        private String describe;

        public DataBean(String name, String describe) {
            this.name = name;
            this.describe = describe;
        }

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
