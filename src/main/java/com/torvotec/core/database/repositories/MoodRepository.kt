/*
 * Stores a mood DAO on the first invoke with a database and exposes inserts, queries by date and a
 * table clear. Reads return null when the date is null or no DAO has been set.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.MoodDao
import com.torvotec.core.database.entity.MoodEntity

object MoodRepository {
    private var moodDao: MoodDao? = null
    operator fun invoke(globalDb: GlobalDB): MoodRepository {
        if (moodDao == null) {
            moodDao = globalDb.moodDao()
        }
        return this
    }

    /**
     * Adds nothing to the insert; it only forwards to the date variant.
     */
    fun addMood(mood: MoodEntity) {
        addMoodByDate(mood)
    }

    fun addMoodByDate(mood: MoodEntity) {
        moodDao?.insert(mood)
    }

    /**
     * Returns null in three cases: a null date, an unset DAO, or whatever the DAO gives back when
     * no row matches.
     */
    fun getMoodLatest(date: String?): MoodEntity? {
        return if (date != null && moodDao != null) {
            moodDao?.queryMoodByDateLatest(date)
        } else {
            null
        }
    }

    /**
     * Distinguishes null, meaning no date or no DAO, from an empty list returned by the DAO.
     */
    fun getMood(date: String?): List<MoodEntity>? {
        return if (date != null && moodDao != null) {
            moodDao?.queryMoodByDate(date)
        } else {
            null
        }
    }

    fun nukeTables() {
        moodDao?.clearMoodTable()
    }
}
