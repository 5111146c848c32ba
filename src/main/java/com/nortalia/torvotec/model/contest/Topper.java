/*
 * Gson target for a ranked row holding a rank, a name, a profile picture string, a subtitle, a
 * theme number, score text and a user id. Unlike ContestTopper it is not Parcelable, so instances
 * stay in memory after parsing, and it carries display text instead of a numeric total.
 */
package com.nortalia.torvotec.model.contest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topper {

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;


    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    /**
     * Kept as the raw integer from the currentTheme key; a missing key leaves it at 0.
     */
    @SerializedName("currentTheme")
    @Expose
    private int currentTheme;

    /**
     * The score arrives as text under scoreString, so it is kept exactly as given rather than
     * computed from a number here.
     */
    @SerializedName("scoreString")
    @Expose
    private String scoreString;


    /**
     * A primitive int, so a response without userId leaves it at 0 instead of null.
     */
    @SerializedName("userId")
    @Expose
    private int userId;

    public int getCurrentTheme() {
        return currentTheme;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getRank() {
        return rank;
    }

    public String getScoreString() {
        return scoreString;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getUserId() {
        return userId;
    }

    public void setCurrentTheme(int currentTheme) {
        this.currentTheme = currentTheme;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScoreString(String scoreString) {
        this.scoreString = scoreString;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
