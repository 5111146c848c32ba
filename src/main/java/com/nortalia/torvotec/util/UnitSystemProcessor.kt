/*
 * Contract for sending the user's unit choices and resetting them to locale defaults.
 */
package com.nortalia.torvotec.util

interface UnitSystemProcessor {
    fun postUserUnit()

    fun saveDefaultUserUnit()
}
