/*
 * Gson target for one contest group: a type string and its list of ContestDetail entries.
 */
package com.nortalia.torvotec.model.contest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Contest {

    @SerializedName("contestType")
    @Expose
    private String contestType;

    /**
     * Starts as an empty list, so a response without the contestDetails key leaves no null here; a
     * JSON null or a setter call can still replace it.
     */
    @SerializedName("contestDetails")
    @Expose
    private List<ContestDetail> contestDetails = new ArrayList<>();

    public List<ContestDetail> getContestDetails() {
        return contestDetails;
    }

    public String getContestType() {
        return contestType;
    }

    public void setContestDetails(List<ContestDetail> contestDetails) {
        this.contestDetails = contestDetails;
    }

    public void setContestType(String contestType) {
        this.contestType = contestType;
    }
}
