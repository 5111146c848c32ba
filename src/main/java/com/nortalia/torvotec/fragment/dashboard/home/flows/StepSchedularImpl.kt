/*
 * Polls step data on the main thread in one repeating coroutine. The single Job field makes
 * repeated start calls reuse the running loop, and stop cancels and clears it so a later start
 * launches a new one.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object StepSchedularImpl {

    private var scheduler: Job? = null

    // every 15 sec
    private const val schedulerTime = 15 * 1000L

    fun startStepScheduler(stepCallback: (data: StepsData?) -> Unit) {
        if (scheduler == null) {
            scheduler = CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            }).launch {
                while (true) {
                    // Each pass collects the flow for the current time to completion before the
                    // 15-second delay, so intervals run from the end of collection.
                    stepsFlow(Date(), true).collect {
                        it?.apply(stepCallback)
                    }
                    delay(schedulerTime)
                }
            }
        }
        scheduler?.start()
    }

    fun stopStepScheduler() {
        scheduler?.cancel()
        scheduler = null
    }
}
