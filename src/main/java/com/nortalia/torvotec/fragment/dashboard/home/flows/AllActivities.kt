/*
 * Turns stored activity records into ActivityData rows for a dashboard list. It handles five
 * kinds: logged activities, mindfulness sessions, seven-minute workouts, squat sessions and
 * tracked outdoor workouts. Each conversion method calls its supplier lambda once and maps every
 * record, in order, to one ActivityData with a title, subtitle, icon or image, sync status, a
 * 12-hour start time, the source entity and a list of DetailItem rows. Distances go through
 * convertValue, which converts to the user's unit system and truncates to two decimals. Text is
 * read from GlobalAppData resources, so the application instance must exist before any method
 * runs.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager
import com.nortalia.torvotec.utils.Constant
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.torvotec.GlobalAppData
import com.nortalia.torvotec.R
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData.DetailItem
import com.nortalia.torvotec.util.CalorieCalculator
import com.nortalia.torvotec.util.UnitSystem
import com.nortalia.torvotec.util.formatDecimal
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.entity.MindfulnessEntity
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.extensions.toFormattedDurationFromMinutes
import com.torvotec.core.extensions.toFormattedDurationFromSeconds
import com.torvotec.core.utils.DateTimeManager
import com.torvotec.sevenminute.helpers.SevenMinuteModelHelper
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds no fields, so one instance can serve every list, and its methods can be called in any
 * order.
 */
class AllActivities {


    // Converts to the user's preferred unit, truncated to two decimals, followed by the unit symbol
    fun convertValue(conversionUnit : UnitSystem.Metric? = null, value : Float?) : String{
        // Stays null when no conversionUnit is given, and then the number printed below falls back
        // to 0.0.
        var conValue : UnitSystem.Scalar? = null
        if(conversionUnit != null){
            // A null value is converted as 0.
            conValue = UnitSystem.convertValue(conversionUnit, value ?: 0.0f, UnitSystem.Type.UserPref)
        }
        // Multiplying by 100, flooring and dividing truncates rather than rounds. For example,
        // 3.14159 becomes 314.159, then 314, then 3.14, and 2.999 gives 2.99, not 3.0. Because a
        // Double is printed, whole numbers keep a trailing .0, so 5 shows as "5.0". Negative
        // values floor away from zero: -1.234 gives -1.24.
        val value =
            java.lang.Double.valueOf(
                Math.floor(
                    (conValue?.value ?: 0.0f) * 100.0
                ) / 100.0
            )
        // The converted number and the symbol from UnitSystem are joined by one space.
        return "$value ${conValue?.symbol}"

    }

