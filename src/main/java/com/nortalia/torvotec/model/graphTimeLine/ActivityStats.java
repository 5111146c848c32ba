/*
 * Holds one dated group of activity breakdowns. Gson fills it from the "date" and "breakdownObj"
 * JSON keys, and it is passed between Android components as a Parcelable. The Parcel constructor
 * reads the date and then the typed list in the same order writeToParcel writes them, so the two
 * must change together.
 */
package com.nortalia.torvotec.model.graphTimeLine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivityStats implements Parcelable {
    /**
     * Fields are read in write order. createTypedArrayList rebuilds each entry through
     * BreakdownObj.CREATOR and yields null if a null list was written.
     */
    protected ActivityStats(Parcel in) {
        date = in.readString();
        breakdownObj = in.createTypedArrayList(BreakdownObj.CREATOR);
    }

    public static final Creator<ActivityStats> CREATOR = new Creator<ActivityStats>() {
        @Override
        public ActivityStats createFromParcel(Parcel in) {
            return new ActivityStats(in);
        }

        @Override
        public ActivityStats[] newArray(int size) {
            return new ActivityStats[size];
        }
    };

    public List<BreakdownObj> getBreakdownObj() {
        return breakdownObj;
    }

    public String getDate() {
        return date;
    }

    public void setBreakdownObj(List<BreakdownObj> breakdownObj) {
        this.breakdownObj = breakdownObj;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Expose
    @SerializedName("breakdownObj")
    private List<BreakdownObj> breakdownObj =new ArrayList<>();

    @Expose
    @SerializedName("date")
    private String date;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, string first and list second.
        // Reordering one side without the other assigns fields wrongly.
        dest.writeString(date);
        dest.writeTypedList(breakdownObj);
    }
}
