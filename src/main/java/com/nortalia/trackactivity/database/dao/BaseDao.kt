/*
 * Generic Room insert, update and delete operations shared by the entity DAOs that extend it.
 */
package com.nortalia.trackactivity.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import kotlin.jvm.JvmSuppressWildcards

@Dao
interface BaseDao<in T> {
    /**
     * A clashing primary key replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(objects: List<@JvmSuppressWildcards T>)

    @Update
    fun update(obj: T)

    @Delete
    fun delete(obj: T)
}
