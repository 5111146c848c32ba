/*
 * Builds a user-facing warning about the device's calendar or clock. getSyncMsgIfRequired first
 * rejects a non-Gregorian default calendar. Otherwise it fetches the server's time through
 * getTimeFromServer, which turns the callback-based enqueueCall into a suspending call. It then
 * compares that time with the device clock via isDeviceTimeOutOfSync, returning an empty string
 * when nothing needs saying.
 */
package com.nortalia.torvotec.util

import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.R
import com.nortalia.torvotec.module.base.BasePresenterImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

class DateTimeSyncImpl : BasePresenterImpl(), DateTimeSync {

    private suspend fun getTimeFromServer(): String {
        return suspendCoroutine { cont ->

            enqueueCall(
                restApiService.userTimeFromServer, "DateTimeUtil",
                object : ApiContract.ApiListener {
                    override fun apiCallSuccess(responseJsonString: String, message: String?) {
                        val userProfileResponse = JSONObject(responseJsonString)
                        cont.resume(userProfileResponse.getString("dateTime"))
                    }

                    override fun apiCallFailed(errorResponse: ErrorResponse?, message: String?) {
                        // A failed request resumes with an empty string, which
                        // getSyncMsgIfRequired treats as "no message" rather than as an error.
                        cont.resume("")
                    }
                }
            )
        }
    }

    override suspend fun getSyncMsgIfRequired(): String {
        return if (!isDefaultCalendarGregorian()) context.getString(R.string.android_calendar_to_gregorian_msg)
        else CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).async {
            val dateTimeFromServer = getTimeFromServer()

            if (dateTimeFromServer.isNotEmpty() && isDeviceTimeOutOfSync(dateTimeFromServer)) context.getString(R.string.android_device_time_msg) else ""
        }.await()
    }
}
