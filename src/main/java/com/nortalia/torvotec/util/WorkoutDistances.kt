/*
 * Fetches one date's walking, running and cycling values from the workout repository and passes
 * them together to the listener, reporting zeros if anything throws.
 */
package com.nortalia.torvotec.util

import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.torvotec.GlobalAppData

class WorkoutDistances(val listener: WorkoutDistancesListener) {

    fun getDistanceByDate(date: String) {
        try {
            val repository = WorkoutRepository
            repository.invoke(GlobalAppData.getInstance())
            val walkDur: Long = repository.getDistanceByTimeAndType(date, "walking")
            val runDur: Long = repository.getDistanceByTimeAndType(date, "running")
            val cycDur: Long = repository.getDistanceByTimeAndType(date, "cycling")
            listener.updateWorkout(walkDur,runDur,cycDur)
        } catch (e: Exception) {
            // The listener is still called once on failure, with all three values zero.
            listener.updateWorkout(0 , 0 , 0)
        }
    }

}
