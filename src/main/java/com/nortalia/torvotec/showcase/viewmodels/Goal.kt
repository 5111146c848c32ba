/*
 * Pairs each fitness goal with a fixed string that value() returns.
 */
package com.nortalia.torvotec.showcase.viewmodels

enum class Goal(private val value: String) {
    LOSE_WEIGHT("loose"),
    REDUCE_BELLY_FAT("loose_belly_fat"),
    GAIN_MUSCLE("gain"),
    BE_FITTER("maintain");

    fun value(): String = value
}
