/*
 * Wraps the Gson-parsed step series as a list of ActivitiesValue entries.
 */
package com.nortalia.torvotec.model.fitbitModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StepsArray {
    /**
     * Starts empty, so a response without this key leaves an empty list rather than null.
     */
    @Expose
    @SerializedName("activities-tracker-steps")
    private List<ActivitiesValue> activitiesTrackerSteps = new ArrayList<>();

    public List<ActivitiesValue> getActivitiesTrackerSteps() {
        return activitiesTrackerSteps;
    }

    public void setActivitiesTrackerSteps(List<ActivitiesValue> activitiesTrackerSteps) {
        this.activitiesTrackerSteps = activitiesTrackerSteps;
    }
}
