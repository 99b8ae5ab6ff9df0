/*
 * Plain profile holder, stored and read back as a whole: the field initialisers supply the
 * defaults, so a fresh bean is a male born 1990-01-01, 170 cm and 60 kg, with metric units,
 * Celsius and Google maps. getBirthday and getAge are derived from the three birthday fields, so
 * the setters are the only way to change them. No setter checks its input.
 */
package com.garvoro.matuofit.ui.device.bean;

import com.garvoro.util.Utils;

import java.util.Locale;

/**
 * The user's profile, stored as JSON under SP key "key_app_user_info". A new bean holds the
 * defaults the profile screen starts from. Height is in cm and weight in kg; unit and
 * temperatureUnit are the list positions picked in the Mine tab (0 metric / 0 Celsius), mapType 0
 * is Google maps and 1 AMap; gender 1 is male.
 */
public class UserInfoBean {
    private String nickName = "";
    private int gender = 1;
    private int birthdayYear = 1990;
    private int birthdayMonth = 1;
    private int birthdayDay = 1;
    /**
     * A float, so fractional values such as 170.5 cm are kept.
     */
    private float height = 170;
    private float weight = 60;
    private int unit;
    private int temperatureUnit;
    /**
     * NewSportService uses AMap only when this is exactly 1; every other value selects the GPS
     * provider.
     */
    private int mapType;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBirthdayYear() {
        return birthdayYear;
    }

    public void setBirthdayYear(int birthdayYear) {
        this.birthdayYear = birthdayYear;
    }

    public int getBirthdayMonth() {
        return birthdayMonth;
    }

    public void setBirthdayMonth(int birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public int getBirthdayDay() {
        return birthdayDay;
    }

    public void setBirthdayDay(int birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    /**
     * The birthday as yyyy-MM-dd, the form the profile screen shows and splits on "-".
     */
    public String getBirthday() {
        // Locale.ENGLISH keeps ASCII digits whatever the device language; zero padding turns year
        // 1990, month 3, day 7 into "1990-03-07". A year above 9999 prints more than four digits.
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", birthdayYear, birthdayMonth, birthdayDay);
    }

    /**
     * Whole years from the birthday to today.
     */
    public int getAge() {
        // Recomputed on every call from the current fields, so it follows setter changes and the
        // passing of time.
        return Utils.getAge(birthdayYear, birthdayMonth, birthdayDay);
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