    // Define a function to get data as List<ActivityData>
    fun loggedActivities(block: () -> List<LogActivityEntity>): List<ActivityData> {
        // Get data from the block
        val data = block()

        // Initialize an empty list to store ActivityData
        val activityDataList = mutableListOf<ActivityData>()
        // Convert each logged activity entity to ActivityData
        for (activity in data) {
            // The unit is lower-cased with Locale.ROOT so "KM" or "Minute" still match regardless
            // of device language. A null or unknown unit falls through to the raw number.
            val subTitle = when (activity.selectedValueUnit?.lowercase(Locale.ROOT)) {
                "minute" -> {
                    // For the "minute" unit the stored value counts minutes and is shown as a
                    // formatted duration.
                    activity.selectedMeasurementValue.toFormattedDurationFromMinutes(GlobalAppData.getInstance())
                }
                "km" -> {
                    // The stored value is treated as metres and divided by 1000 before conversion.
                    // For example, 5000 becomes 5.0 km, which is then converted to the user's
                    // unit.
                    convertValue(UnitSystem.Metric.KILOMETRE, activity.selectedMeasurementValue / 1000f)
                }
                "times" -> {
                    "${activity.selectedMeasurementValue} ${GlobalAppData.getInstance().getString(
                        R.string.android_main_reps)}"
                }
                else -> {
                    // Covers null and any unit not listed; no unit label is appended.
                    activity.selectedMeasurementValue.toString()
                }
            }
            // Logged activities keep the entity's own id, while the other kinds below share fixed
            // ids.
            val type = ActivityType.LOG_ACTIVITY
            val activityData = ActivityData(
                id = activity.id,
                title = activity.activityName ?: "",
                type = type,
                burnedCalories = activity.burnedCalorie.toFloat()
            ).apply {
                this.subtitle = subTitle
                // Only logged activities use a remote image; the other kinds set a local
                // iconResource instead.
                imageUrl = CloudinaryManager.getInstance().getBigImage(activity.activityIcon)
                // Logged activities and tracked workouts are the only rows marked clickable; the
                // other three kinds set this to false.
                isClickable = true
                syncStatus = updateSyncStatus(activity.isSynced)

                // activityStartTime is parsed with dateFormat24 and shown as 12-hour time. The
                // pattern must match how this table stores times.
                endText = DateTimeManager.convertDateObject(
                    activity.activityStartTime,
                    DateTimeManager.dateFormat24,
                    DateTimeManager.timeFormat12
                ).toString()
                // Duration is kept in milliseconds only for minute-based entries. For example, 30
                // minutes gives 30 × 60 × 1000 = 1,800,000 ms; every other unit gives 0.
                duration = if (activity.selectedValueUnit?.lowercase(Locale.ROOT) == "minute") activity.selectedMeasurementValue * 60 * 1000L else 0
                entity = activity
                // Details come in the order date, measurement, calories. The measurement row
                // reuses the subtitle set above, so it must be assigned before this list is built.
                details = arrayListOf(
                    DetailItem(
                        R.drawable.ic_activity_date, R.string.android_main_date, DateTimeManager.convertDateObject(
                            activity.activityDate,
                            DateTimeManager.dateFormat,
                            DateTimeManager.dateFormatFullMonthDay2
                        ).toString(), ActivityDetailType.DATE
                    ),
                    DetailItem(
                        when(activity.selectedValueUnit?.lowercase(Locale.ROOT)){
                            "km" -> {
                                // The three when blocks in this item must stay in step so that the
                                // icon, label and detail type describe the same measurement.
                                // Anything other than "km" or "minute", including "times" and
                                // null, is shown as repetitions.
                                R.drawable.ic_activity_distance
                            }
                            "minute" -> {
                                R.drawable.ic_activity_duration
                            }
                            else -> {
                                R.drawable.ic_activity_repitition
                            }
                        }, when(activity.selectedValueUnit?.lowercase(Locale.ROOT)){
                            "km" -> {
                                R.string.android_main_distance
                            }
                            "minute" -> {
                                R.string.android_main_duration
                            }
                            else -> {
                                R.string.e_t_repetition
                            }
                        },
                        this.subtitle.toString(),
                        when(activity.selectedValueUnit?.lowercase(Locale.ROOT)){
                            "km" -> {
                                ActivityDetailType.DISTANCE
                            }
                            "minute" -> {
                                ActivityDetailType.DURATION
                            }
                            else -> {
                                ActivityDetailType.REPS
                            }
                        }
                    ),
                    DetailItem(R.drawable.ic_activity_calorie, R.string.android_main_calorie_burnt, "${formatDecimal(activity.burnedCalorie.toFloat(),2)} ${UnitSystem.getEnergyUnit()}", ActivityDetailType.CALORIE)
                )
            }

