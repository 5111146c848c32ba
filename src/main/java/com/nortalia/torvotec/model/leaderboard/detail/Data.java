/*
 * Models the detail payload of a leaderboard: the weekly and overall rank, the overall score and a
 * list of per-week WeeklyBreakdown entries. Gson fills it from the annotated JSON keys. The Parcel
 * constructor and writeToParcel mirror each other, handling the three ints before the nested typed
 * list.
 */
package com.nortalia.torvotec.model.leaderboard.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    @SerializedName("weeklyRank")
    @Expose
    private int weeklyRank;
    @SerializedName("overallRank")
    @Expose
    private int overallRank;
    @SerializedName("overallScore")
    @Expose
    private int overallScore;
    /**
     * Starts as an empty list for objects built in Java. After unparcelling it is whatever
     * createTypedArrayList produced, which is null when a null list was written.
     */
    @SerializedName("weeklyBreakdown")
    @Expose
    private List<WeeklyBreakdown> weeklyBreakdown = new ArrayList<>();

    protected Data(Parcel in) {
        weeklyRank = in.readInt();
        overallRank = in.readInt();
        overallScore = in.readInt();
        // Each element is rebuilt through WeeklyBreakdown.CREATOR, which in turn unpacks its own
        // Breakdown list, so the whole tree is restored in one pass.
        weeklyBreakdown = in.createTypedArrayList(WeeklyBreakdown.CREATOR);
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weeklyRank);
        dest.writeInt(overallRank);
        dest.writeInt(overallScore);
        dest.writeTypedList(weeklyBreakdown);
    }

    /**
     * @return The overallRank
     */
    public int getOverallRank() {
        return overallRank;
    }

    /**
     * @return The overallScore
     */
    public int getOverallScore() {
        return overallScore;
    }

    /**
     * @return The weeklyBreakdown
     */
    public List<WeeklyBreakdown> getWeeklyBreakdown() {
        // Returns the stored list itself, not a copy, so a caller that modifies it changes this
        // object.
        return weeklyBreakdown;
    }

    /**
     * @return The weeklyRank
     */
    public int getWeeklyRank() {
        return weeklyRank;
    }

    /**
     * @param overallRank The overallRank
     */
    public void setOverallRank(int overallRank) {
        this.overallRank = overallRank;
    }

    /**
     * @param overallScore The overallScore
     */
    public void setOverallScore(int overallScore) {
        this.overallScore = overallScore;
    }

    /**
     * @param weeklyBreakdown The weeklyBreakdown
     */
    public void setWeeklyBreakdown(List<WeeklyBreakdown> weeklyBreakdown) {
        this.weeklyBreakdown = weeklyBreakdown;
    }

    /**
     * @param weeklyRank The weeklyRank
     */
    public void setWeeklyRank(int weeklyRank) {
        this.weeklyRank = weeklyRank;
    }

}
