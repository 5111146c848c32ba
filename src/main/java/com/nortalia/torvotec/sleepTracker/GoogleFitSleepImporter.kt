/*
 * Reads sleep sessions recorded by any app from the Google Fit Sessions API for one day's interval
 * and posts them as a single combined SleepEntity. importSleepData resolves the interval and calls
 * importSleep, which issues an asynchronous read. The success callback turns each session into a
 * GoogleSleepData, using per-stage totals from processGranularData when segments exist and the
 * bare session span otherwise. constructSleepEntity then merges all sessions into one entity that
 * goes to postSleep, or showEmptyError runs when nothing came back. Read failures go to the
 * listener, and a missing signed-in Google account goes to showGoogleAccountError.
 */
package com.nortalia.torvotec.sleepTracker

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvotec.core.database.entity.SleepEntity
import java.util.concurrent.TimeUnit

/**
 * Represents the sleep importer to import user's sleep data from Google Fit
 */
class GoogleFitSleepImporter(val listener: ApiContract.ApiListener) : BaseSleepImporter(listener) {

    // Sleep stage names, indexed by the Google Fit sleep segment type
    private val mSleepStageNames = arrayOf(
        "Unused",
        "Awake (during sleep)",
        "Sleep",
        "Out-of-bed",
        "Light sleep",
        "Deep sleep",
        "REM sleep"
    )

    // Container to handle segment if more than one present for a day
    data class GoogleSleepData(

        @Expose
        @SerializedName("startTime")
        val startTimeMs: Long,

        @Expose
        @SerializedName("endTime")
        val endTimeMs: Long,

        @Expose
        @SerializedName("sleepStages")
        val googleSleepStages: GoogleSleepStages
    )

    /**
     * Stage durations in milliseconds; when a session has no usable segments only totalDurationMS,
     * the whole session span, is set and each stage stays 0.
     */
    data class GoogleSleepStages(

        @Expose
        @SerializedName("duration")
        val totalDurationMS: Long,

        @Expose
        @SerializedName("deep")
        val deep: Long = 0,

        @Expose
        @SerializedName("light")
        val light: Long = 0,

        @Expose
        @SerializedName("rem")
        val rem: Long = 0,

        @Expose
        @SerializedName("wake")
        val wake: Long = 0
    )

    init {
        // Assigned once at construction, so the inherited activitySource holds the Google Fit
        // source name for every import through this instance.
        activitySource = SleepSource.GFit.name
    }

    // Combines the sleep segments of a day into one sleep entity, or returns null if there are none
    private fun constructSleepEntity(tempSleepList: ArrayList<GoogleSleepData>): SleepEntity? {
        // With no sessions there is nothing to combine, and the caller shows the empty error
        // instead of posting.
        if (tempSleepList.isEmpty()) {
            return null
        }

        // These per-session entities carry only whole-minute durations and serve solely to compute
        // the combined duration below.
        val sleepList = arrayListOf<SleepEntity>()
        var totalDeep = 0L
        var totalLight = 0L
        var totalRem = 0L
        var totalWake = 0L
        tempSleepList.map {
            it.googleSleepStages.run {
                // toMinutes truncates, so a 90,000 ms session becomes 1 minute, and each session
                // is rounded down separately.
                val duration = TimeUnit.MILLISECONDS.toMinutes(totalDurationMS).toInt()
                sleepList.add(
                    SleepEntity(
                        duration = duration,
                        date = "",
                        startTime = it.startTimeMs,
                        endTime = it.endTimeMs,
                        activitySource = SleepSource.GFit.name
                    )
                )

                // Stage totals stay in milliseconds across all sessions and are converted once at
                // the end, so each stage is truncated only once.
                totalDeep += deep
                totalLight += light
                totalRem += rem
                totalWake += wake
            }
        }

        // The combined duration comes from the per-session minutes, not the stage totals, so it
        // also covers sessions that had no segments.
        val minutes = calculateTotalSleepInMin(sleepList)
        // Earliest start and latest end give the span, e.g. sessions 22:00–02:00 and 03:00–07:00
        // yield 22:00–07:00; index 0 exists because the empty case returned earlier.
        val start = tempSleepList.sortedBy { it.startTimeMs }
        val end = tempSleepList.sortedByDescending { it.endTimeMs }

        // Stage minutes are truncated from the millisecond totals, e.g. 5,400,000 ms of deep sleep
        // becomes 90.
        return SleepEntity(
            duration = minutes,
            date = "",
            startTime = start[0].startTimeMs,
            endTime = end[0].endTimeMs,
            activitySource = SleepSource.GFit.name,
            deepSleep = TimeUnit.MILLISECONDS.toMinutes(totalDeep).toInt(),
            lightSleep = TimeUnit.MILLISECONDS.toMinutes(totalLight).toInt(),
            remSleep = TimeUnit.MILLISECONDS.toMinutes(totalRem).toInt(),
            wakeSleep = TimeUnit.MILLISECONDS.toMinutes(totalWake).toInt()

        )
    }

    // Find the duration of our sleep stage
    private fun findDuration(dataPoint: DataPoint): Long {
        // Segment length comes from the data point's own start and end, not from the session
        // bounds.
        val startSleepTime = dataPoint.getStartTime(TimeUnit.MILLISECONDS)
        val endSleepTime = dataPoint.getEndTime(TimeUnit.MILLISECONDS)
        return endSleepTime - startSleepTime
    }

