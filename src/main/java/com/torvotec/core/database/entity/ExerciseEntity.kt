/*
 * Room row for the exercise_tracking table: one exercise session with type, name, duration,
 * repetitions, date, times, burned calories and a nullable sync flag.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No constructor field has a default, so callers must pass null explicitly for unknown values.
 */
@Entity(tableName = "exercise_tracking")
data class ExerciseEntity (
        @ColumnInfo(name = "type")
        var type: String?,

        @ColumnInfo(name = "exercise")
        var exercise: String?,

        @ColumnInfo(name = "duration")
        var duration: Int?,

        @ColumnInfo(name = "repetition")
        var repetition: Int?,

        @ColumnInfo(name = "date")
        var date: String?,

        @ColumnInfo(name = "start_time")
        var startTime: String?,

        @ColumnInfo(name = "end_time")
        var endTime: String?,

        @ColumnInfo(name = "is_synced")
        var isSynced : Boolean?,

        @ColumnInfo(name = "burnedCalorie")
        var burnedCalorie: Double?
        ) {
    /**
     * Being a body property, it is left out of equals and copy; at 0, Room generates the key on
     * insert.
     */
    @ColumnInfo(name = "autoId")
    @PrimaryKey(autoGenerate = true)
    var autoId = 0
}
