/*
 * Describes one activity entry logged in the diary; Gson fills each field from the JSON key named
 * in its annotation. The class only stores values and does no conversion, validation or
 * computation. Units, time formats and the meaning of value and duration are taken from the
 * response as given.
 */
package com.nortalia.torvotec.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoggedActivity {
    @SerializedName("actName")
    @Expose
    private String actName;
    @SerializedName("group")
    @Expose
    private String group;
    /**
     * This is the only fractional field. The other numeric fields are ints, so Gson fails to parse
     * a response that puts a fractional number in any of them.
     */
    @SerializedName("burnedCalories")
    @Expose
    private double burnedCalories;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Start and end times stay as unparsed strings, and no order between them is checked.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Read as an int, whereas unitID is read as a string.
     */
    @SerializedName("actID")
    @Expose
    private int actID;
    @SerializedName("unitID")
    @Expose
    private String unitID;
    /**
     * Stored next to unitID; neither value is looked up or checked here.
     */
    @SerializedName("unitDisplayName")
    @Expose
    private String unitDisplayName;


    public int getActID() {
        return actID;
    }

    public String getActName() {
        return actName;
    }

    /**
     * Returns the stored double without rounding.
     */
    public double getBurnedCalories() {
        return burnedCalories;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGroup() {
        return group;
    }

    public String getIcon() {
        return icon;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public String getUnitDisplayName() {
        return unitDisplayName;
    }

    public String getUnitID() {
        return unitID;
    }

    public int getValue() {
        return value;
    }


    /**
     * Setters overwrite without any range check, so negative durations, values or calories are
     * accepted.
     */
    public void setActID(int actID) {
        this.actID = actID;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setBurnedCalories(double burnedCalories) {
        this.burnedCalories = burnedCalories;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitDisplayName(String unitDisplayName) {
        this.unitDisplayName = unitDisplayName;
    }

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
