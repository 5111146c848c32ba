/*
 * Wraps a mindfulness DAO that is stored once by the first invoke with a database, and passes
 * inserts, sync-flag updates, lookups by start time or date, and a full delete straight through to
 * it. Every call does nothing, or returns null, until the DAO has been set.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.MindfulnessDao
import com.torvotec.core.database.entity.MindfulnessEntity

object MindfulnessRepository {
    private var mindfulnessDao: MindfulnessDao? = null
    operator fun invoke(globalDb: GlobalDB): MindfulnessRepository {
        if (mindfulnessDao == null) {
            mindfulnessDao = globalDb.mindfulnessDao()
        }
        return this
    }

    fun addMindfulness(
        mindfulnessEntity: MindfulnessEntity
    ) {
        mindfulnessDao?.insert(mindfulnessEntity)
    }

    /**
     * A null start time is ignored, so no row changes and no error is raised.
     */
    fun updateSync(
        startTime: String?,
        isSync: Boolean
    ) {
        if (startTime != null) {
            mindfulnessDao?.updateSyncByTime(startTime, isSync)
        }
    }

    fun getMindfulnessByStartTime(time: String): MindfulnessEntity? {
        return mindfulnessDao?.getMindfulnessByTime(time)
    }

    /**
     * Returns null, not an empty list, when the DAO is unset, so callers must handle both null and
     * an empty result.
     */
    fun getMindfulnessByDate(date: String): List<MindfulnessEntity>? {
        if (mindfulnessDao != null) {
            return mindfulnessDao?.getMindfulness(date)
        }
        return null
    }

    fun nukeTables() {
        mindfulnessDao?.deleteAll()
    }
}
