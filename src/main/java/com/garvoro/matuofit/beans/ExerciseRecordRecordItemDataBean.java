/*
 * Holds one exercise record (a date string, a timestamp, start and end values, a sport type code,
 * average heart rate, steps, distance and calories) and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * and getTypeNameRes turns the stored type code into a display string resource.
 */
package com.garvoro.matuofit.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvoro.matuofit.R;

public class ExerciseRecordRecordItemDataBean implements Parcelable {
    private String date;
    private long timeStamp;
    private int startTime;
    private int endTime;
    private int type;
    private int averageHr;
    private int step;
    private int distance;
    private int calorie;


    public ExerciseRecordRecordItemDataBean(String date, long timeStamp, int startTime, int endTime, int type, int averageHr, int step, int distance, int calorie) {
        this.date = date;
        this.timeStamp = timeStamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.averageHr = averageHr;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    /**
     * Maps the type codes 0x00 to 0x09 to their named sport strings, e.g. type 0x05 gives
     * R.string.treadmill; the switch has no default branch, so any other code falls through to the
     * return below.
     */
    public int getTypeNameRes() {
        switch (type) {
            case 0x00:
                return R.string.badminton;
            case 0x01:
                return R.string.rope_skipping;
            case 0x02:
                return R.string.elliptical_machine;
            case 0x03:
                return R.string.squat;
            case 0x04:
                return R.string.ping_pong;
            case 0x05:
                return R.string.treadmill;
            case 0x06:
                return R.string.volleyball;
            case 0x07:
                return R.string.basketball;
            case 0x08:
                return R.string.walking;
            case 0x09:
                return R.string.outdoor_running;
        }
        // Fallback for any code outside 0x00 to 0x09, e.g. 0x0A or a negative value, so the caller
        // always gets a valid resource id.
        return R.string.sport;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAverageHr() {
        return averageHr;
    }

    public void setAverageHr(int averageHr) {
        this.averageHr = averageHr;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: one String, one long, then
     * seven ints. A field added or moved on one side only would shift every later value into the
     * wrong field.
     */
    protected ExerciseRecordRecordItemDataBean(Parcel in) {
        date = in.readString();
        timeStamp = in.readLong();
        startTime = in.readInt();
        endTime = in.readInt();
        type = in.readInt();
        averageHr = in.readInt();
        step = in.readInt();
        distance = in.readInt();
        calorie = in.readInt();
    }


    /**
     * Android uses this creator to rebuild instances from a Parcel, and to allocate typed arrays
     * when a list of these records is unparcelled.
     */
    public static final Parcelable.Creator<ExerciseRecordRecordItemDataBean> CREATOR = new Parcelable.Creator<ExerciseRecordRecordItemDataBean>() {
        @Override
        public ExerciseRecordRecordItemDataBean createFromParcel(Parcel in) {
            return new ExerciseRecordRecordItemDataBean(in);
        }

        @Override
        public ExerciseRecordRecordItemDataBean[] newArray(int size) {
            return new ExerciseRecordRecordItemDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire layout read back by the Parcel constructor; keep the two in
        // step.
        dest.writeString(date);
        dest.writeLong(timeStamp);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(type);
        dest.writeInt(averageHr);
        dest.writeInt(step);
        dest.writeInt(distance);
        dest.writeInt(calorie);
    }
}
