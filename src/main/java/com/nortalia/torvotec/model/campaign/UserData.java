/*
 * Holds the current user's progress within a theme as Gson maps it from JSON, and parcels it for
 * transfer between Android components. Progress values are kept as doubles internally but exposed
 * as ints, while the setters accept doubles, so precision survives parcelling and is dropped only
 * when read through the getters.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData implements Parcelable {


    @SerializedName("progress_string_prefix")
    @Expose
    private String progress_string_prefix;
    @SerializedName("rank")
    @Expose
    private int rank;
    @SerializedName("total_progress")
    @Expose
    private double totalProgress;
    @SerializedName("today_progress")
    @Expose
    private double today_progress;
    @SerializedName("times_completed")
    @Expose
    private String times_completed;

    /**
     * Reads the string, the int, the two doubles and the final string in the order writeToParcel
     * writes them, so the full double values return unchanged.
     */
    protected UserData(Parcel in) {
        progress_string_prefix = in.readString();
        rank = in.readInt();
        totalProgress = in.readDouble();
        today_progress = in.readDouble();
        times_completed = in.readString();
    }

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    public String getProgress_string_prefix() {
        return progress_string_prefix;
    }

    public int getRank() {
        return rank;
    }

    public String getTimes_completed() {
        return times_completed;
    }

    /**
     * Casts toward zero, so 42.9 becomes 42 and -1.5 becomes -1. Values beyond the int range clamp
     * to Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN becomes 0.
     */
    public int getToday_progress() {
        return (int)today_progress;
    }

    /**
     * Truncates the same way as getToday_progress, so a total of 99.99 reads as 99.
     */
    public int getTotalProgress() {
        return (int)totalProgress;
    }

    public void setProgress_string_prefix(String progress_string_prefix) {
        this.progress_string_prefix = progress_string_prefix;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTimes_completed(String times_completed) {
        this.times_completed = times_completed;
    }

    public void setToday_progress(double today_progress) {
        this.today_progress = today_progress;
    }

    public void setTotalProgress(double totalProgress) {
        this.totalProgress = totalProgress;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(progress_string_prefix);
        dest.writeInt(rank);
        dest.writeDouble(totalProgress);
        dest.writeDouble(today_progress);
        dest.writeString(times_completed);
    }
}
