/*
 * Gson wrapper for the top-level completedContestDetail array; each element is a
 * ContestHistoryDetail group that in turn lists UserActivity entries.
 */
package com.nortalia.torvotec.model.contest.contestHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContestHistoryDetails {


    /**
     * Starts as an empty list, but the setter stores the given reference as is, so null can
     * replace it.
     */
    @SerializedName("completedContestDetail")
    @Expose

    private List<ContestHistoryDetail> completedContestDetail = new ArrayList<>();

    public List<ContestHistoryDetail> getCompletedContestDetail() {
        return completedContestDetail;
    }

    public void setCompletedContestDetail(List<ContestHistoryDetail> completedContestDetail) {
        this.completedContestDetail = completedContestDetail;
    }

}
