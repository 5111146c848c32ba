/*
 * Runs a timed workout: on creation it sets up text-to-speech and starts a coroutine that goes
 * through the exercises from SevenMinuteModelHelper in order. Each exercise gets a 10-second
 * preparation countdown and then a countdown of its own duration, with one tick per second. Each
 * tick publishes the phase and seconds left to uiState and may speak a cue. When the sequence ends
 * without stopTimer, finishCallback receives the start and end timestamps.
 */
package com.torvotec.sevenminute.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvotec.core.utils.TextToSpeechManager
import com.torvotec.sevenminute.R
import com.torvotec.sevenminute.SevenMinuteApp
import com.torvotec.sevenminute.helpers.SevenMinuteModelHelper
import com.torvotec.sevenminute.model.SevenMinuteModel
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TrackerViewModel : ViewModel() {

	private val _uiState = MutableStateFlow(TrackerUiState())
	val uiState: StateFlow<TrackerUiState> = _uiState.asStateFlow()

	data class TrackerUiState(
		val currentWorkoutIndex: Int = 0,
		val noOfWorkouts: Int = 0,
		val secondsRemaining: Int = 0,
		val exerciseState: ExerciseState = ExerciseState.PREPARING,
		val exercise: SevenMinuteModel? = null,
		val nextExercise: SevenMinuteModel? = null,
	)

	/**
	 * Taken when the view model is constructed, so the reported span includes the first
	 * preparation phase.
	 */
	private val startTime = Date().time
	/**
	 * The caller should set this before the last exercise ends; if it is null, the finish is
	 * ignored.
	 */
	var finishCallback: ((start: Long, end: Long) -> Unit)? = null
	private var job: Job? = null
	private val preparingTime = 10

	init {
		TextToSpeechManager.setUpTextToSpeech(SevenMinuteApp)
		startWorkout()
	}

	/**
	 * Chooses a spoken cue from the phase and the seconds left; duration counts down from
	 * totalTime to 1, so duration == totalTime marks the first tick of a phase.
	 */
	private fun processSpeech(
		workout: Int,
		state: ExerciseState,
		@StringRes title: Int,
		duration: Int,
		totalTime: Int
	) {
		when (state) {
			ExerciseState.PREPARING -> {
				if (duration == totalTime) {
					val x = SevenMinuteApp.getString(
						R.string.android_main_begininng_workout_prepare_for,
						SevenMinuteApp.getString(title)
					)
					// Only exercises after the first are preceded by the rest message.
					if (workout != 0) {
						speak(
							"${SevenMinuteApp.getString(R.string.android_main_done_take_rest_10_seconds)}. $x",
						)
					} else {
						speak("$x")
					}
				} else if (duration <= 3 && duration >= 1) {
					speak("$duration")
				}
			}
			ExerciseState.EXERCISING -> {
				if (duration == totalTime) {
					val x = SevenMinuteApp.getString(R.string.android_main_now_start)
					speak("$x")
				} else if (duration == 20) {
					val x = SevenMinuteApp.getString(R.string.android_main_more_seconds_20)
					speak("$x")
				} else if (duration == 10) {
					val x = SevenMinuteApp.getString(R.string.android_main_more_seconds_10)
					speak("$x")
				} else if (duration <= 5 && duration >= 1) {
					speak("$duration")
				}
			}
		}
	}

	private fun speak(msg: String) {
		TextToSpeechManager.onNewTextToSpeech(msg)
	}

	private fun startWorkout() {
		job = viewModelScope.launch {
			val models = SevenMinuteModelHelper.getSevenMinuteModels()
			_uiState.update { it.copy(noOfWorkouts = models.size) }
			// Setting nextExercise to getOrNull leaves it null on the last exercise.
			models.forEachIndexed { index, sevenMinuteModel ->
				_uiState.update {
					it.copy(
						currentWorkoutIndex = index,
						exercise = sevenMinuteModel,
						nextExercise = models.getOrNull(index + 1),
					)
				}

				// start of preparing exercise
				for (i in 0 until preparingTime) {

					processSpeech(
						workout = index,
						state = ExerciseState.PREPARING,
						title = sevenMinuteModel.title,
						duration = preparingTime - i,
						totalTime = preparingTime,
					)
					_uiState.update {
						it.copy(secondsRemaining = preparingTime - i, exerciseState = ExerciseState.PREPARING)
					}
					// Cancellation takes effect at this delay, which stops the countdown
					// mid-phase.
					delay(1000)

				}

				//start of exercise
				for (i in 0 until sevenMinuteModel.duration) {
					processSpeech(
						workout = index,
						state = ExerciseState.EXERCISING,
						title = sevenMinuteModel.title,
						duration = sevenMinuteModel.duration - i,
						totalTime = sevenMinuteModel.duration,
					)
					_uiState.update {
						it.copy(secondsRemaining = sevenMinuteModel.duration - i, exerciseState = ExerciseState.EXERCISING)
					}
					delay(1000)

				}

			}
			// After cancellation this check keeps finishCallback from running.
			if (isActive) {
				finishCallback?.invoke(startTime, Date().time)
			}
		}
	}

	fun stopTimer() {
		job?.cancel()
	}

	enum class ExerciseState {
		PREPARING, EXERCISING
	}

}
