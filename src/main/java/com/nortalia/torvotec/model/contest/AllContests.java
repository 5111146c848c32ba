/*
 * Gson target for a contests response: a list of contest groups plus a single flag read from the
 * isAnyContestJoined key. It is not Parcelable, so it stays in memory after parsing.
 */
package com.nortalia.torvotec.model.contest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllContests {

    @SerializedName("contests")
    @Expose
    private List<Contest> contests = null;

    @SerializedName("isAnyContestJoined")
    @Expose
    private boolean isAnyContestJoined;

    public List<Contest> getContests() {
        return contests;
    }

    public boolean isIsAnyContestJoined() {
        return isAnyContestJoined;
    }

    public void setContests(List<Contest> contests) {
        this.contests = contests;
    }

    public void setIsAnyContestJoined(boolean isAnyContestJoined) {
        this.isAnyContestJoined = isAnyContestJoined;
    }
}
