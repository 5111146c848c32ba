/*
 * Starts a dashboard screen's background work and holds its UI state. On creation it subscribes
 * the device to four Firebase messaging topics. It then concurrently posts the connected device
 * name, the time zone offset, the FCM token and the user's unit system, and fetches the allowed
 * fitness packages into preferences. Each network call goes through enqueueCall and is wrapped as
 * a suspend function with suspendCoroutine, and it resumes only while its resumeOnResult flag is
 * true. refreshWallet and syncActivities are called from outside and publish their outcome by
 * copying the NavigationState held in _uiState, which the screen reads through uiState.
 */
package com.nortalia.torvotec.activity.dashboard

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.torvotec.backgroundSync.HistorySync
import com.nortalia.torvotec.backgroundSync.HistorySyncImpl
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.model.fitbitModel.FitAllowedPackage
import com.nortalia.module.wallet.dataModel.VantagePoint
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.DeviceAgent
import com.nortalia.torvotec.util.UnitSystemProcessor
import com.nortalia.torvotec.util.UnitSystemProcessorImpl
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.json
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call

class NavigationActivityViewModel : BasePresenterImpl() {

    /**
     * Both helpers are built on first use: unitSystemProcessor during init, and historySync only
     * when syncActivities finds a connected device.
     */
    private val historySync: HistorySync by lazy{HistorySyncImpl()}
    private val unitSystemProcessor: UnitSystemProcessor by lazy { UnitSystemProcessorImpl() }

    /**
     * This handler ignores every uncaught throwable. A coroutine launched with it that fails, for
     * example when getAllowedDevicePackage or vantagePointApiCall resumes with an ErrorThrowable,
     * ends without changing state or crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Every writer goes through update with copy, so fields it does not name keep their values;
     * for example points survives a sync.
     */
    internal val _uiState = MutableStateFlow(NavigationState())
    val uiState: StateFlow<NavigationState> = _uiState.asStateFlow()

    init {
        initFirebaseTopic()

        // The five tasks start together in viewModelScope, and awaitAll waits for all of them.
        // initAllowedDevices only launches its own coroutine and returns its Job, so its async
        // finishes at once while the fetch goes on.
        viewModelScope.launch {
            listOf(
                async { makeDeviceTypeApiCall() },
                async { sendTimeZoneOffsetToServer() },
                async { sendRegistrationToServer() },
                async { initAllowedDevices() },
                async { unitSystemProcessor.postUserUnit() },
            ).awaitAll()
        }
    }

    /**
     * Wraps the enqueueCall callback in a suspend call. Success resumes with the body parsed by
     * Gson into FitAllowedPackage, and failure resumes with an ErrorThrowable.
     */
    private suspend fun getAllowedDevicePackage(): FitAllowedPackage? = suspendCoroutine { cont ->
        val call: Call<Any> = restApiService.allAllowedDevicePackage
        // Created before the call so both listener methods fill and throw the same object; when it
        // is thrown after a parse error, its fields keep their defaults.
        val errorThrowable = ErrorThrowable()
        val resumeOnResult = true
        enqueueCall(call, "ALLOWED_PACKAGE_TYPE", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, details: String?) {
                if (resumeOnResult) {
                    // A null errorResponse still fails the continuation, just with an
                    // ErrorThrowable whose fields are unset.
                    if (errorResponse != null) {
                        errorThrowable.responseCode = errorResponse.responseCode
                        errorThrowable.errorMessage = errorResponse.errorMessage
                        errorThrowable.errorEnumType = errorResponse.errorEnumType
                    }
                    cont.resumeWithException(errorThrowable)
                }
            }

            // If Gson yields null, for instance for a null body, the result is null and
            // initAllowedDevices skips all preference writes.
            override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
                try {
                    if (resumeOnResult) {
                        cont.resume(
                            Gson().fromJson(
                                responseJsonString,
                                FitAllowedPackage::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A body Gson cannot parse into FitAllowedPackage lands here and fails the
                    // continuation instead of throwing out of the listener.
                    if (resumeOnResult) {
                        cont.resumeWithException(errorThrowable)
                    }
                }
            }
        })
    }

    /**
     * Called from init, so the four subscriptions are requested each time this view model is
     * created; the returned tasks are not observed.
     */
    private fun initFirebaseTopic() {
        with(FirebaseMessaging.getInstance()) {
            subscribeToTopic("torvoTecSteps")
            subscribeToTopic("torvoTecStepsHistory")
            subscribeToTopic("torvoTec")
            subscribeToTopic("Vantage-Fit")
        }
    }

