/*
 * Carries one day's activity counts under a date string, together with the four goal values they
 * are measured against. The counts start at 0 and are set by the caller. Each goal is read from
 * SpUtils when the object is built, with a DefaultConstants value as the fallback passed to
 * getData.
 */
package com.garvoro.matuofit.beans;

import com.garvoro.kernel.DefaultConstants;
import com.garvoro.util.SpUtils;

public class CloverBean {

    private String date;
    //提示活动的次数
    private int stand = 0;
    //卡路里
    private int consumption = 0;
    //运动时长
    private int exerciseDuration = 0;
    //步数
    private int step = 0;

    //卡路里目标
    private int consumptionTarget = (int) SpUtils.getInstance().getData("key_user_consumption_target", DefaultConstants.defaultConsumption);
    //时长目标
    private int sportDurationTarget = (int) SpUtils.getInstance().getData("key_user_exercise_target", DefaultConstants.defaultExerciseDuration);
    //活动目标
    private int standTarget = (int) SpUtils.getInstance().getData("key_user_standing_target", DefaultConstants.defaultStand);
    //步数目标
    private int stepTarget = (int) SpUtils.getInstance().getData("key_user_step_target", DefaultConstants.defaultStepTarget);

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStand() {
        return stand;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public int getConsumption() {
        return consumption;
    }

    public void setConsumption(int consumption) {
        this.consumption = consumption;
    }

    public int getExerciseDuration() {
        return exerciseDuration;
    }

    public void setExerciseDuration(int exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getConsumptionTarget() {
        return consumptionTarget;
    }

    /**
     * Changes only this instance; nothing here writes the new value back to SpUtils.
     */
    public void setConsumptionTarget(int consumptionTarget) {
        this.consumptionTarget = consumptionTarget;
    }

    public int getSportDurationTarget() {
        return sportDurationTarget;
    }

    public void setSportDurationTarget(int sportDurationTarget) {
        this.sportDurationTarget = sportDurationTarget;
    }

    public int getStandTarget() {
        return standTarget;
    }

    public void setStandTarget(int standTarget) {
        this.standTarget = standTarget;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }
}
