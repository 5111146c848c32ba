/*
 * Gson-mapped group of badges: a group name read from "badgeName" and the list of Badge entries
 * read from "badges", with no logic beyond accessors.
 */
package com.nortalia.torvotec.model.badges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllBadge {

    @SerializedName("badgeName")
    @Expose
    private String badgeName;
    /**
     * Starts as an empty list, so it stays non-null when the JSON has no "badges" key; setBadges
     * can replace it with any list, including null.
     */
    @SerializedName("badges")
    @Expose
    private List<Badge> badges = new ArrayList<>();

    public String getBadgeName() {
        return badgeName;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setBadges(List<Badge> badges) {
        this.badges = badges;
    }
}
