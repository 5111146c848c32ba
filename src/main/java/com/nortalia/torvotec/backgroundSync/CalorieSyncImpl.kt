/*
 * Pushes one day's tracked calories to the server and marks them synced. syncDatedCalorie reads
 * that date's exercises from the calorie repository on an IO coroutine and passes them to
 * pushCalorieData. It flags the date as synced only when the push returns true. pushCalorieData
 * turns the enqueued callback request into a suspend call: it resumes false when throttled, true
 * on a successful response, or throws an ErrorThrowable on failure. syncTodayCalorie runs the same
 * path for the current date.
 */
package com.nortalia.torvotec.backgroundSync

import android.text.format.DateUtils
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.fitTracker.ApiCallTimeBuffer
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.CalorieEntity
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CalorieSyncImpl : BasePresenterImpl(), CalorieSync {


    override suspend fun pushCalorieData(list: List<CalorieEntity>?, shouldValidate: Boolean) =
        suspendCoroutine<Boolean> { continuation ->


            if (shouldValidate && !ApiCallTimeBuffer.allowCalorieApiCall()) {
                // Returning right after resuming means the continuation is resumed once and no
                // request is sent.
                continuation.resume(false)
                return@suspendCoroutine
            }

            val totalActiveCaloriesArray = JSONArray()
            list?.groupBy { it.date }?.forEach {

                // Null calories count as 0, so entries 120.5, null and 80.0 give 200.5, which is
                // sent as 200 after toInt truncates it.
                val totalCalorie = it.value.sumOf { it.burnedCalorie ?: 0.0 }

                val calorieObject = JSONObject()
                val date = DateTimeManager.convertStringToDate(
                    it.key,
                    DateTimeManager.dateFormatReverse
                )
                // The key is parsed with the reverse format and rewritten in dateFormat; a key
                // that does not parse is sent as the date for time 0.
                calorieObject.put(
                    "date",
                    DateTimeManager.convertDateObject(
                        date?.time ?: 0L,
                        DateTimeManager.dateFormat
                    )
                )
                calorieObject.put("totalActiveCalorie", totalCalorie.toInt())

                totalActiveCaloriesArray.put(calorieObject)
            }

            val json = JSONObject()
            json.put("totalActiveCalories", totalActiveCaloriesArray)

            // A null list still reaches this point and posts an empty totalActiveCalories array.
            val call = restApiService.postActiveCalories(
                Gson().fromJson(json.toString(), JsonElement::class.java)
            )
            enqueueCall(call, "TAG", object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                    val errorThrowable = ErrorThrowable()
                    if (errorResponse != null) {
                        errorThrowable.responseCode = errorResponse.responseCode
                        errorThrowable.errorMessage = errorResponse.errorMessage
                        errorThrowable.errorEnumType = errorResponse.errorEnumType
                    }
                    continuation.resumeWithException(errorThrowable)
                }

                override fun apiCallSuccess(
                    responseJsonString: String?,
                    tag: String?
                ) {
                    continuation.resume(true)
                }

            })
        }

    override fun syncDatedCalorie(date: Date) {
        // The empty handler drops any exception, including the ErrorThrowable from a failed push,
        // so the date stays unsynced.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            val dateString = DateTimeManager.convertDateObject(date.time, DateTimeManager.dateFormatReverse)
            // Only the current day's push is checked against ApiCallTimeBuffer; pushes for past
            // dates skip that check.
            val isToday = DateUtils.isToday(date.time)

            val trackedExercises = GlobalRepo.getInstance().calorieRepository().getExerciseByDate(dateString)
            val result = pushCalorieData(trackedExercises, isToday)


            // A throttled push returns false, so nothing is marked and the rows remain for a later
            // sync.
            if (result == true) {
                GlobalRepo.getInstance().calorieRepository()
                    .updateSyncByDate(dateString, true)
            }
        }
    }

    override fun syncTodayCalorie() {
        syncDatedCalorie(Date())
    }


}
