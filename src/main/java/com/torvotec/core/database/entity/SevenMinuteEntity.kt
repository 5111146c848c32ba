/*
 * Room table row for one seven_minute session: its date, start and end times as text, a sync flag
 * and calories burned, all nullable.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seven_minute")
data class SevenMinuteEntity(

    @ColumnInfo(name = "date")
    var date: String?,

    @ColumnInfo(name = "start_time")
    var startTime:String?,

    @ColumnInfo(name = "end_time")
    var endTime:String?,

    @ColumnInfo(name = "is_synced")
    var isSynced:Boolean?,

    @ColumnInfo(name = "burnedCalorie")
    var burnedCalorie: Double?,
){

    /**
     * On insert, Room treats the default 0 as unset and replaces it with a generated key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    var autoId:Int = 0
}
