/*
 * Top-level badge response as Gson maps it: a confirmation text plus the list of AllBadge groups,
 * each group holding its own list of Badge entries.
 */
package com.nortalia.torvotec.model.badges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyBadges {

    @SerializedName("badgeConfirmationText")
    @Expose
    private String badgeConfirmationText;
    /**
     * Empty by default, so callers can iterate without a null check when the JSON omits
     * "allBadges".
     */
    @SerializedName("allBadges")
    @Expose
    private List<AllBadge> allBadges = new ArrayList<>();

    public List<AllBadge> getAllBadges() {
        return allBadges;
    }

    public String getBadgeConfirmationText() {
        return badgeConfirmationText;
    }

    public void setAllBadges(List<AllBadge> allBadges) {
        this.allBadges = allBadges;
    }

    public void setBadgeConfirmationText(String badgeConfirmationText) {
        this.badgeConfirmationText = badgeConfirmationText;
    }
}
