/*
 * Holds a height picker's scroll range and turns each snapped height into display strings. The
 * init block takes the centimetre limits, widens them by 10 on each side, and converts them to the
 * user's preferred unit to give firstValue and lastValue. onScrolledSnap reads the picked value as
 * centimetres when height is metric and as inches otherwise. It stores the height on the login
 * model's data in centimetres rounded to two places, then posts the unit symbol, the formatted
 * value and a feet string to four LiveData fields.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.util.Constants
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.formatDecimal

class HeightFragmentViewModel : ViewModel() {

    private val _tvHeightCmUnit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _tvHeightCmUnit1: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _tvHeightCm: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _tvHeightFt: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val tvHeightCmUnit: LiveData<String> = _tvHeightCmUnit
    val tvHeightCmUnit1: LiveData<String> = _tvHeightCmUnit1
    val tvHeightCm: LiveData<String> = _tvHeightCm
    val tvHeightFt: LiveData<String> = _tvHeightFt

    val firstValue: Int
    val lastValue: Int

    init {
        // The 10 cm margin is added before conversion, and toInt truncates the converted value
        // toward zero.
        val rangeStart =
            UnitSystem.convertValue(
                UnitSystem.Metric.CM,
                Constants.LOWER_HEIGHT_LIMIT_CM - 10,
                UnitSystem.Type.UserPref
            ).value.toInt()
        val rangeEnd =
            UnitSystem.convertValue(
                UnitSystem.Metric.CM,
                Constants.UPPER_HEIGHT_LIMIT_CM + 10,
                UnitSystem.Type.UserPref
            ).value.toInt()
        firstValue = rangeStart
        lastValue = rangeEnd
    }

    fun onScrolledSnap(height: Float) {
        // Sets the unit the incoming height is read in; it is replaced by INCH when height is not
        // metric.
        var unitSystem: Enum<*> = UnitSystem.Metric.CM
        if (UnitSystem.isMetric(UnitSystem.Category.Height)) {
            BaseApplication.getLoginModel()?.torvotecData?.height =
                formatDecimal(height, 2).toFloat()
        } else {
            unitSystem = UnitSystem.Imperial.INCH
            // Passes the value through inchToCm before storing, so the stored height is never the
            // raw inch value.
            BaseApplication.getLoginModel()?.torvotecData?.height =
                formatDecimal(UnitConverter.inchToCm(height), 2).toFloat()
        }

        // This value feeds only the feet string, while userHeight supplies the symbol and the
        // number.
        val scalarValue = UnitSystem.convertValue(unitSystem, height, UnitSystem.Type.Metrics)
        val userHeight = UnitSystem.convertValue(unitSystem, height, UnitSystem.Type.UserPref)
        // Setting value directly needs the main thread, so onScrolledSnap must be called from it.
        _tvHeightCmUnit.value = userHeight.symbol
        _tvHeightCmUnit1.value = userHeight.symbol
        _tvHeightCm.value = formatDecimal(userHeight.value, 2)
        _tvHeightFt.value = "${UnitConverter.cmToFeetString(scalarValue.value)} feet"
    }
}
