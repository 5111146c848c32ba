/*
 * Holds a fitness percentage and a health status string, filled by Gson from JSON and parcelled
 * for passing between Android components. writeToParcel writes the double then the string, and the
 * Parcel constructor reads them back in that same order, which is the only thing tying the two
 * sides together. CREATOR hands the parcel to that constructor.
 */
package com.nortalia.torvotec.model.hra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result implements Parcelable {

    /**
     * Initialised to 0, so a JSON body without this key leaves the percentage at 0 as long as Gson
     * builds the object through the no-arg constructor.
     */
    @SerializedName("fitnessPercentage")
    @Expose
    private double fitnessPercentage = 0;
    @SerializedName("healthStatus")
    @Expose
    private String healthStatus;

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /**
     * Reading the string before the double, or in any order other than writeToParcel's, would
     * misinterpret the bytes.
     */
    public Result(Parcel in){
        this.fitnessPercentage = in.readDouble();
        this.healthStatus = in.readString();
    }

    public Result(){

    }

    public double getFitnessPercentage() {
        return fitnessPercentage;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setFitnessPercentage(double fitnessPercentage) {
        this.fitnessPercentage = fitnessPercentage;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(fitnessPercentage);
        parcel.writeString(healthStatus);
    }
}
