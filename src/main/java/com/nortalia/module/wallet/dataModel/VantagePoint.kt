package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.NumberFormat

/**
 * The user's points balance, what it is worth in the company's currency (currencyHex is an HTML
 * character reference) and the conversion rate as display text.
 */
data class VantagePoint(
    @Expose @SerializedName("points") val points: Int? = null,
    @Expose @SerializedName("currencyHex") val currencyHex: String? = null,
    @Expose @SerializedName("realValue") val realValue: String? = null,
    @Expose @SerializedName("conversionRateText") val conversionRateText: String? = null
) {
    /** The points as the locale writes a number (1,250), 0 when absent. */
    fun getPointsText(): String = NumberFormat.getIntegerInstance().format(points ?: 0)
}
