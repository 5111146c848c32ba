/*
 * Holds the Room migration that takes the workout database from schema version 1 to 2.
 */
package com.nortalia.trackactivity.database.migration

import androidx.annotation.RestrictTo
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AddSourceMigrations {

    companion object {

        /**
         * Adds the activity_source column to user_workout_table.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // No DEFAULT is given, so rows stored before the migration get NULL here rather
                // than the entity's "app" default.
                database.execSQL("ALTER TABLE user_workout_table ADD COLUMN activity_source TEXT")
            }
        }
    }
}
