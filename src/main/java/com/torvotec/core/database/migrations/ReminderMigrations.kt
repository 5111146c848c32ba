/*
 * Moves the schema from version 5 to 6 by creating the reminder table and a per-weekday table
 * keyed by reminder_id.
 */
package com.torvotec.core.database.migrations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@StabilityInferred(parameters = 0)
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ReminderMigrations {
    companion object {
        val MIGRATION_5_6: Migration = object : Migration(GenericMigrations.VERSION_5, GenericMigrations.VERSION_6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`reminder_id` INTEGER PRIMARY KEY NOT NULL, `reminder_tag` TEXT NOT NULL, `reminder_hour` INTEGER NOT NULL, `reminder_minute` INTEGER NOT NULL, `reminder_period` INTEGER NOT NULL, `reminder_state` INTEGER NOT NULL, `reminder_title` TEXT NOT NULL, `reminder_desc` TEXT NOT NULL)")
                    // The composite key on reminder_id and week_day allows one row per reminder
                    // per weekday, and a second insert for the same pair conflicts. reminder_id is
                    // not declared as a foreign key, so nothing in this table ties it to reminder.
                    execSQL("CREATE TABLE IF NOT EXISTS `reminder_weekday` (`week_day` INTEGER NOT NULL,`reminder_status` INTEGER NOT NULL ,  `reminder_id` INTEGER NOT NULL, `reminder_tag` TEXT NOT NULL, PRIMARY KEY (`reminder_id`,`week_day`))")
                }

            }
        }
    }
}
