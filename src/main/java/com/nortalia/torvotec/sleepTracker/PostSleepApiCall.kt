/*
 * Sends one sleep payload through the inherited enqueueCall, using restApiService.saveActivity,
 * tagged "SLEEP" and reported to the given listener.
 */
package com.nortalia.torvotec.sleepTracker

import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.JsonElement

@StabilityInferred(parameters = 0)
data class PostSleepApiCall(
    val listener: ApiContract.ApiListener
) : BasePresenterImpl() {

    fun postSleep(sleepData: JsonElement?) {
        // A null payload is dropped: nothing is queued and the listener hears nothing.
        sleepData?.let {
            enqueueCall(restApiService.saveActivity(sleepData),"SLEEP", listener)
        }
    }

}
