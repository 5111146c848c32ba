/*
 * Pairs each activity level with a fixed string that value() returns.
 */
package com.nortalia.torvotec.showcase.viewmodels

enum class Active(private val value: String) {
    NOT_ACTIVE("little"),
    LIGHT_ACTIVE("light"),
    MODERATE_ACTIVE("medium"),
    HEAVY_ACTIVE("heavy");

    fun value(): String = value
}
