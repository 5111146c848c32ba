/*
 * Holds shared int request codes and one intent-filter string; the four request codes are distinct
 * values from 100 to 150.
 */
package com.nortalia.torvotec.util;

public class ActivityConstant {
    public static final int PROFILE_ACTIVITY = 101;
    public static final int THEME_GROUP_JOIN = 102;
    public static final int THEME_CONSTANT = 150;
    public static final int REQUEST_ALL_PERMISSION = 100;
    /*
     *Intent Filters
     */
    public static final String INTENT_FILTER = "Filter";

}
