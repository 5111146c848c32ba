/*
 * Contest history entry that Gson fills from JSON and Android passes between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * name, description, participants, start and end dates, image, the topTen Leader list and the
 * nested UserDetails. CREATOR is the entry point Android uses to rebuild instances, calling the
 * protected constructor.
 */
package com.nortalia.torvotec.model.contest.contestHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortalia.torvotec.model.leaderboard.Leader;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserActivity implements Parcelable {

    @SerializedName("contestName")
    @Expose
    private String contestName;

    /**
     * Reads must mirror writeToParcel one for one; adding a field to only one of the two shifts
     * every later read and corrupts the rebuilt object.
     */
    protected UserActivity(Parcel in) {
        contestName = in.readString();
        contestDescription = in.readString();
        participants = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        image = in.readString();
        // Pairs with writeTypedList, so Leader must provide a matching CREATOR.
        topTen = in.createTypedArrayList(Leader.CREATOR);
        // readParcelable needs a class loader to resolve the class name stored by writeParcelable;
        // a userDetail written as null comes back as null.
        userDetail = in.readParcelable(UserDetails.class.getClassLoader());
    }

    /**
     * Used by Parcel to rebuild single objects and typed arrays, for example when read back out of
     * a Bundle.
     */
    public static final Creator<UserActivity> CREATOR = new Creator<UserActivity>() {
        @Override
        public UserActivity createFromParcel(Parcel in) {
            return new UserActivity(in);
        }

        @Override
        public UserActivity[] newArray(int size) {
            return new UserActivity[size];
        }
    };

    public String getContestDescription() {
        return contestDescription;
    }

    public String getContestName() {
        return contestName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImage() {
        return image;
    }

    public int getParticipants() {
        return participants;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<Leader> getTopTen() {
        return topTen;
    }

    public UserDetails getUserDetail() {
        return userDetail;
    }

    public void setContestDescription(String contestDescription) {
        this.contestDescription = contestDescription;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTopTen(List<Leader> topTen) {
        this.topTen = topTen;
    }

    public void setUserDetail(UserDetails userDetail) {
        this.userDetail = userDetail;
    }

    @SerializedName("contestDescription")
    @Expose
    private String contestDescription;
    @SerializedName("participants")
    @Expose
    private int participants;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("topTen")
    @Expose
    private List<Leader> topTen = new ArrayList<Leader>();
    @SerializedName("userDetail")
    @Expose
    private UserDetails userDetail;


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contestName);
        parcel.writeString(contestDescription);
        parcel.writeInt(participants);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(image);
        parcel.writeTypedList(topTen);
        // Passes the flags through, so the nested UserDetails is written with the same flags as
        // this object.
        parcel.writeParcelable(userDetail, i);
    }
}
