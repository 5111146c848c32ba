/*
 * Models one selectable option inside a leaderboard filter: a key and display name read from JSON,
 * plus a selection flag kept on the client. It implements Parcelable so options can move between
 * Android components. The Parcel constructor and writeToParcel have to keep the same field order,
 * since values are read back by position.
 */
package com.nortalia.torvotec.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterSubTag implements Parcelable {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    /**
     * Carries no Gson annotations; the parcel stores it as a single byte, 1 for true and 0 for
     * false.
     */
    private boolean isSelected;

    protected FilterSubTag(Parcel in) {
        key = in.readString();
        displayName = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(displayName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterSubTag> CREATOR = new Creator<FilterSubTag>() {
        @Override
        public FilterSubTag createFromParcel(Parcel in) {
            return new FilterSubTag(in);
        }

        @Override
        public FilterSubTag[] newArray(int size) {
            return new FilterSubTag[size];
        }
    };

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
