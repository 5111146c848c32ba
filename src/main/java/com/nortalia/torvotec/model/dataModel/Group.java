/*
 * Gson target for a log activity's group, carrying only its name, which can also travel in a
 * Parcel.
 */
package com.nortalia.torvotec.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The group of a log activity: the activity list puts activities of one group under one header.
 */
public class Group implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Used by Gson, which sets name by reflection.
     */
    public Group() {
    }

    /**
     * Reads the single string that writeToParcel writes; a null name round-trips as null.
     */
    protected Group(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * Null when the JSON had no name.
     */
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
