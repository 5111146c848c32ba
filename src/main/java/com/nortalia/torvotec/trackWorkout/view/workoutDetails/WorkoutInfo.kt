package com.nortalia.torvotec.trackWorkout.view.workoutDetails

/**
 * One cell of the workout details card (layout_workout_info): a label and the value shown under it.
 */
data class WorkoutInfo(val title: String, val value: String?)
