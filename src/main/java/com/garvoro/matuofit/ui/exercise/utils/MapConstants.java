/*
 * Fixed map settings: camera zoom level, drawn track line width, track save spacing and the
 * low-accuracy GPS threshold.
 */
package com.garvoro.matuofit.ui.exercise.utils;

public class MapConstants {
    public final static float zoom = 16f;
    public final static float trackLineWidth=18f;
    public final static float saveTrackDistance=3f;//每走多少米保存一次轨迹
    //低精度阈值
    public final static float lowGPSAccuracyThreshold=15;
}
