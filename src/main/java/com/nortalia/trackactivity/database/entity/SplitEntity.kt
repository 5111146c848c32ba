/*
 * Stores one distance split of a workout, linked to the parent workout by the start-time string
 * with cascading deletes. The main constructor takes a recorded map point as the split's end,
 * while two others set zero coordinates and a fixed workout key text. convertToLocation turns the
 * split end back into a Location.
 */
package com.nortalia.trackactivity.database.entity

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * [WorkoutEntity] can have n number of [SplitEntity], The run_date_foreign column of a SplitEntity should be same as the run_date_start column of its parent WorkoutEntity.
 */
@Entity(
        tableName = "user_workout_split_table",
        foreignKeys = [ForeignKey(
                entity = WorkoutEntity::class,
                parentColumns = ["run_date_start"],
                childColumns = ["run_date_foreign"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.NO_ACTION
        )])
data class SplitEntity(

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id", index = true)
        val splitId: Long,

        @ColumnInfo(name = "split_number")
        var splitNumber: Int,

        @ColumnInfo(name = "run_latitude")
        var latitude: Double,

        @ColumnInfo(name = "run_longitude")
        var longitude: Double,

        @ColumnInfo(name = "run_date_start")
        var splitStartTime: Long,

        @ColumnInfo(name = "run_date_end")
        var splitEndTime: Long,

        @ColumnInfo(name = "run_distance")
        var distance: Float,

        @ColumnInfo(name = "run_date_foreign", index = true)
        var workoutStartTime: String?
) {

    @Ignore
    constructor() : this(0, 0, 0.0, 0.0, 0, 0, 0F, "")

    /**
     * The split ends at the map point: its coordinates and timestamp become the split's position
     * and end time, while startTime marks where it began.
     */
    constructor(mapEntity: MapEntity, splitNumber: Int, distance: Float, startTime: Long, workoutStartTime: String) : this() {
        this.splitNumber = splitNumber
        this.latitude = mapEntity.latitude
        this.longitude = mapEntity.longitude
        this.splitStartTime = startTime
        this.splitEndTime = mapEntity.mapStartTime
        this.distance = distance
        this.workoutStartTime = workoutStartTime
    }

    constructor(splitNo: Int, dist: Float) : this() {
        splitNumber = splitNo
        latitude = 0.0
        longitude = 0.0
        // Start time is the split number itself and the end is one later, e.g. split 3 spans 3 to
        // 4.
        splitStartTime = splitNo.toLong()
        splitEndTime = splitStartTime + 1
        distance = dist
        workoutStartTime = "start time"
    }

    /**
     * Like the previous constructor but with explicit times.
     */
    constructor(splitNo: Int, startTime: Long, endTime: Long, dist: Float) : this() {
        splitNumber = splitNo
        latitude = 0.0
        longitude = 0.0
        splitStartTime = startTime
        splitEndTime = endTime
        distance = dist
        workoutStartTime = "start time"
    }

    /**
     * Only position and end time are copied; other Location fields keep their defaults.
     */
    fun convertToLocation(): Location {
        return Location("MapEntity").also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = splitEndTime
        }
    }
}
