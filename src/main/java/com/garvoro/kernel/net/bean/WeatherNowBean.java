/*
 * Current weather for one named area, read-only: a state code, the present temperature with the
 * day's high and low, humidity, pressure, visibility, wind speed and the wind direction as an
 * angle.
 */
package com.garvoro.kernel.net.bean;

/**
 * 实时天气（/v3/weather/getNow），type 取 WeatherState 的 code
 */
public class WeatherNowBean {

    private int type; //天气状态

    private double temperature; //当前温度

    private double temperatureHigh; //最高温

    private double temperatureLow; //最低温

    private int humidity; //湿度 %

    private double pressure; //气压 hPa

    private double visibility; //能见度

    private double windSpeed; //风速

    /**
     * Kept as a numeric angle rather than a direction name, so any compass label has to be derived
     * from it by the reader.
     */
    private double windDirectionDegree; //风向角度

    private String name; //地区名

    public int getType() {
        return type;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getTemperatureHigh() {
        return temperatureHigh;
    }

    public double getTemperatureLow() {
        return temperatureLow;
    }

    public int getHumidity() {
        return humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public double getVisibility() {
        return visibility;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public double getWindDirectionDegree() {
        return windDirectionDegree;
    }

    public String getName() {
        return name;
    }
}
