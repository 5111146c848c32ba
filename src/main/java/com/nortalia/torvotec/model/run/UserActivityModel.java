/*
 * Wraps the list of ActivityStat entries that Gson reads from the JSON key "activity_stats". The
 * list starts empty, so the getter stays non-null unless null is set.
 */
package com.nortalia.torvotec.model.run;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserActivityModel {

	@Expose
	@SerializedName("activity_stats")
	private ArrayList<ActivityStat> activityStats=new ArrayList<>();

	public ArrayList<ActivityStat> getActivityStats() {
		return activityStats;
	}

	public void setActivityStats(ArrayList<ActivityStat> activityStats) {
		this.activityStats = activityStats;
	}
}
