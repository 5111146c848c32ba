/*
 * Tracks one exercise session for the camera screen and exposes every on-screen value as LiveData.
 * The light, tilt, detection and distance callbacks each write one slot of the shared STATES table
 * and rerun analyse. analyse either shows the first failing check's message or, through
 * DetectionBuffer, moves the integer screen number in fragmentNo forward. That number runs 0 for
 * the alignment prompt, 1 for the countdown, 2 after the countdown with cancel shown, and 3 for
 * counting. onExerciseDetected counts reps only on screens 2 and 3 while every condition holds,
 * and it drives the count, best, calorie and audio feedback. The two CountdownHandler instances
 * built in init are started and stopped by fragmentSwitch, analyse, paused and resumed.
 */
package com.nortalia.torvotec.exerciseTracker.viewmodels

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.exerciseTracker.model.ExerciseModel
import com.nortalia.torvotec.exerciseTracker.utils.CountdownHandler
import com.nortalia.torvotec.exerciseTracker.utils.DETECTION_FALSE
import com.nortalia.torvotec.exerciseTracker.utils.DETECTION_TRUE
import com.nortalia.torvotec.exerciseTracker.utils.DISTANCE_CLOSE
import com.nortalia.torvotec.exerciseTracker.utils.DISTANCE_RIGHT
import com.nortalia.torvotec.exerciseTracker.utils.ERROR_MSG
import com.nortalia.torvotec.exerciseTracker.utils.DetectionBuffer
import com.nortalia.torvotec.exerciseTracker.utils.ErrorBuffer
import com.nortalia.torvotec.exerciseTracker.utils.INFO_MSG
import com.nortalia.torvotec.exerciseTracker.utils.LIGHT_BAD
import com.nortalia.torvotec.exerciseTracker.utils.LIGHT_GOOD
import com.nortalia.torvotec.exerciseTracker.utils.Pair
import com.nortalia.torvotec.exerciseTracker.utils.STATES
import com.nortalia.torvotec.exerciseTracker.utils.State
import com.nortalia.torvotec.exerciseTracker.utils.TILTED_RIGHT
import com.nortalia.torvotec.exerciseTracker.utils.TILTED_WRONG
import com.nortalia.torvotec.exerciseTracker.utils.TYPE_ERROR
import com.nortalia.torvotec.exerciseTracker.utils.TYPE_INFO
import com.nortalia.torvotec.exerciseTracker.utils.WARNING_MSG
import com.nortalia.torvotec.pref.PrefManager
import com.nortalia.torvotec.util.CalorieCalculator
import com.torvotec.core.extensions.asCapitalized
import com.torvotec.core.extensions.asFormattedTime
import com.torvotec.core.utils.TextToSpeechManager
import com.torvotec.exercisedetection.posedetector.ExerciseActivities
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

class TrackExerciseActivityViewModel : ViewModel() {
    /**
     * Set true on entering screen 1 and never cleared here, so once the countdown has run,
     * recovering from screen 0 restarts timer and jumps straight to screen 3 instead of counting
     * down again.
     */
    var isExerciseStarted = false
    /**
     * Session clock; its duration feeds timeText, the calorie estimate and ExerciseModel.
     */
    private var timer: CountdownHandler? = null
    /**
     * Pre-start countdown; finishing it moves the screen to 2.
     */
    private var countdown: CountdownHandler? = null
    private var startTime: Long = 0
    private var endTime: Long = 0

    // Live data to show countdownText
    private val _countdownText by lazy { MutableLiveData<String>() }
    val countdownText: LiveData<String> = _countdownText

    // Live data to show countText
    private val _countText by lazy { MutableLiveData<String>() }
    val countText: LiveData<String> = _countText
    private val _liveCountText by lazy { MutableLiveData<String>() }
    val liveCountText: LiveData<String> = _liveCountText
    private val _exerciseText by lazy { MutableLiveData<String>() }
    val exerciseText: LiveData<String> = _exerciseText
    private val _bestCountText by lazy { MutableLiveData<String>() }
    val bestCountText: LiveData<String> = _bestCountText
    private val _calorieBurnText by lazy { MutableLiveData<String>() }
    val calorieBurnText: LiveData<String> = _calorieBurnText

