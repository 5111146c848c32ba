/*
 * Gson target for a response whose healthTip key carries a list of HealthTip objects.
 */
package com.nortalia.torvotec.model.healthtip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HealthTipModel {

    @SerializedName("healthTip")
    @Expose
    private List<HealthTip> healthTip = new ArrayList<>();

    public List<HealthTip> getHealthTip() {
        return healthTip;
    }

    public void setHealthTip(List<HealthTip> healthTip) {
        this.healthTip = healthTip;
    }

}
