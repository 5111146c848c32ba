/*
 * Shows and stores the user's unit choice (metric or imperial) for five measurement categories:
 * distance, height, weight, volume and energy. On creation it reads each category's current
 * setting from UnitSystem and publishes the matching radio-button id, which the settings screen
 * can observe to preselect a button. Each check handler writes a new choice back to UnitSystem,
 * keyed by the category's enum name. The published ids are set only in the initializer, so later
 * changes go to UnitSystem alone and are not re-emitted here.
 */
package com.nortalia.torvotec.activity.settings.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nortalia.torvotec.R
import com.nortalia.torvotec.util.UnitSystem

class UnitSettingsViewModel : ViewModel() {
    /**
     * Each category pairs a private mutable holder with a public read-only view; the view's
     * initializer reads the lazy holder, so every holder is created during construction.
     */
    private val distanceRadioIdData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val distanceRadioId: LiveData<Int> = distanceRadioIdData

    private val heightRadioIdData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val heightRadioId: LiveData<Int> = heightRadioIdData

    private val weightRadioIdData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val weightRadioId: LiveData<Int> = weightRadioIdData

    private val volumeRadioIdData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val volumeRadioId: LiveData<Int> = volumeRadioIdData

    private val calorieRadioIdData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val calorieRadioId: LiveData<Int> = calorieRadioIdData

    /**
     * Picks one id per category from the stored setting, e.g. metric Length gives
     * distMetricRadioId and non-metric gives distImperialRadioId.
     */
    init {
        distanceRadioIdData.value =
            if (UnitSystem.isMetric(UnitSystem.Category.Length)) R.id.distMetricRadioId else R.id.distImperialRadioId
        heightRadioIdData.value =
            if (UnitSystem.isMetric(UnitSystem.Category.Height)) R.id.heightMetricRadioId else R.id.heightImperialRadioId
        weightRadioIdData.value =
            if (UnitSystem.isMetric(UnitSystem.Category.Weight)) R.id.weightMetricRadioId else R.id.weightImperialRadioId
        volumeRadioIdData.value =
            if (UnitSystem.isMetric(UnitSystem.Category.Volume)) R.id.volumeMetricRadioId else R.id.volumeImperialRadioId
        calorieRadioIdData.value =
            if (UnitSystem.isMetric(UnitSystem.Category.Energy)) R.id.calorieMetricRadioId else R.id.calorieImperialRadioId
    }

    /**
     * Writes only when a button becomes checked, so an uncheck event never stores anything; the
     * metric flag is true only for the metric id, e.g. calorieImperialRadioId stores false for
     * Energy.
     */
    fun onCalorieChecked(checkedId: Int, isChecked: Boolean) {
        if (isChecked) UnitSystem.changeUserSetting(UnitSystem.Category.Energy.name, checkedId == R.id.calorieMetricRadioId)
    }

    /**
     * Same rule for Length: checking distImperialRadioId stores false.
     */
    fun onDistanceChecked(checkedId: Int, isChecked: Boolean) {
        if (isChecked) UnitSystem.changeUserSetting(UnitSystem.Category.Length.name, checkedId == R.id.distMetricRadioId)
    }

    fun onHeightChecked(checkedId: Int, isChecked: Boolean) {
        if (isChecked) UnitSystem.changeUserSetting(UnitSystem.Category.Height.name, checkedId == R.id.heightMetricRadioId)
    }

    fun onVolumeChecked(checkedId: Int, isChecked: Boolean) {
        if (isChecked) UnitSystem.changeUserSetting(UnitSystem.Category.Volume.name, checkedId == R.id.volumeMetricRadioId)
    }

    fun onWeightChecked(checkedId: Int, isChecked: Boolean) {
        if (isChecked) UnitSystem.changeUserSetting(UnitSystem.Category.Weight.name, checkedId == R.id.weightMetricRadioId)
    }
}
