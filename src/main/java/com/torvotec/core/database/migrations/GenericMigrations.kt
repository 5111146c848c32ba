/*
 * Defines the shared schema version numbers and the Room migration that takes a database from
 * version 1 to version 5 by creating the mood, weight and calorie tables; the other migration
 * holders build their version ranges from these constants.
 */
package com.torvotec.core.database.migrations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class GenericMigrations {
    companion object {
        /**
         * Only versions 0, 1 and 5 to 8 are named, so no step through versions 2 to 4 is defined
         * here; MIGRATION_1_5 covers that whole range in one step.
         */
        const val VERSION_0 = 0
        const val VERSION_1 = 1
        const val VERSION_5 = 5
        const val VERSION_6 = 6
        const val VERSION_7 = 7
        const val VERSION_8 = 8

        val MIGRATION_1_5: Migration = object : Migration(VERSION_1, VERSION_5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE TABLE IF NOT EXISTS `mood` (`mood` INTEGER NOT NULL, `mood_reason` TEXT NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    execSQL("CREATE TABLE IF NOT EXISTS `weight` (`weight` REAL NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    // IF NOT EXISTS leaves a table that is already present untouched, so its
                    // columns are not changed.
                    execSQL("CREATE TABLE IF NOT EXISTS `calorie` (`source_id` INTEGER NOT NULL, `source_name` TEXT, `date` TEXT, `start_time` TEXT, `end_time` TEXT, `user_id` INTEGER, `calorie_burned` REAL, `is_synced` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `calorie_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                }
            }

        }
    }
}
