/*
 * Converts workout measurements between metric and imperial units and picks their display symbols,
 * based on either a stored per-category preference or the device locale's country. unitMap pairs
 * each unit constant with its name, symbol and counterpart in the other system, and conversion,
 * category lookup and symbol lookup all go through it. Callers pass a unit and a target Type;
 * checkConversion decides whether the value flips to the counterpart, and doConversion applies the
 * matching UnitConverter function. changeUserSetting rewrites a stored flag and then re-runs init,
 * which copies the Length preference into WorkoutSettings.isKM.
 */
package com.nortalia.torvotec.util

import android.os.Build
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.pref.PrefManager

object UnitSystem {
    /**
     * Keyed by Metric and Imperial constants; each entry's reverseUnit is itself a key, so two
     * lookups reach the counterpart's name and symbol.
     */
    private val unitMap = HashMap<Any, UnitScalar>()
    private val processor: UnitSystemProcessor
            by lazy { UnitSystemProcessorImpl() }
    /**
     * Prefix for preference keys; a category name is appended, e.g. "unitSystemLength".
     */
    const val unitPrefKey = "unitSystem"

    init {
        // Metric units
        unitMap[Metric.CM] = UnitScalar("CM", "cm", Imperial.INCH)
        // getUnitCategory matches the name "METER", not "METRE", so renaming it here means
        // changing that match too.
        unitMap[Metric.METRE] = UnitScalar("METER", "m", Imperial.YARD)
        unitMap[Metric.KILOMETRE] = UnitScalar("KILOMETRE", "km", Imperial.MILE)
        unitMap[Metric.KILOGRAM] = UnitScalar("KILOGRAM", "kg", Imperial.POUND)
        unitMap[Metric.GRAM] = UnitScalar("GRAM", "g", Imperial.OUNCE)
        unitMap[Metric.LITRE] = UnitScalar("LITRE", "ltr", Imperial.FL_OUNCE)
        unitMap[Metric.KCAL] = UnitScalar("KILOCALORIE", "kcal", Imperial.CALORIE)

        // Imperial units
        unitMap[Imperial.INCH] = UnitScalar("INCH", "inch", Metric.CM)
        unitMap[Imperial.YARD] = UnitScalar("YARD", "yard", Metric.METRE)
        unitMap[Imperial.MILE] = UnitScalar("MILE", "mile", Metric.KILOMETRE)
        unitMap[Imperial.POUND] = UnitScalar("POUND", "lbs", Metric.KILOGRAM)
        unitMap[Imperial.OUNCE] = UnitScalar("OUNCE", "ounce", Metric.GRAM)
        unitMap[Imperial.FL_OUNCE] = UnitScalar("FL OUNCE", "oz", Metric.LITRE)
        unitMap[Imperial.CALORIE] = UnitScalar("CALORIE", "cal", Metric.KCAL)
    }

    private data class UnitScalar(
        var name: String,
        var symbol: String,
        var reverseUnit: Any
    )

    /**
     * Value returned to callers, labelled with the name and symbol of the unit it is expressed in.
     */
    data class Scalar(
        var name: String,
        var symbol: String,
        var value: Float
    )

    /**
     * Height and Length are separate preference categories: CM and INCH fall under Height, while
     * metre, yard, km and mile fall under Length.
     */
    enum class Category {
        Length, Height,
        Weight,
        Volume,
        Energy
    }

    enum class Metric {
        CM,
        METRE,
        KILOMETRE,
        KILOGRAM,
        GRAM,
        LITRE,
        KCAL
    }

    enum class Imperial {
        INCH,
        YARD,
        MILE, POUND,
        OUNCE,
        FL_OUNCE,
        CALORIE
    }

    /**
     * Metrics and Imperial describe a unit's own system; SystemDefault and UserPref are targets
     * that checkConversion resolves to the locale or the stored preference.
     */
    enum class Type {
        Metrics,
        Imperial,
        SystemDefault,
        UserPref
    }

    /**
     * Must run again after any preference change; changeUserSetting does this.
     */
    fun init() {
        WorkoutSettings.isKM = isMetric(Category.Length)
    }

    /**
     * Keeps the value unchanged; a unit missing from the map gets an empty name and symbol.
     */
    private fun defaultScalar(fromUnit: Any, value: Float): Scalar {
        val unitData = unitMap[fromUnit]
        return Scalar(unitData?.name ?: "", unitData?.symbol ?: "", value)
    }

    /**
     * Example: Metric.KILOMETRE with 5f goes through kmToMile(5f) and is labelled "MILE"/"mile".
     * Any key not listed yields 0f with an empty name and symbol.
     */
    private fun doConversion(fromUnit: Any, value: Float): Scalar {
        val unitData = unitMap[fromUnit]
        val reverseUnit = unitData?.reverseUnit
        val revData = unitMap[reverseUnit]
        val resultValue = when (fromUnit) {
            Metric.CM -> UnitConverter.cmToInch(value)
            Metric.METRE -> UnitConverter.metreToYard(value)
            Metric.KILOMETRE -> UnitConverter.kmToMile(value)
            Metric.KILOGRAM -> UnitConverter.kgToPound(value)
            Metric.GRAM -> UnitConverter.gmToOunce(value)
            Metric.LITRE -> UnitConverter.literToOZ(value)
            Metric.KCAL -> UnitConverter.kcalToCal(value)
            Imperial.INCH -> UnitConverter.inchToCm(value)
            Imperial.YARD -> UnitConverter.yardToMetre(value)
            Imperial.MILE -> UnitConverter.mileToKm(value)
            Imperial.POUND -> UnitConverter.poundToKg(value)
            Imperial.OUNCE -> UnitConverter.ounceToGm(value)
            Imperial.FL_OUNCE -> UnitConverter.ozToLiter(value)
            Imperial.CALORIE -> UnitConverter.calToKcal(value)
            else -> 0f
        }
        return Scalar(revData?.name ?: "", revData?.symbol ?: "", resultValue)
    }

