/*
 * Scales down the step counts stored in Google Fit for one day when the reported total reaches
 * 80000 and a preference flag is set. update checks the flag and the limit, then works out the
 * day's millisecond bounds. On an IO coroutine it groups the bucket's data points into hourly
 * entries, reduces each entry by the same percentage, and writes the result back with a
 * DataUpdateRequest that covers the whole day. Each instance carries the total and the date it
 * checks, and instances share no state.
 */
package com.nortalia.torvotec.fitTracker

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.fitTracker.deviceSelection.BundleVerifyer
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.pref.PrefManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * steps is the day's total that is compared with the limit, and date is parsed with
 * DateTimeManager.dateFormat to get the day's bounds.
 */
class FitStepsUpdate(val steps: Int, val date: String?) {
    private val maximumStepsLimit = 80000

    /**
     * One grouped span of step data: startTime and endTime are epoch milliseconds, and steps is
     * the sum of the accepted points.
     */
    class HourlyStep(var startTime: Long) {
        var endTime: Long = 0
        var steps = 0
    }

    // Builds a data set with each hour's steps reduced by the given percentage.
    private fun createDataSte(stepBucketList: ArrayList<HourlyStep>?, percentage: Double): DataSet? {
        // A null result tells update to skip the write.
        if (stepBucketList == null || stepBucketList.isEmpty()) return null
        val dataSource = DataSource.Builder()
            .setAppPackageName(GlobalAppData.getInstance())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_RAW)
            .build()
        val dataList = ArrayList<DataPoint>()
        for (sBucket in stepBucketList) {
            // Entries with zero steps, such as those made only of rejected sources, or with an
            // empty or reversed interval are left out.
            if (sBucket.steps > 0 && sBucket.startTime < sBucket.endTime) {
                // The count is scaled by (100 - percentage) / 100 and truncated. For example, 500
                // steps at 20% gives 400.
                var step: Int = ((((sBucket.steps * ((100 - percentage)) / 100).toDouble())).toInt())
                // When scaling gives 0 the original count is written. This happens, for example,
                // when 1 step at 20% gives 0.8, which becomes 0, or at 100%.
                if (step == 0)
                    step = sBucket.steps
                val dataPoint = DataPoint.builder(dataSource)
                    .setTimeInterval(sBucket.startTime, sBucket.endTime, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_STEPS, step)
                    .build()
                dataList.add(dataPoint)
            }
        }
        return if (dataList.isNotEmpty()) return DataSet.builder(dataSource).addAll(dataList).build() else null
    }

    /**
     * The hour of day in the device's default time zone, used to group points.
     */
    private fun getCurrentHour(startTime: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = startTime
        return cal.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * A null date gives null, which makes update return without launching any work. Otherwise the
     * result runs from 00:00:00 to 23:59:59 of that day.
     */
    private fun getStartEndTime(date: String?): Pair<Long, Long>? {
        if (date == null) return null
        val calendar = Calendar.getInstance()
        calendar.time =
            DateTimeManager.getInstance().convertStringToDate(date, DateTimeManager.dateFormat)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val startTime = calendar.timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val endTime = calendar.timeInMillis
        return Pair(startTime, endTime)
    }

    private fun processStepsBucket(
        dataSets: List<DataSet>,
        overallStartTime: Long,
        overAllEndTime: Long
    ): ArrayList<HourlyStep> {
        val stepBucketList = ArrayList<HourlyStep>()
        dataSets.forEach { dataSet ->
            var lastHour = -1
            dataSet.dataPoints.forEach { dataPoint ->
                var sTime = dataPoint.getStartTime(TimeUnit.MILLISECONDS)
                var endTime = dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                // A point that starts up to 2 seconds before the day is moved 2 seconds later so
                // it passes the range check. For example, a start 1500 ms early becomes 500 ms
                // after midnight. A point that starts further out is dropped.
                if (dataPoint.getStartTime(TimeUnit.MILLISECONDS) < overallStartTime)
                    sTime += 2000
                if (dataPoint.getEndTime(TimeUnit.MILLISECONDS) > overAllEndTime)
                    endTime -= 2000
                if (sTime >= overallStartTime && endTime <= overAllEndTime) {
                    val source = dataPoint.originalDataSource
                    val stepCount = source.streamName
                    // Grouping uses the point's unadjusted start time.
                    val currentHour = getCurrentHour(dataPoint.getStartTime(TimeUnit.MILLISECONDS))
                    var steps = 0
                    // Points from the "from_activity" or "user_input" streams, or from packages
                    // that BundleVerifyer rejects, still open or extend an entry but add 0 steps.
                    if ((stepCount != "from_activity") && (stepCount != "user_input"))
                        if (BundleVerifyer.isValidPackage(dataPoint.originalDataSource.appPackageName))
                            // The values of every field of the point's data type are added
                            // together.
                            for (field in dataPoint.dataType.fields) {
                                val value = dataPoint.getValue(field).asInt()
                                steps += value
                            }
                    // Consecutive points in the same hour share one entry: it ends where the later
                    // point ends and holds the steps of both.
                    if (lastHour == currentHour && stepBucketList.isNotEmpty()) {
                        stepBucketList.last().endTime = endTime
                        stepBucketList.last().steps += steps
                    } else {
                        val hourlyStep: HourlyStep = HourlyStep(sTime)
                        hourlyStep.endTime = endTime
                        hourlyStep.steps = steps
                        stepBucketList.add(hourlyStep)
                        lastHour = currentHour
                    }
                }
            }
        }
        // Moves the first entry's start 2 seconds later and the last entry's end 2 seconds
        // earlier. If a single entry spans less than 4 seconds, its start ends up at or after its
        // end, and createDataSte then drops it.
        if (stepBucketList.isNotEmpty()) {
            stepBucketList[0].startTime = stepBucketList[0].startTime + 2000
            stepBucketList.last().endTime = stepBucketList.last().endTime - 2000
        }
        return stepBucketList
    }

    /**
     * Replaces the data in [startTime, endTime] with dataSet for the last signed-in account.
     * Without an account nothing is sent. The call is not awaited, and failures are only printed.
     */
    private fun updateSteps(dataSet: DataSet, startTime: Long, endTime: Long) {
        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        val account = GoogleSignIn.getLastSignedInAccount(
            GlobalAppData.getInstance()
        )
        if (account != null)
            Fitness.getHistoryClient(
                GlobalAppData.getInstance(),
                account
            )
                .updateData(request)
                .addOnSuccessListener {
                }
                .addOnFailureListener { e -> e?.printStackTrace() }

    }

    fun update(bucket: Bucket?) {
        // Both conditions must hold: the "Modified_steps_Google_fit" preference is true and the
        // total is at least 80000.
        if (PrefManager.getInstance()
                .getPrefBoolean("Modified_steps_Google_fit", false) && steps >= maximumStepsLimit
        ) {
            if (bucket != null && (bucket.dataSets?.isNotEmpty() == true)) {
                val percentage = (calculatePercentage(steps, maximumStepsLimit))
                val (startTime, endTime) = getStartEndTime(date) ?: return
                // Each call launches its own coroutine, so grouping and the write request run off
                // the caller's thread. Any exception is caught and printed.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val stepBucketList = processStepsBucket(bucket.dataSets, startTime, endTime)
                        val dataSst = createDataSte(stepBucketList, percentage)
                        if (dataSst != null) updateSteps(dataSst, startTime, endTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // The reduction percentage that brings the day's steps down to the limit.
    private fun calculatePercentage(steps: Int, maxSteps: Int): Double {
        // For example, 100000 steps against 80000 gives 20%, which leaves 80000.
        var percentage = 100.0
        // Zero or negative inputs keep 100. For example, 80000 steps against 80000 gives 0, which
        // becomes 100, and createDataSte then writes the original counts unchanged.
        if (steps > 0 && maxSteps > 0) {
            percentage = (((steps - maxSteps).toDouble()) / steps) * 100
            if (percentage > 100.0 || percentage <= 0) {
                percentage = 100.0
            }
        }
        return percentage
    }

    /**
     * Exposes the calculation to tests.
     */
    fun calculatePercentageTest(steps: Int, maxSteps: Int): Double {
        return calculatePercentage(steps, maxSteps)
    }
}
