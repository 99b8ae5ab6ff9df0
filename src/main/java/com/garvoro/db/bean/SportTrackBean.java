/*
 * Plain holder for one track point, filled only through setters after the empty constructor.
 */
package com.garvoro.db.bean;

/**
 * One GPS point of a workout (table SportTrack), joined to its SportBean by sportId.
 */
public class SportTrackBean {
    private long _id;
    /**
     * Must equal the owning SportBean.sportId for the point to join its workout. It is text, not
     * the numeric _id.
     */
    private String sportId;
    private long time;
    /**
     * lat, lng and distance are strings, so any arithmetic on them needs parsing first, and each
     * is null until set.
     */
    private String lat;
    private String lng;
    private String distance;
    // GPS signal strength
    private float gps;

    public SportTrackBean() {
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public float getGps() {
        return gps;
    }

    public void setGps(float gps) {
        this.gps = gps;
    }
}
