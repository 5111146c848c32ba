/*
 * Room table row for one reminder, keyed by an id the caller supplies rather than one Room
 * generates, holding its time of day, period, on/off state and text.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "reminder")
data class ReminderEntity(

    @PrimaryKey
    @ColumnInfo(name = "reminder_id")
    var id:Int,

    @ColumnInfo(name = "reminder_tag")
    var tag: String,

    @ColumnInfo(name = "reminder_hour")
    var hour: Int,

    @ColumnInfo(name = "reminder_minute")
    var minute: Int,

    @ColumnInfo(name = "reminder_period")
    var period: Long,

    @ColumnInfo(name = "reminder_state")
    var state:Boolean,

    @ColumnInfo(name = "reminder_title")
    var title:String,

    @ColumnInfo(name = "reminder_desc")
    var desc:String,
) {
    /**
     * Room neither stores nor loads weekDays, so a queried reminder has an empty list until it is
     * filled separately.
     */
    @Ignore
    var weekDays: List<ReminderWeekdayEntity> = mutableListOf()
}
