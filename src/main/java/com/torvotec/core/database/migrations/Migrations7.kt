/*
 * Moves the schema from version 7 to 8 by creating sleep_table, which has duration, timing and
 * sync fields plus deep, light, rem and wake columns; no existing table is touched.
 */
package com.torvotec.core.database.migrations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class Migrations7 {
    companion object {
        val MIGRATION_7_8: Migration = object : Migration(GenericMigrations.VERSION_7, GenericMigrations.VERSION_8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room checks the created table against its expected schema after migrating, so
                // the names, types and NOT NULL flags here must match exactly; user_id is the only
                // nullable column. auto_id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite
                // may reuse the id of a deleted highest row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS sleep_table (auto_id INTEGER PRIMARY KEY NOT NULL, " +
                            "duration INTEGER NOT NULL, " +
                            "date TEXT NOT NULL, " +
                            "start_time INTEGER NOT NULL, " +
                            "end_time INTEGER NOT NULL, " +
                            "activity_source TEXT NOT NULL, " +
                            "user_id INTEGER, " +
                            "is_synced INTEGER NOT NULL, " +
                            "created_at INTEGER NOT NULL, " +
                            "updated_at INTEGER NOT NULL, " +
                            "deep INTEGER NOT NULL, " +
                            "light INTEGER NOT NULL, " +
                            "rem INTEGER NOT NULL, " +
                            "wake INTEGER NOT NULL" +
                            ")"
                )
            }
        }

    }
}
