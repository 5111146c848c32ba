/*
 * Room table that links reminders to weekdays, one row per day.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows each reminder_id and week_day pair only once.
 */
@Entity(
    tableName = "reminder_weekday",
    primaryKeys = ["reminder_id", "week_day"]
)
data class ReminderWeekdayEntity(

    @ColumnInfo(name = "reminder_id")
    var reminderId: Int,

    @ColumnInfo(name = "reminder_tag")
    var tag: String,

    @ColumnInfo(name = "week_day")
    var weekDay: Int,

    @ColumnInfo(name = "reminder_status")
    var reminderStatus:Boolean
)