    /**
     * Posts the current device name only when DeviceAgent reports a connection; with nothing
     * connected, no request is sent.
     */
    internal suspend fun makeDeviceTypeApiCall(): Boolean = suspendCoroutine { cont ->

        if (DeviceAgent.isAnythingConnected()) {
            // Builds {"deviceName": name} and reparses it into a JsonElement, the body type that
            // saveDeviceType takes.
            val json = json { "deviceName" to DeviceAgent.getCurrentDeviceName() }
            val deviceNameJsonElement: JsonElement =
                gson.fromJson(json.toString(), JsonElement::class.java)
            val call: Call<Any> = restApiService.saveDeviceType(deviceNameJsonElement)
            val errorThrowable = ErrorThrowable()
            // The call's outcome is not handed back to the caller.
            val resumeOnResult = false
            enqueueCall(call, "DEVICE_CONNECTION_TYPE", object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, details: String?) {
                    if (resumeOnResult) {
                        if (errorResponse != null) {
                            errorThrowable.responseCode = errorResponse.responseCode
                            errorThrowable.errorMessage = errorResponse.errorMessage
                            errorThrowable.errorEnumType = errorResponse.errorEnumType
                        }
                        cont.resumeWithException(errorThrowable)
                    }
                }

                override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
                    try {
                        if (resumeOnResult) {
                            cont.resume(Gson().fromJson(responseJsonString, Boolean::class.java))
                        }
                    } catch (e: Exception) {
                        if (resumeOnResult) {
                            cont.resumeWithException(errorThrowable)
                        }
                    }
                }
            })

        }
    }

    /***
     * Sending FCM token to server
     */
    internal suspend fun sendRegistrationToServer(): Boolean = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val json = json {
                "device" to "android"
                "regId" to token
                "ver" to "3.4.3"
                "appType" to "TorvoTec"
            }
            // This runs inside the token success listener, so the request is sent only after
            // Firebase hands back a token; if the token task fails, nothing is posted.
            val tokenJsonElement: JsonElement = gson.fromJson(json.toString(), JsonElement::class.java)
            val apiService: Call<Any> = restApiService.postFcmToken(tokenJsonElement)
            val errorThrowable = ErrorThrowable()
            // The call's outcome is not handed back to the caller.
            val resumeOnResult = false
            enqueueCall(apiService, "SEVER_FCM_TOKEN", object : ApiContract.ApiListener {
                override fun apiCallFailed(errorResponse: ErrorResponse?, details: String?) {
                    if (resumeOnResult) {
                        if (errorResponse != null) {
                            errorThrowable.responseCode = errorResponse.responseCode
                            errorThrowable.errorMessage = errorResponse.errorMessage
                            errorThrowable.errorEnumType = errorResponse.errorEnumType
                        }
                        cont.resumeWithException(errorThrowable)
                    }
                }

                // Here the json parameter is the response body, and it shadows the request json
                // built above.
                override fun apiCallSuccess(json: String?, s1: String?) {
                    try {
                        if (resumeOnResult) {
                            cont.resume(Gson().fromJson(json, Boolean::class.java))
                        }
                    } catch (e: Exception) {
                        if (resumeOnResult) {
                            cont.resumeWithException(errorThrowable)
                        }
                    }
                }
            })
        }
    }

    /***
     * Sending time zone to server
     */
    internal suspend fun sendTimeZoneOffsetToServer(): Boolean = suspendCoroutine { cont ->
        val json = json {
            "offset" to DateTimeManager.getInstance().tomeZoneOffset
        }
        // Builds {"offset": value} from DateTimeManager's tomeZoneOffset and sends it through
        // postTimeZoneOffset.
        val timeZoneJsonElement: JsonElement = Gson().fromJson(json.toString(), JsonElement::class.java)
        val call: Call<Any> = restApiService.postTimeZoneOffset(timeZoneJsonElement)
        val ew = ErrorThrowable()
        // The call's outcome is not handed back to the caller.
        val resumeOnResult = false
        enqueueCall(call, "SEVER_TIME_ZONE", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, details: String?) {
                if (resumeOnResult) {
                    if (errorResponse != null) {
                        ew.responseCode = errorResponse.responseCode
                        ew.errorMessage = errorResponse.errorMessage
                        ew.errorEnumType = errorResponse.errorEnumType
                    }
                    cont.resumeWithException(ew)
                }
            }

            override fun apiCallSuccess(json: String?, s1: String?) {
                try {
                    if (resumeOnResult) {
                        cont.resume(Gson().fromJson(json, Boolean::class.java))
                    }
                } catch (e: Exception) {
                    if (resumeOnResult) {
                        cont.resumeWithException(ew)
                    }
                }
            }
        })
    }

    /**
     * Works the same way as getAllowedDevicePackage but for the wallet. It resumes with the parsed
     * VantagePoint, or with an ErrorThrowable on a failed call or a parse exception.
     */
    private suspend fun vantagePointApiCall(): VantagePoint = suspendCoroutine { cont ->
        val call: Call<Any> = restApiService.getVantagePoints()
        val errorThrowable = ErrorThrowable()
        val resumeOnResult = true
        enqueueCall(call, "vantagePoints", object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, details: String?) {
                if (resumeOnResult) {
                    if (errorResponse != null) {
                        errorThrowable.responseCode = errorResponse.responseCode
                        errorThrowable.errorMessage = errorResponse.errorMessage
                        errorThrowable.errorEnumType = errorResponse.errorEnumType
                    }
                    cont.resumeWithException(errorThrowable)
                }
            }

            override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
                try {
                    if (resumeOnResult) {
                        cont.resume(
                            Gson().fromJson(
                                responseJsonString,
                                VantagePoint::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    if (resumeOnResult) {
                        cont.resumeWithException(errorThrowable)
                    }
                }
            }
        })
    }

    /**
     * Fetches the allowed packages and copies them into PrefManager. Any failure is dropped by
     * exceptionHandler, leaving the stored values as they were.
     */
    internal fun  initAllowedDevices( ) = viewModelScope.launch(exceptionHandler) {
        getAllowedDevicePackage()?.let { fap ->
            with(PrefManager.getInstance()){
                // Stores fitPackages as a JSON string under "ALLOWED DEVICE"; if fitPackages is
                // null, Gson writes the text null.
                setPrefString("ALLOWED DEVICE", Gson().toJson(fap.fitPackages))

                // The two flags are written only when fitPackages is non-null; otherwise their
                // previous stored values stay.
                fap.fitPackages?.run {
                    setPrefBoolean("Modified_steps_Google_fit", shouldUpdateSteps)
                }
                fap.fitPackages?.run {
                    setPrefBoolean("TRACK_SENSOR_DATA", trackSensorData)
                }
            }
        }
    }

    /**
     * Snapshot for the screen. showNoDeviceDialog asks for the no-device prompt, the three sync
     * fields describe the latest sync, and points stays null until refreshWallet first succeeds.
     */
    data class NavigationState(
        val showNoDeviceDialog: Boolean = false,
        val syncingActivities: Boolean = false,
        val syncSuccess: Boolean = false,
        val syncFailure: ErrorResponse? = null,
        val points: Int? = null
    )

    /**
     * refresh my wallet
     */
    fun refreshWallet() = viewModelScope.launch(exceptionHandler) {
        /**
         * Suspends until the points request settles; if it fails, the exception stops the
         * coroutine here and points stays unchanged.
         */
        val vantagePoint = vantagePointApiCall()
        /**
         * A response without points is shown as 0; for example, a body with points null gives
         * points = 0.
         */
        _uiState.update { it.copy(points = vantagePoint.points ?: 0) }
    }

    /**
     * Sync all activities
     */
    fun syncActivities() = viewModelScope.launch {
        // Sync needs a connected device; without one, only the dialog flag is raised.
        if (DeviceAgent.isAnythingConnected()) {
            // Clears the previous outcome before starting, so while syncingActivities is true the
            // screen never sees syncSuccess or syncFailure from an earlier run.
            _uiState.update {
                it.copy(showNoDeviceDialog = false, syncingActivities = true, syncSuccess = false, syncFailure = null)
            }
            // syncAll takes a success callback and a failure callback. Each one ends the syncing
            // flag and records its own outcome while clearing the other.
            historySync.syncAll({
                _uiState.update { it.copy(syncingActivities = false, syncSuccess = true, syncFailure = null) }
            }, { error ->
                _uiState.update { it.copy(syncingActivities = false, syncSuccess = false, syncFailure = error) }
            })
        } else {
            // Also clears the sync fields so the dialog is not shown alongside a stale result.
            _uiState.update {
                it.copy(showNoDeviceDialog = true, syncingActivities = false, syncSuccess = false, syncFailure = null)
            }
        }
    }

}
