/*
 * Holds the name strings that TorvoTecDatabase splices into its CREATE and DROP statements,
 * grouped by run, location and food history.
 */
package com.nortalia.torvotec.database.datainterface;

import android.provider.BaseColumns;

/**
 * Table and column names used by TorvoTecDatabase. Changing one only reaches existing installs
 * after a version bump, because onCreate runs on new files only.
 */
public interface TorvoTecDatabaseSchema {

    /**
     * BaseColumns adds the _ID and _COUNT constants. The run table's key column, however, is the
     * plain "id" from KEY_RUN_ID.
     */
    interface ActivitySchema extends BaseColumns {

        String USER_RUN_TABLE = "vantage_fit_run";

        /**
         * The same string is used by LocationSchema.KEY_AUTO_ID, so "id" is a column in the run,
         * map and split tables alike.
         */
        String KEY_RUN_ID = "id";
        String KEY_RUN_NAME = "run_name";
        String KEY_ACTIVITY_TYPE = "activity_type";
        String KEY_DATE_START = "run_date_start";
        String KEY_DATE_END = "run_date_end";
        String KEY_RUN_DISTANCE = "run_distance";
        String KEY_RUN_PACE = "run_pace";
        String KEY_IS_SYNED = "is_sync";
        String KEY_START_TIME = "start_time";
        String KEY_USER_ID = "user_id";
        String KEY_IS_TARGET = "is_target_achieved";


    }

    /**
     * Both the map table and the split table take their column names from this group.
     */
    interface LocationSchema extends BaseColumns {

        String USER_RUN_MAP_TABLE = "vantage_fit_run_map";
        String ACTIVITY_SPLIT_TABLE = "fit_activity_split";

        String KEY_AUTO_ID = "id";
        String KEY_RUN_LAT = "run_latitude";
        String KEY_RUN_LONG = "run_longitude";
        String KEY_TIME = "run_timestamp";
        String KEY_ACCURACY = "accuracy";
        String KEY_BEARING = "bearing";
        String KEY_ALTITUDE = "altitude";
        String KEY_SPEED = "speed";
        String KEY_DATE_FOREIGN = "run_date_foreign";
        String KEY_SPLIT_NUMBER = "split_number";

    }
    interface FoodHistorySchema extends BaseColumns {

        /**
         * Both meal tables are built from the same column constants below and differ only in their
         * primary keys.
         */
        String TABLE_MEAL_HISTORY = "meal";
        String TABLE_MEAL_RECENT = "meal_recent";

        String KEY_M_FOOD_NAME = "food_name";
        String KEY_M_FOOD_ID = "food_id";
        String KEY_M_CALORIE = "calorie";
        String KEY_M_PROTIEN = "protien";
        String KEY_M_CARBS="carbs";
        String KEY_M_GREEN = "greenScore";
        String KEY_M_FAT = "fats";
        String KEY_M_SERVING_UNIT = "serving_unit";
        String KEY_M_SERVING_QTY = "serving_qty";
        /**
         * Acts as the meal-slot column. Its values come from CalorieUtil.timeBreak when
         * SaveFoodDataToDB writes meals.
         */
        String KEY_M_TIME_SECESSION = "time_secession";
        String KEY_M_DATE = "date";
    }
}