    /**
     * Matches on the stored name string rather than the enum, so units without a map entry give
     * null.
     */
    private fun getUnitCategory(from: Any): Category? {
        return when (unitMap[from]?.name) {
            "CM", "INCH" -> Category.Height
            "KILOMETRE", "YARD", "METER", "MILE" -> Category.Length
            "KILOGRAM", "GRAM", "POUND", "OUNCE" -> Category.Weight
            "KILOCALORIE", "CALORIE" -> Category.Energy
            "GALLON", "LITRE", "FL OUNCE" -> Category.Volume
            else -> null
        }
    }

    /**
     * Null for anything other than a Metric or Imperial constant; convertValue then returns the
     * value untouched.
     */
    private fun getUnitType(from: Any): Type? {
        return when (from) {
            is Metric -> Type.Metrics
            is Imperial -> Type.Imperial
            else -> null
        }
    }

    /**
     * Reads the key prefix plus the category name with a default of true, so an unset preference
     * means metric; a null category builds a key ending in "null".
     */
    private fun userPref(fromCategory: Category?): Type {
        return if (PrefManager.getInstance()
                .getPrefBoolean("$unitPrefKey${fromCategory?.name}", true)
        ) {
            Type.Metrics
        } else {
            Type.Imperial
        }
    }

    /**
     * prefKey has to be a Category name so that userPref reads back the same key.
     */
    fun changeUserSetting(prefKey: String, isMetric: Boolean) {
        PrefManager.getInstance().setPrefBoolean("$unitPrefKey$prefKey", isMetric)
        init()
    }

    /**
     * True only when a target is given, differs from the unit's own system, and its resolved form
     * differs too. Example: Metrics with SystemDefault on a US locale resolves to Imperial, giving
     * true. With Metrics or Imperial as the target, the inequality alone decides.
     */
    fun checkConversion(fromCategory: Category?, fromType: Type, type: Type?): Boolean {
        // check corner cases
        return (type != null
                && (fromType != type
                && (
                if (type == Type.SystemDefault) {
                    fromType != deviceDefault()
                } else {
                    if (type != Type.UserPref) {
                        true
                    } else {
                        fromType != userPref(fromCategory)
                    }
                }

                )))
    }

    fun convertValue(fromUnit: Any, value: Float, type: Type?): Scalar {
        // Input that is not a Metric or Imperial constant comes back with an empty name and
        // symbol.
        val unitType = getUnitType(fromUnit) ?: return Scalar("", "", value)
        return if (checkConversion(getUnitCategory(fromUnit), unitType, type)) {
            doConversion(fromUnit, value)
        } else {
            // return given value as default
            defaultScalar(fromUnit, value)
        }
    }

    /**
     * Reads the first locale on API 24 and above and the single locale field below that. Listed
     * countries give Imperial; every other value, including an empty country, gives Metrics.
     */
    fun deviceDefault(): Type {

        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GlobalAppData.getInstance().resources.configuration.locales.get(0).country
        } else {
            GlobalAppData.getInstance().resources.configuration.locale.country
        }
        return if (listOf<String>("US", "LR", "MM", "BS", "BZ", "KY", "PW", "GB", "UK").contains(country)) {
            Type.Imperial
        } else {
            Type.Metrics
        }

    }

    /**
     * The metric Energy preference returns the full kcal string resource and the imperial one
     * returns the short one.
     */
    fun getEnergyUnit(): String = if (isMetric(Category.Energy)) {
        GlobalAppData.getInstance().getString(R.string.android_main_kcal_full)
    } else {
        GlobalAppData.getInstance().getString(R.string.android_main_kcal_short)
    }

    /**
     * Gives the unit's own symbol when its system matches the device default, otherwise its
     * counterpart's symbol. For other input it falls back to that input's own map entry.
     */
    fun getUnitSymbolByDevice(fromUnit: Any): String? {
        val unitType = getUnitType(fromUnit)
        return unitType?.let {
            if (it == deviceDefault()) {
                unitMap[fromUnit]?.symbol
            } else {
                unitMap[unitMap[fromUnit]?.reverseUnit]?.symbol
            }

        } ?: unitMap[fromUnit]?.symbol
    }

    /**
     * Works like getUnitSymbolByDevice, but compares against the stored preference for the unit's
     * category.
     */
    fun getUnitSymbolByPref(fromUnit: Any): String? {
        val unitType = getUnitType(fromUnit)
        return unitType?.let {
            if (it == userPref(getUnitCategory(fromUnit))) {
                unitMap[fromUnit]?.symbol
            } else {
                unitMap[unitMap[fromUnit]?.reverseUnit]?.symbol
            }
        } ?: unitMap[fromUnit]?.symbol
    }

    /**
     * The inner return exits the function directly; input that is not a Metric or Imperial
     * constant comes back unchanged.
     */
    fun getUnitTypeByDevice(fromUnit: Any): Any {
        val unitType = getUnitType(fromUnit)
        return unitType?.let {
            return if (it == deviceDefault()) {
                fromUnit
            } else {
                unitMap[fromUnit]?.reverseUnit ?: fromUnit
            }
        }
            ?: return fromUnit
    }

    /**
     * True when the category's stored preference is metric or unset.
     */
    fun isMetric(category: Category) = userPref(category) == Type.Metrics

}
