/*
 * A Parcelable with no fields, so writing and reading it moves no bytes and every copy comes back
 * empty.
 */
package com.nortalia.torvotec.model.leaderboard.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The theme colour of a week of a leaderboard breakdown.
 */
public class ThemeColor implements Parcelable {

    public ThemeColor() {
    }

    /**
     * Reads nothing, matching writeToParcel; fields added later need the same order in both.
     */
    protected ThemeColor(Parcel in) {
    }

    /**
     * Lets Parcel rebuild it.
     */
    public static final Creator<ThemeColor> CREATOR = new Creator<ThemeColor>() {
        @Override
        public ThemeColor createFromParcel(Parcel in) {
            return new ThemeColor(in);
        }

        @Override
        public ThemeColor[] newArray(int size) {
            return new ThemeColor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
