/*
 * Stores one recorded location fix as a row linked to its parent workout by the start-time string,
 * with deletes cascading from the workout. The secondary constructors start from the zeroed
 * no-argument one and copy fields from an Android Location, and convertMapToLocation rebuilds a
 * Location from the row.
 */
package com.nortalia.trackactivity.database.entity

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.torvotec.core.utils.DateTimeManager

/**
 * [WorkoutEntity] can have n number of [MapEntity], The run_date_foreign column of a MapEntity should be same as the run_date_start column of its parent WorkoutEntity.
 */
@Entity(
        tableName = "user_workout_map_table",
        foreignKeys = [ForeignKey(
                entity = WorkoutEntity::class,
                parentColumns = ["run_date_start"],
                childColumns = ["run_date_foreign"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.NO_ACTION
        )])
data class MapEntity(

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id", index = true)
        val id: Long,

        @ColumnInfo(name = "run_latitude")
        var latitude: Double,

        @ColumnInfo(name = "run_longitude")
        var longitude: Double,

        @ColumnInfo(name = "run_timestamp")
        var mapStartTime: Long,

        @ColumnInfo(name = "accuracy")
        var accuracy: Float?,

        @ColumnInfo(name = "bearing")
        var bearing: Float?,

        @ColumnInfo(name = "altitude")
        var altitude: Double?,

        @ColumnInfo(name = "speed")
        var speed: Float?,

        @ColumnInfo(name = "run_date_foreign", index = true)
        var workoutStartTime: String?
) {

    @Ignore
    constructor() : this(0, 0.0, 0.0, 0, 0.0f, 0.0f, 0.0, 0.0f, "")

    /**
     * A null location leaves every field at the no-argument defaults, workout key included.
     */
    constructor(location: Location?, startTime: Long) : this() {
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
            mapStartTime = location.time
            accuracy = location.accuracy
            bearing = location.bearing
            altitude = location.altitude
            speed = location.speed
            // The numeric start time is converted with dateFormat24 into the string key that
            // should equal the parent's run_date_start.
            workoutStartTime = DateTimeManager.convertDateObject(startTime, DateTimeManager.dateFormat24)
        }
    }

    /**
     * Takes the workout key already formatted and stores it as given.
     */
    constructor(location: Location?, startTime: String?) : this() {
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
            mapStartTime = location.time
            accuracy = location.accuracy
            bearing = location.bearing
            altitude = location.altitude
            speed = location.speed
            workoutStartTime = startTime
        }
    }

    /**
     * Only accuracy, bearing and time are set; position stays 0.0 and the workout key keeps its
     * default.
     */
    constructor(accuracy: Float?, bearing: Float?, startTime: Long) : this() {
        this.accuracy = accuracy
        this.bearing = bearing
        this.mapStartTime = startTime
    }

    /**
     * Never returns null despite the nullable type; missing accuracy, bearing, altitude or speed
     * become 0.
     */
    fun convertMapToLocation(): Location? {
        return Location("MapEntity").also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = mapStartTime
            it.accuracy = accuracy ?: 0.0f
            it.bearing = bearing ?: 0.0f
            it.altitude = altitude ?: 0.0
            it.speed = speed ?: 0.0f
        }
    }
}
