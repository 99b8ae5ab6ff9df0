/*
 * Wraps a list of DialItemBean; the constructor and setter store the list reference passed in, so
 * later changes to that list show through the getter.
 */
package com.garvoro.matuofit.ui.device.bean;

import java.util.List;

public class DialStyleBean {
    private List<DialItemBean> dialItemBeanList;

    public DialStyleBean(List<DialItemBean> dialItemBeanList) {
        this.dialItemBeanList = dialItemBeanList;
    }

    public List<DialItemBean> getDialItemBeanList() {
        return dialItemBeanList;
    }

    public void setDialItemBeanList(List<DialItemBean> dialItemBeanList) {
        this.dialItemBeanList = dialItemBeanList;
    }

}
