/*
 * A bean for one food search entry: name, link, occurrence count and priority. It has no logic,
 * and the public fields can also be set directly, bypassing the setters.
 */
package com.nortalia.torvotec.model;

public class SearchDataSnapshot {
	public String foodName,link;
	/**
	 * Occurrence is the one private field, so it is reachable only through its getter and setter.
	 */
	private int occurrence;
	public int priority;
	public String getFoodName() {
		return foodName;
	}
	public String getLink() {
		return link;
	}
	public int getOccurrence() {
		return occurrence;
	}
	public int getPriority() {
		return priority;
	}
	
	public void setFoodName(String foodName) {
		this.foodName = foodName;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public void setOccurrence(int occurrence) {
		this.occurrence = occurrence;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	
}
