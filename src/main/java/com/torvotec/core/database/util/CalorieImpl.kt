/*
 * Turns each kind of activity into a CalorieEntity and stores it through the CalorieRepository
 * held by GlobalRepo. Each source is tagged with its own numeric id, from 1000 for steps to 1009
 * for the squat path, and the step lookup keys on that id. Input dates and times are reparsed into
 * the reverse day and 24-hour formats that the calorie rows use. Except for steps, the two
 * trailing timestamp fields take the current time. Steps keep a single row per day that is
 * inserted once and then updated, while every other source adds a new row on each call.
 */
package com.torvotec.core.database.util

import com.torvotec.core.database.GlobalRepo
import com.torvotec.core.database.entity.CalorieEntity
import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.entity.SevenMinuteEntity
import com.torvotec.core.database.repositories.CalorieRepository
import com.torvotec.core.utils.DateTimeManager
import java.util.Calendar
import java.util.Date

class CalorieImpl: Calorie {
    override fun insertStepCalorie(burnedCalorie: Double, stepDate: Date) {
        GlobalRepo.getInstance().calorieRepository {

            // Creates the day's step row: its start is the local midnight computed below, and the
            // sync time fills the end time and both trailing timestamp fields.
            fun insertStepEntry(repository: CalorieRepository, convertedStepDate: String?, startTime: String?, convertedSyncEndTime: String?) {
                repository.addExercise(
                    CalorieEntity(
                        1000,
                        "Steps",
                        convertedStepDate,
                        startTime,
                        convertedSyncEndTime,
                        null,
                        burnedCalorie,
                        false,
                        convertedSyncEndTime,
                        convertedSyncEndTime
                    )
                )
            }

            // Passes the new calorie value and end time for the row with id 1000 on that day. The
            // start time is not passed to the update.
            fun updateStepEntry(repository: CalorieRepository, convertedStepDate: String?, convertedSyncEndTime: String?) {
                repository.updateCalorieByDateAndId(
                    1000L,
                    convertedStepDate,
                    burnedCalorie,
                    convertedSyncEndTime,
                    false
                )
            }
            // The day key and the sync time both come from stepDate, not from the clock, so a late
            // sync is filed under the step's own day.
            val convertedStepDate = DateTimeManager.convertDateObject(stepDate.time, DateTimeManager.dateFormatReverse)
            val convertedSyncEndTime = DateTimeManager.convertDateObject(stepDate.time, DateTimeManager.dateFormatReverse24)
            val c: Calendar = Calendar.getInstance()
            // The raw zone offset plus any daylight-saving offset, in milliseconds, shifts UTC
            // time to local wall time.
            val millsFromTZ =
                (c[Calendar.ZONE_OFFSET] + c[Calendar.DST_OFFSET]).toLong()
            val mills = (c.timeInMillis + millsFromTZ) % (24 * 60 * 60 * 1000) // Milliseconds since local midnight
            // The start time is today's local midnight by the current clock, not by stepDate's
            // day. For example, at 14:30 local, mills is 52,200,000, and subtracting it from now
            // lands on 00:00 local.
            val time = DateTimeManager.convertDateObject(Date().time - mills, DateTimeManager.dateFormatReverse24)
            // A null or empty result for id 1000 on this day inserts a row, and anything else
            // updates it, so repeated syncs on one day keep a single entry.
            val query = getExerciseByIdAndDate(1000L, convertedStepDate)
            if (query.isNullOrEmpty()) {
                insertStepEntry(
                    this, convertedStepDate, time, convertedSyncEndTime
                )
            } else {
                updateStepEntry(
                    this,
                    convertedStepDate, convertedSyncEndTime
                )
            }
        }
    }

    /**
     * The date, start and end strings are all parsed with dateFormat. A null or unparseable value
     * becomes 0L, so the stored field is the formatted epoch rather than null.
     */
    override fun insertLogActivityCalorie(entity: LogActivityEntity) {
        GlobalRepo.getInstance().calorieRepository {
            addExercise(
                CalorieEntity(
                    1005,
                    entity.activityName,
                    DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(entity.activityDate, DateTimeManager.dateFormat)?.time ?: 0L,
                        DateTimeManager.dateFormatReverse
                    ),
                    DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(entity.activityStartTime, DateTimeManager.dateFormat)?.time ?: 0L,
                        DateTimeManager.dateFormatReverse24
                    ),
                    DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(entity.activityEndTime, DateTimeManager.dateFormat)?.time ?: 0L,
                        DateTimeManager.dateFormatReverse24
                    ),
                    null,
                    entity.burnedCalorie,
                    false,
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24),
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24)
                )
            )
        }
    }

    /**
     * Each field is converted with the string-to-string overload of convertDateObject, instead of
     * being parsed to a Date with a 0L fallback as in the log and tracked paths.
     */
    override fun insertSevenMinuteCalorie(entity: SevenMinuteEntity) {
        // Stored at once, on the workout's own background job, so that the calorie sync that follows finds it
        GlobalRepo.getInstance().calorieRepository().run {
            // The workout keeps its day and times in dateFormat and dateFormat24; the calorie table keys them reversed
            addExercise(
                CalorieEntity(
                    1006,
                    "7-Minute Workout",
                    DateTimeManager.convertDateObject(entity.date, DateTimeManager.dateFormat, DateTimeManager.dateFormatReverse),
                    DateTimeManager.convertDateObject(entity.startTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatReverse24),
                    DateTimeManager.convertDateObject(entity.endTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatReverse24),
                    null,
                    entity.burnedCalorie,
                    false,
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24),
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24)
                )
            )
        }
    }

    /**
     * The date, start and end are stored exactly as the ExerciseEntity holds them, with no
     * reparsing, so they must already be in the calorie rows' formats.
     */
    override fun insertSquatCalorie(entity: ExerciseEntity) {
        GlobalRepo.getInstance().calorieRepository {
            addExercise(
                CalorieEntity(
                    1009,
                    entity.exercise,
                    entity.date,
                    entity.startTime,
                    entity.endTime,
                    null,
                    entity.burnedCalorie,
                    false,
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24),
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24)
                )
            )
        }
    }

    /**
     * The date is parsed with dateFormat and the times with dateFormat24. Any null or unparseable
     * input falls back to 0L, the epoch, and a null burnedCalorie is passed through unchanged.
     */
    override fun insertTrackWorkoutCalorie(type: String?, burnedCalorie: Double?, date: String?, startTime: String?, endTime: String?) {
        GlobalRepo.getInstance().calorieRepository {
            addExercise(
                CalorieEntity(
                    1004,
                    type,
                    DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(
                            date,
                            DateTimeManager.dateFormat
                        )?.time ?: 0L,
                        DateTimeManager.dateFormatReverse
                    ),
                    DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(
                            startTime,
                            DateTimeManager.dateFormat24
                        )?.time ?: 0L,
                        DateTimeManager.dateFormatReverse24
                    ),
                    DateTimeManager.convertDateObject(
                        DateTimeManager.convertStringToDate(
                            endTime,
                            DateTimeManager.dateFormat24
                        )?.time ?: 0L,
                        DateTimeManager.dateFormatReverse24
                    ),
                    null,
                    burnedCalorie,
                    false,
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24),
                    DateTimeManager.convertDateObject(Date().time, DateTimeManager.dateFormatReverse24)
                )
            )
        }
    }
}
