/*
 * One group of challenges sharing a type string, read from the JSON keys type and list. It travels
 * as a Parcelable nested inside AllChallenges, and each Challenge in the list is flattened and
 * rebuilt through its own creator.
 */
package com.nortalia.torvotec.model.contest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Challenges implements Parcelable {

    public static final Creator<Challenges> CREATOR = new Creator<Challenges>() {
        @Override
        public Challenges createFromParcel(Parcel in) {
            return new Challenges(in);
        }

        @Override
        public Challenges[] newArray(int size) {
            return new Challenges[size];
        }
    };

    @SerializedName("list")
    @Expose
    private List<Challenge> challengeList;

    @SerializedName("type")
    @Expose
    private String challengeType;

    /**
     * Reads the type before the list, matching writeToParcel below, so the two must keep the same
     * order and field kinds.
     */
    protected Challenges(Parcel in) {
        challengeType = in.readString();
        challengeList = in.createTypedArrayList(Challenge.CREATOR);
    }

    public List<Challenge> getChallengeList() {
        return challengeList;
    }

    public void setChallengeList(List<Challenge> challengeList) {
        this.challengeList = challengeList;
    }

    public String getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(String challengeType) {
        this.challengeType = challengeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the type string and then the typed list. writeTypedList stores a length prefix, or a
     * null marker, so createTypedArrayList can rebuild the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(challengeType);
        dest.writeTypedList(challengeList);
    }
}