    // Live data to show timerText
    private val _timeText by lazy { MutableLiveData<String>() }
    val timeText: LiveData<String> = _timeText

    // Live data to control finishWorkoutBtn
    private val _finishWorkoutButtonAlpha by lazy { MutableLiveData<Float>() }
    val finishWorkoutButtonAlpha: LiveData<Float> = _finishWorkoutButtonAlpha

    // Live data to control finishWorkoutBtn
    private val _finishWorkoutButtonEnabled by lazy { MutableLiveData<Boolean>() }
    val finishWorkoutButtonEnabled: LiveData<Boolean> = _finishWorkoutButtonEnabled

    // Live data to control finishWorkoutBtn
    private val _finishWorkoutButtonVisibility by lazy { MutableLiveData<Int>() }
    val finishWorkoutButtonVisibility: LiveData<Int> = _finishWorkoutButtonVisibility

    // Live data to control finishWorkoutBtn
    private val _workoutFinished by lazy { MutableLiveData<Boolean>() }
    val workoutFinished: LiveData<Boolean> = _workoutFinished


    // Live data to control cancelWorkoutBtn
    private val _cancelWorkoutVisibility by lazy { MutableLiveData<Int>() }
    val cancelWorkoutVisibility: LiveData<Int> = _cancelWorkoutVisibility
    private val _outlineVisibility by lazy { MutableLiveData<Int>() }
    val outlineVisibility: LiveData<Int> = _outlineVisibility
    private val _phoneUpright by lazy { MutableLiveData<Boolean>() }
    val phoneUpright: LiveData<Boolean> = _phoneUpright
    /**
     * current is the displayed rep count; previous is the last detector repetitionCount accepted,
     * so a rep counts only when the detector's own count rises above it.
     */
    private var repetition = Pair(0, 0)
    /**
     * current holds the record shown in bestCountText and written by storeBestCount.
     */
    private var bestRepetition = Pair(0, 0)
    private var isPaused = false
    /**
     * Guards speak so a new utterance is dropped while one is still playing, and the TTS
     * completion callback clears it.
     */
    private var isSpeaking = false
    /**
     * Starts true and only gates rep counting; analyse never reads it, so instability does not
     * show a message or leave screen 3.
     */
    private var isPhoneStable = true
    private var bestRepPrefKey: String = ""

    /**
     * Baseline for the 900 ms spacing check in onExerciseDetected.
     */
    private var previousCountTime: Long = 0

    var exerciseToDetect: ExerciseActivities = ExerciseActivities.NO_MOVE
        set(value) {
            field = value
            // For NO_MOVE this gives "exercise_no_move_best_reps", so setBestCount and
            // storeBestCount read and write a separate record per exercise.
            bestRepPrefKey = "exercise_${exerciseToDetect.name.lowercase()}_best_reps"
            fragmentSwitch(0)
        }

    /**
     * Initializers run in declaration order, so speech is set up before beep is created and before
     * the second init builds the timers.
     */
    init {
        TextToSpeechManager.setUpTextToSpeech(GlobalAppData.getInstance())
    }

    private val beep = MediaPlayer.create(GlobalAppData.getInstance(), R.raw.beep)

    /**
     * Every fifth rep is spoken and the rest beep; rep 10 says "10", rep 7 beeps. A beep is
     * skipped if the previous one is still playing, and speech is skipped while isSpeaking.
     */
    private fun doingReps(onUtterComplete: (() -> Unit)? = null) {
        if (repetition.current % 5 == 0) {
            speak(repetition.current.toString())
        } else {
            if (beep.isPlaying.not())
                beep.start()
        }
    }

    private fun speak(text: String) {
        if (isSpeaking) {
            return
        }
        // The flag is set before the call, so a repeated request arriving before the completion
        // callback is ignored.
        isSpeaking = true
        try {
            TextToSpeechManager.onNewTextToSpeech(text) {
                isSpeaking = false
            }
        } catch (e: Exception) {
        }
    }

