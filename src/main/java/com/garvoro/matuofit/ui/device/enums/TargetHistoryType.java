/*
 * Maps each health-history category to Android color resource ids through three lookups: a main
 * color, a progress color and a selection color. Each lookup is a switch whose default label
 * shares the Step case, so a constant without its own case gets Step's resource.
 */
package com.garvoro.matuofit.ui.device.enums;

import com.garvoro.matuofit.R;

public enum TargetHistoryType {
    Step,
    BloodOxygen,
    BloodPressure,
    HeartRate,
    Sleep,
    Summary,
    Consumption,
    SportDuration,
    Stand,
    Weight,
    ;

    /**
     * Returns the main color resource for the category; Summary and SportDuration resolve to the
     * same resource. The default label is also what lets this compile, since javac does not treat
     * a switch statement over an enum as covering every constant, and would otherwise report a
     * missing return.
     */
    public int getColor() {
        switch (this) {
            case Step:
            default:
                return R.color.color_6DE3D5;
            case BloodOxygen:
                return R.color.color_6DE3B1;
            case BloodPressure:
                return R.color.color_766DE3;
            case HeartRate:
                return R.color.color_FA5C5D;
            case Sleep:
                return R.color.color_9D6DFD;
            case Summary:
                return R.color.color_FF9A62;

            case Consumption:
                return R.color.color_consumption;
            case SportDuration:
                return R.color.color_FF9A62;
            case Stand:
                return R.color.color_stand;
            case Weight:
                return R.color.color_63D6AC;
        }
    }

    /**
     * Returns the progress color resource; Summary alone uses plain white here instead of its own
     * tinted resource.
     */
    public int getSProgressColor() {
        switch (this) {
            case Step:
            default:
                return R.color.color_4D6DE3D5;
            case BloodOxygen:
                return R.color.color_4D6DE3B1;
            case BloodPressure:
                return R.color.color_4D766DE3;
            case HeartRate:
                return R.color.color_4DFA5C5D;
            case Sleep:
                return R.color.color_4D9D6DFD;
            case Summary:
                return R.color.color_white;
            case Consumption:
                return R.color.color_consumption_sub;
            case SportDuration:
                return R.color.color_3CFF9A62;
            case Stand:
                return R.color.color_stand_sub;
            case Weight:
                return R.color.color_3C63D6AC;
        }
    }

    /**
     * Weight has no case here, so it reaches the default label and returns the same resource as
     * Step.
     */
    public int getSelectColor() {
        switch (this) {
            case Step:
            default:
                return R.color.color_A2F4EB;
            case BloodOxygen:
                return R.color.color_A2F3D1;
            case BloodPressure:
                return R.color.color_B7B1FF;
            case HeartRate:
                return R.color.color_FFB5B0;
            case Sleep:
                return R.color.color_D0B8FF;
            case Summary:
                return R.color.color_FFD2B9;

            case Consumption:
                return R.color.color_FFB8B8;
            case SportDuration:
                return R.color.color_FFC6A6;
            case Stand:
                return R.color.color_BBCEFF;
        }
    }
}
