package com.garvoro.matuofit.view.util;

/**
 * Every setter returns a Shadow so calls can chain; the int overloads take a dimension or color
 * resource id.
 */
public interface Shadow {
    /**
     * 阴影模糊半径
     */
    Shadow setBlurRadius(float shadeRadius);

    /**
     * 阴影模糊半径
     */
    Shadow setBlurRadius(int shadeRadiusDimenres, float blur);

    /**
     * @param shadowRadius 形状半径
     */
    Shadow setShadowRadius(float shadowRadius);

    /**
     * @param shadowRadiusDimenRes 形状半径
     */
    Shadow setShadowRadius(int shadowRadiusDimenRes, float shadowRadius);

    /**
     * @param shadowColor 阴影颜色
     */
    Shadow setShadowColor(int shadowColor);

    /**
     * @param shadowColorRes 阴影颜色
     */
    Shadow setShadowColorRes(int shadowColorRes);

    /**
     * @param shadowXOffset 阴x偏移
     */
    Shadow setXOffset(float shadowXOffset);

    /**
     * @param shadowXOffsetDimenRes 阴x偏移
     */
    Shadow setXOffset(int shadowXOffsetDimenRes, float shadowXOffset);

    /**
     * @param shadowYOffset 阴y偏移
     */
    Shadow setYOffset(float shadowYOffset);

    /**
     * @param shadowYOffsetDimenRes 阴y偏移
     */
    Shadow setYOffset(int shadowYOffsetDimenRes, float shadowYOffset);

    /**
     * Ends a chain of setters; none of the shown setters take a callback of their own.
     */
    void commit();
}
