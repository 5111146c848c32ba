/*
 * Declares sync entry points: syncAll with optional success and failure callbacks or with none,
 * plus suspend syncs for steps-and-workout and for calorie data.
 */
package com.nortalia.torvotec.backgroundSync

import com.nortalia.module.base.networking.errorhandling.ErrorResponse

interface HistorySync {

    fun syncAll(
        onSuccess: (Boolean) -> Unit = {},
        onFailed: (ErrorResponse) -> Unit = {}
    )

    suspend fun syncStepsAndWorkout(): Boolean?

    suspend fun syncCalorie(): Boolean?

    fun syncAll()
}
