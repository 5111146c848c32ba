/*
 * Holds one of four activity levels as Boolean LiveData flags for a screen to observe, and writes
 * the choice into the shared login model. On creation it applies the Active entry whose value()
 * matches the stored activity, or MODERATE_ACTIVE when none is stored. Every selection goes
 * through changeActiveness, which clears all flags and then raises one.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication

class UserActivityFragmentViewModel : ViewModel() {

    private val _little: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _light: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _moderate: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _heavy: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val little: LiveData<Boolean> = _little
    val light: LiveData<Boolean> = _light
    val moderate: LiveData<Boolean> = _moderate
    val heavy: LiveData<Boolean> = _heavy

    init {
        // A null login model, null torvotecData, null activity or an empty string all select the
        // default.
        if (BaseApplication.loginModel?.torvotecData?.activity.isNullOrEmpty()) {
            changeActiveness(Active.MODERATE_ACTIVE)
        } else {
            // If no entry's value() equals the stored string, nothing is selected and all four
            // flags stay null.
            Active.values().map {
                if (it.value() == BaseApplication.loginModel?.torvotecData?.activity) {
                    changeActiveness(it)
                }
            }
        }
    }

    private fun clear() {
        _little.value = false
        _light.value = false
        _moderate.value = false
        _heavy.value = false
    }

    fun changeActiveness(active: Active) {
        // Clearing first leaves exactly one flag true, e.g. HEAVY_ACTIVE gives heavy true and the
        // other three false; these assignments use setValue, so calls must come from the main
        // thread.
        clear()
        when (active) {
            Active.NOT_ACTIVE -> {
                _little.value = true
            }
            Active.LIGHT_ACTIVE -> {
                _light.value = true
            }
            Active.MODERATE_ACTIVE -> {
                _moderate.value = true
            }
            Active.HEAVY_ACTIVE -> {
                _heavy.value = true
            }
        }
        // Skipped when loginModel or its torvotecData is null; the flags still change.
        BaseApplication.loginModel?.torvotecData?.activity = active.value()
    }

}
