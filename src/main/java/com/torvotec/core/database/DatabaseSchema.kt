/*
 * Collects the string constants that name tables and columns, grouped into nested interfaces that
 * declare no members and act only as namespaces, read as for example
 * DatabaseSchema.MoodTableSchema.KEY_MOOD_DATE. TableSchema holds the table names, each other
 * nested interface holds the column keys for one table, and the outer companion holds the database
 * file names. Every value is a compile-time const, so Kotlin copies the literal into each caller,
 * and editing one means recompiling the code that uses it. Nothing here links a column group to
 * its table name or fixes column types, so callers must pair them.
 */
package com.torvotec.core.database

interface DatabaseSchema {

    interface TableSchema {
        companion object {
            /**
             * The constant name and its string differ: MEAL_HISTORY is stored as meal, and
             * MEAL_RECENT as meal_recent, and only the string reaches any query built from it.
             */
            const val TABLE_MEAL_HISTORY = "meal"
            const val TABLE_MEAL_RECENT = "meal_recent"
            const val TABLE_WATER = "water"
            const val TABLE_HEART_RATE = "heart_rate"
            const val TABLE_REMINDER = "reminder"
            const val TABLE_REMINDER_WEEKDAY = "reminder_weekday"
            const val TABLE_LOG_ACTIVITY = "log_activity"
            const val TABLE_MINDFULNESS = "mindfulness"
            /**
             * Unlike the other entries, this string carries a _table suffix, so a name typed as
             * plain sleep would not match it.
             */
            const val TABLE_SLEEP = "sleep_table"
            const val TABLE_EXERCISE_TRACKING = "exercise_tracking"
            const val TABLE_SEVEN_MINUTE = "seven_minute"
            const val TABLE_MOOD = "mood"
            const val TABLE_WEIGHT = "weight"
            const val TABLE_CALORIE = "calorie"
        }
    }

    /**
     * The reminder_id and reminder_tag strings are identical to those in ReminderTableSchema, so
     * both groups address those columns by the same names.
     */
    interface ReminderWeekdayRelationTableSchema {
        companion object {
            const val KEY_ID: String = "id"
            const val KEY_REMINDER_ID: String = "reminder_id"
            const val KEY_WEEK_DAY: String = "week_day"
            const val KEY_REMINDER_TAG: String = "reminder_tag"
            /**
             * The string here is reminder_status, while ReminderTableSchema uses reminder_state,
             * so the two are different names and cannot be swapped.
             */
            const val KEY_REMINDER_STATUS: String = "reminder_status"


        }
    }

    /**
     * The reminder time is split over separate hour, minute and period columns next to a date
     * column, not kept in one time value.
     */
    interface ReminderTableSchema {

        companion object {
            const val KEY_REMINDER_ID: String = "reminder_id"
            const val KEY_REMINDER_DATE: String = "reminder_date"
            const val KEY_REMINDER_HOUR: String = "reminder_hour"
            const val KEY_REMINDER_MIN: String = "reminder_minute"
            const val KEY_REMINDER_PERIOD: String = "reminder_period"
            const val KEY_REMINDER_DESC: String = "reminder_desc"
            const val KEY_REMINDER_STATE: String = "reminder_state"
            const val KEY_REMINDER_TITLE: String = "reminder_title"
            const val KEY_REMINDER_TAG: String = "reminder_tag"

        }
    }

    /**
     * KEY_HEART_RATE has the same string, heart_rate, as TABLE_HEART_RATE, so the table and its
     * value column share one identifier.
     */
    interface HeartRateTableSchema {

        companion object {
            const val KEY_HEART_ID: String = "id"
            const val KEY_HEART_TIME: String = "time_string"
            const val KEY_HEART_DATE: String = "date_string"
            const val KEY_HEART_IS_SYNCED: String = "is_synced"
            const val KEY_HEART_RATE: String = "heart_rate"
        }
    }

