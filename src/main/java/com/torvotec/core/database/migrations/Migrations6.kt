/*
 * Moves the schema from version 6 to 7 by adding two nullable text columns and marking every
 * stored heart-rate reading as synced.
 */
package com.torvotec.core.database.migrations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class Migrations6 {
    companion object {
        val MIGRATION_6_7: Migration = object : Migration(GenericMigrations.VERSION_6, GenericMigrations.VERSION_7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // ADD COLUMN without a default leaves the new column NULL in every existing
                    // row.
                    execSQL("ALTER TABLE mindfulness ADD COLUMN base_url TEXT")
                    execSQL("ALTER TABLE mood ADD COLUMN activity_source TEXT")
                    execSQL("UPDATE heart_rate SET is_synced = 1")
                }
            }
        }
    }
}
