/*
 * Gson model of protein intake for the dashboard: an amount taken and a target, both whole
 * numbers, in the unit string from the same payload.
 */
package com.nortalia.torvotec.model.dashBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Protein {

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("totalProteinTaken")
    @Expose
    private int totalProteinTaken;

    public int getTargetProtein() {
        return targetProtein;
    }

    public int getTotalProteinTaken() {
        return totalProteinTaken;
    }

    public String getUnit() {
        return unit;
    }

    public void setTargetProtein(int targetProtein) {
        this.targetProtein = targetProtein;
    }

    public void setTotalProteinTaken(int totalProteinTaken) {
        this.totalProteinTaken = totalProteinTaken;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Shares the unit of totalProteinTaken; both are ints, so dividing one by the other truncates
     * unless cast first, for example 45 / 60 gives 0.
     */
    @SerializedName("targetProtein")
    @Expose
    private int targetProtein;
}
