/*
 * Describes one labelled value for the profile header. Which constructor is used decides its kind:
 * a number with a unit, a number flagged as a health score, or a ready-made text value.
 */
package com.nortalia.torvotec.model.profile;

import com.nortalia.torvotec.util.UnitConverterKt;

public class UserItem {

	String itemName;

	Float itemScore;
	boolean healthScore;


	String unitName;

	/**
	 * Text from the two-argument constructor wins when set. Otherwise the score is formatted to
	 * two decimals by formatDecimal and a space and the unit are appended. For example, score 72.5
	 * with unit "kg" gives the formatted number followed by " kg".
	 */
	public String getItemScoreString() {
		if (itemValueString != null) {
			return itemValueString;
		} else {
			// A null unit is replaced in the field itself, so the result ends in a single trailing
			// space.
			if (unitName == null)
				unitName = "";
			return UnitConverterKt.formatDecimal(itemScore, 2) + " " + unitName;

		}
	}

	public UserItem(String itemName, Float itemScore, String unitName) {
		healthScore = false;
		this.itemName = itemName;
		this.itemScore = itemScore;
		this.unitName = unitName;

	}


	/**
	 * Leaves unitName null, so the first getItemScoreString call stores an empty unit.
	 */
	public UserItem(String itemName, Float itemScore, boolean healthScore) {
		this.itemName = itemName;
		this.itemScore = itemScore;
		this.healthScore = healthScore;
	}

	public UserItem(String itemName, String itemValue) {
		healthScore = false;
		this.itemName = itemName;
		this.itemValueString = itemValue;
	}

	String itemValueString;

	public String getItemName() {
		return itemName;
	}

	public Float getItemScore() {
		return itemScore;
	}

	public String getItemValueString() {
		return itemValueString;
	}

	public String getUnitName() {
		return unitName;
	}

	public boolean isHealthScore() {

		return healthScore;
	}

	public void setHealthScore(boolean healthScore) {
		this.healthScore = healthScore;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemScore(Float itemScore) {
		this.itemScore = itemScore;
	}

	public void setItemValueString(String itemValueString) {
		this.itemValueString = itemValueString;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
