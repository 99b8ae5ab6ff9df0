/*
 * Supplies preset workout goals for distance, duration and calorie targets, five values per kind.
 * getDataValue picks the kind by TargetType and the tier by index, then hands off to one private
 * switch per kind.
 */
package com.garvoro.matuofit.ui.main.exercise.utils;

public class ExerciseConstants {

    public final static int Hundred = 100;

    public final static int TwoHundred = 200;

    public final static int ThreeHundred = 300;

    public final static int FourHundred = 400;

    public final static int FiveHundred = 500;

    public final static float ThreeKilometer = 3.0f;

    public final static float FiveKilometer = 5.0f;

    public final static float TenKilometer = 10.0f;

    /**
     * Half and full marathon distances, in the same unit as the kilometre constants.
     */
    public final static float MarathonHalfway = 21.0975f;

    public final static float MarathonFullCourse = 42.195f;

    public final static int ThirtyMinutes = 30;

    public final static int FortyMinutes = 40;

    public final static int FiftyMinutes = 50;

    public final static int SixtyMinutes = 60;

    public final static int NinetyMinutes = 90;


    /**
     * Fixed to DISTANCE; because it is final and static, it cannot be changed at run time.
     */
    public final static TargetType targetType = TargetType.DISTANCE;


    /**
     * Returns a boxed Integer for duration and calorie and a Float for distance, so callers must
     * cast according to the type. Any type other than DISTANCE or DURATION, null included, goes to
     * the calorie table. For example, (DURATION, 3) returns 60.
     */
    public static Object getDataValue(TargetType type,int index){

        if(type == TargetType.DISTANCE){

            return getDistance(index);
        }else if(type == TargetType.DURATION){

            return getDuration(index);
        }else{

            return getCalorie(index);
        }
    }


    /**
     * Indexes 1 to 4 pick the higher tiers; 0 and any other index, negative or too large, fall to
     * the lowest value, here 100. The other two switches follow the same rule.
     */
    private static int getCalorie(int index){

        switch (index) {

            case 1:
                return TwoHundred;
            case 2:
                return ThreeHundred;
            case 3:
                return FourHundred;
            case 4:
                return FiveHundred;
            default:
                return Hundred;
        }
    }


    private static float getDistance(int index){
        switch (index) {
            case 1:
                return FiveKilometer;
            case 2:
                return TenKilometer;
            case 3:
                return MarathonHalfway;
            case 4:
                return MarathonFullCourse;
            default:
                return ThreeKilometer;
        }
    }


    private static int getDuration(int index){

        switch (index) {
            case 1:
                return FortyMinutes;
            case 2:
                return FiftyMinutes;
            case 3:
                return SixtyMinutes;
            case 4:
                return NinetyMinutes;
            default:
                return ThirtyMinutes;
        }
    }


    public enum TargetType {

        DISTANCE,

        DURATION,

        CALORIE

    }

}
