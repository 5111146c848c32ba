/*
 * Persists heart rate samples that carry date_string and time_string columns. The getHeartRates
 * overloads return every row, one date, one sync state or a capped count, always newest id first.
 * updateEntity sets the sync flag on samples that match an exact date and time.
 */
package com.torvotec.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.torvotec.core.database.entity.HeartRateEntity

@Dao
interface HeartRateDao {

    /**
     * IGNORE silently drops an insert that clashes with a unique or primary key, so re-sending a
     * stored sample leaves the old row as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(heartRateEntity: HeartRateEntity)

    @Update
    fun update(heartRateEntity: HeartRateEntity)

    /**
     * Updates each entity by its primary key; an entity with no matching row changes nothing.
     */
    @Update
    fun update(heartRateEntities: List<HeartRateEntity>)

    /**
     * Unfiltered read of every stored sample; an empty table gives an empty list.
     */
    @Query("SELECT * FROM heart_rate ORDER BY id DESC")
    fun getHeartRates(): List<HeartRateEntity>?

    @Query("SELECT * FROM heart_rate WHERE date_string = :date ORDER BY id DESC")
    fun getHeartRates(date: String): List<HeartRateEntity>?

    @Query("SELECT * FROM heart_rate WHERE is_synced = :isSynced ORDER BY id DESC")
    fun getHeartRates(isSynced: Boolean): List<HeartRateEntity>?

    @Query("SELECT * FROM heart_rate ORDER BY id DESC LIMIT :limit")
    fun getHeartRates(limit: Int): List<HeartRateEntity>?

    @Query("DELETE FROM heart_rate ")
    fun deleteAll()

    /**
     * Returns the number of rows changed, so 0 means no sample had exactly that date and time.
     */
    @Query("UPDATE heart_rate SET is_synced =:isSync WHERE date_string =:date AND time_string =:time")
    fun updateEntity(date: String, time: String, isSync: Boolean): Int
}
