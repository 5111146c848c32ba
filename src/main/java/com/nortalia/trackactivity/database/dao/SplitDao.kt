/*
 * Fetches the distance splits recorded for one workout, keyed by its start-time string.
 */
package com.nortalia.trackactivity.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.nortalia.trackactivity.database.entity.SplitEntity

@Dao
interface SplitDao : BaseDao<SplitEntity> {

    /**
     * Matches run_date_foreign exactly.
     */
    @Query("SELECT * FROM user_workout_split_table WHERE run_date_foreign = :startTime")
    fun getSplitListByStartTime(startTime: String): List<SplitEntity>?
}
