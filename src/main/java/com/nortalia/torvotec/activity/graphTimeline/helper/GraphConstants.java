/*
 * Shared string keys for the graph screens: time slot names, activity type keys, and the activity
 * kinds matched when choosing row icons.
 */
package com.nortalia.torvotec.activity.graphTimeline.helper;

public class GraphConstants {

    public static final String[] TIME_SLOT = new String[]{"weekly", "monthly", "yearly"};
    /**
     * Same value as ACTIVITY_STEPS, so either constant matches the steps checks.
     */
    public static final String STEPS = "steps";

    //region activity type
    public static final String ACTIVITY_STEPS = "steps";
    public static final String ACTIVITY_DISTANCE = "distance";
    public static final String ACTIVITY_CALORIE = "calorie";
    public static final String WALK = "walking";
    public static final String RUN = "running";
    public static final String CYCLE = "cycling";
    //endregion

}
