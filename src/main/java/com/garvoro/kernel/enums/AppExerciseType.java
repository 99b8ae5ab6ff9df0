/*
 * Each code matches its constant's position in the declaration, 0 to 3, so getCode and ordinal
 * agree as written.
 */
package com.garvoro.kernel.enums;

/**
 * Workouts the app records itself (SportBean data source 2). The codes are the positions of the
 * workout list, which is in this order.
 */
public enum AppExerciseType {
    WALK(0),
    RUNNING(1),
    CYCLING(2),
    INDOOR_RUNNING(3),
    ;
    private final int code;

    AppExerciseType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
