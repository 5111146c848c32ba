package com.nortalia.torvotec.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gson-mapped summary of step history. The history list is shared by reference, never copied.
 */
public class StepsHistoryModel {

	@Expose
	@SerializedName("overAllLevelCompletion")
	private int overAllLevelCompletion;


	@Expose
	@SerializedName("stepsAverage")
	private int stepsAverage;


	@Expose
	@SerializedName("targetStepsCount")
	private int targetStepsCount;


	@Expose
	@SerializedName("totalCalorieBurned")
	private int totalCalorieBurned;


	@Expose
	@SerializedName("totalSteps")
	private int totalSteps;


	/**
	 * Starts as an empty list, so it stays non-null when the JSON has no history key.
	 * setHistory(null) leaves it null.
	 */
	@Expose
	@SerializedName("history")
	private List<History> history= new ArrayList<History>();


	public List<History> getHistory() {
		return history;
	}

	/**
	 * @return the overAllLevelCompletion
	 */
	public int getOverAllLevelCompletion() {
		return overAllLevelCompletion;
	}

	/**
	 * @return the stepsAverage
	 */
	public int getStepsAverage() {
		return stepsAverage;
	}

	/**
	 * @return the targetStepsCount
	 */
	public int getTargetStepsCount() {
		return targetStepsCount;
	}

	/**
	 * @return the totalCalorieBurned
	 */
	public int getTotalCalorieBurned() {
		return totalCalorieBurned;
	}

	/**
	 * @return the totalSteps
	 */
	public int getTotalSteps() {
		return totalSteps;
	}

	/**
	 * Reverses the stored list in place, which also reorders any list obtained from getHistory or
	 * passed to setHistory. For example, [a, b, c] becomes [c, b, a]. A second call restores the
	 * original order.
	 */
	public void reverseList(){
		Collections.reverse(history);
	}

	/**
	 * Keeps the caller's list itself, so later changes on either side are shared.
	 */
	public void setHistory(List<History> history) {
		this.history = history;
	}
	/**
	 * @param overAllLevelCompletion the overAllLevelCompletion to set
	 */
	public void setOverAllLevelCompletion(int overAllLevelCompletion) {
		this.overAllLevelCompletion = overAllLevelCompletion;
	}
	/**
	 * @param stepsAverage the stepsAverage to set
	 */
	public void setStepsAverage(int stepsAverage) {
		this.stepsAverage = stepsAverage;
	}
	/**
	 * @param targetStepsCount the targetStepsCount to set
	 */
	public void setTargetStepsCount(int targetStepsCount) {
		this.targetStepsCount = targetStepsCount;
	}
	/**
	 * @param totalCalorieBurned the totalCalorieBurned to set
	 */
	public void setTotalCalorieBurned(int totalCalorieBurned) {
		this.totalCalorieBurned = totalCalorieBurned;
	}
	/**
	 * @param totalSteps the totalSteps to set
	 */
	public void setTotalSteps(int totalSteps) {
		this.totalSteps = totalSteps;
	}

}
