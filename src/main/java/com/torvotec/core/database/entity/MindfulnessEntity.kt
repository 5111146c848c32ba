package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable, so a row may lack duration, date or times. An autoId of 0 lets Room
 * assign the key on insert.
 */
@Entity(tableName = "mindfulness")
data class MindfulnessEntity(
    @ColumnInfo(name = "duration")
    var duration: Int?,

    @ColumnInfo(name = "date")
    var date: String?,

    @ColumnInfo(name = "start_time")
    var startTime: String?,

    @ColumnInfo(name = "end_time")
    var endTime: String?,

    @ColumnInfo(name = "base_url")
    var baseUrl:String?,

    @ColumnInfo(name = "is_synced")
    var isSynced:Boolean?,

) {
    // Declared outside the constructor so it is left out of equals, hashCode and copy
    @ColumnInfo(name = "autoId")
    @PrimaryKey(autoGenerate = true)
    var autoId = 0
}
