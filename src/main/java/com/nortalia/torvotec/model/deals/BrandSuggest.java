/*
 * Holds a brand suggestion made of an input string and a payload, filled from JSON by the keys
 * named in SerializedName and passed between Android components as a Parcelable.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandSuggest implements Parcelable {
    public static final Creator<BrandSuggest> CREATOR = new Creator<BrandSuggest>() {
        @Override
        public BrandSuggest createFromParcel(Parcel in) {
            return new BrandSuggest(in);
        }

        @Override
        public BrandSuggest[] newArray(int size) {
            return new BrandSuggest[size];
        }
    };
    @SerializedName("input")
    @Expose
    private String input;
    @SerializedName("payload")
    @Expose
    private Payload payload;

    /**
     * Only input is read here, matching writeToParcel, which writes only input; a BrandSuggest
     * rebuilt from a parcel therefore has a null payload.
     */
    protected BrandSuggest(Parcel in) {
        input = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(input);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

}
