/*
 * Gson fills data from the answer's data key; getData returns null when that key is absent, so
 * callers must check it.
 */
package com.nortalia.torvotec.model.leaderboard.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The score breakdown answer of one user in a campaign: its "data" object.
 */
public class LeaderUserDetailModel {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
