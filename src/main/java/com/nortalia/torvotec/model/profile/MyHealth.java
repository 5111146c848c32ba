/*
 * Groups three parts of a health response that Gson maps by key: "hra" to HraData, "weightGraph"
 * to WeightGraph and "badges" to Badges. The class has no logic, and any part missing from the
 * JSON stays null, so callers must check each getter.
 */
package com.nortalia.torvotec.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyHealth {

	@Expose
	@SerializedName("hra")
	private HraData hraData;

	@Expose
	@SerializedName("weightGraph")
	private WeightGraph weightGraph;

	@Expose
	@SerializedName("badges")
	private Badges badges;

	public Badges getBadges() {
		return badges;
	}

	public HraData getHraData() {
		return hraData;
	}

	public WeightGraph getWeightGraph() {
		return weightGraph;
	}

	public void setBadges(Badges badges) {
		this.badges = badges;
	}

	public void setHraData(HraData hraData) {
		this.hraData = hraData;
	}

	public void setWeightGraph(WeightGraph weightGraph) {
		this.weightGraph = weightGraph;
	}
}
