/*
 * Holds the state of a profile screen in one StateFlow. makeApiCalls fetches the points summary
 * and the profile fields at the same time, keeps only the fields shown in the profile and
 * publishes both. Each network call wraps the callback-based enqueueCall in suspendCoroutine, so a
 * failure arrives as an ErrorThrowable, and the shared exceptionHandler turns it into
 * errorResponse. itemUpdated replaces one entry of the list as the user edits. saveChanges checks
 * required fields, sends the entries that have a non-null apiValue and stores the returned status,
 * then copies the last date field into the login model.
 */
package com.nortalia.torvotec.activity.profile.viewModel

import android.text.Html
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.profile.dataModel.FieldValueType
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileDetails
import com.nortalia.torvotec.activity.profile.dataModel.UserProfileItem
import com.nortalia.module.wallet.dataModel.VantagePoint
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.google.gson.Gson
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.models.StatusMessageModel
import com.torvotec.core.utils.DateTimeManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Launched work runs in viewModelScope. The launches that use exceptionHandler report
 * ErrorThrowable failures back into uiState.
 */
class UserProfileViewModel : BasePresenterImpl() {

    /**
     * A snapshot of the screen. copy() is shallow, so successive states share the same
     * userDetailList instance, and itemUpdated writes into that shared list.
     */
    data class ProfileUiData(
        var isLoading: Boolean = true,
        var errorResponse: ErrorResponse? = null,
        var saveResponse: StatusMessageModel? = null,
        var profileImage: String? = null,
        var userPoints: Points? = null,
        var userDetailList: MutableList<UserProfileItem>? = null
    ) {
        /**
         * The points header: a formatted title, the raw number and an optional real-value text.
         */
        data class Points(
            var userPointTitle: String? = null,
            var userPoint: String? = null,
            var userRealPoint: String? = null
        )
    }

    /**
     * Only ErrorThrowable is handled. Any other exception fails the safe cast and leaves the state
     * unchanged, including isLoading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        (exception as? ErrorThrowable)?.let { actualError ->
            _uiState.update {
                return@update it.copy(
                    isLoading = false,
                    saveResponse = null,
                    errorResponse = ErrorResponse().apply {
                        responseCode = actualError.responseCode
                        errorMessage = actualError.errorMessage
                        errorEnumType = actualError.errorEnumType
                    }
                )
            }
        }
    }

    /**
     * The state starts with isLoading true, so the screen shows progress until makeApiCalls
     * finishes.
     */
    private val _uiState: MutableStateFlow<ProfileUiData> = MutableStateFlow(ProfileUiData())
    val uiState = _uiState.asStateFlow()

    /**
     * A required field is invalid only when its value is an empty string. A null value gives a
     * null length, which is not equal to 0, so null passes the check.
     */
    private fun isDataInvalid(): Boolean {
        return _uiState.value.userDetailList?.any { it.isRequired && it.value?.length == 0 } == true
    }

    /**
     * Picks the last Date-typed field and converts it from the full-month format to dateFormat.
     * The result is written to dob in the login model. It returns silently when there is no list,
     * no date field or no login data.
     */
    private fun updateDOB() {
        val userDetailList = _uiState.value.userDetailList ?: return // no user detail exists

        val lastDateUserItem =
            userDetailList.lastOrNull { it.valueType == FieldValueType.Date } ?: return

        val loginModel = BaseApplication.getLoginModel()?.torvotecData ?: return

        loginModel.dob = DateTimeManager.convertDateObject(
            lastDateUserItem.value,
            DateTimeManager.dateFormatFullMonthDay,
            DateTimeManager.dateFormat
        )
    }

