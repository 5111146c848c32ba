/*
 * Fetches a total workout distance from the repository on the main thread and hands it to a
 * ContestUtilKView callback, picking the query by whether the contest has a target.
 */
package com.nortalia.torvotec.util

import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.torvotec.GlobalAppData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContestUtilK {

    fun getTotalDistance(date: String, activityType: String, hasNoTarget: Boolean, listener: ContestUtilKView) {

        CoroutineScope(Dispatchers.Main).launch {

            try {

                // Initialise the repository with the application context before querying it
                WorkoutRepository(GlobalAppData.getInstance())
                val distance = if (hasNoTarget) {
                    WorkoutRepository.getDistanceByTimeAndType(date, activityType)
                } else {
                    WorkoutRepository.getDistanceByTimeAndTypeHasTarget(
                        date,
                        activityType
                    )
                }

                listener.onGetDistance(distance.toDouble())
            } catch (ex: Exception) {
                // Any exception thrown during repository setup, the query or the conversion is
                // reported as a distance of 0.0 instead of propagating.
                listener.onGetDistance(0.0)
            }
        }
    }

}
