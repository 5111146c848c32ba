/*
 * Groups the activity side of a diary entry: the aggregation buckets and the individually logged
 * activities.
 */
package com.nortalia.torvotec.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiaryActivity {
    @SerializedName("aggregation")
    @Expose
    private List<Aggregation> aggregation = new ArrayList<Aggregation>();
    @SerializedName("loggedActivities")
    @Expose
    private List<LoggedActivity> loggedActivities = new ArrayList<LoggedActivity>();


    /**
     * Returns the live list, not a copy, so callers' edits change this object.
     */
    public List<Aggregation> getAggregation() {
        return aggregation;
    }

    public List<LoggedActivity> getLoggedActivities() {
        return loggedActivities;
    }

    public void setAggregation(List<Aggregation> aggregation) {
        this.aggregation = aggregation;
    }

    public void setLoggedActivities(List<LoggedActivity> loggedActivities) {
        this.loggedActivities = loggedActivities;
    }
}
