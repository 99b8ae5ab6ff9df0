/*
 * Maps six weather conditions to fixed integer codes (0 to 5, in declaration order) and display
 * descriptions, which callers read back through getCode and getDesc.
 */
package com.garvoro.matuofit.net.response.weather;

public enum  WeatherState {

    // 天气状态
    SUNNY(0, "晴天"),
    CLOUDY(1, "多云"),
    RAINY(2, "雨天"),
    THUNDERSTORM(3, "雷雨"),
    SNOWY(4, "雪"),
    FOGGY(5, "雾");

    private int code;
    private String desc;
    WeatherState(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }
}