    private val _messageBackgroundColor by lazy { MutableLiveData<Int>() }
    private val _messageColor by lazy { MutableLiveData<Int>() }
    private val _messageText by lazy { MutableLiveData<Int>() }

    // Live data to store screen no
    private val _fragmentNo by lazy { MutableLiveData<Int>() }

    // Live data expose readonly live datas and control fragment
    val messageBackgroundColor: LiveData<Int> = _messageBackgroundColor
    val messageColor: LiveData<Int> = _messageColor
    val messageText: LiveData<Int> = _messageText
    val fragmentNo: LiveData<Int> = _fragmentNo


    //---------------------------------------------------------//
    // This code block is for fragment switching starts here   //
    //---------------------------------------------------------//
    @SuppressLint("DefaultLocale")
    fun fragmentSwitch(fragmentNo: Int) {
        // The screen number is stored before the branch so analyse and onExerciseDetected already
        // see the new screen.
        _fragmentNo.value = fragmentNo
        when (fragmentNo) {
            0 -> {
                // When Phone is not aligned properly then show that
                _cancelWorkoutVisibility.value = View.GONE
                _outlineVisibility.value = View.VISIBLE
            }

            1 -> {
                // When Phone is aligned properly and count down timer is function
                countdown?.start()
                isExerciseStarted = true
                _cancelWorkoutVisibility.value = View.GONE
                _outlineVisibility.value = View.GONE
            }

            2 -> {
                // Show cancelWorkoutBtn
                _cancelWorkoutVisibility.value = View.VISIBLE
                _outlineVisibility.value = View.GONE
            }

            3 -> {
                // When countdown timer is completed and exercise detection is begin
                _cancelWorkoutVisibility.value = View.GONE
                _exerciseText.value = exerciseToDetect.name.asCapitalized()
                _countText.value = repetition.current.toString()
                // With no timer yet the text formats zero.
                _timeText.value = (timer?.duration ?: 0L).asFormattedTime("%02d:%02d")
                _outlineVisibility.value = View.GONE
            }
        }
    }


    //---------------------------------------------------------//
    // This code block is for fragment switching ends here     //
    //---------------------------------------------------------//

    //---------------------------------------------------------//
    // This code block is for Detection implementation starts here      //
    //---------------------------------------------------------//
    private var isPersonDetected = false
    private var isAtRightDistance = false
    private var isPhoneUpright = false
    /**
     * Also part of the counting gate, so bad light stops counting and, through analyse, shows its
     * message.
     */
    var lightConditionGood = true
        set(value) {
            field = value
            if (value) {
                STATES[0] = LIGHT_GOOD
                analyse()
            } else {
                STATES[0] = LIGHT_BAD
                analyse()
            }
        }
    /**
     * Slot 3 is updated only when a person is detected, so after losing the person the last
     * distance state stays in place; analyse can run twice for one call.
     */
    var personDetected: (detected: Boolean, atRightDistance: Boolean) -> Unit =
        { detected, atRightDistance ->
            isPersonDetected = detected
            isAtRightDistance = atRightDistance
            if (detected) {
                STATES[2] = DETECTION_TRUE
                analyse()
            } else {
                STATES[2] = DETECTION_FALSE
                analyse()
            }
            if (detected) {
                if (atRightDistance) {
                    STATES[3] = DISTANCE_RIGHT
                    analyse()
                } else {
                    STATES[3] = DISTANCE_CLOSE
                    analyse()
                }
            }
        }
    val phoneOrientation: (Float) -> Unit = { angle: Float ->
        val oneDegree = abs(angle)
        isPhoneUpright = oneDegree < 60f
        if (isPhoneUpright) {
            STATES[1] = TILTED_RIGHT
            analyse()
        } else {
            STATES[1] = TILTED_WRONG
            analyse()
        }
        if (_phoneUpright.value != isPhoneUpright) {
            _phoneUpright.value = isPhoneUpright
        }
    }
    /**
     * Only stores the flag read by isAllConditionSatisfiedForExerciseCount.
     */
    val phoneStability = { stable: Boolean ->
        isPhoneStable = stable
    }

