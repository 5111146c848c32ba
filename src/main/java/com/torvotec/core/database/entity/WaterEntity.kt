/*
 * Room entity holding one water-intake row per date, with quantity, unit, daily target and a sync
 * flag.
 */
package com.torvotec.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Date is the primary key, so a second insert for the same date conflicts with the existing row.
 */
@Entity(tableName = "water")
data class WaterEntity(
    @ColumnInfo(name = "water_quantity")
    var quantity: Int,
    @ColumnInfo(name = "water_unit")
    var unit: String,
    @ColumnInfo(name = "water_target")
    var target: Int,
    @PrimaryKey
    @ColumnInfo(name = "water_date")
    var date: String,
    @ColumnInfo(name = "is_sync")
    var isSync: Boolean
)
