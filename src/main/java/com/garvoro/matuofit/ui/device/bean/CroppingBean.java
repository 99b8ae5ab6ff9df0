/*
 * Holds either a vector value or an image path; each constructor sets only one of them, leaving
 * the other null until its setter is called.
 */
package com.garvoro.matuofit.ui.device.bean;

public class CroppingBean {
    private Integer vector;
    private String imagePath;

    public CroppingBean(Integer vector) {
        this.vector = vector;
    }

    public CroppingBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public Integer getVector() {
        return vector;
    }

    public void setVector(Integer vector) {
        this.vector = vector;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
