/*
 * Holds a badge's two background color strings, "top" and "bottom", read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, top then bottom, or the two values come back swapped.
 */
package com.nortalia.torvotec.model.badges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackGroundColor implements Parcelable {

    @SerializedName("top")
    @Expose
    private String top;
    @SerializedName("bottom")
    @Expose
    private String bottom;

    /**
     * Reached through CREATOR; reads top and then bottom, the order writeToParcel writes them.
     */
    protected BackGroundColor(Parcel in) {
        top = in.readString();
        bottom = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(top);
        dest.writeString(bottom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BackGroundColor> CREATOR = new Creator<BackGroundColor>() {
        @Override
        public BackGroundColor createFromParcel(Parcel in) {
            return new BackGroundColor(in);
        }

        @Override
        public BackGroundColor[] newArray(int size) {
            return new BackGroundColor[size];
        }
    };

    public String getBottom() {
        return bottom;
    }

    public String getTop() {
        return top;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setTop(String top) {
        this.top = top;
    }
}
