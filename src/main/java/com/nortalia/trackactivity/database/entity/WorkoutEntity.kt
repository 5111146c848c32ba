/*
 * Describes how one recorded workout is stored as a row of user_workout_table. The class is also
 * Parcelable, so the same object can be passed between Android components.
 */
package com.nortalia.trackactivity.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * A unique index on run_date_start means only one workout can be stored per start-time string, so
 * a second insert with the same value conflicts.
 */
@Parcelize
@Entity(
    tableName = "user_workout_table",
    indices = [Index(value = ["run_date_start"], unique = true)])
/**
 * Room builds rows through this constructor. Because runId uses autoGenerate, a value of 0 counts
 * as unset and Room assigns a new id on insert.
 */
data class WorkoutEntity constructor(

        @ColumnInfo(name = "id", index = true) @PrimaryKey(autoGenerate = true) var runId: Long,
        @ColumnInfo(name = "run_name") var runName: String?,
        @ColumnInfo(name = "run_date_start") var startTime: String,
        @ColumnInfo(name = "run_date_end") var endTime: String?,
        @ColumnInfo(name = "run_distance") var distance: Float,
        @ColumnInfo(name = "run_pace") var pace: Float?,
        @ColumnInfo(name = "is_sync") var hasSynced: Boolean = false,
        @ColumnInfo(name = "date") var date: String?,
        @ColumnInfo(name = "user_id") var userId: String?,
        @ColumnInfo(name = "is_target_achieved") var hasTarget: Boolean = false,
        @ColumnInfo(name = "activity_type") var activityType: String,
        @ColumnInfo(name = "activity_source") var sourceName: String? = "app") : Parcelable {
    /**
     * Room ignores this no-argument constructor. It fills zeros and empty strings, and sourceName
     * keeps its default "app".
     */
    @Ignore
    // secondary fields constructor
    constructor() : this(
            runId = 0L,
            runName = "",
            startTime = "",
            endTime = "",
            distance = 0.0F,
            pace = 0.0F,
            hasSynced = false,
            date = "",
            userId = "",
            hasTarget = false,
            activityType = ""
    )
}
