/*
 * Tracks one audio listening session for the player screen. It counts distinct seconds played,
 * publishes UI state through LiveData, and reports play and stop events to callback URLs.
 * postSessionStarted sends the play call and records startTime. postSessionEnded stamps endTime,
 * stores the session locally and then sends the stop call with the counted seconds. A successful
 * stop call marks the stored row synced by startTime, so a session should be started before it is
 * ended.
 */
package com.torvotec.mindfulness.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torvotec.core.utils.DateTimeManager
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.MindfulnessEntity
import com.torvotec.core.utils.viewutils.ViewUtils
import com.torvotec.mindfulness.MindfulnessApp
import com.torvotec.mindfulness.R
import com.torvotec.mindfulness.base.BaseViewModel
import com.torvotec.mindfulness.models.Item

import java.util.Date

class PlayerActivityViewModel : BaseViewModel(), ApiContract.ApiListener {

    /**
     * Tags passed to enqueueCall and handed back to apiCallSuccess and apiCallFailed, so the two
     * listeners can tell the play and stop calls apart.
     */
    private val PLAY_TAG: String = "playback_tag"
    private val STOP_TAG: String = "stop_tag"

    private val _snackbar: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    private val _sliderAlpha: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>()
    }
    private val _sliderEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _dominantColor: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    private val _speakerImage: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    private val _sessionCompletionSuccessful: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val _sessionCompletionFailure: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    private val _durationListened: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val snackbar: LiveData<Int> = _snackbar
    val sliderAlpha: LiveData<Float> = _sliderAlpha
    val sliderEnabled: LiveData<Boolean> = _sliderEnabled
    val dominantColor: LiveData<Int> = _dominantColor
    val speakerImage: LiveData<Int> = _speakerImage
    val sessionCompletionSuccessful: LiveData<Boolean> = _sessionCompletionSuccessful
    val sessionCompletionFailure: LiveData<String> = _sessionCompletionFailure
    val durationListened: LiveData<Int> = _durationListened

    /**
     * Positions already counted, so each playback second adds at most once to durationListened;
     * for example, positions 3, 4, 4, 3, 5 give a duration of 3.
     */
    private val nthSecArrayList: MutableList<Int> = mutableListOf<Int>()

    /**
     * Timestamps in the dateFormatReverse24 pattern; startTime is also the key used to find and
     * update the stored row.
     */
    private var startTime: String = ""
    private var endTime: String = ""

    /**
     * Setting an item loads its banner as a bitmap and posts the bitmap's dominant color; if no
     * bitmap is returned, no color is posted.
     */
    var item: Item? = null
        set(value) {
            field = value
            ViewUtils.loadImageToBitmap(MindfulnessApp, value?.banner) {
                ViewUtils.getDominantColorFromBitmap(MindfulnessApp, it ?: return@loadImageToBitmap) {
                    _dominantColor.value = it
                }
            }
        }

    /**
     * Starts at zero so that plus(1) in onPlayingAudio has a value to add to; a null value would
     * stay null through the safe call.
     */
    init {
        _durationListened.value = 0
    }

    /**
     * Dims and locks the slider once a session has ended.
     */
    private fun disableSlider() {
        _sliderAlpha.value = 0.5f
        _sliderEnabled.value = false
    }

    fun enableSlider() {
        _sliderAlpha.value = 1f
        _sliderEnabled.value = true
    }

    private fun postProcess(b: String) {

        // Store the session locally unless an entry with this start time already exists
        GlobalRepo.getInstance().mindfulnessRepository {
            // startTime is the lookup key, so ending the same session twice stores only one row.
            // The network call below is still sent each time.
            val mindfulnessEntity = getMindfulnessByStartTime(startTime)
            // The new row holds the listened seconds, the current date in the dateFormatReverse
            // pattern, both timestamps, the stop URL and false.
            mindfulnessEntity?.startTime ?: run {
                val date = DateTimeManager.convertDateObject(
                    Date().time,
                    DateTimeManager.dateFormatReverse
                )
                addMindfulness(
                    MindfulnessEntity(
                        _durationListened.value,
                        date,
                        startTime,
                        endTime,
                        b,
                        false
                    )
                )
            }
        }.result {
            // Sent once the row is stored, so that its success finds the row to mark synced
            enqueueCall(mRestApiService.callURL(b), STOP_TAG, this)
        }

    }

    /**
     * Only stop-call failures reach the UI, as the error message, which is null when no error
     * response is given; play-call results are ignored.
     */
    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        when (tag) {
            PLAY_TAG -> {
            }
            STOP_TAG -> {
                _sessionCompletionFailure.value = errorResponse?.errorMessage
            }
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
        when (tag) {
            PLAY_TAG -> {
            }
            STOP_TAG -> {
                // The row is marked synced first and success is posted only in result, so
                // observers see completion after the local update.
                GlobalRepo.getInstance().mindfulnessRepository {
                    updateSync(startTime, true)
                }.result {
                    _sessionCompletionSuccessful.value = true
                }
            }
        }
    }

    /**
     * Only a lost connection posts a message; regaining it posts nothing.
     */
    fun onInternetConnection(connected: Boolean) {
        if (connected.not())
            _snackbar.value = R.string.android_main_offline_message
    }

    fun onHeadfoneConnection(isConnected: Boolean) {
        if (isConnected)
            _speakerImage.value = R.drawable.ic_headphone
        else
            _speakerImage.value = R.drawable.ic_speaker
    }

    fun onPlayingAudio(nthSecond: Long) {

        //Adding the nth second into the duration counter
        when (!nthSecArrayList.contains(nthSecond.toInt())) {
            true -> {
                _durationListened.value = _durationListened.value?.plus(1)
                nthSecArrayList.add(nthSecond.toInt())
            }
            false -> {}
        }
    }

    fun postSessionEnded() {

        // With stop URL u, playback id 7 and 42 counted seconds this gives
        // u?sessionId=7&seconds=42.
        val url =
            (item?.playback?.stopCallBackUrl ?: "") + "?sessionId=${item?.playback?.id ?: ""}" +
                    "&seconds=${_durationListened.value}"
        endTime = DateTimeManager.convertDateObject(
            Date().time,
            DateTimeManager.dateFormatReverse24
        ) ?: ""
        postProcess(url)
        // The slider is disabled at once and does not wait for the store or the stop call.
        disableSlider()

    }

    fun postSessionStarted() {

        val url =
            (item?.playback?.playCallbackUrl ?: "") + "?sessionId=${item?.playback?.id ?: ""}"
        // The play call goes out before startTime is set, and its result is not used.
        enqueueCall(mRestApiService.callURL(url), PLAY_TAG, this)
        startTime = DateTimeManager.convertDateObject(
            Date().time,
            DateTimeManager.dateFormatReverse24
        ) ?: ""
    }


}
