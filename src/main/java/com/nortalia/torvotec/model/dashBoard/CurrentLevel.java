/*
 * User level for the dashboard, built by Gson from JSON and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel both use the order level then levelName,
 * and the two must stay matched.
 */
package com.nortalia.torvotec.model.dashBoard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentLevel implements Parcelable {

    @SerializedName("levelName")
    @Expose
    private String levelName;

    /**
     * Reads the int level first even though levelName is declared first; only the write order in
     * writeToParcel decides this.
     */
    protected CurrentLevel(Parcel in) {
        level = in.readInt();
        levelName = in.readString();
    }

    public static final Creator<CurrentLevel> CREATOR = new Creator<CurrentLevel>() {
        @Override
        public CurrentLevel createFromParcel(Parcel in) {
            return new CurrentLevel(in);
        }

        @Override
        public CurrentLevel[] newArray(int size) {
            return new CurrentLevel[size];
        }
    };

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @SerializedName("level")
    @Expose
    private int level;

    /**
     * No file descriptors are held, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(level);
        parcel.writeString(levelName);
    }
}
