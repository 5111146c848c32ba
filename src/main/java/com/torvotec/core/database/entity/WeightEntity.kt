/*
 * Room entity storing weight readings, each with time and date strings and a sync flag.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weight")
data class WeightEntity(
    @ColumnInfo(name = "weight")
    var weight: Float,
    @ColumnInfo(name = "time")
    var time: String,
    @ColumnInfo(name = "date")
    var date: String,
    @ColumnInfo(name = "is_synced")
    var isSync: Boolean
) {
    /**
     * Declared in the body, outside the data-class constructor, so equals, hashCode, copy and
     * toString ignore autoId.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    var autoId: Int = 0
}
