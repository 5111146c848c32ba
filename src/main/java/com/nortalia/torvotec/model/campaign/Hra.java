/*
 * Carries an HRA result, made of an integer score and a status string parsed from JSON, and writes
 * both to a Parcel so it can travel inside DashBoardModel's parcel.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hra implements Parcelable {

    @Expose
    @SerializedName("score")
    private int score;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Reads score, then status, the same order writeToParcel uses; swapping either side would
     * misread the parcel.
     */
    protected Hra(Parcel in) {
        this.score = in.readInt();
        this.status = in.readString();
    }

    public int getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeString(this.status);
    }

    /**
     * Framework entry point for unparceling, found when DashBoardModel reads its hra field with
     * this class's loader.
     */
    public static final Creator<Hra> CREATOR = new Creator<Hra>() {
        @Override
        public Hra createFromParcel(Parcel source) {
            return new Hra(source);
        }

        @Override
        public Hra[] newArray(int size) {
            return new Hra[size];
        }
    };
}
