/*
 * Records mindfulness sessions in the mindfulness table. The getMindfulness overloads return all
 * rows, one date or one sync state, newest autoId first. start_time picks out a session both for a
 * single lookup and for setting its sync flag.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.MindfulnessEntity

@Dao
interface MindfulnessDao {
    /**
     * No conflict strategy is given, so Room aborts and throws on a key clash.
     */
    @Insert
    fun insert(entity: MindfulnessEntity)

    @Update
    fun update(entity: MindfulnessEntity)

    @Delete
    fun delete(entity: MindfulnessEntity)

    @Query("DELETE FROM mindfulness")
    fun deleteAll()

    /**
     * Returns the whole table; an empty table gives an empty list.
     */
    @Query("SELECT * FROM mindfulness ORDER BY autoId  DESC")
    fun getMindfulness(): List<MindfulnessEntity>?

    @Query("SELECT * FROM mindfulness WHERE date = :date ORDER BY autoId  DESC")
    fun getMindfulness(date: String): List<MindfulnessEntity>?

    @Query("SELECT * FROM mindfulness WHERE is_synced = :isSynced ORDER BY autoId  DESC")
    fun getMindfulness(isSynced: Boolean): List<MindfulnessEntity>?

    @Query("SELECT * FROM mindfulness WHERE start_time = :time ORDER BY autoId  DESC LIMIT 1")
    fun getMindfulnessByTime(time: String): MindfulnessEntity?

    @Query("UPDATE mindfulness SET is_synced = :isSynced WHERE start_time = :time")
    fun updateSyncByTime(time: String, isSynced: Boolean)
}
