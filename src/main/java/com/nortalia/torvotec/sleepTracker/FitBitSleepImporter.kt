/*
 * Imports one day of FitBit sleep and passes it to the base importer for posting. importSleepData
 * must be called first: it stores the requested epoch, formats it as the day string and queues the
 * day-wise call with this object as the callback. On success, the JSON is parsed into
 * FitBitSleepMain and reduced to one SleepEntity that spans the earliest start to the latest end
 * and carries the summary totals. That entity then goes to postSleep; failures go to the outer
 * listener with a null tag.
 */
package com.nortalia.torvotec.sleepTracker

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.google.gson.Gson
import com.torvotec.core.database.entity.SleepEntity
import com.torvotec.core.utils.DateTimeManager

class FitBitSleepImporter(val listener: ApiContract.ApiListener) :
    BaseSleepImporter(listener), ApiContract.ApiListener {

    private var fitBitDate: String? = null

    init {
        // Set at construction, so the source is in place before any call is queued.
        activitySource = SleepSource.FitBit.name
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        val fitbitSleepData = Gson().fromJson(responseJsonString, FitBitSleepMain::class.java)
        val startTime = fitbitSleepData.findStartTime(fitbitSleepData.sleepList)
        val endTime = fitbitSleepData.findEndTime(fitbitSleepData.sleepList)

        // If the summary or its stage block is missing, each total becomes 0 rather than the
        // import failing.
        val durationInMins = fitbitSleepData.summary?.totalMinutesAsleep ?: 0
        val dataSource = SleepSource.FitBit.name
        val deepDuration: Int = fitbitSleepData.summary?.sleepStages?.deep ?: 0
        val lightDuration: Int = fitbitSleepData.summary?.sleepStages?.light ?: 0
        val remDuration: Int = fitbitSleepData.summary?.sleepStages?.rem ?: 0
        val awakeDuration: Int = fitbitSleepData.summary?.sleepStages?.wake ?: 0

        val sleepEntity = SleepEntity(
            durationInMins,
            "",
            startTime,
            endTime,
            dataSource,
            deepDuration,
            lightDuration,
            remDuration,
            awakeDuration
        )

        postSleep(sleepEntity)
    }

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        listener.apiCallFailed(errorResponse, null)
    }

    fun importSleepData(dateLong: Long) {
        dateLong.let {
            this.dateLong = it
            // Formatting the epoch as the date used for the day-wise request
            fitBitDate = DateTimeManager.convertDateObject(
                it, DateTimeManager.dateFormatReverse
            )
        }
        // The formatted date string also serves as the call's tag.
        enqueueCall(
            fitBitApiService.makeDayWiseSleepCall(
                fitBitDate
            ), fitBitDate, this
        )
    }
}
