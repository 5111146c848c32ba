/*
 * Supplies the dashboard's bottom-menu entries and the floating-action menu, and runs the action
 * for a tapped entry of that menu. fabItems builds the entries in display order, and
 * fabItemClicked turns a tapped index into an Intent from NavigationUtil and starts it. The index
 * is the only link between the two functions, so the order of fabItems and the branches of the
 * when must stay in step. Index 0 is handled differently from the others: it starts no activity
 * and calls WorkoutLibraryInstance.initWorkout instead.
 */
package com.nortalia.torvotec.activity.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.nortalia.torvotec.R
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance
import com.nortalia.torvotec.util.NavigationUtil
import com.torvotec.core.utils.DateTimeManager
import java.util.Date

object NavUtils {
    /**
     * The third pair holds null for both icon and label, so any code that builds a menu from this
     * list has to handle that empty slot.
     */
    fun bottomMenuItems() = arrayListOf(
        Pair(R.drawable.asld_home, R.string.android_main_home),
        Pair(R.drawable.asld_challenges, R.string.android_main_challenges),
        Pair(null,null),
        Pair(R.drawable.asld_programs, R.string.android_programs),
        Pair(R.drawable.asld_communities, R.string.android_community),
    )

    /**
     * clickedIndex is a position in fabItems. For example, 1 is the seven-minute workout, 9 is the
     * squat entry (tracking intent) and 10 is the meditation entry (mindfulness intent).
     */
    fun fabItemClicked(activity : Activity, clickedIndex : Int) {
        val intent: Intent? = when(clickedIndex) {
            1 -> NavigationUtil.provideSevenMinuteIntent(activity)
            2 -> NavigationUtil.provideLogActivityIntent(activity, null)
            // The water, meal and sleep screens receive today's date, formatted from the current
            // time with DateTimeManager.dateFormat.
            3 -> NavigationUtil.provideWaterIntent(activity,
                DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat))
            4 -> NavigationUtil.provideMealIntent(activity,
                DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat))
            5 -> NavigationUtil.provideSleepAddIntent(activity, null,
                DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormat))
            6 -> NavigationUtil.provideWeightLogIntent(activity)
            7 -> NavigationUtil.provideHeartRateIntent(activity)
            8 -> NavigationUtil.provideMoodTrackerIntent(activity)
            9 -> NavigationUtil.provideTrackingIntent(activity)
            10 -> NavigationUtil.provideMindfulnessIntent(activity)
            else -> null
        }

        // Index 0 and any index outside 1 to 10 give a null intent, so nothing is started here.
        intent?.run {
            activity.startActivity(this)
        }
        // The outdoor-activity entry at index 0 has no intent. It starts the workout through
        // WorkoutLibraryInstance instead.
        if(clickedIndex == 0) {
            WorkoutLibraryInstance.initWorkout()
        }
    }

    /**
     * The labels are resolved through the context on each call. Inserting or reordering an entry
     * shifts the index of every later one in fabItemClicked.
     */
    fun fabItems(context : Context) = arrayListOf(
        FabItem(res = R.drawable.goforrun, string = context.getString(R.string.android_main_outdoor_activity)),
        FabItem(res = R.drawable.vfit_sevenminworkout, string = context.getString(R.string.android_main_sevenmin_workout)),
        FabItem(res = R.drawable.logactivity, string = context.getString(R.string.android_main_log_activity)),
        FabItem(res = R.drawable.vfit_water, string = context.getString(R.string.android_main_log_water_intake)),
        FabItem(res = R.drawable.vfit_meals, string = context.getString(R.string.android_main_todays_meal)),
        FabItem(res = R.drawable.ic_sleep_icon, string = context.getString(R.string.android_sleep_log)),
        FabItem(res = R.drawable.vfit_weight, string = context.getString(R.string.android_main_log_weight)),
        FabItem(res = R.drawable.vfit_heartrate, string = context.getString(R.string.android_main_measure_heartrate)),
        FabItem(res = R.drawable.vfit_mood, string = context.getString(R.string.android_main_track_mood)),
        FabItem(res = R.drawable.ic_squat, context.getString(R.string.android_main_start_squatting)),
        FabItem(res = R.drawable.ic_yoga, context.getString(R.string.android_main_start_medition))
    )

    /**
     * Pairs a drawable resource with a label string that has already been resolved.
     */
    data class FabItem(
        @DrawableRes val res: Int,
        val string: String
    )
}
