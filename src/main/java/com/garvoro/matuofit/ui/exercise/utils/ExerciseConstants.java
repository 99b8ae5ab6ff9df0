/*
 * Lists the preset choices for the three workout target kinds and maps a selected index to one
 * preset. getDataValue dispatches on the target kind to one of three private lookups. Each lookup
 * returns the entry for indexes 1 to 4, and falls back to its first preset for index 0 and for any
 * other value, negative or too large.
 */
package com.garvoro.matuofit.ui.exercise.utils;

public class ExerciseConstants {
    /**
     * Distances are in kilometres; the half marathon is exactly half of the full course.
     */
    public static final float ThreeKilometer = 3f;//三公里
    public static final float FiveKilometer = 5f;//五公里
    public static final float TenKilometer = 10f;//十公里
    public static final float MarathonHalfway = 21.0975f;//半程马拉松
    public static final float MarathonFullCourse = 42.195f;//全程马拉松
    public static final TargetType targetType = TargetType.DISTANCE;
    //下面这些单位是分钟
    public static final int ThirtyMinutes = 30;
    public static final int FortyMinutes = 40;
    public static final int FiftyMinutes = 50;
    public static final int SixtyMinutes = 60;
    public static final int NinetyMinutes = 90;
    //下面这些单位是卡
    public static final int Hundred = 100;
    public static final int TwoHundred = 200;
    public static final int ThreeHundred = 300;
    public static final int FourHundred = 400;
    public static final int FiveHundred = 500;

    /**
     * Returns a boxed Float for DISTANCE and a boxed Integer otherwise, so callers must cast
     * according to the kind; both a null kind and CALORIE reach the calorie lookup. For example,
     * DURATION with index 3 returns 60, and with index 7 returns 30.
     */
    public static Object getDataValue(TargetType targetType, int index) {
        if (targetType == TargetType.DISTANCE)
            return getDistance(index);
        else if (targetType == TargetType.DURATION) {
            return getDuration(index);
        }
        return getCalorie(index);
    }

    private static int getCalorie(int index) {
        switch (index) {
            case 1:
                return TwoHundred;
            case 2:
                return ThreeHundred;
            case 3:
                return FourHundred;
            case 4:
                return FiveHundred;
        }
        return Hundred;
    }

    private static float getDistance(int index) {
        switch (index) {
            case 1:
                return FiveKilometer;
            case 2:
                return TenKilometer;
            case 3:
                return MarathonHalfway;
            case 4:
                return MarathonFullCourse;
        }
        return ThreeKilometer;
    }

    private static int getDuration(int index) {
        switch (index) {
            case 1:
                return FortyMinutes;
            case 2:
                return FiftyMinutes;
            case 3:
                return SixtyMinutes;
            case 4:
                return NinetyMinutes;
        }
        return ThirtyMinutes;
    }

    public enum TargetType {
        DISTANCE, DURATION, CALORIE
    }
}
