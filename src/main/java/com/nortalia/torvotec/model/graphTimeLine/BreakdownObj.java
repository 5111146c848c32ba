/*
 * Describes one segment of an activity: kind, time, duration, average pace and distance as
 * strings, plus a step count and calories. Gson reads it from JSON, and it travels through Parcels
 * inside ActivityStats. The Parcel constructor and writeToParcel share a fixed sequence of five
 * strings, one long and one int. Each side must mirror the other exactly, because Parcel values
 * carry no names.
 */
package com.nortalia.torvotec.model.graphTimeLine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakdownObj implements Parcelable {
    /**
     * Reads in the order writeToParcel writes: kind, time, duration, avgPace and distance, then
     * stepsTaken as a long and caloriesBurnt as an int.
     */
    protected BreakdownObj(Parcel in) {
        kind = in.readString();
        time = in.readString();
        duration = in.readString();
        avgPace = in.readString();
        distance = in.readString();
        stepsTaken = in.readLong();
        caloriesBurnt = in.readInt();
    }

    public static final Creator<BreakdownObj> CREATOR = new Creator<BreakdownObj>() {
        @Override
        public BreakdownObj createFromParcel(Parcel in) {
            return new BreakdownObj(in);
        }

        @Override
        public BreakdownObj[] newArray(int size) {
            return new BreakdownObj[size];
        }
    };

    public String getAvgPace() {
        return avgPace;
    }

    public int getCaloriesBurnt() {
        return caloriesBurnt;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public String getKind() {
        return kind;
    }

    public long getStepsTaken() {
        return stepsTaken;
    }

    public String getTime() {
        return time;
    }

    public void setAvgPace(String avgPace) {
        this.avgPace = avgPace;
    }

    public void setCaloriesBurnt(int caloriesBurnt) {
        this.caloriesBurnt = caloriesBurnt;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setStepsTaken(long stepsTaken) {
        this.stepsTaken = stepsTaken;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Expose
    @SerializedName("kind")
    private String kind;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("avgPace")
    private String avgPace;

    @Expose
    @SerializedName("distance")
    private String distance;

    /**
     * Stored as a long, so step totals above the int limit of 2,147,483,647 are kept.
     */
    @Expose
    @SerializedName("stepsTaken")
    private long stepsTaken;

    /**
     * The JSON key is "calorieBurnt", so a payload that only sends "caloriesBurnt" leaves this
     * field at 0.
     */
    @Expose
    @SerializedName("calorieBurnt")
    private int caloriesBurnt;
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kind);
        dest.writeString(time);
        dest.writeString(duration);
        dest.writeString(avgPace);
        dest.writeString(distance);
        // stepsTaken must go through writeLong/readLong and caloriesBurnt through
        // writeInt/readInt. Mixing the widths shifts every later read.
        dest.writeLong(stepsTaken);
        dest.writeInt(caloriesBurnt);
    }
}
