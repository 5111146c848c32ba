/*
 * Room row for the heart_rate table storing one reading as text with its date, time and sync flag.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one row per date and time pair, so a second reading at the same
 * moment conflicts on insert.
 */
@Entity(
    tableName = "heart_rate",
    indices = [Index(value = ["date_string", "time_string"], unique = true)]
)
data class HeartRateEntity(
        @ColumnInfo(name = "heart_rate")
        var heartRate: String?,

        @ColumnInfo(name = "date_string")
        var date: String = "",

        @ColumnInfo(name = "time_string")
        var time: String = "",

        @ColumnInfo(name = "is_synced")
        var isSynced : Boolean?
        ) {
    /**
     * Kept out of the constructor, so data-class equality ignores it; Room fills it on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
