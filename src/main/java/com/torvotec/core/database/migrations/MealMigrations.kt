/*
 * Copies meal entries and recently used meals from the legacy vantage_fit_database file into the
 * Room meal and meal_recent tables during the 0 to 1 migration, then deletes the file. The old
 * database is opened through a DbHandler at version 9 and read twice, once per table, each time
 * with its own cursor. Both loops use the same eleven-column mapping. The meal cursor is closed
 * before meal_recent is queried, and the file is deleted only after both copies finish.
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
class MealMigrations {

    companion object {

        val MIGRATION_0_1: Migration = object : Migration(GenericMigrations.VERSION_0, GenericMigrations.VERSION_1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val application: Application = CoreApplication

                if (application.getDatabasePath("vantage_fit_database").exists()) {
                    val dbHandler = DbHandler(application, "vantage_fit_database", 9)

                    // Columns are read by position, so meal must keep the food name at 0, the food
                    // id at 1, the five nutrient values at 2 to 6, and the serving unit, quantity,
                    // time_secession and date at 7 to 10.
                    val cursor: Cursor = dbHandler.readableDatabase.rawQuery("SELECT * FROM meal", null)

                    while (cursor.moveToNext()) {
                        try {
                            val contentValues = ContentValues()
                            contentValues.put("food_name", cursor.getString(0))
                            contentValues.put("food_id", cursor.getString(1))

                            // Each nutrient is parsed as a float and passed through round(2); a
                            // null column is stored as null, while non-numeric text throws and the
                            // catch skips the row.
                            contentValues.put("calorie", if (cursor.getString(2) != null) cursor.getString(2).toFloat().round(2) else null)
                            contentValues.put("protien", if (cursor.getString(3) != null) cursor.getString(3).toFloat().round(2) else null)
                            contentValues.put("carbs", if (cursor.getString(4) != null) cursor.getString(4).toFloat().round(2) else null)
                            contentValues.put("greenScore", if (cursor.getString(5) != null) cursor.getString(5).toFloat().round(2) else null)
                            contentValues.put("fats", if (cursor.getString(6) != null) cursor.getString(6).toFloat().round(2) else null)

                            contentValues.put("serving_unit", cursor.getString(7))
                            // serving_qty uses an integer parse, so "2" becomes 2, but "1.5"
                            // throws and drops the whole row, nutrients included.
                            contentValues.put("serving_qty", if (cursor.getString(8) != null) Integer.parseInt(cursor.getString(8)) else null)
                            contentValues.put("time_secession", cursor.getString(9))
                            contentValues.put("date", cursor.getString(10))
                            // With CONFLICT_REPLACE, a row that collides with an existing unique
                            // key overwrites it instead of failing the insert.
                            database.insert("meal", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                        } catch (ignorable: Exception) {
                        }
                    }
                    cursor.close()

                    // This queries dbHandler.readableDatabase a second time; meal_recent shares
                    // the meal column layout, so this loop must change in step with the one above.
                    val recentCursor: Cursor = dbHandler.readableDatabase.rawQuery("SELECT * FROM meal_recent", null)

                    while (recentCursor.moveToNext()) {
                        try {
                            val contentValues = ContentValues()
                            contentValues.put("food_name", recentCursor.getString(0))
                            contentValues.put("food_id", recentCursor.getString(1))
                            contentValues.put("calorie", if (recentCursor.getString(2) != null) recentCursor.getString(2).toFloat().round(2) else null)
                            contentValues.put("protien", if (recentCursor.getString(3) != null) recentCursor.getString(3).toFloat().round(2) else null)

                            contentValues.put("carbs", if (recentCursor.getString(4) != null) recentCursor.getString(4).toFloat().round(2) else null)
                            contentValues.put("greenScore", if (recentCursor.getString(5) != null) recentCursor.getString(5).toFloat().round(2) else null)
                            contentValues.put("fats", if (recentCursor.getString(6) != null) recentCursor.getString(6).toFloat().round(2) else null)

                            contentValues.put("serving_unit", recentCursor.getString(7))
                            contentValues.put("serving_qty", if (recentCursor.getString(8) != null) Integer.parseInt(recentCursor.getString(8)) else null)
                            contentValues.put("time_secession", recentCursor.getString(9))
                            contentValues.put("date", recentCursor.getString(10))

                            database.insert("meal_recent", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                        } catch (exception: Exception) {
                        }
                    }
                    recentCursor.close()
                    // Deletion follows both loops, so rows skipped by either catch are lost with
                    // the file.
                    CoreApplication.deleteDatabase("vantage_fit_database")
                }

            }
        }
    }
}
