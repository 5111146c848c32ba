/*
 * Callback receiving one date's walking, running and cycling distances together.
 */
package com.nortalia.torvotec.util

interface WorkoutDistancesListener {
    fun updateWorkout(walkDistance: Long , runDistance: Long , cycleDistance: Long)
}
