/*
 * Stores water intake; glassString is empty for 0 bottles, singular for 1, and plural otherwise,
 * including negatives.
 */
package com.nortalia.torvotec.model.dashBoard

data class WaterIntake(
    var amount: Float,
    var bottles: Int,
    var unit: String
){

    val glassString: String
        get() = when (bottles) {
            0 -> ""
            1 -> "( $bottles Glass )"
            else -> "( $bottles Glasses )"
        }
}
