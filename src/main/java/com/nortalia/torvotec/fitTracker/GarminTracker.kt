/*
 * Requests Garmin step data through the REST service inherited from BaseTracker and passes the
 * results to the tracker listener. getStepDateWise stores the date and queues the steps request.
 * The two callbacks sort responses by tag: a steps response is parsed with Gson into StepsArray
 * and its total is wrapped as one ActivitiesValue for the stored date. A sync response reports
 * under "API_STEP_HISTORY_HOURLY" with notifyType 0. Because the date is stored when a call is
 * made and read when its response arrives, overlapping calls share the last date set.
 */
package com.nortalia.torvotec.fitTracker

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue
import com.nortalia.torvotec.model.garminModel.StepsArray
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Date

class GarminTracker(trackerListener: TrackerListener?) : BaseTracker(trackerListener), ApiContract.ApiListener {

    private val GARMIN_STEPS_TAG: String = "garminStepsTag"
    private val GARMIN_STEPS_SYNC_TAG: String = "garminStepsSync"


    /**
     * Responses with any other tag are ignored.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse, TAG: String) {
        if (TAG == GARMIN_STEPS_TAG) {
            notifyListener(errorResponse, false, TAG)
        }

        if (TAG == GARMIN_STEPS_SYNC_TAG) {
            notifyType = 0
            notifyListener(errorResponse, false, "API_STEP_HISTORY_HOURLY")
        }

    }

    override fun apiCallSuccess(responseJsonString: String?, TAG: String) {
        if (TAG == GARMIN_STEPS_TAG) {
            // A null or blank body notifies nothing.
            if (responseJsonString?.isNotBlank() == true) {
                val arrayData = Gson().fromJson(responseJsonString, StepsArray::class.java)
                arrayData?.let {
                    // totalSteps goes through Float to Int, which drops any fraction. A null total
                    // becomes the string "null".
                    var list = ArrayList<ActivitiesValue>()
                    list.add(
                        ActivitiesValue(
                            date,
                            it.totalSteps?.toFloat()?.toInt().toString()
                        )
                    )
                    notifyListener(list, true, TAG)
                }
            }
        }
        if (TAG == GARMIN_STEPS_SYNC_TAG) {
            notifyType = 0
            notifyListener(null, true, "API_STEP_HISTORY_HOURLY")
        }
    }

    fun getStepDateWise(date: String) {
        // apiCallSuccess reads this when it builds the result.
        this.date = date

        // The same date is passed as both ends of the range.
        enqueueCall(
            restApiService.getStepsData(
                "weekly",
                date, date
            ), GARMIN_STEPS_TAG, this
        )
    }

    fun getTodayStep() {
        val today = DateTimeManager.dateFormat.format(Date())
        getStepDateWise(today)
    }

    /**
     * Both success and failure of this call are reported under "API_STEP_HISTORY_HOURLY" with no
     * step data.
     */
    fun getWeeklySteps() {
        enqueueCall(
            restApiService.synchronizeGarmin(), GARMIN_STEPS_SYNC_TAG, this
        )
    }
}
