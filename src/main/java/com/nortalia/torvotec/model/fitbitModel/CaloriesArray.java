/*
 * Wraps the Gson-parsed activity-calories series as a list of ActivitiesValue entries.
 */
package com.nortalia.torvotec.model.fitbitModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CaloriesArray {
    /**
     * Starts empty, so a response without this key leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("activities-tracker-activityCalories")
    private List<ActivitiesValue> activityTrackerCalories = new ArrayList<>();

    public List<ActivitiesValue> getActivityTrackerCalories() {
        return activityTrackerCalories;
    }

    public void setActivityTrackerCalories(List<ActivitiesValue> activityTrackerCalories) {
        this.activityTrackerCalories = activityTrackerCalories;
    }
}
