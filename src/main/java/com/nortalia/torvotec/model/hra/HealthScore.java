/*
 * Carries the health score result returned by the server and moves it between Android components
 * as a Parcelable. Its only state is one Result, which is parcelled as a nested Parcelable, so
 * Result's own writeToParcel and Parcel constructor decide the layout of the inner bytes.
 */
package com.nortalia.torvotec.model.hra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthScore implements Parcelable {

    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * Reading with Result's class loader lets the nested object be rebuilt, and a null written
     * earlier comes back as null.
     */
    public HealthScore(Parcel parcel) {
        this.result = parcel.readParcelable(Result.class.getClassLoader());
    }

    public HealthScore(){

    }

    public static final Creator<HealthScore> CREATOR = new Creator<HealthScore>() {
        @Override
        public HealthScore createFromParcel(Parcel in) {
            return new HealthScore(in);
        }

        @Override
        public HealthScore[] newArray(int size) {
            return new HealthScore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are passed through unchanged to the nested Result.
        parcel.writeParcelable(result, i);
    }
}
