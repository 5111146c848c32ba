/*
 * Holds one dated entry of a Gson-parsed activity series, with both the date and the value kept as
 * strings. StepsArray and CaloriesArray keep lists of these entries. The hourly breakdown list has
 * no @Expose annotation.
 */
package com.nortalia.torvotec.model.fitbitModel;

import com.nortalia.torvotec.fitTracker.GoogleFitStepTracker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesValue {
    @Expose
    @SerializedName("dateTime")
    private String dateTime;

    @Expose
    @SerializedName("value")
    private String value;
    /**
     * Starts empty, so reading it before setHourlyStepsBrakdown gives an empty list rather than
     * null; the setter keeps the caller's list by reference.
     */
    private List<GoogleFitStepTracker.HourlyStepsBrakdown> hourlyStepsBrakdown = new ArrayList<>();

    public ActivitiesValue(String dateTime, String value) {
        this.dateTime = dateTime;
        this.value = value;
    }

    /**
     * Leaves both strings null until a setter or Gson fills them.
     */
    public ActivitiesValue() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<GoogleFitStepTracker.HourlyStepsBrakdown> getHourlyStepsBrakdown() {
        return hourlyStepsBrakdown;
    }

    public String getValue() {
        return value;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setHourlyStepsBrakdown(List<GoogleFitStepTracker.HourlyStepsBrakdown> hourlyStepsBrakdown) {
        this.hourlyStepsBrakdown = hourlyStepsBrakdown;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
