/*
 * Runs a timed pulse measurement and keeps its result in one StateFlow of HeartUIState that the
 * screen observes. initCameraAndPulseManager must run first, because it sets the pulse support and
 * vibrator that startPulseCheck and tick use. Listener callbacks from startPulseCheck move
 * DetectionState through STARTING, PROGRESS, COMPLETE or ERROR, while tick drives a 15-second
 * progress counter. savePulse stores the reading locally, then posts it as JSON. The API callbacks
 * then either mark the stored row through updateHeartRate and show the success dialog, or record
 * the error.
 */
package com.torvotec.heartratetracker.viewmodel

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.BaseApplication
import com.torvotec.core.utils.DateTimeManager
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.HeartRateEntity
import com.torvotec.heartratetracker.base.BaseViewModel
import com.torvotec.heartratetracker.core.PulseListener
import com.torvotec.heartratetracker.core.PulseManager
import com.torvotec.heartratetracker.core.PulseSupport
import com.torvotec.heartratetracker.core.processing.GetYear
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class HeartRateViewModel : BaseViewModel(), LifecycleObserver, ApiContract.ApiListener {

    /**
     * Every change goes through update with copy, so observers always receive a new state object
     * rather than a mutated one.
     */
    private val _uiState = MutableStateFlow(HeartUIState())
    val uiState: StateFlow<HeartUIState> = _uiState.asStateFlow()

    /**
     * Assigned only in tick, so it exists only after the first OnPulseCheckStarted callback.
     */
    lateinit var mTimerJob: Job

    /**
     * Formatted once when the view model is created and not refreshed afterwards.
     */
    var mDate =
        DateTimeManager.dateFormatBySlash.format(
            Calendar.getInstance().getTime()
        )
    private lateinit var mPulseSupport: PulseSupport
    var TAG: String = "HeartRateViewModel"
    /**
     * Set by savePulse and read by apiCallSuccess; while it is null, a success callback changes
     * nothing.
     */
    private var heartRateEntity: HeartRateEntity? = null
    private lateinit var mVibrate: Vibrator

    data class HeartUIState(
        val pulseRate: String = "0",
        val progressPercent: Int = 0,
        var detection: DetectionState = DetectionState.IDLE,
        var error: String = "",
        var showProgress: Boolean = false,
        var showSuccessDialog: Boolean = false,
        var errorResponse: ErrorResponse? = null
    )

    enum class DetectionState {
        IDLE, STARTING, PROGRESS, COMPLETE, ERROR
    }

    /**
     * Builds the upload body from a reading and its timestamp, with start_time and end_time both
     * set to the same moment. item.toInt() throws for text such as "72.5", and the catch turns
     * that into a null result.
     */
    private fun createJsonElementHeartRate(
        item: String,
        measureDateMiles: Long
    ): JsonElement? {
        val measureDate: String = DateTimeManager.convertDateObject(
            measureDateMiles,
            DateTimeManager.dateFormat24
        ) ?: ""
        return try {
            val jsonObject: JSONObject = createJsonFields(
                JSONObject(),
                "activity_id" to 1002,
                "activity_name" to "Heartrate",
                "activity_type" to "heartrate",
                "measuring_unit" to "heartrate",
                "is_tracked" to true,
                "burned_calories" to 0,
                "value" to item.toInt(),
                "start_time" to measureDate,
                "end_time" to measureDate
            )
            // Converts the org.json object to a Gson JsonElement by serialising it to a string and
            // parsing it back.
            Gson().fromJson(jsonObject.toString(), JsonElement::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Mutates and returns the same obj; if a key repeats, the later pair overwrites the earlier
     * one.
     */
    private fun createJsonFields(
        obj: JSONObject,
        vararg pairs: Pair<String, Any>
    ): JSONObject {
        for ((first, second) in pairs) {
            obj.put(first, second)
        }
        return obj
    }


    /**
     * Gives one 50 ms vibration, then counts 150 steps of 100 ms each, so the timer spans 15
     * seconds to match setMeasurementTime(15). progressPercent therefore ends at 150, not 100.
     */
    private fun tick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Amplitude 1 is the weakest value in the accepted range of 1 to 255.
            mVibrate.vibrate(VibrationEffect.createOneShot(50, 1));
        } else {
            mVibrate.vibrate(50);
        }
        mTimerJob = viewModelScope.launch {
            for (i in 1..150) {
                delay(100)
                // Once an error is reported, the loop keeps running but stops writing PROGRESS, so
                // the ERROR state stays visible.
                if (_uiState.value.detection != DetectionState.ERROR) {
                    _uiState.update { currentState ->
                        currentState.copy(progressPercent = i, detection = DetectionState.PROGRESS)
                    }
                }

            }
            // The job cancels itself here, yet the update below still runs because it does not
            // suspend; this resets pulseRate to "0" after the full 15 seconds.
            mTimerJob.cancel()
            _uiState.update { currentState ->
                currentState.copy(
                    pulseRate = "0"
                )
            }
        }
    }

    /**
     * Only hides the spinner and stores the error; the row that savePulse added locally is left as
     * it is.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, apiContract: String?) {
        _uiState.update {
            it.copy(
                showProgress = false,
                errorResponse = errorResponse
            )
        }
    }

    override fun apiCallSuccess(response: String?, apiContract: String?) {
        heartRateEntity?.let {
            GlobalRepo.getInstance().heartRateRepository() {
                // The row is looked up by date and time, so a blank value in either skips the
                // update.
                if (it.date.isNotBlank() && it.time.isNotBlank())
                    updateHeartRate(
                        it.date, it.time
                    )
            }

            // Inside this lambda, it refers to the UI state and shadows the entity from the outer
            // let.
            _uiState.update {
                it.copy(
                    showProgress = false,
                    showSuccessDialog = true
                )
            }

        }
    }

    /**
     * If gender is null, setPreference and setMeasurementTime are both skipped. A null dob becomes
     * the string "null" through toString before it reaches GetYear.
     */
    fun initCameraAndPulseManager(pulseManager: PulseManager, mVibrate: Vibrator) {
        this.mPulseSupport = pulseManager
        this.mVibrate = mVibrate
        val application = BaseApplication
        val gender = application.loginModel?.torvotecData?.gender
        val dob = application.loginModel?.torvotecData?.dob
        val yearInt = GetYear.getYearInt(dob.toString())
        // Set the parameters of the detection
        gender?.let {
            pulseManager.setPreference(it, yearInt)
                .setMeasurementTime(15)
        }
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // progressPercent only becomes positive inside tick's loop, so this check also ensures
        // mTimerJob has been assigned.
        if (_uiState.value.progressPercent > 0) {
            if (mTimerJob.isActive) {
                mTimerJob.cancel()
            }
        }
    }

    /**
     * One timestamp c supplies both the local date and time strings and the JSON start and end
     * times. The network call waits until the local insert's result callback.
     */
    fun savePulse(bpm: String) {
        _uiState.update { currentState ->
            currentState.copy(
                detection = DetectionState.IDLE,
            )
        }
        val c: Long = System.currentTimeMillis()
        val sdf = DateTimeManager.dateFormatBySlash
        val currentDate: String = sdf.format(c)
        val timeFormat =
            DateTimeManager.timeFormat
        val currentTime: String = timeFormat.format(c)
        heartRateEntity = HeartRateEntity(bpm, currentDate, currentTime, false)
        GlobalRepo.getInstance().heartRateRepository() {
            addHeartRate(
                heartRateEntity
            )
        }.result {
            val jsonElement = createJsonElementHeartRate(bpm, c)
            val sendPulseRequest = mRestApiService.saveHeartRate(jsonElement)
            // If the service returns no request, the spinner is never shown and no API call is
            // made.
            sendPulseRequest?.let {
                _uiState.update { currentState ->
                    currentState.copy(showProgress = true, errorResponse = null)
                }
                makeRetrofitApiCall(it, TAG, this@HeartRateViewModel)
            }
            // Resets the reading to idle whether or not a request was sent.
            stopHeartRate()
        }

    }


    // Start the detection
    fun startPulseCheck() {
        _uiState.update { currentState ->
            currentState.copy(progressPercent = 0, detection = DetectionState.STARTING, errorResponse = null)
        }
        // Start measuring
        val supportObject = mPulseSupport.startMeasure()
        // Register a PulseListener for the measurement callbacks
        supportObject?.addOnPulseListener(object : PulseListener {
            // Stops the sensor and sets ERROR, which also stops tick from writing further
            // progress.
            override fun OnPulseCheckError() {
                mPulseSupport.stopMeasure()
                _uiState.update { currentState ->
                    currentState.copy(detection = DetectionState.ERROR)
                }
            }

            override fun OnPulseCheckFinished(
                mPulseRate: String?,
                isRegular: Boolean
            ) {
                mPulseSupport.stopMeasure()
                // A null rate leaves the state unchanged apart from the stopped measurement.
                mPulseRate?.let {
                    _uiState.update { currentState ->
                        currentState.copy(
                            pulseRate = mPulseRate,
                            progressPercent = 0,
                            detection = DetectionState.COMPLETE
                        )
                    }
                }
            }

            override fun OnPulseCheckRate(mPulseRate: String?, mHeartStatus: Int) {
                mPulseRate?.let {
                    _uiState.update { currentState ->
                        currentState.copy(
                            pulseRate = mPulseRate, detection = DetectionState.PROGRESS
                        )
                    }
                }
            }

            override fun OnPulseCheckStopped() {
                // The cancel-and-join runs in its own coroutine, so the IDLE reset below happens
                // at once, without waiting for the timer to finish.
                viewModelScope.launch {
                    // Cancel the job and suspend the coroutine until it has completed.
                    mTimerJob.cancelAndJoin()
                }

                _uiState.update { currentState ->
                    currentState.copy(progressPercent = 0, detection = DetectionState.IDLE)
                }
            }

            override fun OnPulseCheckStarted() {
                // The progress timer and vibration start only once the sensor reports that
                // measuring has begun.
                tick()
            }
        })


    }

    /**
     * Returns the display to its starting values; it does not touch showProgress, the dialog flag
     * or errorResponse.
     */
    fun stopHeartRate() {
        _uiState.update { currentState ->
            currentState.copy(
                pulseRate = "0",
                progressPercent = 0,
                detection = DetectionState.IDLE
            )
        }

    }

}
