/*
 * Holds the tips Gson reads from the "hra_tips" JSON key; the list stays null until Gson or
 * setHraTips assigns one.
 */
package com.nortalia.torvotec.model.hraTips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HraTipList {
    @Expose
    @SerializedName("hra_tips")
    private List<HraTip> hraTips = null;

    public HraTipList() {
    }

    public List<HraTip> getHraTips() {
        return hraTips;
    }

    public void setHraTips(List<HraTip> hraTips) {
        this.hraTips = hraTips;
    }
}
