/*
 * Default goal and profile values, plus a weight range. WATCH_STATE is the only mutable field: it
 * starts as FREE and any class can reassign it process-wide, and it returns to FREE when the
 * process restarts. The rest are constants; defaultWeight is a float while its bounds are ints.
 */
package com.garvoro.kernel;

import com.garvoro.kernel.enums.WatchState;

public class DefaultConstants {

    /**
     * 设备绑定状态
     */
    public static WatchState WATCH_STATE = WatchState.FREE;

    /**
     * 默认步数配置
     */
    public static final int defaultStepTarget = 5000;
    /**
     * 默认站立次数配置
     */
    public static final int defaultStand = 8;
    /**
     * 默认运动次数配置
     */
    public static final int defaultExerciseDuration = 50;
    /**
     * 默认消耗卡路里目标
     */
    public static final int defaultConsumption = 4000;

    /**
     * 默认生日（年）
     */
    public static final int defaultBriYear = 2000;
    /**
     * 默认生日（月）
     */
    public static final int defaultBriMonth = 1;
    /**
     * 默认生日（日）
     */
    public static final int defaultBriDay = 1;
    /**
     * 默认身高
     */
    public static final int defaultHeight = 170;
    /**
     * 默认体重
     */
    public static final float defaultWeight = 65;
    /**
     * 最低体重
     */
    public static final int weightMin = 10;
    /**
     * 最高体重
     */
    public static final int weightMax = 240;


}
