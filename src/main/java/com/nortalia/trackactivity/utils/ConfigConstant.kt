/*
 * Holds compile-time tuning values for location recording, activity transitions and workout
 * splits, grouped by the section comments. Because they are const, each value is inlined where it
 * is used, so a change takes effect only after the code that reads it is recompiled.
 */
package com.nortalia.trackactivity.utils

class ConfigConstant {

    companion object {
        // Map Mocking
        const val MOCKING_ENABLED = false

        // Location Records
        const val MIN_LOCATION_DISTANCE = 0.2f
        const val LOCATION_BUFFER_TIME = 10000
        const val LOCATION_FIRST_ACCURACY = 80f
        const val LOCATION_BEST_ACCURACY = 50f
        const val LOCATION_MINIMUM_ACCURACY = 5f
        const val MAP_ZOOM_LEVEL_STREETS = 18f

        // Activity Transition
        const val ACTIVITY_TRANSITION_TIME = 1000L
        const val ACTIVITY_TRANSITION_LOCATION_MIN = 3
        const val ACTIVITY_TRANSITION_CONFIDENCE = 80
        const val ACTIVITY_TRANSITION_CONFIDENCE_MIN = 80
        const val ACTIVITY_TRANSITION_VEHICLE_MIN = 5

        // Workout
        const val KM_SPLIT_VALUE = 10
        const val MILE_SPLIT_VALUE = 16
        const val SPLIT_AT_METER = 100f
        const val MIN_WORKOUT_DISTANCE_METER = 10
    }
}
