/*
 * Describes a single contest as sent in JSON: identity and display text, status and date strings,
 * participant count and the user's position, leading entries, objective counts, target and
 * progress values, level, a list of day strings and reward points. Gson fills the annotated fields
 * by their serialized keys, several of which differ from the field names. The Parcelable methods
 * copy the fields in a fixed order so a contest can be handed between Android components. The
 * no-argument constructor builds an instance directly, while the protected one only rebuilds from
 * a parcel.
 */
package com.nortalia.torvotec.model.contest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContestDetail implements Parcelable {


    public static final Creator<ContestDetail> CREATOR = new Creator<ContestDetail>() {
        @Override
        public ContestDetail createFromParcel(Parcel in) {
            return new ContestDetail(in);
        }

        @Override
        public ContestDetail[] newArray(int size) {
            return new ContestDetail[size];
        }
    };

    /**
     * Filled from activityObjectiveTimesToRepeat rather than from a key matching the field name;
     * foodObjective below follows the same pattern.
     */
    @SerializedName("activityObjectiveTimesToRepeat")
    @Expose
    private int activityObjective;


    @SerializedName("foodObjectiveTimesToRepeat")
    @Expose
    private int foodObjective;

    /**
     * Starts empty, so a missing key yields an empty list rather than null; daysList and toppers
     * are set up the same way.
     */
    @SerializedName("activityProgressDetail")
    @Expose
    private List<Boolean> activityProgressDetail = new ArrayList<>();

    @SerializedName("progressTillYesterday")
    @Expose
    private double progressTillYesterday;

    @SerializedName("currentLevel")
    @Expose
    private int currentLevel;

    @SerializedName("isWeekly")
    @Expose
    private boolean isWeekly;

    @SerializedName("daysList")
    @Expose
    private List<String> daysList = new ArrayList<>();

    @SerializedName("contestDescription")
    @Expose
    private String contestDescription;

    @SerializedName("contestIcon")
    @Expose
    private String contestIcon;

    @SerializedName("contestId")
    @Expose
    private int contestId;

    @SerializedName("contestName")
    @Expose
    private String contestName;

    @SerializedName("isContestJoinable")
    @Expose
    private boolean isContestJoinable;
    @SerializedName("contestStatus")
    @Expose
    private String contestStatus;

    @SerializedName("participants")
    @Expose
    private int participants;

    /**
     * Read from the JSON key reward, not contestReward.
     */
    @SerializedName("reward")
    @Expose
    private String contestReward;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    @SerializedName("hasLevel")
    @Expose
    private boolean hasLevel;

    @SerializedName("userPosition")
    @Expose
    private int userPosition;

    /**
     * Each entry is a ContestTopper carrying only a rank and a numeric total, not the richer
     * Topper type.
     */
    @SerializedName("toppers")
    @Expose
    private List<ContestTopper> toppers = new ArrayList<>();

    /**
     * Read from activityObjectiveTarget, while the getter and setter use the shorter name target.
     */
    @SerializedName("activityObjectiveTarget")
    @Expose
    private double target;


    @SerializedName("activityRewardPoints")
    @Expose
    private int activityRewardPoints;


    @SerializedName("foodRewardPoints")
    @Expose
    private int foodRewardPoints;

    /**
     * Has no Gson annotations, so JSON never sets it and it stays false after parsing until
     * setUserJoined is called. It is still carried in the parcel.
     */
    private boolean isUserJoined;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a parcel has no
     * keys. Inserting, removing or retyping a field on one side without the other shifts every
     * later read. Each boolean comes back from a single byte, where any non-zero value means true.
     */
    protected ContestDetail(Parcel in) {
        contestId = in.readInt();
        contestName = in.readString();
        contestIcon = in.readString();
        isContestJoinable = in.readByte() != 0;
        contestStatus = in.readString();
        participants = in.readInt();
        contestReward = in.readString();
        contestDescription = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        hasLevel = in.readByte() != 0;
        userPosition = in.readInt();
        // Rebuilds each topper with ContestTopper.CREATOR; a list that was written as null comes
        // back as null.
        toppers = in.createTypedArrayList(ContestTopper.CREATOR);
        target = in.readDouble();
        progressTillYesterday = in.readDouble();
        currentLevel = in.readInt();
        isWeekly = in.readByte() != 0;
        foodObjective = in.readInt();
        activityObjective = in.readInt();
        // Pairs with writeStringList; a null daysList that was written comes back as null.
        daysList = in.createStringArrayList();
        isUserJoined = in.readByte() != 0;
        activityRewardPoints = in.readInt();
        foodRewardPoints = in.readInt();
    }

    /**
     * Lets instances be made without a parcel, and their list fields still start empty through the
     * field initializers.
     */
    public ContestDetail() {

    }

    public String getContestDescription() {
        return contestDescription;
    }

    public int getContestId() {
        return contestId;
    }

    public String getContestReward() {
        return contestReward;
    }

    public String getContestStatus() {
        return contestStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getParticipants() {
        return participants;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<ContestTopper> getToppers() {
        return toppers;
    }

    public double getTarget() {
        return target;
    }

    public int getUserPosition() {
        return userPosition;
    }


    public boolean isHasLevel() {
        return hasLevel;
    }

    public List<Boolean> getActivityProgressDetail() {
        return activityProgressDetail;
    }

    public List<String> getDaysList() {
        return daysList;
    }

    public boolean isWeekly() {
        return isWeekly;
    }

    public int getActivityObjective() {
        return activityObjective;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public int getFoodObjective() {
        return foodObjective;
    }

    public double getProgressTillYesterday() {
        return progressTillYesterday;
    }

    public boolean isUserJoined() {
        return isUserJoined;
    }

    public boolean isContestJoinable() {
        return isContestJoinable;
    }

    public void setContestJoinable(boolean contestJoinable) {
        isContestJoinable = contestJoinable;
    }

    public void setContestDescription(String contestDescription) {
        this.contestDescription = contestDescription;
    }

    public void setContestId(int contestId) {
        this.contestId = contestId;
    }

    public void setContestReward(String contestReward) {
        this.contestReward = contestReward;
    }

    public void setContestStatus(String contestStatus) {
        this.contestStatus = contestStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setToppers(List<ContestTopper> toppers) {
        this.toppers = toppers;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public void setHasLevel(boolean hasLevel) {
        this.hasLevel = hasLevel;
    }

    public void setUserPosition(int userPosition) {
        this.userPosition = userPosition;
    }


    public void setActivityProgressDetail(List<Boolean> activityProgressDetail) {
        this.activityProgressDetail = activityProgressDetail;
    }

    public void setDaysList(List<String> daysList) {
        this.daysList = daysList;
    }

    public void setWeekly(boolean weekly) {
        isWeekly = weekly;
    }

    public void setActivityObjective(int activityObjective) {
        this.activityObjective = activityObjective;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setFoodObjective(int foodObjective) {
        this.foodObjective = foodObjective;
    }

    public void setProgressTillYesterday(double progressTillYesterday) {
        this.progressTillYesterday = progressTillYesterday;
    }

    public void setUserJoined(boolean userJoined) {
        isUserJoined = userJoined;
    }

    public String getContestIcon() {
        return contestIcon;
    }

    public void setContestIcon(String contestIcon) {
        this.contestIcon = contestIcon;
    }

    public String getContestName() {
        return contestName;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }


    public int getActivityRewardPoints() {
        return activityRewardPoints;
    }

    public void setActivityRewardPoints(int activityRewardPoints) {
        this.activityRewardPoints = activityRewardPoints;
    }

    public int getFoodRewardPoints() {
        return foodRewardPoints;
    }

    public void setFoodRewardPoints(int foodRewardPoints) {
        this.foodRewardPoints = foodRewardPoints;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as one byte, 1 or 0, and the toppers through writeTypedList so the
     * ContestTopper creator can rebuild them. Any field added here must also be read in the parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(contestId);
        dest.writeString(contestName);
        dest.writeString(contestIcon);
        dest.writeByte((byte) (isContestJoinable ? 1 : 0));
        dest.writeString(contestStatus);
        dest.writeInt(participants);
        dest.writeString(contestReward);
        dest.writeString(contestDescription);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeByte((byte) (hasLevel ? 1 : 0));
        dest.writeInt(userPosition);
        dest.writeTypedList(toppers);
        dest.writeDouble(target);
        dest.writeDouble(progressTillYesterday);
        dest.writeInt(currentLevel);
        dest.writeByte((byte) (isWeekly ? 1 : 0));
        dest.writeInt(foodObjective);
        dest.writeInt(activityObjective);
        dest.writeStringList(daysList);
        dest.writeByte((byte) (isUserJoined ? 1 : 0));
        dest.writeInt(activityRewardPoints);
        dest.writeInt(foodRewardPoints);


    }
}
