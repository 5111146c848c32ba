/*
 * Holds one team's JSON fields (id, rank, current campaign, description and member list) as mapped
 * by Gson, and lets Android move the object between components as a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR is the entry point
 * Android uses to rebuild instances, so these two methods must change together.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeamData implements Parcelable {


    @SerializedName("teamId")
    @Expose
    private int teamId;
    @SerializedName("rank")
    @Expose
    private int rank;
    /**
     * The JSON key is capitalised as "CurrentCampaign", unlike the other keys in this class.
     */
    @SerializedName("CurrentCampaign")
    @Expose
    private CurrentCampaign currentCampaign;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("members")
    @Expose
    private List<Member> members = new ArrayList<>();

    /**
     * Reads the fields back in write order, and rebuilds the nested campaign and the member list
     * through their own Parcelable creators.
     */
    protected TeamData(Parcel in) {
        teamId = in.readInt();
        rank = in.readInt();
        currentCampaign = in.readParcelable(CurrentCampaign.class.getClassLoader());
        description = in.readString();
        members = in.createTypedArrayList(Member.CREATOR);
    }

    public static final Creator<TeamData> CREATOR = new Creator<TeamData>() {
        @Override
        public TeamData createFromParcel(Parcel in) {
            return new TeamData(in);
        }

        @Override
        public TeamData[] newArray(int size) {
            return new TeamData[size];
        }
    };

    public CurrentCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    public String getDescription() {
        return description;
    }

    public List<Member> getMembers() {
        return members;
    }

    public int getRank() {
        return rank;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setCurrentCampaign(CurrentCampaign currentCampaign) {
        this.currentCampaign = currentCampaign;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(teamId);
        dest.writeInt(rank);
        dest.writeParcelable(currentCampaign, flags);
        dest.writeString(description);
        // Pairs with createTypedArrayList in the constructor, and a null list is written as a null
        // marker and comes back as null.
        dest.writeTypedList(members);
    }
}
