/*
 * Turns a challenge task type into the Intent that opens the matching screen, building each one
 * through NavigationUtil. Water and meal intents carry today's date, formatted with
 * DateTimeManager.dateFormat at the moment of the call. STRENGTH_LOG, YOGA, BOOK_READING,
 * MEDITATION, AEROBICS and LOG_ACTIVITY all share the log-activity intent and differ only by the
 * specialTag passed through. DISTANCE and any type not listed yield null, so callers must check
 * the result before starting it.
 */
package com.nortalia.torvotec.util

import android.content.Context
import android.content.Intent
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.TaskEnum
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance
import com.torvotec.core.utils.DateTimeManager
import java.util.Date

class TaskIntentImpl : TaskIntent {

    override fun getTaskIntent(context: Context, taskEnum: TaskEnum, specialTag: String?): Intent? {
        // Stays null for task types whose branch sets nothing, and that null is what the method
        // returns.
        var intent: Intent? = null
        when (taskEnum) {
            TaskEnum.DISTANCE -> {
                // Only starts a workout through WorkoutLibraryInstance as a side effect; no intent
                // is set, so the call returns null.
                WorkoutLibraryInstance.initWorkout()
            }
            TaskEnum.WATER_LOG -> {
                // The date comes from the current clock on each call, so a call just after
                // midnight gets the new day.
                intent = NavigationUtil.provideWaterIntent(context,
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat))
            }
            TaskEnum.MEAL_LOG -> {
                intent = NavigationUtil.provideMealIntent(context,
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat))
            }
            TaskEnum.MOOD_LOG -> {
                intent = NavigationUtil.provideMoodTrackerIntent(context)
            }
            TaskEnum.HEART_RATE -> {
                intent = NavigationUtil.provideHeartRateIntent(context)
            }
            TaskEnum.STRENGTH_LOG -> {
                intent = NavigationUtil.provideLogActivityIntent(context, specialTag)
            }
            TaskEnum.YOGA -> {
                intent = NavigationUtil.provideLogActivityIntent(context, specialTag)
            }
            TaskEnum.TRACK_SQUATS -> {
                intent = NavigationUtil.provideTrackingIntent(context)
            }
            TaskEnum.BOOK_READING -> {
                intent = NavigationUtil.provideLogActivityIntent(context, specialTag)
            }
            TaskEnum.MEDITATION -> {
                intent = NavigationUtil.provideLogActivityIntent(context, specialTag)
            }
            TaskEnum.MINDFULNESS -> {
                intent = NavigationUtil.provideMindfulnessIntent(context)
            }
            TaskEnum.AEROBICS -> {
                intent = NavigationUtil.provideLogActivityIntent(context, specialTag)
            }
            TaskEnum.WEIGHT -> {
                intent = NavigationUtil.provideWeightLogIntent(context)
            }
            TaskEnum.LOG_ACTIVITY -> {
                intent = NavigationUtil.provideLogActivityIntent(context, specialTag)
            }
            TaskEnum.VIDEO_WATCH -> {
                intent = NavigationUtil.provideSevenMinuteIntent(context)
            }
            TaskEnum.HEALTH_VITALS -> {
                intent = NavigationUtil.provideUpdateHraDetailIntent(context)
            }
            TaskEnum.SLEEP -> {
                intent = NavigationUtil.provideSleepAddIntent(context)
            }
            else -> {}
        }
        return intent
    }
}