    // result: (STATES key of the message, TYPE_ERROR when a check failed, message style)
    @Synchronized
    private fun analyse() {
        // Checks run in the order light, tilt, detection, distance, and the "second != TYPE_ERROR" guard
        // keeps the first failure, so bad light is reported over a tilted phone. With no failure
        // the triple stays at second == TYPE_INFO.
        var result = Triple(3, TYPE_INFO, INFO_MSG)
        if ((STATES[0] as State).type == TYPE_ERROR && result.second != TYPE_ERROR) {
            result = Triple(0, TYPE_ERROR, WARNING_MSG)
        }
        if ((STATES[1] as State).type == TYPE_ERROR && result.second != TYPE_ERROR) {
            result = Triple(1, TYPE_ERROR, ERROR_MSG)
        }
        if ((STATES[2] as State).type == TYPE_ERROR && result.second != TYPE_ERROR) {
            result = Triple(2, TYPE_ERROR, INFO_MSG)
        }
        if ((STATES[3] as State).type == TYPE_ERROR && result.second != TYPE_ERROR) {
            result = Triple(3, TYPE_ERROR, ERROR_MSG)
        }
        val isError = result.second == TYPE_ERROR
        if (isError) {
            // A failure clears any pending run of good readings, so advancing needs
            // DetectionBuffer to fire afresh afterwards.
            DetectionBuffer.reset()
            ErrorBuffer.tapError {
                // On screen 3 an error stops the clock and drops back to 0; the following check
                // then sees 0, so the message is set in the same callback.
                if (_fragmentNo.value == 3) {
                    timer?.stop()
                    fragmentSwitch(0)
                }
                if (_fragmentNo.value == 0) {
                    // Styles INFO_MSG and ERROR_MSG get the same colours. Only WARNING_MSG, the light
                    // failure, is white on black.
                    if (result.third == INFO_MSG) {
                        _messageBackgroundColor.value = R.color.md_theme_light_primaryContainer
                        _messageColor.value = android.R.color.black
                    } else {
                        if (result.third == ERROR_MSG) {
                            _messageBackgroundColor.value =
                                R.color.md_theme_light_primaryContainer
                            _messageColor.value = android.R.color.black
                        }
                        if (result.third == WARNING_MSG) {
                            _messageBackgroundColor.value = android.R.color.black
                            _messageColor.value = android.R.color.white
                        }
                    }
                    // The text comes from the failing slot; a distance failure alone shows
                    // STATES[3].msg with primary-container colours.
                    _messageText.value = (STATES[result.first] as State).msg
                }
            }
        } else {
            // Mirrors the error path: a good reading clears the pending error run.
            ErrorBuffer.reset()
           DetectionBuffer.tapDetection {
                if (_fragmentNo.value == 0) {
                    // A first success starts the countdown; after that, success resumes the clock
                    // and returns directly to counting.
                    if (isExerciseStarted)  {
                        timer?.start()
                        fragmentSwitch(3)
                    } else {
                        fragmentSwitch(1)
                    }
                }
            }
        }
    }
    //---------------------------------------------------------//
    // This code block is for Detection implementation ends here  //
    //---------------------------------------------------------//

    //---------------------------------------------------------//
    // This code block is for Count Down Timer implementation starts here  //
    //---------------------------------------------------------//
    init {
        // The lambda reads timer through the nullable field because the handler is assigned only
        // after construction.
        timer = CountdownHandler(
            0,
            onTick = {
                _timeText.value = (timer?.duration ?: 0L).asFormattedTime("%02d:%02d")
            })
        // Started by fragmentSwitch(1); each tick shows its remaining duration, and completion
        // switches to screen 2.
        countdown = CountdownHandler(
            5, onTick = {
                _countdownText.value = (countdown?.duration ?: 0L).toString()
            }, onComplete = {
                fragmentSwitch(2)
            },
            true
        )
    }

    /**
     * Each read builds a new model and stamps endTime with the current time, so reading it twice
     * gives different end times.
     */
    val exerciseModel: ExerciseModel
        get() {
            val model = ExerciseModel(
                exerciseToDetect,
                startTime,
                endTime,
                timer?.duration ?: 0,
                repetition.current
            )
            model.endTime = Date().time
            return model
        }