            // Add converted ActivityData to the list
            activityDataList.add(activityData)
        }
        // The output keeps the supplier's order, and an empty source gives an empty list.
        return activityDataList
    }

    // Define a function to get data as List<ActivityData>
    fun mindfulnessSessions(block: () -> List<MindfulnessEntity>): List<ActivityData> {
        // Get data from the block
        val data = block()

        // Initialize an empty list to store ActivityData
        val activityDataList = mutableListOf<ActivityData>()
        // Convert each mindfulness entity to ActivityData
        for (mindfulnessSession in data) {
            // Every mindfulness row carries the same constant id, so rows are told apart only by
            // the attached entity.
            val type = ActivityType.MINDFULNESS
            val activityData = ActivityData(
                id = Constant.MINDFULNESS_ID,
                title = GlobalAppData.getInstance().getString(R.string.android_main_mindfulness_title),
                type = type
            ).apply {
                // A fixed local drawable is used, since mindfulness records carry no icon.
                iconResource = R.drawable.ic_yoga
                isClickable = false
                val synced = mindfulnessSession.isSynced
                // A null sync flag counts as synced.
                syncStatus = updateSyncStatus(synced ?: true)

                // Here duration is in seconds, unlike the minute-based logged activities. A null
                // duration leaves the subtitle null.
                subtitle = mindfulnessSession.duration?.toFormattedDurationFromSeconds(GlobalAppData.getInstance())

                // Mindfulness start times are parsed with dateFormatReverse24, not dateFormat24,
                // so each table's stored format must match the pattern used for it.
                endText = DateTimeManager.convertDateObject(
                    mindfulnessSession.startTime,
                    DateTimeManager.dateFormatReverse24,
                    DateTimeManager.timeFormat12
                ).toString()
                // Converts seconds to milliseconds; for example, 600 s gives 600,000 ms, and a
                // null duration gives 0.
                duration = (mindfulnessSession.duration?.times(1000L)) ?: 0

                entity = mindfulnessSession
                // Details come in the order duration, start time, date. The date is parsed with
                // dateFormatReverse to match the reversed time pattern.
                details = arrayListOf(
                    DetailItem(
                        R.drawable.ic_activity_duration, R.string.android_main_duration, mindfulnessSession.duration?.toFormattedDurationFromSeconds(GlobalAppData.getInstance()) ?: "", ActivityDetailType.DURATION
                    ),
                    DetailItem(
                        R.drawable.ic_activity_time, R.string.android_main_start_time, DateTimeManager.convertDateObject(
                            mindfulnessSession.startTime,
                            DateTimeManager.dateFormatReverse24,
                            DateTimeManager.timeFormat12
                        ).toString(), ActivityDetailType.TIME
                    ),
                    DetailItem(
                        R.drawable.ic_activity_date, R.string.android_main_date, DateTimeManager.convertDateObject(
                            mindfulnessSession.date,
                            DateTimeManager.dateFormatReverse,
                            DateTimeManager.dateFormatFullMonthDay2
                        ).toString(), ActivityDetailType.DATE
                    )
                )
            }

            // Add converted ActivityData to the list
            activityDataList.add(activityData)
        }
        return activityDataList
    }


    // Define a function to get data as List<ActivityData>
    fun sevenMinuteWorkouts(block: () -> List<SevenMinuteEntity>): List<ActivityData> {
        // Get data from the block
        val data = block()

        // Initialize an empty list to store ActivityData
        val activityDataList = mutableListOf<ActivityData>()
        // Convert each workout entity to ActivityData
        for (sevenMinuteWorkout in data) {
            // Seven-minute rows share one constant id, and calories default to 0 when the record
            // has none.
            val type = ActivityType.SEVEN_MIN_WORKOUT
            val activityData = ActivityData(
                id = Constant.SEVEN_MIN_ID,
                title = GlobalAppData.getInstance().getString(R.string.android_main_seven_minute_workout),
                type = type,
                burnedCalories = (sevenMinuteWorkout.burnedCalorie ?: 0).toFloat()
            ).apply {
                iconResource = R.drawable.vfit_sevenminworkout
                isClickable = false
                val synced = sevenMinuteWorkout.isSynced
                // As with mindfulness, a null sync flag is treated as synced.
                syncStatus = updateSyncStatus(synced ?: true)

                // toInt makes the calorie count whole before the energy unit is appended.
                subtitle = "${sevenMinuteWorkout.burnedCalorie?.toInt()} ${UnitSystem.getEnergyUnit()}"

                // Seven-minute start times use dateFormat24, the same pattern as logged
                // activities, not the reversed one.
                endText = DateTimeManager.convertDateObject(
                    sevenMinuteWorkout.startTime,
                    DateTimeManager.dateFormat24,
                    DateTimeManager.timeFormat12
                ).toString()
                // No duration is assigned for this kind.
                entity = sevenMinuteWorkout
                // The exercise count is the size of SevenMinuteModelHelper's full model list
                // rather than a value from the record, so every row shows the same number.
                // Calories are shown to two decimals, followed by date and time.
                details = arrayListOf(
                    DetailItem(
                        R.drawable.ic_activity_exercise, R.string.android_main_no_of_exercise, SevenMinuteModelHelper.getSevenMinuteModels().size.toString(), ActivityDetailType.NUMBER
                    ),
                    DetailItem(
                        R.drawable.ic_activity_calorie, R.string.android_main_calorie_burnt, "${sevenMinuteWorkout.burnedCalorie?.let { formatDecimal(
                            it.toFloat(),2) }} ${UnitSystem.getEnergyUnit()}", ActivityDetailType.CALORIE
                    ),
                    DetailItem(
                        R.drawable.ic_activity_date, R.string.android_main_date, DateTimeManager.convertDateObject(
                            sevenMinuteWorkout.date,
                            DateTimeManager.dateFormat,
                            DateTimeManager.dateFormatFullMonthDay2
                        ).toString(), ActivityDetailType.DATE
                    ),
                    DetailItem(
                        R.drawable.ic_activity_time, R.string.android_main_time, DateTimeManager.convertDateObject(
                            sevenMinuteWorkout.startTime,
                            DateTimeManager.dateFormat24,
                            DateTimeManager.timeFormat12
                        ).toString(), ActivityDetailType.TIME
                    )
                )
            }

            // Add converted ActivityData to the list
            activityDataList.add(activityData)
        }
        return activityDataList
    }


    // Define a function to get data as List<ActivityData>
    fun squatsSessions(block: () -> List<ExerciseEntity>): List<ActivityData> {
        // Get data from the block
        val data = block()

        // Initialize an empty list to store ActivityData
        val activityDataList = mutableListOf<ActivityData>()
        // Convert each exercise entity to ActivityData
        for (squatsSession in data) {
            // Squat rows share one constant id, and null calories become 0.
            val type = ActivityType.SQUAT
            val activityData = ActivityData(
                id = Constant.SQUAT_ID,
                title = GlobalAppData.getInstance().getString(R.string.e_t_squats),
                type = type,
                burnedCalories = (squatsSession.burnedCalorie ?: 0).toFloat()
            ).apply {
                iconResource = R.drawable.ic_squat
                isClickable = false
                val synced = squatsSession.isSynced
                syncStatus = updateSyncStatus(synced ?: true)

                // The subtitle is the repetition count followed by the localized reps label.
                subtitle = "${squatsSession.repetition} ${GlobalAppData.getInstance().getString(R.string.android_main_reps)}"

                // Squat start times are parsed with dateFormatReverse24.
                endText = DateTimeManager.convertDateObject(
                    squatsSession.startTime,
                    DateTimeManager.dateFormatReverse24,
                    DateTimeManager.timeFormat12
                ).toString()
                // Squat duration is stored in seconds and converted to milliseconds; null gives 0.
                duration = (squatsSession.duration?.times(1000L)) ?: 0

                entity = squatsSession
                // Details come in the order duration, calories, repetitions; this kind has no date
                // or time row.
                details = arrayListOf(
                    DetailItem(
                        R.drawable.ic_activity_duration, R.string.android_main_duration, squatsSession.duration?.toFormattedDurationFromSeconds(GlobalAppData.getInstance()) ?: "", ActivityDetailType.DURATION
                    ),
                    DetailItem(
                        R.drawable.ic_activity_calorie, R.string.android_main_calorie_burnt, "${squatsSession.burnedCalorie?.let { formatDecimal(
                            it.toFloat(),2) }} ${UnitSystem.getEnergyUnit()}", ActivityDetailType.CALORIE
                    ),
                    DetailItem(
                        R.drawable.ic_activity_repitition, R.string.e_t_repetition, "${squatsSession.repetition} ${GlobalAppData.getInstance().getString(R.string.android_main_reps)}", ActivityDetailType.REPS
                    )
                )
            }

            // Add converted ActivityData to the list
            activityDataList.add(activityData)
        }
        // Returns one row per squat record, in source order.
        return activityDataList
    }


    // Define a function to get data as List<ActivityData>
    fun trackedWorkouts(block: () -> List<List<WorkoutEntity>>): List<ActivityData> {
        // Get data from the block
        val data = block().flatten()

        // Initialize an empty list to store ActivityData
        val activityDataList = mutableListOf<ActivityData>()

        // Convert each workout entity to ActivityData
        for (workout in data) {
            // Workout distance is treated as metres. For example, 2500 m becomes 2.5 km, which is
            // then converted to the user's unit.
            val subTitle = convertValue(UnitSystem.Metric.KILOMETRE, workout.distance / 1000f)
            // activityType is compared exactly and case-sensitively. Any value other than
            // "walking" or "running" is shown as cycling.
            val activityData = when {
                workout.activityType == "walking" -> {
                    // All three outdoor variants use id 1004 and type OUTDOOR. Calories come from
                    // CalorieCalculator with the distance rounded to the nearest whole metre, so
                    // 1234.6 becomes 1235.
                    ActivityData(
                        id = 1004,
                        title = GlobalAppData.getInstance().getString(R.string.android_main_outdoor_walking),
                        type = ActivityType.OUTDOOR,
                        iconResource = R.drawable.ic_walk,
                        burnedCalories = CalorieCalculator.getInstance().getWalkCalorie((workout.distance).roundToInt()).toFloat(),
                    )

                }
                workout.activityType == "running" -> {
                    ActivityData(
                        id = 1004,
                        title = GlobalAppData.getInstance().getString(R.string.android_main_outdoor_running),
                        type = ActivityType.OUTDOOR,
                        iconResource = R.drawable.ic_run,
                        burnedCalories = CalorieCalculator.getInstance().getRunCalorie((workout.distance).roundToInt()).toFloat(),

                    )
                }
                else -> {
                    ActivityData(
                        id = 1004,
                        title = GlobalAppData.getInstance().getString(R.string.android_main_outdoor_cycling),
                        type = ActivityType.OUTDOOR,
                        iconResource = R.drawable.ic_cycle,
                        burnedCalories = CalorieCalculator.getInstance().getCycleCalorie((workout.distance).roundToInt()).toFloat(),
                    )
                }
            }.apply {
                // The apply block runs on whichever variant was chosen, so the fields set here
                // apply to every outdoor type.
                this.subtitle = subTitle
                isClickable = true
                // hasSynced is passed straight through, with no null default as used for the other
                // kinds.
                syncStatus = updateSyncStatus(workout.hasSynced)
                // Start and end times are both parsed with dateFormatReverse24.
                endText = DateTimeManager.convertDateObject(
                    workout.startTime,
                    DateTimeManager.dateFormatReverse24,
                    DateTimeManager.timeFormat12
                ).toString()
                entity = workout
                // Details come in the order start time, end time, distance, calories. Calories
                // print via Float's toString, so 120 shows as "120.0" rather than using
                // formatDecimal.
                details = arrayListOf(
                    DetailItem(
                        R.drawable.ic_activity_time, R.string.android_main_start_time, DateTimeManager.convertDateObject(
                            workout.startTime,
                            DateTimeManager.dateFormatReverse24,
                            DateTimeManager.timeFormat12
                        ).toString(), ActivityDetailType.TIME
                    ),
                    DetailItem(
                        R.drawable.ic_activity_time, R.string.android_main_end_time, DateTimeManager.convertDateObject(
                            workout.endTime,
                            DateTimeManager.dateFormatReverse24,
                            DateTimeManager.timeFormat12
                        ).toString(), ActivityDetailType.TIME
                    ),
                    DetailItem(
                        R.drawable.ic_activity_distance, R.string.android_main_distance, this.subtitle.toString(), ActivityDetailType.DISTANCE
                    ),
                    DetailItem(
                        R.drawable.ic_activity_calorie, R.string.android_main_calorie_burnt, "${this.burnedCalories} ${UnitSystem.getEnergyUnit()}", ActivityDetailType.CALORIE
                    )
                )
            }

            // Add converted ActivityData to the list
            activityDataList.add(activityData)
        }
        // The nested source lists were flattened, so the rows follow the outer list's order and
        // then each inner list's order.
        return activityDataList
    }

}
