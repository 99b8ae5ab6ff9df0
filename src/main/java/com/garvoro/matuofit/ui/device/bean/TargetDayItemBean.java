/*
 * Mutable holder for one day entry: an int date, an optional formatted date string, a target and a
 * progerss value, plus select and palceHolder flags.
 */
package com.garvoro.matuofit.ui.device.bean;

public class TargetDayItemBean {

    /**
     * Starts unselected; palceHolder starts false and dateFormat null, as the Java defaults give.
     */
    private boolean select = false;
    private boolean palceHolder;
    private String dateFormat;

    public boolean isPalceHolder() {
        return palceHolder;
    }

    public void setPalceHolder(boolean palceHolder) {
        this.palceHolder = palceHolder;
    }

    /**
     * target, progerss and date start at 0, and their setters accept any int without checks.
     */
    private int target;
    private int progerss;

    private int date;


    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getProgerss() {
        return progerss;
    }

    public void setProgerss(int progerss) {
        this.progerss = progerss;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