    //---------------------------------------------------------//
    // This code block is for Count Down Timer implementation ends here  //
    //---------------------------------------------------------//

    fun onExerciseDetected(activity: ExerciseActivities?, repetitionCount: Int) {
        // Nothing happens unless the screen is 2 or 3 and the person, distance, light, stability
        // and pause checks all pass.
        if (isAllConditionSatisfiedForExerciseCount()) {
            if (exerciseToDetect == activity) {
                // The clock also starts on the first matching detection, which is how it runs on
                // screen 2, where analyse does not start it.
                if (timer?.isRunning == false){
                    timer?.start()
                }
                // The first matching detection after the countdown only records startTime and
                // enters screen 3; no rep is counted for it.
                if (_fragmentNo.value == 2) {
                    startTime = Date().time
                    fragmentSwitch(3)
                    return
                }
                // A rep is accepted only when at least 900 ms have passed since previousCountTime.
                val countable = (System.currentTimeMillis() - previousCountTime) >= 900
                // Each accepted report adds exactly one: with previous at 4, a detector count of 7
                // sets previous to 7 but current rises by one.
                if (repetitionCount > repetition.previous && countable) {
                    repetition.previous = repetitionCount
                    repetition.current++
                    if (repetition.current > 0) {
                        _finishWorkoutButtonVisibility.value = View.VISIBLE
                        _finishWorkoutButtonEnabled.value = true
                        _finishWorkoutButtonAlpha.value = 1f
                    }
                    // The record is raised live as soon as the session passes it;
                    // bestRepetition.previous keeps the first count that beat it.
                    if (repetition.current > bestRepetition.current) {
                        if (bestRepetition.previous == 0) {
                            bestRepetition.previous = repetition.current
                        }
                        bestRepetition.current = repetition.current
                    }
                    _countText.value = (repetition.current).toString()
                    _liveCountText.value = (repetition.current).toString()
                    // The estimate uses elapsed duration and reps, rounded to a whole number of
                    // calories.
                    _calorieBurnText.value = CalorieCalculator.getInstance().getSquatCalorie(
                        timer?.duration ?: 0,
                        repetition.current
                    ).roundToInt().toString()
                    doingReps()
                }
            } else {
                // A different detected activity stops the clock until the expected one is seen
                // again.
                if (timer?.isRunning == true) {
                    timer?.stop()
                }
            }
        }
    }

    /**
     * isPaused blocks counting; only the clock belonging to the current screen is stopped.
     */
    fun paused() {
        isPaused = true
        if (_fragmentNo.value == 1) {
            countdown?.stop()
        } else if (_fragmentNo.value == 3) {
            timer?.stop()
        }
    }

    /**
     * Restarts whichever clock paused stopped, since both branches use the same screen checks.
     */
    fun resumed() {
        isPaused = false
        if (_fragmentNo.value == 1) {
            countdown?.start()
        } else if (_fragmentNo.value == 3) {
            timer?.start()
        }
    }

    /**
     * A count of zero or less loads the stored record under bestRepPrefKey, so exerciseToDetect
     * must be set first; a positive count overrides it.
     */
    fun setBestCount(count: Int = 0) {
        bestRepetition.current = if (count <= 0) {
            PrefManager.getInstance().getPrefInt(bestRepPrefKey, 0)
        } else {
            count
        }
        _bestCountText.value = "${bestRepetition.current}"
    }

    fun finishWorkout() {
        // Only signals observers; the timers are not stopped here.
        _workoutFinished.value = true
    }

    /**
     * Screens 0 and 1 always return false, so the countdown period cannot count reps.
     */
    private fun isAllConditionSatisfiedForExerciseCount() : Boolean {
        if (!isPaused && isPersonDetected && isAtRightDistance && lightConditionGood && isPhoneStable) {
            if (_fragmentNo.value == 2 || _fragmentNo.value == 3) {
                return true
            }
        }
        return false
    }

    fun storeBestCount() {
        // Writes the current best under the key for exerciseToDetect.
        PrefManager.getInstance().setPrefInt(bestRepPrefKey, bestRepetition.current)
    }
}
