/*
 * Copies heart-rate readings from a legacy standalone SQLite file into the Room heart_rate table
 * as the 0 to 1 migration, then deletes the legacy file. A DbHandler opens the old file, and a
 * cursor walks history_table row by row. Each row is mapped into ContentValues and inserted. The
 * old database is removed only after the cursor is closed.
 */
package com.torvotec.core.database.migrations

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torvotec.core.CoreApplication
import com.torvotec.core.database.DbHandler

@StabilityInferred(parameters = 0)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class HeartRateMigrations {

    companion object {
        val MIGRATION_0_1: Migration = object : Migration(GenericMigrations.VERSION_0, GenericMigrations.VERSION_1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val context: Application = CoreApplication

                // When no legacy file exists, the migration does nothing.
                if (context.getDatabasePath("heart-rate.db").exists()) {
                    val dbHandler = DbHandler(context, "heart-rate.db", 1)
                    val cursor: Cursor = dbHandler.readableDatabase.rawQuery("SELECT * FROM history_table", null)

                    // Columns are read by position from SELECT *, so this relies on history_table
                    // keeping heart rate at index 1, date at 2, time at 3 and the sync flag at 4.
                    while (cursor.moveToNext()) {
                        try {
                            val contentValues = ContentValues()

                            contentValues.put(
                                "heart_rate",
                                if (cursor.getString(1) != null) Integer.parseInt(cursor.getString(1)) else null
                            )
                            contentValues.put("date_string", cursor.getString(2))
                            contentValues.put("time_string", cursor.getString(3))
                            // A null sync flag makes parseInt throw, and the catch below then
                            // skips that row; "0" maps to false and any other integer to true.
                            contentValues.put(
                                "is_synced",
                                Integer.parseInt(cursor.getString(4)) != 0
                            )

                            database.insert("heart_rate", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                        } catch (ignorable: Exception) {
                            // Parsing or inserting failed
                        }
                    }

                    cursor.close()
                    CoreApplication.deleteDatabase("heart-rate.db")
                }
            }
        }
    }
}
