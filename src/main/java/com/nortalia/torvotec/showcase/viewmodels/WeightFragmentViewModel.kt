/*
 * Keeps the state of a weight picker. The init block sets the picker's scroll range from the
 * kilogram weight limits, widened by 10 on each side and converted to the user's preferred unit.
 * It also fills in a default weight when the stored weight is 0. onScrolledSnap takes each snapped
 * value, stores it in kilograms rounded to two decimals, and publishes the unit symbol, the
 * whole-number value and the other system's reading as LiveData for the view.
 */
package com.nortalia.torvotec.showcase.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.BaseApplication
import com.nortalia.torvotec.util.Constants
import com.nortalia.torvotec.util.UnitConverter
import com.nortalia.torvotec.util.formatDecimal
import com.nortalia.torvotec.util.UnitSystem
import kotlin.math.pow

class WeightFragmentViewModel : ViewModel() {

    private val _tvWeightCmUnit: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Receives the same symbol as _tvWeightCmUnit on every snap.
     */
    private val _tvWeightCmUnit1: MutableLiveData<String> by lazy { MutableLiveData() }
    private val _tvWeightKg: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val _tvWeightLbs: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val tvWeightCmUnit: LiveData<String> = _tvWeightCmUnit
    val tvWeightCmUnit1: LiveData<String> = _tvWeightCmUnit1
    val tvWeightKg: LiveData<String> = _tvWeightKg
    val tvWeightLbs: LiveData<String> = _tvWeightLbs

    /**
     * Picker bounds in the preferred unit, truncated toward zero by toInt.
     */
    val firstValue: Int
    val lastValue: Int

    init {
        firstValue = UnitSystem.convertValue(
            UnitSystem.Metric.KILOGRAM,
            Constants.LOWER_WEIGHT_LIMIT_KG - 10,
            UnitSystem.Type.UserPref
        ).value.toInt()
        lastValue = UnitSystem.convertValue(
            UnitSystem.Metric.KILOGRAM,
            Constants.UPPER_WEIGHT_LIMIT_KG + 10,
            UnitSystem.Type.UserPref
        ).value.toInt()
        val app = BaseApplication
        // No weight set yet: derive a default from the height
        if (app.loginModel?.torvotecData?.weight == 0f) {
            // Reached only when the stored weight is exactly 0f; a null loginModel or
            // torvotecData skips this block.
            val height: Float = app.loginModel?.torvotecData?.height ?: 0f;
            // Below 165 a fixed 56 applies; otherwise, for height 180: 355.19 - 716.4 + 32400 *
            // 0.0134 = 72.95.
            if (height < 165)
                app.loginModel?.torvotecData?.weight = 56f
            else
                app.loginModel?.torvotecData?.weight =
                    (355.19 - 3.98 * height + height.toDouble().pow(2) * 0.0134).toFloat()
        }
    }

    fun onScrolledSnap(value: Float) {
        // Records which unit the snapped value is in, so the three conversions below start from
        // the right source.
        var from: Enum<*> =  UnitSystem.Metric.KILOGRAM
        if (UnitSystem.isMetric(UnitSystem.Category.Weight)) {
            BaseApplication.loginModel?.torvotecData?.weight = formatDecimal(value, 2).toFloat()
        } else {
            from =  UnitSystem.Imperial.POUND
            BaseApplication.loginModel?.torvotecData?.weight =
                formatDecimal(UnitConverter.poundToKg(value), 2).toFloat()
        }
        val convertedMetrics = UnitSystem.convertValue(from, value, UnitSystem.Type.Metrics)
        val convertedImperial = UnitSystem.convertValue(from, value, UnitSystem.Type.Imperial)
        val convertedValue = UnitSystem.convertValue(from, value, UnitSystem.Type.UserPref)
        _tvWeightCmUnit.value = convertedValue.symbol
        _tvWeightCmUnit1.value = convertedValue.symbol
        // toInt truncates, so 72.9 shows as "72".
        _tvWeightKg.value = convertedValue.value.toInt().toString()

        // The secondary label shows the system the user did not choose: imperial when the
        // preferred symbol matches the metric one, otherwise metric, both with no decimals.
        if (convertedValue.symbol.equals(convertedMetrics.symbol, ignoreCase = true)) {
            _tvWeightLbs.value = formatDecimal(convertedImperial.value, 0) + " " +convertedImperial.symbol
        } else {
            _tvWeightLbs.value = formatDecimal(convertedMetrics.value, 0) + " " +convertedMetrics.symbol
        }
    }
}
