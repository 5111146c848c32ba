/*
 * Reads step counts from the Google Fit history client for today, a given date or a span of past
 * days, turns the returned time buckets into ActivitiesValue entries, optionally posts them to the
 * server, and then notifies the listener. Each public entry point launches a coroutine on the
 * default dispatcher, sets the inherited date, dateTime and apiTag fields, builds an hourly or
 * daily DataReadRequest, and passes it to callStepData with a tag. That tag decides how buckets
 * are summed and whether one value or a list is posted. Points from "from_activity" or
 * "user_input" streams are dropped. The package of every other point is gathered in
 * allPackageSources, which is posted with the values and only ever grows. notifyType, saveToServer
 * and apiTag are instance fields shared by all calls, and the callbacks read them when the read
 * completes.
 */
package com.nortalia.torvotec.fitTracker

import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.fitTracker.deviceSelection.BundleVerifyer
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GoogleFitStepTracker(trackerListener: TrackerListener?) : BaseTracker(trackerListener) {
    /**
     * Tags that steer callStepData: tagHistoryDay sums buckets per day and every other tag per
     * hour; tagToday and tagOtherDay post the first value only, while both history tags post the
     * whole list.
     */
    private var tagToday = 0
    private val tagOtherDay = 1
    private val tagHistory = 2
    private val tagHistoryDay = 3
    /**
     * Both request builders read this derived aggregate step-delta stream, named
     * "estimated_steps", from the Google Play services package.
     */
    private val dataSource = DataSource.Builder()
        .setDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_DERIVED)
        .setStreamName("estimated_steps")
        .setAppPackageName("com.google.android.gms")
        .build()
    /**
     * Collects package names across all reads made by this instance, because entries are added and
     * never removed here.
     */
    private val allPackageSources = HashSet<String>()

    init {
        // date and dateTime default to the moment the tracker is created until a read by date
        // or a read of today replaces them.
        val today = Calendar.getInstance()
        dateTime = DateTimeManager.dateFormatReverse24.format(today.time)
        date = DateTimeManager.dateFormat.format(System.currentTimeMillis())
    }


    /**
     * notifyType and saveToServer are set before the asynchronous read, so postStepsData and
     * notifyListener in the callbacks use these values. If there is no last signed-in account,
     * nothing is read and the listener is not called.
     */
    private fun callStepData(
        request: DataReadRequest,
        isPostBackend: Boolean,
        notificationType: Int,
        tagStepsType: Int
    ) {
        notifyType = notificationType
        saveToServer = isPostBackend

        GlobalAppData.getInstance()!!.also {
            GoogleSignIn.getLastSignedInAccount(it)?.also { account ->
                Fitness.getHistoryClient(it, account)
                    .readData(request)
                    .apply {
                        addOnSuccessListener { response ->
                            response?.buckets?.also {
                                // A null or empty bucket list gives neither a post nor a
                                // notification. So the zero-step post for today only happens when
                                // buckets exist but every hour sums to zero steps.
                                if (it.isNotEmpty()) {
                                    response?.buckets?.also {
                                        val activitiesValueList =
                                            processBucketList(response.buckets, tagStepsType)
                                        postStepsData(activitiesValueList, tagStepsType)
                                        // apiTag is read when the callback runs, so it carries
                                        // whatever the latest entry point set.
                                        notifyListener(activitiesValueList, true, apiTag)
                                    }
                                }
                            }
                        }
                        // A failed read reports the exception with the success flag false; nothing
                        // is posted.
                        addOnFailureListener { exp -> notifyListener(exp, false, apiTag) }
                    }
            }
        }
    }

    /**
     * Makes one bucket per day. Any builder exception returns null, and the caller then skips the
     * read with no notification.
     */
    private fun getDataReadRequestDaily(startTime: Long, endTime: Long): DataReadRequest? {
        return try {
            DataReadRequest.Builder()
                .read(dataSource)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Works like the daily builder, but with one-hour buckets; a full day gives 24 buckets.
     */
    private fun getDataReadRequestHourly(startTime: Long, endTime: Long): DataReadRequest? {
        return try {
            DataReadRequest.Builder()
                .read(dataSource)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Flattens the points of all data sets in a bucket, then adds every field value of each
     * accepted point. Example: points of 120 and 30 from valid packages plus 50 from "user_input"
     * give 150.
     */
    private fun getSteps(dataSets: MutableList<DataSet>): Int {
        val dataPoints = ArrayList<DataPoint?>()
        for (dataSet in dataSets) {
            dataPoints.addAll(dataSet.dataPoints)
        }
        var stepCountHour = 0
        for (dataPoint in dataPoints) {
            if (dataPoint != null) {
                val streamName: String = dataPoint.originalDataSource.streamName
                // Manually entered and activity-derived steps are not counted
                if (streamName == "from_activity" || streamName == "user_input") {
                    continue
                }
                if (isValidPackage(dataPoint.originalDataSource.appPackageName)) {
                    for (field in dataPoint.dataType.fields) {
                        stepCountHour += dataPoint.getValue(field).asInt()
                    }
                }
            }
        }
        return stepCountHour
    }

    /**
     * A null package counts as valid and is not recorded. Any other package is recorded before the
     * check, so rejected packages end up in allPackageSources too.
     */
    private fun isValidPackage(appPackageName: String?): Boolean {
        if (appPackageName == null) {
            return true
        }
        allPackageSources.add(appPackageName)
        return BundleVerifyer.isValidPackage(appPackageName)
    }

    private fun postStepsData(
        activitiesValues: List<ActivitiesValue>,
        tagStepsType: Int
    ) {

        // An hourly read of a single day groups into one entry per date, so for today and
        // other-day reads the first entry is normally the whole day.
        if (saveToServer && activitiesValues?.isNotEmpty() == true) {
            if (tagStepsType == tagToday) {
                postSingleValue(activitiesValues[0], allPackageSources)
            } else if (tagStepsType == tagOtherDay) {
                postSingleValue(activitiesValues[0], allPackageSources)
            } else if (tagStepsType == tagHistory) {
                postHistory(activitiesValues, allPackageSources)
            } else if (tagStepsType == tagHistoryDay) {
                postHistory(activitiesValues, allPackageSources)
            }
        } else if (saveToServer && tagStepsType == tagToday) {
            // No data for today: post zero steps
            val activitiesValue = ActivitiesValue(date, "0")
            // Uses the date field set by the entry point. Only the today tag gets this zero post;
            // another day with no steps posts nothing.
            postSingleValue(activitiesValue, allPackageSources)
        }
    }


    private fun processBucketList(
        buckets: MutableList<Bucket>,
        tagStepsType: Int
    ): List<ActivitiesValue> {

        return if (tagStepsType == tagHistoryDay) {
            processBucketListByDay(buckets)
        } else {
            processBucketListByHour(buckets)
        }
    }

    /**
     * Makes one entry per daily bucket, with the date taken from the bucket start. Unlike the
     * hourly path, zero-step days are kept, e.g. "0".
     */
    private fun processBucketListByDay(buckets: MutableList<Bucket>): MutableList<ActivitiesValue> {
        val activitiesValues = ArrayList<ActivitiesValue>()
        buckets.map { bucket ->
            val dateString =
                DateTimeManager.dateFormat.format(bucket.getStartTime(TimeUnit.MILLISECONDS))
            val stepCountSteps = getSteps(bucket.dataSets)
            activitiesValues.add(ActivitiesValue(dateString, stepCountSteps.toString()))

            // Runs for every daily bucket, including zero-step ones, with that bucket's count and
            // date.
            FitStepsUpdate(stepCountSteps, dateString).update(bucket)
        }

        return activitiesValues

    }

    /**
     * Hours with zero steps are dropped, so a day without any steps yields no entry at all.
     */
    private fun processBucketListByHour(buckets: MutableList<Bucket>): MutableList<ActivitiesValue> {
        val activitiesValues = ArrayList<ActivitiesValue>()
        val hourlyBreakDowns = ArrayList<HourlyStepsBrakdown>()
        buckets.map { bucket ->
            val stepCountSteps = getSteps(bucket.dataSets)
            if (stepCountSteps > 0) {
                val stdUtcStartDate =
                    (bucket.getStartTime(TimeUnit.MILLISECONDS)).toLong()
                val stdUtcEndDate =
                    (bucket.getEndTime(TimeUnit.MILLISECONDS)).toLong()

                // End time is moved one second back so it stays inside the hour
                hourlyBreakDowns.add(HourlyStepsBrakdown(stepCountSteps, stdUtcStartDate, stdUtcEndDate - 1000))
            }

        }
        // Sum the hourly breakdowns per day
        hourlyBreakDowns.toList().groupBy { it.date }.onEach { items ->
            val totalSteps = items.value.sumBy { it.steps }
            // groupBy keeps dates in order of first appearance. Example: hours with 300 and 200
            // steps on the same date give one entry "500" that holds both breakdowns.
            activitiesValues.add(ActivitiesValue(items.key, totalSteps.toString()).apply {
                hourlyStepsBrakdown = items.value
            })
        }
        return activitiesValues

    }

    /**
     * The date comes from the start time in dateFormat. Start and end are formatted in
     * dateFormat24 by DateTimeManager when the object is built.
     */
    class HourlyStepsBrakdown(
        val steps: Int,
        startTimeLong: Long,
        endTimeLong: Long
    ) {
        val date: String = getDateByTime(startTimeLong)
        val startTime = getStartTimeInString(startTimeLong)
        val endTime = getEndTimeInString(endTimeLong)
        private fun getDateByTime(startTimeLong: Long): String {
            return DateTimeManager.getInstance().convertDateObject(startTimeLong, DateTimeManager.dateFormat)
        }
        private fun getEndTimeInString(endTimeLong: Long): String {
            return DateTimeManager.getInstance().convertDateObject(endTimeLong, DateTimeManager.dateFormat24)
        }

        private fun getStartTimeInString(startTimeLong: Long): String {
            return DateTimeManager.getInstance().convertDateObject(startTimeLong, DateTimeManager.dateFormat24)
        }
    }

    /**
     * date must match DateTimeManager.dateFormat; it becomes both dateTime and the day bounds from
     * TimeCalculationHelper. An empty or inverted range ends the coroutine with no notification.
     */
    fun getStepDataByDate(date: String, isPostBackend: Boolean, notificationType: Int) {
        GlobalScope.launch(Dispatchers.Default) {
            this@GoogleFitStepTracker.date = date;
            apiTag = "API_STEP_SAVE"

            this@GoogleFitStepTracker.dateTime = DateTimeManager.getInstance()
                .convertDateObject(
                    date,
                    DateTimeManager.dateFormat,
                    DateTimeManager.dateFormatReverse24
                )
            val selectedDate =
                DateTimeManager.getInstance().convertStringToDate(date, DateTimeManager.dateFormat)
            val stdUtcStartDate = TimeCalculationHelper.getStartTime(selectedDate)
            val stdUtcEndDate = TimeCalculationHelper.getEndTime(selectedDate)

            if (stdUtcEndDate <= stdUtcStartDate) {
                return@launch
            }

            getDataReadRequestHourly(stdUtcStartDate, stdUtcEndDate)?.also {
                callStepData(it, isPostBackend, notificationType, tagOtherDay)
            }
        }
    }

    /**
     * The range runs from the start computed for noOfDays back to the end of yesterday, so today
     * is excluded. Example: noOfDays 7 reads hourly with tagHistory, and 8 reads daily with
     * tagHistoryDay.
     */
    fun getStepDataHistory(isPostBackend: Boolean, notificationType: Int, noOfDays: Int) {
        GlobalScope.launch(Dispatchers.Default) {
            val stdUtcStartDate = TimeCalculationHelper.getStartTime(Date(), noOfDays)
            val stdUtcEndDate = TimeCalculationHelper.getEndTime(TimeCalculationHelper.yesterdayDate)

            if (stdUtcEndDate <= stdUtcStartDate) {
                return@launch
            }
            // Up to a week is read hourly, longer ranges daily
            if (noOfDays <= 7) {
                apiTag = "API_STEP_HISTORY_HOURLY"
                getDataReadRequestHourly(stdUtcStartDate, stdUtcEndDate)?.also {
                    callStepData(it, isPostBackend, notificationType, tagHistory)
                }
            } else {
                apiTag = "API_STEP_HISTORY_DAILY"
                getDataReadRequestDaily(stdUtcStartDate, stdUtcEndDate)?.also {
                    callStepData(it, isPostBackend, notificationType, tagHistoryDay)
                }
            }
        }
    }

    fun getStepDataToday(isPostBackend: Boolean, notificationType: Int) {
        GlobalScope.launch(Dispatchers.Default) {
            // date and dateTime are refreshed here so the zero-step post and the posted values use
            // the current day rather than when the tracker was created.
            date = DateTimeManager.dateFormat.format(System.currentTimeMillis())
            dateTime = DateTimeManager.dateFormatReverse24.format(Calendar.getInstance().time)
            apiTag = "API_STEP_SAVE"
            val stdUtcStartDate = TimeCalculationHelper.getStartTime(Date())
            val stdUtcEndDate = TimeCalculationHelper.getEndTime(Date())
            if (stdUtcEndDate <= stdUtcStartDate) {
                return@launch
            }
            getDataReadRequestHourly(stdUtcStartDate, stdUtcEndDate)?.also {
                callStepData(it, isPostBackend, notificationType, tagToday)
            }
        }
    }
}
