/*
 * Holds the names of the workout database file, its three tables and their columns, and two schema
 * version numbers. The constants sit in companion objects of nested interfaces, so callers read
 * them as, for example, ActivitySchema.KEY_RUN_ID. Each nested interface extends BaseColumns,
 * which also gives it the _ID and _COUNT column names.
 */
package com.nortalia.trackactivity.database

import android.provider.BaseColumns

interface DatabaseSchema {

    interface TableSchema : BaseColumns {
        companion object {
            const val tableWorkout = "user_workout_table"
            const val tableMapWorkout = "user_workout_map_table"
            const val tableSplitWorkout = "user_workout_split_table"
        }
    }

    interface ActivitySchema : BaseColumns {
        companion object {
            /**
             * LocationSchema.KEY_AUTO_ID holds the same text, "id", so a query over both tables
             * needs table prefixes to tell the columns apart.
             */
            const val KEY_RUN_ID = "id"
            const val KEY_USER_ID = "user_id"
            const val KEY_DATE = "date"
            const val KEY_RUN_DISTANCE = "run_distance"
            const val KEY_DATE_START = "run_date_start"
            const val KEY_IS_SYNCED = "is_sync"
            const val KEY_DATE_END = "run_date_end"
            const val KEY_RUN_PACE = "run_pace"
            const val KEY_IS_TARGET = "is_target_achieved"
            const val KEY_ACTIVITY_TYPE = "activity_type"
            const val KEY_RUN_NAME = "run_name"
            const val KEY_SOURCE_TYPE = "activity_source"
        }
    }

    interface LocationSchema : BaseColumns {
        companion object {
            const val KEY_RUN_LAT = "run_latitude"
            const val KEY_RUN_LONG = "run_longitude"
            const val KEY_TIME = "run_timestamp"
            const val KEY_AUTO_ID = "id"
            const val KEY_DATE_FOREIGN = "run_date_foreign"
            const val KEY_ALTITUDE = "altitude"
            const val KEY_SPEED = "speed"
            const val KEY_ACCURACY = "accuracy"
            const val KEY_BEARING = "bearing"
            const val KEY_SPLIT_NUMBER = "split_number"
        }
    }

    companion object {
        const val dbName = "Workout.db"
        const val VERSION_1 = 1
        const val VERSION_2 = 2
    }
}
