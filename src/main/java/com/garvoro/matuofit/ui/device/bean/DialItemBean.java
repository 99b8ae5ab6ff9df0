/*
 * Holds a single image address, fixed at construction.
 */
package com.garvoro.matuofit.ui.device.bean;

/**
 * One dial of a dial list (the history grid of MyDialFragment, a style's dials in DialStyleBean):
 * the picture its row previews. MyDialFragment fills its grid with empty ones.
 */
public class DialItemBean {
    /**
     * There is no setter, so a row's picture changes only by making a new bean.
     */
    private String imageUrl;

    public DialItemBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
