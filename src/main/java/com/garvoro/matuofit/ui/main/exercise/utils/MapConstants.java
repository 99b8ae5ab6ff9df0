/*
 * Groups map settings as static floats: default zoom, track line width, a GPS accuracy filter
 * threshold and the track-saving distance.
 */
package com.garvoro.matuofit.ui.main.exercise.utils;

public class MapConstants {

    /** 地图默认缩放等级 */
    public static final float zoom =  16;


    /**
     * 地限线的宽度
     */
    public final static float trackLineWidth = 18f;

    /** GPS過濾閥值 */
    public static final float lowGPSAccuracyThreshold = 15;


    /**
     * 每次保存轨迹的距离
     */
    public final static float saveTrackDistance = 3;

}
