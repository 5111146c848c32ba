/*
 * Keeps logged activities in log_activity, read in full or by a LIKE match on activityDate, with a
 * sync flag set per row.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.torvotec.core.database.entity.LogActivityEntity

@Dao
interface LogActivityDao {
    /**
     * With no ORDER BY, rows come in whatever order SQLite returns. The date variant uses LIKE, so
     * a % or _ in the argument acts as a pattern.
     */
    @Query("SELECT * from log_activity")
    fun getAllLogActivity(): List<LogActivityEntity>?

    @Query("SELECT * from log_activity WHERE activityDate LIKE :date")
    fun getAllLogActivityByDate(date: String?): List<LogActivityEntity>?

    @Insert
    fun insert(logActivity: LogActivityEntity?)

    @Query("DELETE FROM log_activity")
    fun deleteAll()

    /**
     * Filters by the id column, while deleteLogActivityById filters by autoId; the returned count
     * is 0 when no row has that id.
     */
    @Query("UPDATE log_activity SET isSynced =:isSync WHERE id =:id")
    fun update(id: Int, isSync: Boolean): Int

    @Query("DELETE FROM log_activity WHERE autoId = :autoId")
    fun deleteLogActivityById(autoId: Int)
}
