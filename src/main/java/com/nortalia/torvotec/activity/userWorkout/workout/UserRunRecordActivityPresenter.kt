package com.nortalia.torvotec.activity.userWorkout.workout

import com.nortalia.trackactivity.database.WorkoutRepository
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.model.run.ActivityStat
import com.nortalia.torvotec.util.WorkoutActivityStatConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRunRecordActivityPresenter(val listener: UserRunRecordActivityView) {

    fun getActivityList(activityType: String) {
        // The list is read on a Default-dispatcher thread and handed to the listener on the main
        // thread, which shows it. If any step throws, the trace is printed and the listener is never called.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val workoutRepository = WorkoutRepository
                workoutRepository(GlobalAppData.getInstance())

                val wList = workoutRepository.getWorkoutsByType(activityType)
                val activityList = ArrayList<ActivityStat>()
                if(null != wList && wList.isNotEmpty()){
                    for(workoutEntity in wList){
                        // Workouts that the converter maps to null are dropped, so the list can be
                        // shorter than wList.
                        val activityStat = WorkoutActivityStatConverter.workoutEntityToActivityStat(workoutEntity)
                        if(null != activityStat) {
                            activityList.add(activityStat!!)
                        }
                    }

                }
                // This is also reached with an empty list when there are no workouts of this type.
                withContext(Dispatchers.Main) { listener.updateList(activityList) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
