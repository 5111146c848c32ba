/*
 * Singleton repository for sleep entries, bound to the sleep DAO from GlobalDB by the first
 * invoke. Later invokes return the same object and keep that DAO. The insert, update and delete
 * functions suspend and switch to Dispatchers.IO. nukeTables, the two queries and updateSync run
 * on the caller's thread. Before invoke, every DAO call is skipped and the queries return null.
 */
package com.torvotec.core.database.repositories

import com.torvotec.core.database.GlobalDB
import com.torvotec.core.database.dao.SleepDao
import com.torvotec.core.database.entity.SleepEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SleepRepository {
    private var sleepDao: SleepDao? = null

    operator fun invoke(globalDb: GlobalDB): SleepRepository {
        if (sleepDao != null) return this
        sleepDao = globalDb.sleepDao()
        return this
    }

    fun nukeTables() {
        sleepDao?.clearSleepTable()
    }

    suspend fun insert(sleepEntity: SleepEntity) {
        // The caller stays suspended until the DAO call on the IO dispatcher returns.
        withContext(Dispatchers.IO) { sleepDao?.insert(sleepEntity) }
    }

    suspend fun delete(sleepEntity: SleepEntity) {
        withContext(Dispatchers.IO) { sleepDao?.delete(sleepEntity) }
    }

    suspend fun update(sleepEntity: SleepEntity) {
        withContext(Dispatchers.IO) { sleepDao?.update(sleepEntity) }
    }

    /**
     * startTime, endTime and updatedAt are all Long, so swapping them still compiles. Keep the
     * argument order aligned with the DAO's parameters.
     */
    suspend fun updateSleepById(
        autoId: Long, duration: Int, startTime: Long, endTime: Long,
        updatedAt: Long, date: String
    ) {
        withContext(Dispatchers.IO) {
            sleepDao?.updateSleepById(autoId, duration, startTime, endTime, updatedAt, date)
        }
    }

    suspend fun deleteSleepById(id: Long) {
        withContext(Dispatchers.IO) { sleepDao?.deleteSleepById(id) }
    }

    suspend fun deleteSleepByDate(date: String) {
        withContext(Dispatchers.IO) { sleepDao?.deleteSleepByDate(date) }
    }

    fun querySleepById(autoId: Long): SleepEntity? {
        return sleepDao?.querySleepById(autoId)
    }

    fun querySleepByDate(date: String): List<SleepEntity>? {
        return sleepDao?.querySleepByDate(date)
    }

    fun updateSync(date: String?, time: Long, isSync: Boolean) {
        // A time of 0L counts as no value, just like a null date. For example, updateSync("d", 0L,
        // true) does nothing.
        if (date == null || time == 0L) return
        sleepDao?.updateSync(date, time, isSync)
    }
}
