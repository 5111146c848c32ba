/*
 * Builds a flow that sends one list of the activities recorded on a given date, gathered from
 * several repositories. On an IO coroutine it formats the date two ways and queries tracked
 * walking, running and cycling workouts, squat sessions, logged activities, mindfulness sessions
 * and seven-minute workouts. It joins those results, sorts them by end time and sends the list
 * from a Main coroutine.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.torvotec.GlobalAppData
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.utils.DateTimeManager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

fun activitiesFlow(date: Date = Date()): Flow<ArrayList<ActivityData>> = channelFlow {
    launch(Dispatchers.IO) {

        val formattedDate = DateTimeManager.convertDateObject(date.time, DateTimeManager.dateFormat)
        // Only the squat and mindfulness queries use this reversed form; the other queries use
        // formattedDate. If either form is null, its queries receive an empty string.
        val dateFormatReverse = DateTimeManager.convertDateObject(
            formattedDate,
            DateTimeManager.dateFormat,
            DateTimeManager.dateFormatReverse
        )

        val activities = AllActivities()

        val trackedActivities = activities.trackedWorkouts {
            val wRepo = WorkoutRepository
            // Initialises the repository before querying it
            wRepo(GlobalAppData.getInstance())
            listOf(
                wRepo.getActivityByDateAndTYpe(formattedDate ?: "", "walking") ?: emptyList(),
                wRepo.getActivityByDateAndTYpe(formattedDate ?: "", "running") ?: emptyList(),
                wRepo.getActivityByDateAndTYpe(formattedDate ?: "", "cycling") ?: emptyList()
            )
        } + activities.squatsSessions {
            val sRepo = GlobalRepo.getInstance().exerciseTrackingRepository()
            sRepo.getExercisesByDate(dateFormatReverse ?: "") ?: emptyList()
        } + activities.loggedActivities {
            val lRepo = GlobalRepo.getInstance().logActivityRepository()
            lRepo.getLogActivitiesByDate(formattedDate ?: "") ?: emptyList()
        } + activities.mindfulnessSessions {
            val mRepo = GlobalRepo.getInstance().mindfulnessRepository()
            mRepo.getMindfulnessByDate(dateFormatReverse ?: "") ?: emptyList()
        } + activities.sevenMinuteWorkouts {
            val sRepo = GlobalRepo.getInstance().sevenMinuteRepository()
            sRepo.getSevenMinuteWorkouts(formattedDate ?: "") ?: emptyList()
        }

        val list = trackedActivities.toMutableList()

        if (list.size > 1)
            // The sort is ascending by end time, parsed from endText with the 12-hour time format.
            list.sortBy { DateTimeManager.convertStringToDate(it.endText, DateTimeManager.timeFormat12) }

        // The send runs in a child coroutine on Main, and channelFlow keeps the flow open until
        // that child finishes.
        launch(Dispatchers.Main) { send(list as ArrayList<ActivityData>) }
    }
}
