/*
 * Room row for the calorie table holding one burned-calorie record with its source, date, optional
 * time span, owning user and sync flag.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nortalia.module.base.BaseApplication

/**
 * The userId default is read from the login model when the object is built, so it is null when
 * there is no login model; isSynced starts false.
 */
@Entity(tableName = "calorie")
data class CalorieEntity(
        @ColumnInfo(name = "source_id")
        var sourceId: Int,
        @ColumnInfo(name = "source_name")
        var sourceName: String?,
        @ColumnInfo(name = "date")
        var date: String?,
        @ColumnInfo(name = "start_time")
        var startTime: String? = null,
        @ColumnInfo(name = "end_time")
        var endTime: String? = null,
        @ColumnInfo(name = "user_id")
        var userId: Long? = BaseApplication.loginModel?.userId?.toLong(),
        @ColumnInfo(name = "calorie_burned")
        var burnedCalorie: Double?,
        @ColumnInfo(name = "is_synced")
        var isSynced :Boolean = false,
        @ColumnInfo(name = "created_at")
        var createdAt: String? = null,
    @ColumnInfo(name = "updated_at")
    var updatedAt: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; left at 0, Room
     * assigns the key on insert.
     */
    @ColumnInfo(name = "calorie_id")
    @PrimaryKey(autoGenerate = true)
    var autoId = 0
}
