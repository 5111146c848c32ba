/*
 * Room type converters turn a nullable Date into epoch milliseconds and back, so a null on either
 * side stays null.
 */
package com.nortalia.trackactivity.database

import androidx.room.TypeConverter
import java.util.Date

class DatabaseConverter {
    companion object {
        @TypeConverter
        fun fromTimestamp(value: Long?): Date? {
            return value?.let { Date(it) }
        }

        @TypeConverter
        fun dateToTimestamp(date: Date?): Long? {
            return date?.time
        }
    }
}
