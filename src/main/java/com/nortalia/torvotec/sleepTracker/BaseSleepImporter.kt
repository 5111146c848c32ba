/*
 * Sends one sleep entry to the server as the day's total and, once the server accepts it, stores
 * the entry in the local database. postSleep checks the entry and the dates derived from dateLong,
 * then keeps the entry in tempSleepEntity. postSleepCall sums that day's stored rows plus the new
 * entry on an IO coroutine and posts the total. On success, saveToLocalDB replaces the day's rows
 * from other sources, checks for overlapping times and inserts the entry. Results and errors go to
 * the listener passed to the constructor, and subclasses must set activitySource before calling
 * postSleep.
 */
package com.nortalia.torvotec.sleepTracker

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorEnum
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.sleep.list.dto.SleepSource
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.util.WorkoutUtil
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.SleepEntity
import com.torvotec.core.utils.DateTimeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.checkSleepTimeRange

/**
 * <h1>BaseSleepImporter</h1>
 * Base Class to save the sleep entity to local DB & server
 */
abstract class BaseSleepImporter(private val listener: ApiContract.ApiListener) : BasePresenterImpl() {
    /**
     * Holds the entry between postSleep and the two coroutines that read it later; a second
     * postSleep before the first one finishes replaces it.
     */
    private var tempSleepEntity: SleepEntity? = null
    /**
     * Declared lateinit, so postSleep throws UninitializedPropertyAccessException if a subclass
     * has not assigned it first.
     */
    lateinit var activitySource: String
    /**
     * Defaults to the time the importer was created; postSleep derives both of its date strings
     * from it.
     */
    var dateLong: Long = System.currentTimeMillis()

    private fun showCommonError() {
        // Code 0, ErrorEnum.OTHER and a null tag, the same shape the other error helpers use, with
        // only the message text differing.
        listener.apiCallFailed(
            ErrorResponse(
                0,
                GlobalAppData.getInstance()
                    .getString(R.string.common_global_error_message_generic),
                ErrorEnum.OTHER
            ), null
        )
    }

    /**
     * @param sleepEntity
     * method that accepts sleep entity, posts it to the server and then saves it locally, with date time conversion
     */
    fun postSleep(sleepEntity: SleepEntity) {
        // A zero or negative duration is reported as no data, and nothing is posted or saved.
        if (sleepEntity.duration <= 0) {
            showEmptyError()
            return
        }
        // The same instant is formatted twice: the 24-hour form is sent to the server, and the
        // other form is the key for local queries and the entity's date.
        val serverDateFormat = DateTimeManager.convertDateObject(dateLong, DateTimeManager.dateFormat24)
        val localDateFormat = DateTimeManager.convertDateObject(dateLong, DateTimeManager.dateFormat)
        if (localDateFormat.isNullOrBlank() || serverDateFormat.isNullOrBlank()) {
            showCommonError()
            return
        }
        // The entry must be stored here before postSleepCall runs, because the coroutine it
        // launches reads tempSleepEntity instead of taking the entry as a parameter.
        tempSleepEntity = sleepEntity
        // This also changes tempSleepEntity, since both names now refer to the same object.
        sleepEntity.activitySource = activitySource
        tempSleepEntity?.date = localDateFormat
        postSleepCall(localDateFormat, serverDateFormat)
    }

    /**
     *  To show empty error
     */
    fun showEmptyError() {
        listener.apiCallFailed(
            ErrorResponse(
                0,
                GlobalAppData.getInstance()
                    .getString(R.string.android_sleep_no_data_title),
                ErrorEnum.OTHER
            ), null
        )
    }

    /**
     *  To show google account error
     */
    fun showGoogleAccountError() {
        listener.apiCallFailed(
            ErrorResponse(
                0,
                GlobalAppData.getInstance()
                    .getString(R.string.android_main_could_not_find_google_account),
                ErrorEnum.OTHER
            ), null
        )
    }

    private fun postSleepCall(localDateFormat: String, serverDateFormat: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The server receives the day's total, meaning the rows that the local save keeps (those
            // entered in the app) plus the new entry. If the query returns null, the new entry is
            // not added to that total.
            val sleepList =
                GlobalRepo.getInstance().sleepRepository()
                    .querySleepByDate(localDateFormat)?.filter { it.activitySource == SleepSource.VFit.name }?.toMutableList()
            if (tempSleepEntity != null && sleepList != null) {
                sleepList.add(tempSleepEntity!!)
            }
            val totalMinutes: Int = calculateTotalSleepInMin(sleepList)
            // Server failures pass straight to the caller's listener; only a success goes on to
            // the local save, keyed by the local date string.
            PostSleepApiCall(object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                    listener.apiCallFailed(errorResponse, tag)
                }

                override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                    saveToLocalDB(localDateFormat, responseJsonString)
                }
            }).postSleep(WorkoutUtil.getInstance().createJsonElement(totalMinutes, serverDateFormat))
        }
    }

    /**
     * Method to save sleep into local DB
     */
    fun saveToLocalDB(dateLong: String?, responseJsonString: String?) {
        // A null date string does nothing, and the listener is not called.
        dateLong?.let { dateLong ->
            viewModelScope.launch(Dispatchers.IO) {
                // Removes that day's rows from every source other than VFit, so only rows entered
                // in the app remain before the new entry is added.
                GlobalRepo.getInstance().sleepRepository()
                    .querySleepByDate(dateLong)?.forEach {
                        if (it.activitySource != SleepSource.VFit.name)
                            GlobalRepo.getInstance().sleepRepository()
                                .deleteSleepById(it.autoId)
                    }
                // Queried again after the deletion and before the insert, so the overlap check
                // sees only the remaining rows and not the new entry.
                val sleepList =
                    GlobalRepo.getInstance().sleepRepository()
                        .querySleepByDate(dateLong)
                val sleepInsertMessage: String?
                val startTime: Long = tempSleepEntity?.startTime ?: 0
                val endTime: Long = tempSleepEntity?.endTime ?: 0
                // An overlap only sets the message; the entry is still inserted below whenever its
                // duration is positive.
                sleepInsertMessage =
                    if (checkSleepTimeRange(startTime, endTime, sleepList)) {
                        GlobalAppData.getInstance().getString(R.string.android_sleep_duplicate_time)
                    } else {
                        null
                    }
                tempSleepEntity?.let {
                    if (it.duration > 0) {
                        GlobalRepo.getInstance()
                            .sleepRepository()
                            .insert(it)
                    }
                }
                // Success is reported with the duplicate-time message, or null, as the first
                // argument and the local date string as the tag.
                listener.apiCallSuccess(sleepInsertMessage, dateLong)
            }
        }
    }
}
