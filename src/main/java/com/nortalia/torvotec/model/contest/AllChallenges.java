/*
 * Holds a JSON response made of a header string and a list of challenge groups, which Gson fills
 * through the serialized names on its fields. As a Parcelable, the whole tree can pass between
 * Android components. Writing and reading go through the nested Challenges creator, so each group
 * is flattened and rebuilt in turn.
 */
package com.nortalia.torvotec.model.contest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllChallenges implements Parcelable {

    public static final Creator<AllChallenges> CREATOR = new Creator<AllChallenges>() {
        @Override
        public AllChallenges createFromParcel(Parcel in) {
            return new AllChallenges(in);
        }

        @Override
        public AllChallenges[] newArray(int size) {
            return new AllChallenges[size];
        }
    };

    @Expose
    @SerializedName("campaigns")
    private List<Challenges> challenges = null;
    @Expose
    @SerializedName("header_string")
    private String header_string;


    /**
     * Reads in the same order writeToParcel writes: the header string first, then the typed list.
     * Swapping either side would misread the parcel.
     */
    protected AllChallenges(Parcel in) {
        header_string = in.readString();
        challenges = in.createTypedArrayList(Challenges.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header_string);
        dest.writeTypedList(challenges);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Challenges> getChallenges() {
        return challenges;
    }

    public String getHeader_string() {
        return header_string;
    }

    public void setChallenges(List<Challenges> challenges) {
        this.challenges = challenges;
    }

    public void setHeader_string(String header_string) {
        this.header_string = header_string;
    }
}
