/*
 * Holds one latitude and longitude pair, with a getter and a setter for each.
 */
package com.garvoro.matuofit.ui.main.beans;

/**
 * The phone's last position, stored as JSON under SP key "key_app_location_info" for the weather.
 */
public class AppLocationBean {
    /**
     * Both coordinates stay 0.0 until set, so a bean that was never filled reads as the point 0,0.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
