/*
 * Holds a matched business-name value with its match level and list of matched words as read from
 * JSON, and can be passed between Android components as a Parcelable.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessName implements Parcelable {
    public static final Creator<BusinessName> CREATOR = new Creator<BusinessName>() {
        @Override
        public BusinessName createFromParcel(Parcel in) {
            return new BusinessName(in);
        }

        @Override
        public BusinessName[] newArray(int size) {
            return new BusinessName[size];
        }
    };
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("matchedWords")
    @Expose
    private List<Object> matchedWords = null;
    @SerializedName("matchLevel")
    @Expose
    private String matchLevel;

    /**
     * Reads value then matchLevel, the same order writeToParcel writes them; a parcel stores no
     * field names, so changing the order on one side only would swap the two strings.
     */
    protected BusinessName(Parcel in) {
        value = in.readString();
        matchLevel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(matchLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(String matchLevel) {
        this.matchLevel = matchLevel;
    }

    public List<Object> getMatchedWords() {
        return matchedWords;
    }

    public void setMatchedWords(List<Object> matchedWords) {
        this.matchedWords = matchedWords;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
