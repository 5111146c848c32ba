/*
 * Turns a callback-based step tracker into a coroutine flow that emits one step reading for a
 * date. getSteps suspends until the tracker's listener fires, using today's tracker or a
 * date-based one, and reads the first list entry as a step count and date-time string. stepsFlow
 * runs this on the IO dispatcher only when DeviceAgent.isAnythingConnected() is true, otherwise it
 * uses zero steps and no time, then sends a StepsData, or null when the tracker reports failure.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.fitTracker.TrackDatewise
import com.nortalia.torvotec.fitTracker.TrackToday
import com.nortalia.torvotec.fitTracker.TrackerListener
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue
import com.nortalia.torvotec.util.DeviceAgent
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private suspend fun getSteps(date: Date,isToday: Boolean): Pair<Int, String?> {

    // The tracker must call the listener at most once, since resuming the same continuation twice
    // throws IllegalStateException.
    return suspendCoroutine { cont ->
        var callBack: TrackerListener = object : TrackerListener {
            override fun onSuccess(data: Any?, message: String?) {

                val stepList = (data as List<*>)

                // These defaults are what resumes if the list is empty or parsing fails.
                var steps = 0
                var time: String? = null
                try {
                    if (stepList.isNotEmpty()) {      //check if already steps updated today
                        // A value of "4521" gives 4521 steps; a non-numeric value throws here,
                        // leaving steps 0 and time null.
                        steps = Integer.parseInt((stepList[0] as ActivitiesValue).value)
                        time = (stepList[0] as ActivitiesValue).dateTime ?: DateTimeManager.convertDateObject(
                            date.time,
                            DateTimeManager.dateFormat)
                    }else
                        time = DateTimeManager.convertDateObject(
                            date.time,
                            DateTimeManager.dateFormat)

                }catch (e:Exception){
                    // The exception is swallowed so the continuation still resumes below.
                    e.printStackTrace()
                }
                cont.resume(Pair(steps, time))
            }

            override fun onFailed(error: Any?, message: String?) {
                // stepsFlow catches this ErrorThrowable and sends null.
                cont.resumeWithException(ErrorThrowable())
            }
        }

        // Only the date-based tracker receives the date; the today path still uses it for the
        // fallback time.
        if (isToday)
            TrackToday(callBack, GlobalAppData.getInstance()).getSteps(true, 0 ,true)
        else
            TrackDatewise(callBack, GlobalAppData.getInstance(), DateTimeManager.convertDateObject(date.time, DateTimeManager.dateFormat))
                .getSteps(true, 0 ,true)
    }
}

fun stepsFlow(date: Date = Date(),isToday:Boolean = false): Flow<StepsData?> {
    return channelFlow {
        launch(Dispatchers.IO) {
            try {
                var (set,time) = if (DeviceAgent.isAnythingConnected())
                    getSteps(date,isToday)
                else Pair(0,null)
                // channelFlow stays open until these child launches finish sending.
                launch(Dispatchers.Main) { send(StepsData(set,0,0,0,time)) }
            }catch (e: ErrorThrowable){
                // Only ErrorThrowable is caught; other exceptions propagate out of the flow.
                launch(Dispatchers.Main) { send(null) }
            }
        }
    }
}
