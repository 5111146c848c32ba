/*
 * Formats minute counts and converts between metric and imperial units, rounding each factor-based
 * conversion to two decimals through formatDecimalToFloat. Each inverse conversion divides by the
 * factor its partner multiplies by. The two Float extensions build a DecimalFormat pattern from
 * the precision and reparse the text with BigDecimal.
 */
package com.nortalia.torvotec.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

fun minToHourMin(min: Int): String {
    val hours = min / 60
    val minutes = min % 60

    // Under an hour only minutes print: 45 gives "45min", while 125 gives hours 2, minutes 5 and
    // "2h 5m".
    return if (hours <= 0) String.format("%smin", minutes)
    else String.format("%sh %sm", hours, minutes)
}

object UnitConverter {

    fun cmToInch(value: Float) : Float{
            return (value / 2.54f).formatDecimalToFloat(2)
        }

        fun inchToCm(value: Float) : Float{
            return (value * 2.54f).formatDecimalToFloat(2)
        }

        fun literToOZ(value: Float ) : Float {
            return (value * 33.814f).formatDecimalToFloat(2)
        }

        fun ozToLiter(value: Float ) : Float{
            return (value / 33.814f).formatDecimalToFloat(2)
        }

        fun litreToGallon(value: Float) : Float{
            return (value * 0.219969f).formatDecimalToFloat(2)
        }

        fun gallonToLitre(value: Float) : Float{
            return (value / 0.219969f).formatDecimalToFloat(2)
        }

        /**
         * Example: 70 kg times 2.20462 is 154.3234, rounded to 154.32; poundToKg(154.32) gives
         * about 69.998, which rounds back to 70.0.
         */
        fun kgToPound(value: Float) : Float{
            return (value * 2.20462f).formatDecimalToFloat(2)
        }

        fun poundToKg(value: Float) : Float{
            return (value / 2.20462f).formatDecimalToFloat(2)
        }

        fun metreToYard(value: Float) : Float{
            return (value * 1.09361f).formatDecimalToFloat(2)
        }

        fun yardToMetre(value: Float) : Float{
            return (value / 1.09361f).formatDecimalToFloat(2)
        }

        fun kmToMile(value: Float) : Float{
            return (value * 0.621371f).formatDecimalToFloat(2)
        }

        fun mileToKm(value: Float) : Float{
            return (value / 0.621371f).formatDecimalToFloat(2)
        }

        fun gmToOunce(value: Float) : Float{
            return (value * 0.035274f).formatDecimalToFloat(2)
        }

        fun ounceToGm(value: Float) : Float{
            return (value / 0.035274f).formatDecimalToFloat(2)
        }

        /**
         * Returns the value as is, without the two-decimal rounding the other conversions apply.
         */
        fun calToKcal(value: Float): Float {
            return value * 1
        }

        fun kcalToCal(value: Float): Float {
            return value * 1
        }

    fun cmToFeetString(value: Float) : String{
        var feet = 0
        var inch = 0
        val cmValue = 30.48f
        val cmValue1 = 2.54f
        feet = (value / cmValue).toInt()
        val i = (value % cmValue / cmValue1)
        // Inches round half up to a whole number, so 180 cm gives 5 feet plus 27.6 cm, or 10.87
        // inches, shown as 5'11".
        inch = i.formatDecimal(0).toInt()
        // Rounding can reach 12 inches, as with 182.5 cm (11.85 inches), so it carries into one
        // more foot: 6'0".
        if (inch == 12) {
            feet++
            inch = 0
        }
        return "$feet'$inch\""
    }
    }

    /**
     * Precision 0 keeps the pattern "#", giving a whole number; precision 2 builds ".##", so
     * 12.3456 becomes "12.35" under HALF_UP.
     */
    fun Float.formatDecimal(precision: Int): String {
        var formatter: DecimalFormat
        // Sets the process-wide default locale to English, so DecimalFormat writes a dot as
        // decimal separator, which the BigDecimal constructor below can parse.
        Locale.setDefault(Locale.ENGLISH)
        val df = StringBuilder("#")
        for (i in 1..precision) {
            if (i == 1) {
                // with decimals the pattern starts at the point
                df.clear().append(".")
            }
            df.append("#")
        }
        formatter = DecimalFormat(df.toString())
        formatter.roundingMode = RoundingMode.HALF_UP
        return BigDecimal(formatter.format(this)).stripTrailingZeros().toPlainString()
    }

    /**
     * Same pattern and rounding as formatDecimal, but the trimmed BigDecimal is returned as a
     * Float.
     */
    fun Float.formatDecimalToFloat(precision: Int): Float {
        var formatter: DecimalFormat
        Locale.setDefault(Locale.ENGLISH)
        val df = StringBuilder("#")
        for (i in 1..precision) {
            if (i == 1) {
                // with decimals the pattern starts at the point
                df.clear().append(".")
            }
            df.append("#")
        }
        formatter = DecimalFormat(df.toString())
        formatter.roundingMode = RoundingMode.HALF_UP
        return BigDecimal(formatter.format(this)).stripTrailingZeros().toFloat()
    }

/**
 * formatDecimal called with the value as its first argument.
 */
@JvmName("formatDecimalOf")
fun formatDecimal(value: Float, precision: Int): String = value.formatDecimal(precision)