    /**
     * The column strings here are camelCase, such as createdAt and isSynced, while most other
     * groups use snake_case such as is_synced, so each must be used exactly as written and not
     * derived from another group's pattern.
     */
    interface LogActivityTableSchema {
        companion object {
            const val KEY_LOG_ID: String = "id"
            /**
             * Two identifier columns are declared, id and autoId, as separate strings.
             */
            const val KEY_LOG_AUTO_ID: String = "autoId"
            const val KEY_LOG_USERID: String = "userId"
            const val KEY_LOG_CREATED_AT: String = "createdAt"
            const val KEY_LOG_UPDATED_AT: String = "updatedAt"
            const val KEY_LOG_IS_SYNCED: String = "isSynced"
            const val KEY_LOG_ACT_DATE: String = "activityDate"
            const val KEY_LOG_ACT_TYPE: String = "activityType"
            const val KEY_LOG_ACT_NAME: String = "activityName"
            const val KEY_LOG_ACT_TITLE: String = "activityTitle"
            const val KEY_LOG_ACT_ICON: String = "activityIcon"
            const val KEY_LOG_ACT_DESC: String = "activityDescription"
            const val KEY_LOG_ACT_END_TIME: String = "activityEndTime"
            const val KEY_LOG_ACT_START_TIME: String = "activityStartTime"
            const val KEY_LOG_BURNED_CALORIE: String = "burnedCalorie"
            const val KEY_LOG_SELECTED_VALUE_UNIT: String = "selectedValueUnit"
            const val KEY_LOG_SELECTED_FACTOR: String = "selectedFactor"
            const val KEY_LOG_SELECTED_FACTOR_UNIT: String = "selectedFactorUnit"
            const val KEY_LOG_SELECTED_MEASURE_NAME: String = "selectedMeasurementName"
            const val KEY_LOG_SELECTED_MEASURE_VALUE: String = "selectedMeasurementValue"
            const val KEY_LOG_GROUP_NAME: String = "groupName"

        }
    }

    /**
     * Mixes styles: autoId is camelCase while the other keys here are snake_case.
     */
    interface MindfulnessTableSchema {
        companion object {
            const val KEY_MIND_AUTO_ID: String = "autoId"
            const val KEY_MIND_DATE: String = "date"
            const val KEY_MIND_DURATION: String = "duration"
            const val KEY_MIND_BASE_URL: String = "base_url"
            const val KEY_MIND_START_TIME: String = "start_time"
            const val KEY_MIND_END_TIME: String = "end_time"
            const val KEY_MIND_IS_SYNCED: String = "is_synced"
        }
    }

    interface SleepSchema {
        companion object {
            const val KEY_SLEEP_AUTO_ID: String = "auto_id"
            const val KEY_SLEEP_IS_SYNCED: String = "is_synced"
            const val KEY_SLEEP_CREATED_AT: String = "created_at"
            const val KEY_SLEEP_DATE: String = "date"
            const val KEY_SLEEP_USER_ID: String = "user_id"
            const val KEY_SLEEP_UPDATED_AT: String = "updated_at"
            /**
             * The Kotlin name ends in MIN but the column string is just duration, and nothing here
             * states a unit.
             */
            const val KEY_SLEEP_DURATION_MIN: String = "duration"
            const val KEY_SLEEP_START_TIME: String = "start_time"
            const val KEY_SLEEP_END_TIME: String = "end_time"
            const val KEY_SLEEP_DEEP: String = "deep"
            const val KEY_SLEEP_LIGHT: String = "light"
            const val KEY_SLEEP_REM: String = "rem"
            const val KEY_SLEEP_WAKE: String = "wake"
            /**
             * KEY_SLEEP_TYPE maps to activity_source, the same string as
             * MoodTableSchema.KEY_SOURCE_TYPE.
             */
            const val KEY_SLEEP_TYPE: String = "activity_source"
        }
    }

    /**
     * autoId and burnedCalorie are camelCase among snake_case keys, and burnedCalorie is also the
     * string used in LogActivityTableSchema and SevenMinuteTableSchema.
     */
    interface ExerciseTrackerTableSchema {
        companion object {
            const val KEY_ET_AUTO_ID: String = "autoId"
            const val KEY_ET_IS_SYNCED: String = "is_synced"
            const val KEY_ET_DATE: String = "date"
            const val KEY_ET_TYPE: String = "type"
            const val KEY_ET_EXERCISE: String = "exercise"
            const val KEY_ET_BURNED_CALORIE: String = "burnedCalorie"
            const val KEY_ET_DURATION: String = "duration"
            const val KEY_ET_REPETITION: String = "repetition"
            const val KEY_ET_START_TIME: String = "start_time"
            const val KEY_ET_END_TIME: String = "end_time"
        }
    }

    /**
     * Unlike ExerciseTrackerTableSchema, this group has no type, duration or repetition key, only
     * date, time, sync and burned-calorie columns.
     */
    interface SevenMinuteTableSchema {
        companion object {
            const val KEY_SM_AUTO_ID: String = "auto_id"
            const val KEY_SM_IS_SYNCED: String = "is_synced"
            const val KEY_SM_DATE: String = "date"
            const val KEY_SM_START_TIME: String = "start_time"
            const val KEY_SM_END_TIME: String = "end_time"
            const val KEY_SM_BURNED_CAL: String = "burnedCalorie"
        }
    }

