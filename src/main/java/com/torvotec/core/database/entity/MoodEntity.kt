/*
 * Room stores each MoodEntity as a row of the mood table with a mood value, its reason, time, date
 * and sync flag.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving autoId at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "mood")
data class MoodEntity(
    @ColumnInfo(name = "mood" ) var mood: Int,
    @ColumnInfo(name = "mood_reason" ) var moodReason: String,
    @ColumnInfo(name = "time" ) var time: String,
    @ColumnInfo(name = "date" ) var date: String,
    @ColumnInfo(name = "is_synced" ) var isSync: Boolean,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id") var autoId : Int = 0,
    @ColumnInfo(name="activity_source") var sourceName: String? = "manual"
)
