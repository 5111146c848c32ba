package com.nortalia.torvotec.manager.timedWorkManager

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkRequest
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class TimedWorkManager {
    private var workManager: WorkManager? = null
    private var workRequests: MutableList<OneTimeWorkRequest> = mutableListOf()
    private var times: List<Data> = ArrayList()
    private lateinit var workerClass: Class<out ListenableWorker>
    private lateinit var constraints: Constraints
    private var workTags : MutableList<String> = mutableListOf()

    var listener: TwmDataListener? = null
    private var repeatIntervalValue = 0L
    private var repeatIntervalUnit: TimeUnit? = null

    /**
     * get the instance of the Work Manager
     *
     * @param context Application/Activity context
     */
    constructor(context: Context) {
        workManager = WorkManager.getInstance(context)
    }

    /**
     * set the inputs for the work requests
     * minimum is an array list with one item
     *
     * @param times List of Data holding a "time" in 24hour format "h:m:s" and a "tag"
     * @return this (this)
     */
    fun setTimes(times: List<Data>): TimedWorkManager {
        this.times = times
        return this
    }

    /**
     * set the constraints for the work request
     *
     * @param constraints constraints
     * @return this (this)
     */
    fun setConstraint(constraints: Constraints): TimedWorkManager {
        this.constraints = constraints
        return this
    }

    /**
     * set the work to periodic
     *
     * @param duration time value
     * @param unit     time unit
     * @return this (this)
     */
    fun setInterval(duration: Long, unit: TimeUnit?): TimedWorkManager {
        repeatIntervalValue = duration
        repeatIntervalUnit = unit

        return this
    }

    /**
     * set the worker class you want to perform the tasks
     *
     * @param workerClass worker
     * @return this (this)
     */
    fun setWorker(workerClass: Class<out ListenableWorker>): TimedWorkManager {
        this.workerClass = workerClass
        return this
    }

    /**
     * Build one work request for each time entry
     *
     */
    fun build(): TimedWorkManager {
        // With no entries nothing is built, and execute then enqueues nothing.
        if (times.isEmpty()) {
            listener?.onError("Time cannot be null or empty")
            return this
        }
        // Entries are handled in order. A missing tag returns and a missing time breaks, so
        // requests built before that entry are kept.
        for (time in times){
            val hours = time.getString("time")
            val delay: Long
            if (hours != null) {
                delay = getDelay(hours)
                val tag = time.getString("tag")
                if (tag == null){
                    listener?.onError("No tag specified")
                    return this
                }
                // Each tag is stored once, in first-seen order. enqueWorkRequests pairs it by
                // index with the request list.
                if (!workTags.contains(tag)) {
                    workTags.add(tag)
                }
                // workerClass and constraints are lateinit, so setWorker and setConstraint must be
                // called before build.
                val request = OneTimeWorkRequest.Builder(workerClass).setInitialDelay(delay, TimeUnit.SECONDS)
                    .setInputData(time)
                    .setConstraints(constraints)
                    .addTag(tag)
                    .build()
                workRequests.add(request)
            } else {
                listener?.onError("No time specified")
                break
            }

        }
        return this
    }

    /**
     * execute work request
     */
    fun execute() {
        enqueWorkRequests()
    }

    private fun setObservers(workRequest: WorkRequest) {
        val liveData = workManager?.getWorkInfoByIdLiveData(workRequest.id) ?: return
        lateinit var observer: Observer<WorkInfo?>
        observer = Observer<WorkInfo?> {
            it?.apply {
                // FAILED also counts as finished, so a failed request reports onError and then
                // onListen and onFinished as well.
                if (state === WorkInfo.State.FAILED) {
                    listener?.onError("Work failed!!!")
                }
                if (state.isFinished) {
                    liveData.removeObserver(observer)
                    listener?.onListen(outputData)
                    listener?.onFinished(outputData)
                    try {
                        // Blocks until the query returns. Rescheduling happens only when every
                        // request under the stored tags has SUCCEEDED and an interval unit is set.
                        // With no WorkManager this counts as success.
                        val succeeded = workManager?.getWorkInfos(WorkQuery.Builder.fromTags(workTags).build())?.get()?.all {
                            it.state === WorkInfo.State.SUCCEEDED
                        } ?: true
                        if (succeeded) {
                            repeatIntervalUnit?.apply {
                                reschedule()
                            }
                        }
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        liveData.observeForever(observer)
    }

    /**
     * Function use to convert hours to delay in seconds from current time
     *
     * @param hrs
     * @return a long representing delay
     */
    fun getDelay(hrs: String): Long {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Expects "h:m:s" in 24-hour form. Fewer than three parts or a non-number throws.
        calendar[Calendar.HOUR_OF_DAY] = hrs.split(":").toTypedArray()[0].toInt()
        calendar[Calendar.MINUTE] = hrs.split(":").toTypedArray()[1].toInt()
        calendar[Calendar.SECOND] = hrs.split(":").toTypedArray()[2].toInt()
        var alarmDate: Date = calendar.time

        // A time already passed today is moved forward only when an interval is set. Without one,
        // the delay is zero or negative.
        if ((alarmDate.time - currentDate.time) / 1000 <= 0 && repeatIntervalValue > 0) {
            val pickedDate = Calendar.getInstance()
            pickedDate.time = currentDate
            // A positive interval with a null unit throws here.
            val multiplier = TimeUnit.SECONDS.convert(repeatIntervalValue, repeatIntervalUnit!!)
            // first repetition of the past time that lies in the future
            var increment = 0L
            // Example: now 10:00:00, time 09:00:00, interval 1 hour. The steps give -3600, 0 and
            // then 3600, so the delay is 3600 s (11:00:00).
            for (i in 0L until Int.MAX_VALUE step multiplier){
                increment = (alarmDate.time - currentDate.time) / 1000 + i
                if(increment > 0){
                    break
                }
            }
            pickedDate.add(Calendar.SECOND,increment.toInt())
            alarmDate = pickedDate.time
        }
        return (alarmDate.time - currentDate.time) / 1000
    }

    /**
     * Enqueue each built work request as unique work under its tag
     */
    @RequiresApi(19)
    private fun enqueWorkRequests() {
        for (i in workRequests.indices) {
            // REPLACE cancels any pending or running work with the same unique name before this
            // request is queued.
            workManager?.enqueueUniqueWork(workTags[i], ExistingWorkPolicy.REPLACE, workRequests[i])
            // observeForever must run on the main thread.
            setObservers(workRequests[i])
        }
    }


    companion object {
        fun getInstance(context: Context): TimedWorkManager {
            return TimedWorkManager(context)

        }
    }

    /**
     * reschedule periodic work
     *
     */
    @RequiresApi(19)
    private fun reschedule() {
        workRequests.clear()
        workTags.clear()
        build()
        enqueWorkRequests()
    }

    /**
     * cancel work request
     *
     * @param tag id of the work
     */
    fun cancelWork(tag: String) {
        // Cancels every request carrying this tag, not only the one enqueued last.
        workManager?.cancelAllWorkByTag(tag)
    }
    fun cancelWork(tags: Array<String>) {
        for (str in tags) cancelWork(str)
    }
}
