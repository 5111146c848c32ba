/*
 * Holds one of four goals as Boolean LiveData flags for a screen to observe, and writes the choice
 * into the shared login model. On creation it applies the Goal entry whose value() matches the
 * stored goal, or BE_FITTER when the goal is null. Every selection goes through changeGoal, which
 * clears all flags and then raises one.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication

class UserObjectioveFragmentViewModel : ViewModel() {

    private val _loseWeight: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _reduceFat: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _gainMuscle: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _beFitter: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val loseWeight: LiveData<Boolean> = _loseWeight
    val reduceFat: LiveData<Boolean> = _reduceFat
    val gainMuscle: LiveData<Boolean> = _gainMuscle
    val beFitter: LiveData<Boolean> = _beFitter

    init {
        // Only null selects the default here, whether the login model, torvotecData or goal is
        // null; unlike the activity check, an empty string does not.
        if (BaseApplication.loginModel?.torvotecData?.goal == null) {
            changeGoal(Goal.BE_FITTER)
        } else {
            // If no entry's value() equals the stored goal, nothing is selected and all four flags
            // stay null.
            Goal.values().map {
                if (it.value() == BaseApplication.loginModel?.torvotecData?.goal) {
                    changeGoal(it)
                }
            }
        }
    }

    private fun clear() {
        _loseWeight.value = false
        _reduceFat.value = false
        _gainMuscle.value = false
        _beFitter.value = false
    }

    fun changeGoal(goal: Goal) {
        // Clearing first leaves exactly one flag true, e.g. GAIN_MUSCLE gives gainMuscle true and
        // the other three false; these assignments use setValue, so calls must come from the main
        // thread.
        clear()
        when (goal) {
            Goal.LOSE_WEIGHT -> {
                _loseWeight.value = true
            }
            Goal.REDUCE_BELLY_FAT -> {
                _reduceFat.value = true
            }
            Goal.GAIN_MUSCLE -> {
                _gainMuscle.value = true
            }
            Goal.BE_FITTER -> {
                _beFitter.value = true
            }
        }
        // Skipped when loginModel or its torvotecData is null; the flags still change.
        BaseApplication.loginModel?.torvotecData?.goal = goal.value()
    }
}
