/*
 * Collects one day's calorie figures from several sources and passes them to a caller as three
 * totals: eaten, resting and burned. Each private suspend function wraps a direct lookup, a
 * listener or a repository block in suspendCoroutine and resumes with an Int. fetchCalories awaits
 * them one at a time, so a source whose callback never runs leaves the whole fetch suspended.
 * Burned calories add tracked walk, run and cycle distances to logged activities, seven-minute
 * workouts and squat exercises.
 */
package com.nortalia.torvotec.util

import android.text.format.DateUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.nortalia.torvotec.manager.DateTimeManager
import com.nortalia.torvotec.module.base.BasePresenterImpl
import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.ExerciseEntity
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@StabilityInferred(parameters = 0)
object CalorieFetch : BasePresenterImpl() {

    /**
     * Sums the day's meal history, looked up by the date in DateTimeManager.dateFormat; toInt
     * drops any fractional part of the total.
     */
    private suspend fun initMealCalorie(date: java.util.Date): Int = suspendCoroutine { continuation ->
        val format = DateTimeManager.getInstance().convertDateObject(date.time, DateTimeManager.dateFormat)
        val lFoodHistory = CalorieUtil().getFoodHistory(format, GlobalRepo.getInstance().mealRepository())
        continuation.resume(lFoodHistory.totalCalorie.toInt())
    }

    /**
     * Resting calories come from the stored gender, weight, height and age, plus a flag saying
     * whether the date is today.
     */
    private suspend fun initRestingCalorie(date: java.util.Date): Int = suspendCoroutine { continuation ->
        continuation.resume(CalorieCalculator.getInstance().getRestingCalorie(
            date,
            CalorieCalculator.getInstance().getGender(),
            CalorieCalculator.getInstance().getWeight(),
            CalorieCalculator.getInstance().getHeight(),
            CalorieCalculator.getInstance().getAge(),
            DateUtils.isToday(date.time)
        ).toInt())
    }

    /**
     * Resumes only when WorkoutDistances reports through updateWorkout, so this call waits on that
     * listener.
     */
    private suspend fun initWorkoutCalories(date: java.util.Date): Int = suspendCoroutine { continuation ->
        val format = DateTimeManager.dateFormat.format(date.time)
        val workoutDistances = WorkoutDistances(object : WorkoutDistancesListener {
            override fun updateWorkout(walk: Long, run: Long, cycle: Long) {
                // Distances arrive as Long and are narrowed to Int before each activity's
                // conversion to calories.
                val walkCalorie = CalorieCalculator.getInstance().getWalkCalorie(walk.toInt())
                val runCalorie = CalorieCalculator.getInstance().getRunCalorie(run.toInt())
                val cycleCalorie = CalorieCalculator.getInstance().getCycleCalorie(cycle.toInt())
                val totalCalories = walkCalorie + runCalorie + cycleCalorie
                continuation.resume(totalCalories)
            }
        })
        workoutDistances.getDistanceByDate(format)
    }
    
    /**
     * The continuation resumes inside the repository block, so this suspension ends only once the
     * repository runs that block.
     */
    private suspend fun initLogActivityCalorie(date: java.util.Date): Int = suspendCoroutine { continuation ->
        GlobalRepo.getInstance().logActivityRepository { val logActivityRepository = this
            val format = DateTimeManager.getInstance().convertDateObject(date.time, DateTimeManager.dateFormat)
            var lBurnedCal = 0
            val lLogActivities = logActivityRepository.getLogActivitiesByDate(format)
            // A null or empty list leaves the total at 0.
            if(lLogActivities != null && lLogActivities.isNotEmpty()) {
                for(logActivity in lLogActivities) {
                    lBurnedCal += logActivity.burnedCalorie.toInt()
                }
            }
            continuation.resume(lBurnedCal)
        }
    }

    /**
     * Squat exercises are looked up with dateFormatReverse, while the other repository lookups
     * here use dateFormat.
     */
    private suspend fun initSquatCalorie(date: java.util.Date): Int = suspendCoroutine { continuation ->
        GlobalRepo.getInstance().exerciseTrackingRepository { val exerciseTrackingRepository = this
            var lBurnedCal = 0
            val format =
                DateTimeManager.getInstance().convertDateObject(date.time, DateTimeManager.dateFormatReverse)
            val squatCalorieList: List<ExerciseEntity>? = exerciseTrackingRepository.getExercisesByDate(format)
            if(squatCalorieList != null && squatCalorieList.isNotEmpty()) {
                for (squat in squatCalorieList) {
                    // An exercise with a null burnedCalorie counts as 0.
                    lBurnedCal += squat.burnedCalorie?.toInt() ?: 0
                }
            }
            continuation.resume(lBurnedCal)
        }
    }

    private suspend fun initSevenMinuteCalorie(date: java.util.Date): Int = suspendCoroutine { continuation ->
        GlobalRepo.getInstance().sevenMinuteRepository { val sevenMinuteRepository = this
            var lBurnedCal = 0
            val format =
                DateTimeManager.getInstance().convertDateObject(date.time, DateTimeManager.dateFormat)
            val sevenMinuteWorkouts = sevenMinuteRepository.getSevenMinuteWorkouts(format)
            if(sevenMinuteWorkouts != null && sevenMinuteWorkouts.isNotEmpty()) {
                for (sevenMinute in sevenMinuteWorkouts) {
                    // A workout with a null burnedCalorie counts as 0.
                    lBurnedCal += sevenMinute.burnedCalorie?.toInt() ?: 0
                }
            }
            continuation.resume(lBurnedCal)
        }
    }

    /**
     * The date defaults to the current moment, and the callback runs once, after all six sources
     * have resumed.
     */
    suspend fun fetchCalories(
        date: java.util.Date = Date(),
        callback: (totalCalorieIn: Int, totalCalorieBmr: Int, totalCalorieOut: Int) -> Unit
    ) {
        val totalCalorieIn = initMealCalorie(date)
        val totalCalorieBmr = initRestingCalorie(date)
        // Burned calories add up in sequence, for example 200 from workouts, 150 from logged
        // activities, 50 from seven-minute workouts and 30 from squats give 430.
        var totalCalorieOut = initWorkoutCalories(date)
        totalCalorieOut += initLogActivityCalorie(date)
        totalCalorieOut += initSevenMinuteCalorie(date)
        totalCalorieOut += initSquatCalorie(date)
        
        callback(totalCalorieIn, totalCalorieBmr, totalCalorieOut)
    }
    
}
