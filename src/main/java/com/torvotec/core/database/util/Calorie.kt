/*
 * Declares the entry points that record burned calories for steps, logged activities, tracked
 * workouts, seven-minute workouts and squat exercises, each taking that source's own data.
 */
package com.torvotec.core.database.util

import com.torvotec.core.database.entity.ExerciseEntity
import com.torvotec.core.database.entity.LogActivityEntity
import com.torvotec.core.database.entity.SevenMinuteEntity
import java.util.Date

interface Calorie {
    fun insertStepCalorie(burnedCalorie: Double, stepDate: Date)
    fun insertLogActivityCalorie(entity: LogActivityEntity)
    fun insertTrackWorkoutCalorie(type: String?, burnedCalorie: Double?, date: String?, startTime: String?, endTime: String?)
    fun insertSevenMinuteCalorie(entity: SevenMinuteEntity)
    fun insertSquatCalorie(entity: ExerciseEntity)
}
