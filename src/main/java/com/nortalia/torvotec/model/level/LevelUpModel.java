/*
 * Collects a level-up payload: header image, about and description text, terms and conditions, the
 * user's current level, a list of top Leader entries, whether the user joined the contest, and
 * every Level. Unlike the other models here it is not Parcelable. It is filled from the annotated
 * JSON keys and read through plain getters and setters.
 */
package com.nortalia.torvotec.model.level;

import com.nortalia.torvotec.model.leaderboard.Leader;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LevelUpModel {


    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("termsAndCondition")
    @Expose
    private String termsAndCondition;
    /**
     * Has no initializer, so it stays null unless the JSON carries the key or setUserCurrentLevel
     * is called. Check it before reading.
     */
    @SerializedName("userCurrentLevel")
    @Expose
    private UserCurrentLevel userCurrentLevel;
    /**
     * Starts empty for instances built in Java. setToppers replaces the reference without copying,
     * so the caller's list becomes shared.
     */
    @SerializedName("toppers")
    @Expose
    private List<Leader> toppers = new ArrayList<>();
    /**
     * A primitive, so a value that is never set reads as false.
     */
    @SerializedName("hasUserJoinedContest")
    @Expose
    private boolean hasUserJoinedContest;
    /**
     * Holds each Level with its nested challenges. getLevels returns this same list, not a copy.
     */
    @SerializedName("levels")
    @Expose
    private List<Level> levels = new ArrayList<>();

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @return The about
     */
    public String getAbout() {
        return about;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The termsAndCondition
     */
    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    /**
     * @return The userCurrentLevel
     */
    public UserCurrentLevel getUserCurrentLevel() {
        return userCurrentLevel;
    }

    /**
     * @return The toppers
     */
    public List<Leader> getToppers() {
        return toppers;
    }

    /**
     * @return The hasUserJoinedContest
     */
    public boolean isHasUserJoinedContest() {
        return hasUserJoinedContest;
    }

    /**
     * @return The levels
     */
    public List<Level> getLevels() {
        return levels;
    }

    /**
     * @param image The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @param about The about
     */
    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param termsAndCondition The termsAndCondition
     */
    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    /**
     * @param userCurrentLevel The userCurrentLevel
     */
    public void setUserCurrentLevel(UserCurrentLevel userCurrentLevel) {
        this.userCurrentLevel = userCurrentLevel;
    }

    /**
     * @param toppers The toppers
     */
    public void setToppers(List<Leader> toppers) {
        this.toppers = toppers;
    }

    /**
     * @param hasUserJoinedContest The hasUserJoinedContest
     */
    public void setHasUserJoinedContest(boolean hasUserJoinedContest) {
        this.hasUserJoinedContest = hasUserJoinedContest;
    }

    /**
     * @param levels The levels
     */
    public void setLevels(List<Level> levels) {
        // Replaces the whole list reference. Passing null makes getLevels return null.
        this.levels = levels;
    }
}
