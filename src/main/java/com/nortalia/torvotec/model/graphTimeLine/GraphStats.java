/*
 * A single point on a timeline graph: a date string and a float value. Gson reads it from JSON,
 * and it is parceled as an element of the "aggregation" list in Stats. Its parcel form is the date
 * followed by the float.
 */
package com.nortalia.torvotec.model.graphTimeLine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphStats implements Parcelable {


    protected GraphStats(Parcel in) {
        date = in.readString();
        value = in.readFloat();
    }

    public static final Creator<GraphStats> CREATOR = new Creator<GraphStats>() {
        @Override
        public GraphStats createFromParcel(Parcel in) {
            return new GraphStats(in);
        }

        @Override
        public GraphStats[] newArray(int size) {
            return new GraphStats[size];
        }
    };

    public String getDate() {
        return date;
    }

    /**
     * Casts the float to an int, dropping the fraction toward zero: 7.9 gives 7 and -2.5 gives -2.
     * Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
     */
    public int getIntValue() {
        return (int) value;
    }

    public float getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValue(float value) {
        this.value = value;
    }


    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("value")
    private float value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Matches the Parcel constructor, which reads the string first and the float second.
        dest.writeString(date);
        dest.writeFloat(value);
    }
}
