/*
 * Models one level: its number, name, image, description, objectives and the Challenge objects it
 * contains. Gson fills it from the annotated keys. Parcelling writes the int level and four
 * strings before the typed challenges list. The Parcel constructor reads them back in that order
 * and rebuilds each Challenge through Challenge.CREATOR.
 */
package com.nortalia.torvotec.model.level;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Level implements Parcelable {


    /**
     * The JSON key "level" holds the level number, which is 0 if never assigned.
     */
    @SerializedName("level")
    @Expose
    private int level;
    @SerializedName("levelName")
    @Expose
    private String levelName;
    @SerializedName("levelImage")
    @Expose
    private String levelImage;
    @SerializedName("levelDescription")
    @Expose
    private String levelDescription;
    @SerializedName("levelObjectives")
    @Expose
    private String levelObjectives;
    /**
     * Empty for objects built in Java. After unparcelling it is the list createTypedArrayList
     * returns, which is null if a null list was written.
     */
    @SerializedName("challenges")
    @Expose
    private List<Challenge> challenges = new ArrayList<>();

    protected Level(Parcel in) {
        level = in.readInt();
        levelName = in.readString();
        levelImage = in.readString();
        levelDescription = in.readString();
        levelObjectives = in.readString();
        challenges = in.createTypedArrayList(Challenge.CREATOR);
    }

    public static final Creator<Level> CREATOR = new Creator<Level>() {
        @Override
        public Level createFromParcel(Parcel in) {
            return new Level(in);
        }

        @Override
        public Level[] newArray(int size) {
            return new Level[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeString(levelName);
        dest.writeString(levelImage);
        dest.writeString(levelDescription);
        dest.writeString(levelObjectives);
        // Written last so the string reads above stay aligned. Each element is written through
        // Challenge.writeToParcel.
        dest.writeTypedList(challenges);
    }

    /**
     * Returns the stored list itself, so a caller's changes show through this Level and in any
     * later parcel.
     */
    public List<Challenge> getChallenges() {
        return this.challenges;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelDescription() {
        return this.levelDescription;
    }

    public String getLevelImage() {
        return this.levelImage;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public String getLevelObjectives() {
        return this.levelObjectives;
    }

    public void setChallenges(List<Challenge> challenges) {
        this.challenges = challenges;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelDescription(String levelDescription) {
        this.levelDescription = levelDescription;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelObjectives(String levelObjectives) {
        this.levelObjectives = levelObjectives;
    }

}