    interface MoodTableSchema {
        companion object {
            const val KEY_MOOD_AUTO_ID: String = "auto_id"
            const val KEY_MOOD_DATE: String = "date"
            /**
             * Although named START_TIME, the string is time, and the group has no end-time key,
             * and WeightTableSchema uses the same time string.
             */
            const val KEY_MOOD_START_TIME: String = "time"
            const val KEY_MOOD_MOOD: String = "mood"
            const val KEY_MOOD_MOOD_REASON: String = "mood_reason"
            const val KEY_MOOD_MOOD_REASON_MESSAGE: String = "mood_reason_message"
            const val KEY_MOOD_IS_SYNCED: String = "is_synced"
            /**
             * Unlike its neighbours, this key has no MOOD prefix, yet its value activity_source
             * equals SleepSchema.KEY_SLEEP_TYPE.
             */
            const val KEY_SOURCE_TYPE: String = "activity_source"


        }
    }

    interface WeightTableSchema {
        companion object {
            const val KEY_WEIGHT_AUTO_ID: String = "auto_id"
            const val KEY_WEIGHT_DATE: String = "date"
            const val KEY_WEIGHT_START_TIME: String = "time"
            const val KEY_WEIGHT_WEIGHT: String = "weight"
            const val KEY_WEIGHT_IS_SYNCED: String = "is_synced"
        }
    }

    /**
     * Like SleepSchema, this group carries user_id, created_at and updated_at, and it adds
     * source_id and source_name for where a burned value came from.
     */
    interface CalorieSchema {
        companion object {
            /**
             * The auto-id key here maps to calorie_id, not the auto_id or autoId strings used by
             * other groups.
             */
            const val KEY_CAL_AUTO_ID: String = "calorie_id"
            const val KEY_CAL_USER_ID: String = "user_id"
            const val KEY_CAL_DATE: String = "date"
            const val KEY_CAL_START_TIME: String = "start_time"
            const val KEY_CAL_END_TIME: String = "end_time"
            const val KEY_CAL_BURNED: String = "calorie_burned"
            const val KEY_CAL_IS_SYNCED: String = "is_synced"
            const val KEY_CAL_UPDATED_AT: String = "updated_at"
            const val KEY_CAL_CREATED_AT: String = "created_at"
            const val KEY_CAL_SOURCE_ID: String = "source_id"
            const val KEY_CAL_SOURCE_NAME: String = "source_name"
        }
    }

    /**
     * This group declares no id key, so rows are addressed only through the date, time_secession,
     * food and nutrient columns listed here.
     */
    interface MealTableSchema {
        companion object {
            const val KEY_MEAL_DATE: String = "date"
            const val KEY_MEAL_TIME_SECESSION: String = "time_secession"
            const val KEY_MEAL_FOOD_ID: String = "food_id"
            const val KEY_MEAL_FOOD_NAME: String = "food_name"
            const val KEY_MEAL_CARBS: String = "carbs"
            const val KEY_MEAL_CALORIE: String = "calorie"
            /**
             * The strings are matched exactly as written: KEY_MEAL_FAT is fats and
             * KEY_MEAL_PROTIEN is protien, so callers should go through these constants and not
             * type names by hand.
             */
            const val KEY_MEAL_FAT: String = "fats"
            const val KEY_MEAL_PROTIEN: String = "protien"
            const val KEY_MEAL_GREEN_SCORE: String = "greenScore"
            const val KEY_MEAL_SERVING_QTY: String = "serving_qty"
            const val KEY_MEAL_SERVING_UNIT: String = "serving_unit"
        }

    }

    /*DATABASE NAME */
    companion object {
        const val APPLICATION_ID = "com.nortalia.torvotec.v_fit"
        /**
         * Built from APPLICATION_ID at compile time, so this is "com.nortalia.torvotec.v_fit.db", the file
         * that GlobalDB opens.
         * Editing APPLICATION_ID changes the file name too.
         */
        const val DATABASE_GLOBAL = "$APPLICATION_ID.db"
        /**
         * Unlike DATABASE_GLOBAL, this name has no .db suffix and is not built from
         * APPLICATION_ID.
         */
        const val DATABASE_WATER = "Water"
    }

    interface WaterTableSchema {
        companion object {
            const val KEY_WATER_QUANTITY: String = "water_quantity"
            const val KEY_WATER_TARGET: String = "water_target"
            const val KEY_WATER_UNIT: String = "water_unit"
            const val KEY_WATER_DATE: String = "water_date"
            /**
             * The flag here is is_sync, not the is_synced used by several other groups, so code
             * covering the sync columns of many tables cannot assume one name.
             */
            const val KEY_IS_SYNC: String = "is_sync"
        }
    }
}