    // Main function that gets the sleeping data from the Google fit with the use of the SessionAPI
    private fun importSleep(startDate: Long, endDate: Long) {
        // Read the sleep sessions and their sleep segments within the given interval
        val readRequest = SessionReadRequest.Builder()
            .readSessionsFromAllApps()
            .includeSleepSessions()
            .read(DataType.TYPE_SLEEP_SEGMENT)
            .setTimeInterval(startDate, endDate, TimeUnit.MILLISECONDS)
            .build()

        // Used multi segment sleep is present for a day
        val tempSleepList = arrayListOf<GoogleSleepData>()

        // The application instance serves as the Context for both the sign-in lookup and the
        // sessions client.
        val context = GlobalAppData.getInstance()
        // Without a signed in Google account the sessions can't be read
        GoogleSignIn.getLastSignedInAccount(context)?.let { googleAccount ->
            Fitness.getSessionsClient(context, googleAccount)
                .readSession(readRequest)
                .addOnSuccessListener { response ->
                    val sleepSessions = response.sessions
                    // sleepSessions will have all the sleep sessions we wanted
                    for (session in sleepSessions) {
                        // Process the data of sleeping inside the session to find the sleeping stages
                        val sleepStart = session.getStartTime(TimeUnit.MILLISECONDS)
                        val sleepEnd = session.getEndTime(TimeUnit.MILLISECONDS)
                        // This span includes awake and out-of-bed time and is used only when no
                        // granular stage data is usable.
                        val totalSleepMs = sleepEnd - sleepStart

                        // Only this session's segments are read, so stage totals are computed per
                        // session.
                        val dataSet: List<DataSet> = response.getDataSet(session)
                        // Null only when the data set list is null; a zero total means no asleep
                        // segments, e.g. a session holding only awake segments.
                        val processedDurations = processGranularData(dataSet)
                        // With granular data
                        if (processedDurations != null && processedDurations.totalDurationMS > 0) {
                            tempSleepList.add(
                                GoogleSleepData(
                                    startTimeMs = sleepStart,
                                    endTimeMs = sleepEnd,
                                    googleSleepStages = GoogleSleepStages(
                                        totalDurationMS = processedDurations.totalDurationMS,
                                        deep = processedDurations.deep,
                                        light = processedDurations.light,
                                        rem = processedDurations.rem,
                                        wake = processedDurations.wake
                                    )
                                )
                            )
                        } else { // Without granular data
                            // The fallback keeps the session in the day's total with its full span
                            // as duration and every stage at 0.
                            tempSleepList.add(
                                GoogleSleepData(
                                    startTimeMs = sleepStart,
                                    endTimeMs = sleepEnd,
                                    googleSleepStages = GoogleSleepStages(
                                        totalDurationMS = totalSleepMs
                                    )
                                )
                            )
                        }
                    }

                    // Map the data of sleep stages inside the session to produce one session
                    constructSleepEntity(tempSleepList)?.run {
                        // Runs after every session in the response has been added, so the posted
                        // entity covers the whole interval.
                        postSleep(this)
                    } ?: showEmptyError()
                }.addOnFailureListener { e ->
                    listener.apiCallFailed(
                        ErrorResponse(
                            0,
                            e.message,
                            ErrorEnum.OTHER
                        ), null
                    )
                }
        } ?: showGoogleAccountError()
    }

    // Function that processes the data of sleep from Google offered constants
    private fun processGranularData(dataSets: List<DataSet>?): GoogleSleepStages? {
        // Millisecond sums across every data set and point; e.g. deep 60 min, light 90, Sleep 30,
        // REM 45, awake 15 give total 225 min and light 120, with awake time left out of the
        // total.
        var totalAsleep: Long = 0
        var totalAwake: Long = 0
        var totalDeep: Long = 0
        var totalLight: Long = 0
        var totalRem: Long = 0
        // A null list yields null, which the caller treats like missing granular data.
        if (dataSets != null) {
            for (dataSet in dataSets) {
                val dataPoints: List<DataPoint> = dataSet.dataPoints
                for (dataPoint in dataPoints) {
                    val stageType = dataPoint.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).asInt()
                    // The bound matches the last index of mSleepStageNames; the "Unused" and
                    // "Out-of-bed" names have no branch below and are ignored.
                    if (stageType <= 6) {
                        // Matching on the looked-up name ties each branch to the array order, so
                        // renaming an entry there drops that stage from the totals.
                        when (mSleepStageNames[stageType]) {

                            "Awake (during sleep)" -> {
                                totalAwake += findDuration(dataPoint)
                            }
                            "Sleep" -> {
                                totalAsleep += findDuration(dataPoint)
                            }
                            "Light sleep" -> {
                                totalLight += findDuration(dataPoint)
                            }
                            "Deep sleep" -> {
                                totalDeep += findDuration(dataPoint)
                            }
                            "REM sleep" -> {
                                totalRem += findDuration(dataPoint)
                            }
                        }
                    }
                }
            }

            // Plain "Sleep" segments are counted as light sleep
            return GoogleSleepStages(
                totalDurationMS = totalDeep + totalLight + totalRem + totalAsleep,
                deep = totalDeep,
                light = totalLight + totalAsleep,
                rem = totalRem,
                wake = totalAwake
            )
        }

        return null
    }

    // Method to import the sleeping information from google fit for the given date
    fun importSleepData(date: Long) {

        // Stored in the inherited dateLong before the asynchronous read starts, so it already
        // holds this date when the callback runs.
        dateLong = date

        // When the base class gives no bound, the current time is used; if both are missing the
        // interval collapses to about the current instant.
        val startDate = sleepStartTime(date) ?: System.currentTimeMillis()
        val endDate = sleepEndTime(date) ?: System.currentTimeMillis()

        // Returns as soon as the read is issued; the result arrives later through postSleep,
        // showEmptyError or the listener.
        importSleep(startDate, endDate)
    }
}
