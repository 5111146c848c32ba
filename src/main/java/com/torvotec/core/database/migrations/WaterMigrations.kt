/*
 * Copies water records from the legacy Water database file into the Room water table during the 0
 * to 1 migration, then deletes the file. A DbHandler opens the old file at version 1, and a cursor
 * walks every row of water. Each row is mapped by column position into ContentValues and inserted
 * with replace-on-conflict.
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
class WaterMigrations {

    companion object {
        val MIGRATION_0_1: Migration = object : Migration(GenericMigrations.VERSION_0, GenericMigrations.VERSION_1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val application: Application = CoreApplication

                if (application.getDatabasePath("Water").exists()) {
                    val dbHandler = DbHandler(application, "Water", 1)
                    val cursor: Cursor = dbHandler.readableDatabase.rawQuery("SELECT * FROM water", null)

                    while (cursor.moveToNext()) {
                        try {
                            val contentValues = ContentValues()

                            // Quantity and target fall back to "0" when null, so a missing value
                            // becomes 0 instead of dropping the row; "250" gives 250, while
                            // "250.5" throws and the row is skipped.
                            contentValues.put("water_quantity", Integer.parseInt(cursor.getString(0) ?: "0"))
                            contentValues.put("water_unit", cursor.getString(1))
                            contentValues.put("water_target", Integer.parseInt(cursor.getString(2) ?: "0"))
                            contentValues.put("water_date", cursor.getString(3))
                            // is_sync has no such fallback: a null flag throws inside parseInt and
                            // the row is skipped.
                            contentValues.put("is_sync", Integer.parseInt(cursor.getString(4)) != 0)

                            database.insert("water", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                        } catch (exception: Exception) {
                        }
                    }

                    cursor.close()
                    CoreApplication.deleteDatabase("Water")
                }
            }
        }
    }
}
