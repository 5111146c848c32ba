/*
 * Holds the user's fit points and balance points as integers parsed from JSON, and writes them to
 * a Parcel so they can be carried inside DashBoardModel.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Points implements Parcelable {

    @Expose
    @SerializedName("fit_points")
    private int fitPoints;

    @Expose
    @SerializedName("balance_points")
    private int balancePoints;

    /**
     * Reads fitPoints first and balancePoints second. Both are plain ints, so swapping the order
     * here or in writeToParcel would silently exchange the two values instead of raising an error.
     */
    protected Points(Parcel in) {
        this.fitPoints = in.readInt();
        this.balancePoints = in.readInt();
    }

    public int getBalancePoints() {
        return balancePoints;
    }

    public int getFitPoints() {
        return fitPoints;
    }

    public void setBalancePoints(int balancePoints) {
        this.balancePoints = balancePoints;
    }

    public void setFitPoints(int fitPoints) {
        this.fitPoints = fitPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fitPoints);
        dest.writeInt(this.balancePoints);
    }

    public static final Creator<Points> CREATOR = new Creator<Points>() {
        @Override
        public Points createFromParcel(Parcel source) {
            return new Points(source);
        }

        @Override
        public Points[] newArray(int size) {
            return new Points[size];
        }
    };
}
