/*
 * Builds explicit Intents that open particular screens, where each default method pairs one target
 * activity class with the extras that screen reads. Callers receive a ready Intent and start it
 * themselves, and the methods share no state, so they can be called in any order. Extras travel
 * under plain string keys, so a key spelled here must match the one the target screen reads. Both
 * workout-detail methods pass the entity through WorkoutActivityStatConverter first and attach
 * nothing when it yields null.
 */
package com.nortalia.torvotec.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.torvotec.activity.activityDetails.ActivityDetailsActivity
import com.nortalia.torvotec.activity.allLogActivities.logActivity.LogActivityList
import com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogActivityDetailsActivity
import com.nortalia.torvotec.activity.allLogActivities.logWater.LogWaterActivity
import com.nortalia.torvotec.activity.allLogActivities.logWeight.LogWeightActivity
import com.nortalia.torvotec.activity.calorie.FoodListingActivity
import com.nortalia.torvotec.activity.sleep.add.SleepAddActivity
import com.nortalia.torvotec.exerciseTracker.StartTrackingActivity
import com.nortalia.torvotec.fragment.dashboard.challenges.ChallengeInfoActivity
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.motionDetection.MoodTrackerDetectionActivity
import com.nortalia.torvotec.nuwUi.hra.UpdateHraDetailActivity
import com.nortalia.torvotec.trackWorkout.view.saveWorkout.SaveTrackWorkoutActivity
import com.nortalia.torvotec.trackWorkout.view.workoutDetails.WorkoutDetailsActivity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.heartratetracker.activities.HeartRateMainActivity
import com.torvotec.mindfulness.activities.IntroActivity
import com.torvotec.sevenminute.SevenMinuteActivity

/**
 * Centralized place for creating Intents used for navigation.
 */
interface NavigationIntentProvider {
    /**
     * The whole ActivityData object travels as a single extra under "activityData", not as
     * separate fields.
     */
    fun provideActivityDetailsIntent(context: Context, activityData: ActivityData): Intent {
        return Intent(context, ActivityDetailsActivity::class.java).apply {
            putExtra("activityData", activityData)
        }
    }

    /**
     * The extras are collected in a Bundle and merged in with putExtras. Besides the entity under
     * "ENTITY_LOG", a fixed "CENTER_IMAGE" value is sent under "HEADER_TYPE" to the details
     * screen.
     */
    fun provideLogActivityDetailsIntent(context: Context, entity: LogActivityEntity): Intent {
        return Intent(context, LogActivityDetailsActivity::class.java).apply {
            val bundle = Bundle().apply {
                putParcelable("ENTITY_LOG", entity)
                putString("HEADER_TYPE", "CENTER_IMAGE")
            }
            putExtras(bundle)
        }
    }

    fun provideChallengeInfoIntent(context: Context, challengeId: Long): Intent {
        return Intent(context, ChallengeInfoActivity::class.java).apply {
            putExtra("challengeId", challengeId)
        }
    }

    /**
     * The date is put even when it is null, so the "DATE" key is always present, possibly with a
     * null value.
     */
    fun provideMealIntent(context: Context, date: String?): Intent {
        return Intent(context, FoodListingActivity::class.java).apply {
            putExtra("DATE", date)
        }
    }

    /**
     * As with the meal Intent, "DATE" is always present, even when date is null.
     */
    fun provideWaterIntent(context: Context, date: String?): Intent {
        return Intent(context, LogWaterActivity::class.java).apply {
            putExtra("DATE", date)
        }
    }

    /**
     * Unlike the date methods, a null specialTag leaves the "SpecialTag" key out entirely, so the
     * receiver sees no such extra at all.
     */
    fun provideLogActivityIntent(context: Context, specialTag: String?): Intent {
        return Intent(context, LogActivityList::class.java).apply {
            if (specialTag != null) {
                putExtra("SpecialTag", specialTag)
            }
        }
    }

    /**
     * Only the workout's startTime is sent under "data", not the entity itself, together with the
     * fixed value "DATA_ID" under "data_source".
     */
    fun provideOutdoorActivitySaveIntent(context: Context, entity: WorkoutEntity): Intent {
        return Intent(context, SaveTrackWorkoutActivity::class.java).apply {
            putExtra("data_source", "DATA_ID")
            putExtra("data", entity.startTime)
        }
    }

    fun provideOutDoorActivityDetailsIntent(context: Context, activityData: ActivityData): Intent {
        return Intent(context, WorkoutDetailsActivity::class.java).apply {
            // Precondition: activityData.entity must be a WorkoutEntity, or this cast throws
            // before any Intent is returned.
            val entity = activityData.entity as WorkoutEntity
            val stat = WorkoutActivityStatConverter.workoutEntityToActivityStat(entity)
            // When the converter returns null, the Intent still opens WorkoutDetailsActivity but
            // carries no "RunDetailData" extra.
            if (stat != null) {
                val bundle = Bundle().apply {
                    putParcelable("RunDetailData", stat)
                }
                putExtras(bundle)
            }
        }
    }

    /**
     * For the same entity this gives the same Intent as provideOutDoorActivityDetailsIntent, but
     * it takes the WorkoutEntity directly, so no cast is involved.
     */
    fun provideOutdoorActivityDetailsIntent(context: Context, entity: WorkoutEntity): Intent {
        return Intent(context, WorkoutDetailsActivity::class.java).apply {
            val bundle = Bundle()
            val stat = WorkoutActivityStatConverter.workoutEntityToActivityStat(entity)
            if (stat != null) {
                bundle.putParcelable("RunDetailData", stat)
                putExtras(bundle)
            }
        }
    }

    /**
     * Each argument is put only when non-null. For example, passing only date = "x" yields an
     * Intent with a "date" extra and no "sleepId" key.
     */
    fun provideSleepAddIntent(context: Context, sleepId: Long? = null, date: String? = null): Intent {
        return Intent(context, SleepAddActivity::class.java).apply {
            if (sleepId != null) putExtra("sleepId", sleepId)
            if (date != null) putExtra("date", date)
        }
    }

    /**
     * This method and the ones below carry no extras; they only choose the target screen.
     */
    fun provideWeightLogIntent(context: Context): Intent = Intent(context, LogWeightActivity::class.java)

    fun provideSevenMinuteIntent(context: Context): Intent = Intent(context, SevenMinuteActivity::class.java)

    fun provideTrackingIntent(context: Context): Intent = Intent(context, StartTrackingActivity::class.java)

    fun provideHeartRateIntent(context: Context): Intent = Intent(context, HeartRateMainActivity::class.java)

    fun provideMoodTrackerIntent(context: Context): Intent = Intent(context, MoodTrackerDetectionActivity::class.java)

    fun provideUpdateHraDetailIntent(context: Context): Intent = Intent(context, UpdateHraDetailActivity::class.java)

    fun provideMindfulnessIntent(context: Context): Intent = Intent(context, IntroActivity::class.java)
}
