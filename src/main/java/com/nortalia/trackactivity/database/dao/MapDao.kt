/*
 * Reads the stored location points of one workout, matched by the workout start-time string kept
 * in run_date_foreign.
 */
package com.nortalia.trackactivity.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.nortalia.trackactivity.database.entity.MapEntity

@Dao
interface MapDao : BaseDao<MapEntity> {

    /**
     * Returns 0 when no point matches.
     */
    @Query("SELECT COUNT(id) FROM user_workout_map_table WHERE run_date_foreign = :startTime")
    fun getRowCountByWorkout(startTime: String): Int

    @Query("SELECT * FROM user_workout_map_table WHERE run_date_foreign = :startTime")
    fun getMapListByStartTime(startTime: String): List<MapEntity>
}
