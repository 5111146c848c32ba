/*
 * Wraps the JSON object's "teamData" key, so Gson can map a response whose payload sits under that
 * key into a TeamData.
 */
package com.nortalia.torvotec.model.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamDataModel {

    @SerializedName("teamData")
    @Expose
    private TeamData teamData;

    public TeamData getTeamData() {
        return teamData;
    }

    public void setTeamData(TeamData teamData) {
        this.teamData = teamData;
    }
}
