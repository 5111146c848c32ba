/*
 * A field-less Parcelable: nothing is written or read, so an instance survives a Parcel only as an
 * empty object.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place where a deal can be used.
 */
public class Location implements Parcelable {

    public Location() {
    }

    /**
     * Reads nothing to match writeToParcel; any new field needs the same order in both.
     */
    protected Location(Parcel in) {
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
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
