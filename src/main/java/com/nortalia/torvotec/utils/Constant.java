/*
 * Holds shared compile-time constants: string keys, int request codes, a default day count, int
 * ids and tab indices, all public static final so any class can read them without creating an
 * instance.
 */
package com.nortalia.torvotec.utils;

public class Constant {

    public static final String REDEEM = "redeem";
    public static final String SERVICE_REFER_EARN = "fitness_invite_enabled";
    public static final String INTETNT_COMPANY_LIST = "companyList";
    /**
     * The int codes here (101, 35, 97, 98) are all different, so code that compares a returned
     * code against them can tell each one apart.
     */
    public static final int COMPANY_SELECTION = 101;
    public static final int STORAGE_PERMISSIONS_REQUEST_CODE = 35;
    public static final int CAMERA_REQUEST_CODE = 97;
    public static final int GALLERY_REQUEST_CODE = 98;

    public static final String INTETNT_TOOLBAR_TITLE = "TOOLBAR_TITLE";
    public static final String INTENT_MAX_LIMIT = "MAX_LIMIT";

    public static final String INTETNT_DATA_HASH_TAGS = "HASH_TAG_LIST";
    public static final String INTETNT_IS_MULTI_SELECTION = "IS_MULTI_SELECT";
    public static final String INTENT_IS_ONBOARDING = "IS_ONBOARDING";
    public static final int DEFAULT_HISTORY_DAYS = 7;

    /**
     * MEAL_ID has five digits while the others run from 1001 to 1012 with gaps (no 1003, 1005 or
     * 1011), so these ids are not contiguous and cannot serve as array indices.
     */
    public static final int MEAL_ID = 10001;
    public static final int WATER_ID = 1001;
    public static final int HEART_RATE_ID = 1002;
    public static final int OUTDOOR_ACTIVITY_ID = 1004;
    public static final int SEVEN_MIN_ID = 1006;
    public static final int WEIGHT_ID = 1007;
    public static final int MOOD_ID = 1008;
    public static final int SQUAT_ID = 1009;
    public static final int MINDFULNESS_ID = 1010;
    public static final int SLEEP_ID = 1012;
    /**
     * These three run 0, 1, 2, consecutive from zero.
     */
    public static final int TAB_FOOD_SEARCH = 0;
    public static final int TAB_FOOD_SEARCH_SUGGEST = 1;
    public static final int TAB_FOOD_SEARCH_RECENT = 2;
}
