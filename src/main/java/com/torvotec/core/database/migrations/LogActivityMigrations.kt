/*
 * Moves logged activities from the legacy fit_database file into the Room log_activity table
 * during the 0 to 1 migration, then deletes that file. The old database is opened through a
 * DbHandler at version 2. Every row of log_activity_table is read by column position, converted
 * column by column into ContentValues and inserted with replace-on-conflict. Rows whose values
 * cannot be parsed are dropped one at a time without stopping the copy.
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
import com.torvotec.core.extensions.round

@StabilityInferred(parameters = 0)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LogActivityMigrations {

    companion object {

        val MIGRATION_0_1: Migration = object : Migration(GenericMigrations.VERSION_0, GenericMigrations.VERSION_1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val application: Application = CoreApplication

                if (application.getDatabasePath("fit_database").exists()) {
                    val dbHandler = DbHandler(application, "fit_database", 2)
                    // SELECT * ties each getString index below to the legacy table's column order,
                    // so adding or reordering columns there shifts every mapping.
                    val cursor: Cursor = dbHandler.readableDatabase.rawQuery("SELECT * FROM log_activity_table", null)

                    while (cursor.moveToNext()) {
                        try {
                            val contentValues = ContentValues()

                            // autoId is copied rather than left for Room to assign; with
                            // CONFLICT_REPLACE, a row that clashes with an existing unique key
                            // replaces the earlier row.
                            contentValues.put("autoId", if (cursor.getString(0) != null) Integer.parseInt(
                                cursor.getString(0)
                            ) else null)
                            contentValues.put("id", if (cursor.getString(1) != null) Integer.parseInt(
                                cursor.getString(1)
                            ) else null)
                            contentValues.put("userId", cursor.getString(2))
                            contentValues.put("activityName", cursor.getString(3))
                            contentValues.put("activityType", cursor.getString(4))
                            contentValues.put("activityIcon", cursor.getString(5))
                            contentValues.put("groupName", cursor.getString(6))
                            contentValues.put("activityTitle", cursor.getString(7))
                            contentValues.put("activityDescription", cursor.getString(8))
                            // The sync flag has no null guard: a null value makes parseInt throw
                            // and the whole row is skipped; "1" gives true and "0" gives false.
                            contentValues.put("isSynced", Integer.parseInt(cursor.getString(9)) != 0)
                            contentValues.put("createdAt", cursor.getString(10))
                            contentValues.put("updatedAt", cursor.getString(11))
                            contentValues.put("activityDate", cursor.getString(12))
                            contentValues.put("activityStartTime", cursor.getString(13))
                            contentValues.put("activityEndTime", cursor.getString(14))
                            contentValues.put("selectedMeasurementName", cursor.getString(15))
                            // This is an integer parse, so a stored "30" becomes 30, while "30.5"
                            // throws NumberFormatException and drops the row.
                            contentValues.put(
                                "selectedMeasurementValue",
                                if (cursor.getString(16) != null) Integer.parseInt(
                                    cursor.getString(16)
                                ) else null
                            )
                            contentValues.put("selectedValueUnit", cursor.getString(17))
                            // Decimal text such as "2.345" goes through toFloat and then the
                            // round(2) extension; a null column stays null and never reaches
                            // toFloat.
                            contentValues.put(
                                "selectedFactor",
                                if (cursor.getString(18) != null) cursor.getString(18)
                                    .toFloat()
                                    .round(2) else null
                            )
                            contentValues.put("selectedFactorUnit", cursor.getString(19))
                            contentValues.put(
                                "burnedCalorie", if (cursor.getString(20) != null) cursor.getString(20)
                                    .toFloat()
                                    .round(2) else null
                            )

                            // Failures from parsing or from this insert are swallowed per row, so
                            // one bad row never aborts the migration.
                            database.insert("log_activity", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                        } catch (ignorable: Exception) {
                        }
                    }

                    cursor.close()
                    // The legacy file is deleted even when some rows were skipped, so skipped rows
                    // cannot be recovered from it afterwards.
                    CoreApplication.deleteDatabase("fit_database")
                }

            }
        }
    }
}
