/*
 * Holds numeric daily targets for steps, water, green score, protein score, and walk, run and
 * cycle distances, parsed by Gson from the keys in @SerializedName. writeToParcel writes the seven
 * ints in a fixed order, and the protected Parcel constructor reads them back in that same order.
 * This lets DashBoardModel embed the targets in its own parcel.
 */
package com.nortalia.torvotec.model.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskTargets implements Parcelable {

    @Expose
    @SerializedName("steps")
    private int steps;

    @Expose
    @SerializedName("water")
    private int water;

    @Expose
    @SerializedName("green_score")
    private int greenScore;

    @Expose
    @SerializedName("protein_score")
    private int proteinScore;

    /**
     * Distances are kept as whole numbers exactly as received; nothing in this class converts
     * their unit.
     */
    @Expose
    @SerializedName("walk_distance")
    private int walkDistance;

    @Expose
    @SerializedName("run_distance")
    private int runDistance;

    @Expose
    @SerializedName("cycle_distance")
    private int cycleDistance;

    /**
     * Reads the seven targets in the order steps, water, greenScore, proteinScore, walkDistance,
     * runDistance, cycleDistance. Since all are ints, reordering only one side would swap values
     * silently, for example leaving the water target in steps.
     */
    protected TaskTargets(Parcel in) {
        this.steps = in.readInt();
        this.water = in.readInt();
        this.greenScore = in.readInt();
        this.proteinScore = in.readInt();
        this.walkDistance = in.readInt();
        this.runDistance = in.readInt();
        this.cycleDistance = in.readInt();
    }

    public int getCycleDistance() {
        return cycleDistance;
    }

    public int getGreenScore() {
        return greenScore;
    }

    public int getProteinScore() {
        return proteinScore;
    }

    public int getRunDistance() {
        return runDistance;
    }

    public int getSteps() {
        return steps;
    }

    public int getWalkDistance() {
        return walkDistance;
    }

    public int getWater() {
        return water;
    }

    public void setCycleDistance(int cycleDistance) {
        this.cycleDistance = cycleDistance;
    }

    public void setGreenScore(int greenScore) {
        this.greenScore = greenScore;
    }

    public void setProteinScore(int proteinScore) {
        this.proteinScore = proteinScore;
    }

    public void setRunDistance(int runDistance) {
        this.runDistance = runDistance;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setWalkDistance(int walkDistance) {
        this.walkDistance = walkDistance;
    }

    public void setWater(int water) {
        this.water = water;
    }





    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout: seven ints with no names or markers, so a new target
     * must be added at the same position here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.steps);
        dest.writeInt(this.water);
        dest.writeInt(this.greenScore);
        dest.writeInt(this.proteinScore);
        dest.writeInt(this.walkDistance);
        dest.writeInt(this.runDistance);
        dest.writeInt(this.cycleDistance);
    }

    public static final Creator<TaskTargets> CREATOR = new Creator<TaskTargets>() {
        @Override
        public TaskTargets createFromParcel(Parcel source) {
            return new TaskTargets(source);
        }

        @Override
        public TaskTargets[] newArray(int size) {
            return new TaskTargets[size];
        }
    };
}
