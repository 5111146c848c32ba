/*
 * Room entity storing one sleep session per row of sleep_table, with start and end epoch values, a
 * date string, the source, and deep, light, REM and wake stage values. Both secondary constructors
 * fill userId from the logged-in model, which is null when no one is logged in. They also stamp
 * createdAt and updatedAt with the current time, leave isSynced at its default of true and leave
 * autoId at 0.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nortalia.module.base.BaseApplication

/**
 * With autoGenerate, an autoId of 0 counts as unset, so Room assigns a fresh key on insert and
 * each new instance becomes a new row. Only date and activitySource are var, so they can be
 * changed in place after construction.
 */
@Entity(tableName = "sleep_table")
data class SleepEntity(
    @ColumnInfo(name = "auto_id")
    @PrimaryKey(autoGenerate = true)
    val autoId: Long = 0,
    @ColumnInfo(name = "duration")
    val duration: Int,
    @ColumnInfo(name = "date")
    var date: String,
    @ColumnInfo(name = "start_time")
    val startTime: Long,
    @ColumnInfo(name = "end_time")
    val endTime: Long,
    @ColumnInfo(name = "activity_source")
    var activitySource: String,
    @ColumnInfo(name = "user_id")
    val userId: Int?,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean = true,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    @ColumnInfo(name = "deep")
    val deepSleep: Int = 0,
    @ColumnInfo(name = "light")
    val lightSleep: Int = 0,
    @ColumnInfo(name = "rem")
    val remSleep: Int = 0,
    @ColumnInfo(name = "wake")
    val wakeSleep: Int = 0
) {
    // Record for the currently logged-in user, timestamped now
    constructor(
        duration: Int,
        date: String,
        startTime: Long,
        endTime: Long,
        activitySource: String
    ) : this(
        duration = duration,
        date = date,
        startTime = startTime,
        endTime = endTime,
        activitySource = activitySource,
        userId = BaseApplication.loginModel?.userId,
        createdAt = System.currentTimeMillis(),
        updatedAt = System.currentTimeMillis(),
        deepSleep = 0,
        lightSleep = 0,
        remSleep = 0,
        wakeSleep = 0
    )

    /**
     * Works like the constructor above but keeps the caller's stage breakdown.
     * System.currentTimeMillis() is read twice, so createdAt and updatedAt can differ by a
     * millisecond.
     */
    constructor(
        duration: Int,
        date: String,
        startTime: Long,
        endTime: Long,
        activitySource: String,
        deepSleep: Int,
        lightSleep: Int,
        remSleep: Int,
        wakeSleep: Int
    ) : this(
        duration = duration,
        date = date,
        startTime = startTime,
        endTime = endTime,
        activitySource = activitySource,
        userId = BaseApplication.loginModel?.userId,
        createdAt = System.currentTimeMillis(),
        updatedAt = System.currentTimeMillis(),
        deepSleep = deepSleep,
        lightSleep = lightSleep,
        remSleep = remSleep,
        wakeSleep = wakeSleep
    )
}
