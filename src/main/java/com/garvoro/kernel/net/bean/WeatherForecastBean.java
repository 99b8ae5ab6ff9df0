/*
 * One day of a forecast: the date string, a weather state code and the day's high and low
 * temperatures, all read-only with no setters.
 */
package com.garvoro.kernel.net.bean;

/**
 * 一天的天气预报（/v3/weather/getForecast），date 为 yyyy-MM-dd
 */
public class WeatherForecastBean {

    private String date;

    private int type; //天气状态

    private double temperatureHigh; //最高温

    private double temperatureLow; //最低温

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public double getTemperatureHigh() {
        return temperatureHigh;
    }

    public double getTemperatureLow() {
        return temperatureLow;
    }
}
