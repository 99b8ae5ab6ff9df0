/*
 * Lists six weather conditions, each with an integer code equal to its declaration position (0 to
 * 5) and a Chinese label.
 */
package com.garvoro.kernel.net.weather;

public enum WeatherState {
    SUNNY(0, "晴天"),
    CLOUDY(1, "多云"),
    RAINY(2, "雨天"),
    THUNDERSTORM(3, "雷雨"),
    SNOWY(4, "雪"),
    FOGGY(5, "雾");

    WeatherState(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