    /**
     * Resumes exactly once, from either callback. A JSON parse failure resumes with thrown while
     * it still has its default fields.
     */
    private suspend fun userDetailsApiCall(): UserProfileDetails {
        return suspendCoroutine { continuation ->
            val calledApi = restApiService.profileData
            // thrown is created before the call so that both the failure path and the
            // parse-failure path can throw the same object.
            val thrown = ErrorThrowable()
            enqueueCall(calledApi, "userDetails", object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, s: String?) {
                    errorResponse?.apply {
                        thrown.responseCode = responseCode
                        thrown.errorMessage = errorMessage
                        thrown.errorEnumType = errorEnumType
                    }
                    // When errorResponse is null, thrown keeps its default fields.
                    continuation.resumeWithException(thrown)
                }

                override fun apiCallSuccess(responseJsonString: String?, s: String?) {
                    try {
                        continuation.resume(
                            Gson().fromJson(
                                responseJsonString,
                                UserProfileDetails::class.java
                            )
                        )
                    } catch (e: Exception) {
                        continuation.resumeWithException(thrown)
                    }
                }
            })
        }
    }

    /**
     * Sends the key/value map built in saveChanges and parses the reply as a StatusMessageModel.
     * It uses the same callback-to-suspend pattern as the other calls.
     */
    private suspend fun userDetailsUpdateApiCall(objectMap: Map<String?, Any?>?): StatusMessageModel {
        return suspendCoroutine { continuation ->
            val calledApi = restApiService.updateProfileMap(objectMap as MutableMap<String, Any>?)
            val thrown = ErrorThrowable()
            enqueueCall(calledApi, "userDetailsUpdate", object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, s: String?) {
                    errorResponse?.apply {
                        thrown.responseCode = responseCode
                        thrown.errorMessage = errorMessage
                        thrown.errorEnumType = errorEnumType
                    }
                    continuation.resumeWithException(thrown)
                }

                override fun apiCallSuccess(responseJsonString: String?, s: String?) {
                    try {
                        continuation.resume(
                            Gson().fromJson(
                                responseJsonString,
                                StatusMessageModel::class.java
                            )
                        )
                    } catch (e: java.lang.Exception) {
                        continuation.resumeWithException(thrown)
                    }
                }
            })
        }
    }

    /**
     * Fetches the points summary and parses it into VantagePoint. Failures follow the same error
     * mapping as the other calls.
     */
    private suspend fun vantagePointApiCall(): VantagePoint {
        return suspendCoroutine { continuation ->
            val calledApi = restApiService.vantagePoints
            val thrown = ErrorThrowable()
            enqueueCall(calledApi, "vantagePoints", object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, s: String?) {
                    errorResponse?.apply {
                        thrown.responseCode = responseCode
                        thrown.errorMessage = errorMessage
                        thrown.errorEnumType = errorEnumType
                    }
                    continuation.resumeWithException(thrown)
                }

                override fun apiCallSuccess(responseJsonString: String?, s: String?) {
                    try {
                        continuation.resume(
                            Gson().fromJson(
                                responseJsonString,
                                VantagePoint::class.java
                            )
                        )
                    } catch (e: Exception) {
                        continuation.resumeWithException(thrown)
                    }
                }
            })
        }
    }

    /**
     * updateApiKey runs before the item is stored, so the apiKey and apiValue read later by
     * saveChanges match the edit. index must lie within the list. When the list is null, nothing
     * is written. errorResponse and saveResponse are cleared so that old results are not shown
     * again.
     */
    fun itemUpdated(index: Int, item: UserProfileItem) =
        viewModelScope.launch {
            _uiState.update { currentState ->
                val userProfile = currentState.userDetailList?.also {

                    item.updateApiKey()
                    it[index] = item

                }
                return@update currentState.copy(
                    errorResponse = null,
                    saveResponse = null,
                    userDetailList = userProfile
                )
            }
        }

    /**
     * Sets isLoading and clears old results, then waits for both responses before publishing.
     */
    fun makeApiCalls() = viewModelScope.launch(exceptionHandler) {

        _uiState.update { currentState ->
            return@update currentState.copy(
                isLoading = true,
                errorResponse = null,
                saveResponse = null
            )
        }

        // Both async blocks start before either await, so the two requests run concurrently. If
        // one of them throws, the launch fails and exceptionHandler records the error.
        val deferredVantagePoints = async {
            vantagePointApiCall()
        }
        val deferredUserDetails = async {
            userDetailsApiCall()
        }

        val vantagePoint = deferredVantagePoints.await()
        deferredUserDetails.await().apply {
            // The filter reassigns userDetails on the response object itself, before the list is
            // copied into the state.
            userDetails = userDetails.filter { it.showInProfile } // Filtering to show specific items
        }.also { userProfileDetails ->
            _uiState.update { currentState ->
                return@update currentState.copy(
                    isLoading = false,
                    saveResponse = null,
                    profileImage = BaseApplication.getLoginModel()?.profilePic,
                    userPoints = ProfileUiData.Points(
                        userPointTitle = GlobalAppData.getInstance()
                            .getString(R.string.android_global_total_vantage_points, vantagePoint.getPointsText()),
                        userPoint = vantagePoint.points.toString(),
                        userRealPoint = if (BaseApplication.getLoginModel()?.showRealValueOfPoints == true) {
                            "( ${Html.fromHtml(vantagePoint.currencyHex + vantagePoint.realValue)} )"
                        } else {
                            // The real-value text appears only when the login model's
                            // showRealValueOfPoints is true. Otherwise the header shows only the
                            // title and the number.
                            null
                        }
                    ),
                    userDetailList = userProfileDetails.userDetails.toMutableList()
                )
            }
        }
    }

    /**
     * Clears the one-shot error and save results after the screen has consumed them, without
     * touching the loaded data.
     */
    fun reset() = viewModelScope.launch(exceptionHandler) {
        _uiState.update { currentState ->
            return@update currentState.copy(
                errorResponse = null,
                saveResponse = null
            )
        }
    }

    /**
     * isInvalid runs instead of any request when a required field is empty.
     */
    fun saveChanges(isInvalid: () -> Unit = {}) = viewModelScope.launch(exceptionHandler) {

        if (isDataInvalid()) {
            // Nothing in the state changes on this path, so the screen has to react through the
            // callback.
            return@launch isInvalid()
        }

        _uiState.update { currentState ->
            return@update currentState.copy(
                isLoading = true,
                errorResponse = null,
                saveResponse = null
            )
        }

        // Items with a null apiValue are left out. If two items share an apiKey, associate keeps
        // the later one.
        val mapList = _uiState.value.userDetailList
            ?.filter { userProfileItem -> userProfileItem.apiValue != null }
            ?.associate { userProfileItem -> userProfileItem.apiKey to userProfileItem.apiValue }

        // The request runs inside this update. If it throws, exceptionHandler sets the error and
        // clears isLoading, and updateDOB is skipped.
        _uiState.update { currentState ->
            return@update currentState.copy(
                isLoading = false,
                saveResponse = userDetailsUpdateApiCall(mapList)
            )
        }

        // Reached only after a successful save, so the login model changes only when the server
        // accepted the update.
        updateDOB()
    }

}
