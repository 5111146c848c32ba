/*
 * Gson model for one group of completed contests: the JSON key contestType fills activityType, and
 * completedContestDetail holds the UserActivity entries for that group.
 */
package com.nortalia.torvotec.model.contest.contestHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContestHistoryDetail {


    /**
     * The JSON name differs from the field name, so the field can be renamed freely but the
     * annotation value must stay in step with the payload.
     */
    @SerializedName("contestType")
    @Expose
    private String activityType;
    @SerializedName("completedContestDetail")
    @Expose
    private List<UserActivity> completedContestDetail = new ArrayList<UserActivity>();

    public String getActivityType() {
        return activityType;
    }

    public List<UserActivity> getCompletedContestDetail() {
        return completedContestDetail;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCompletedContestDetail(List<UserActivity> completedContestDetail) {
        this.completedContestDetail = completedContestDetail;
    }
}
