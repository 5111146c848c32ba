/*
 * Describes a theme's team as Gson maps it from JSON, and serialises it to and from an Android
 * Parcel so it can travel inside ThemeData. Several Java names differ from their JSON keys, and
 * the Parcel constructor must read the seven fields in the same order writeToParcel writes them.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeTeamData implements Parcelable {


    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("rank")
    @Expose
    private int rank;
    /**
     * The JSON key "name" fills teamName, and further down "description" fills teamSubTitle and
     * "maxSize" fills maxTeamSize, so a search of the response by field name will not find them.
     */
    @SerializedName("name")
    @Expose
    private String teamName;
    @SerializedName("participants")
    @Expose
    private int participants;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("description")
    @Expose
    private String teamSubTitle;
    @SerializedName("maxSize")
    @Expose
    private int maxTeamSize;

    /**
     * Reads ints and strings alternately in write order: id, rank, name, participants, image,
     * subtitle, then max size. Swapping an int and a string here misreads every later value.
     */
    protected ThemeTeamData(Parcel in) {
        id = in.readInt();
        rank = in.readInt();
        teamName = in.readString();
        participants = in.readInt();
        image = in.readString();
        teamSubTitle = in.readString();
        maxTeamSize = in.readInt();
    }

    public static final Creator<ThemeTeamData> CREATOR = new Creator<ThemeTeamData>() {
        @Override
        public ThemeTeamData createFromParcel(Parcel in) {
            return new ThemeTeamData(in);
        }

        @Override
        public ThemeTeamData[] newArray(int size) {
            return new ThemeTeamData[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMaxTeamSize() {
        return maxTeamSize;
    }

    public int getParticipants() {
        return participants;
    }

    public int getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamSubTitle() {
        return teamSubTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxTeamSize(int maxTeamSize) {
        this.maxTeamSize = maxTeamSize;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamSubTitle(String teamSubTitle) {
        this.teamSubTitle = teamSubTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the constructor above, so a new field has to be appended to both at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(rank);
        dest.writeString(teamName);
        dest.writeInt(participants);
        dest.writeString(image);
        dest.writeString(teamSubTitle);
        dest.writeInt(maxTeamSize);
    }
}
