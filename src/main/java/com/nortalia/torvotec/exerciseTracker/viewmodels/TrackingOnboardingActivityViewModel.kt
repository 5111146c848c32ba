/*
 * Tells the onboarding screen that the user chose to start a workout, through a Boolean LiveData
 * that onStartExercise sets to true.
 */
package com.nortalia.torvotec.exerciseTracker.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TrackingOnboardingActivityViewModel : ViewModel() {

    private val _workoutStarted: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val workoutStarted: LiveData<Boolean> = _workoutStarted

    fun onStartExercise() {
        _workoutStarted.value = true
    }
}
