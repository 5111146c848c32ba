/*
 * Holds one dashboard activity's name, target, current value and unit, and builds display strings
 * and a percentage from them. The goal text, remaining-goal text and progress getters recompute
 * from target and current on each call and store the result in their fields. A value given to the
 * matching setter is therefore overwritten on the next get.
 */
package com.nortalia.torvotec.activity.dashboard;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;

public class ActivityDataModel {

    private String activityName;
    private int targetValue;
    private int progress;
    private int currentValue;
    private String unit;
    private String goalLeftString;
    private String goalString;

    public ActivityDataModel(String activityName, int targetValue, int currentValue, String unit) {
        this.activityName = activityName;
        this.targetValue = targetValue;
        this.currentValue = currentValue;
        this.unit = unit;
    }

    public String getGoalLeftString() {
        // For target 10000 and current 6500 with unit steps, val is 3500 and the text starts "3500
        // steps". Zero or a negative value means the goal is met.
        int val = targetValue - currentValue;
        if (val > 0) {
            goalLeftString = val + " " + unit + " " + GlobalAppData.getInstance().getString(R.string.android_main_more_to_reach_your_goal);
        } else {
            goalLeftString = GlobalAppData.getInstance().getString(R.string.android_main_completed_goal_today);
        }

        return goalLeftString;
    }

    public int getProgress() {
        if (targetValue == 0) {
            return 0;
        }
        // Integer percent, truncated and not capped: 6500 of 10000 gives 65, and 12000 of 10000
        // gives 120. A zero target already returned 0 above, so this never divides by zero.
        progress = (currentValue * 100) / targetValue;
        return progress;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public String getGoalString() {
        // Rebuilt from the current target and unit on every call, e.g. a 10000 steps goal ends in
        // "10000 steps".
        goalString = GlobalAppData.getInstance().getString(R.string.android_main_todays_goal) + " " + targetValue + " " + unit;
        return goalString;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public void setGoalLeftString(String goalLeftString) {
        this.goalLeftString = goalLeftString;
    }

    public void setGoalString(String goalString) {
        this.goalString = goalString;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
