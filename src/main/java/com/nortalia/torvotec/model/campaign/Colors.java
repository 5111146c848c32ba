/*
 * Gson target for a pair of colour strings that can also travel in a Parcel; both fields stay null
 * when the JSON lacks them.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The two colours of a campaign theme, as strings that Color.parseColor reads, e.g. "#FF8800".
 */
public class Colors implements Parcelable {

    @SerializedName("first")
    @Expose
    private String first;

    @SerializedName("second")
    @Expose
    private String second;

    /**
     * Gson builds instances through this no-argument constructor and sets the fields by
     * reflection, as there are no setters.
     */
    public Colors() {
    }

    /**
     * Reads first then second, the same order writeToParcel writes them; the two must change
     * together.
     */
    protected Colors(Parcel in) {
        first = in.readString();
        second = in.readString();
    }

    public static final Creator<Colors> CREATOR = new Creator<Colors>() {
        @Override
        public Colors createFromParcel(Parcel in) {
            return new Colors(in);
        }

        @Override
        public Colors[] newArray(int size) {
            return new Colors[size];
        }
    };

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
