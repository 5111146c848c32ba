/*
 * Per-user contest result (rank, progress, prize) nested inside UserActivity; Gson fills it from
 * JSON and Parcel carries it along with UserActivity. Its Parcel order is rank, progress, prize,
 * and the constructor and writeToParcel must keep that order identical.
 */
package com.nortalia.torvotec.model.contest.contestHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails implements Parcelable {

    @SerializedName("prize")
    @Expose
    private String prize;

    @SerializedName("progress")
    @Expose
    private double progress;

    /**
     * Reads rank as an int, then progress as a double, then prize; swapping the int and double
     * reads would misalign every value after them.
     */
    protected UserDetails(Parcel in) {
        rank = in.readInt();
        progress = in.readDouble();
        prize = in.readString();
    }

    public static final Creator<UserDetails> CREATOR = new Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel in) {
            return new UserDetails(in);
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };

    public String getPrize() {
        return prize;
    }

    public double getProgress() {
        return progress;
    }

    public int getRank() {
        return rank;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Declared after the methods but still part of the Parcel format, where it is written first.
     */
    @SerializedName("rank")
    @Expose
    private int rank;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(rank);
        parcel.writeDouble(progress);
        parcel.writeString(prize);
    }
}
