/*
 * Accumulates one workout in memory. Location points go into mapList, and each call to
 * updateWorkoutEntity adds the distance between the two newest points to workoutEntity. It also
 * refreshes pace and end time, records a 100 m split for each whole 100 m passed, and queues a
 * spoken announcement at each whole kilometre or mile. Callers seed the track with
 * setCurrentLocationAsFirst or setLastLocationAsFirst, which also set the time pace is measured
 * from. They then add points and call updateWorkoutEntity. saveLastSplit closes the split list,
 * and converterWorkoutCompleteEntity bundles the entity, points and splits into one object.
 */
package com.nortalia.trackactivity.model

import android.location.Location

import com.nortalia.module.base.BaseApplication
import com.nortalia.trackactivity.R
import com.nortalia.trackactivity.database.entity.MapEntity
import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.database.entity.WorkoutEntity
import com.nortalia.trackactivity.managers.TextToSpeechManager
import com.nortalia.trackactivity.managers.WorkoutSettings
import com.nortalia.trackactivity.utils.WorkoutUtil

import java.util.Date

class WorkoutModel {

    /**
     * Time of the first recorded point, taken from Location.time; elapsed time and pace are
     * measured from here.
     */
    private var startTime: Long = 0
    /**
     * Value passed as currentTime when the last announcement was queued; the next announcement
     * reads the time elapsed since it.
     */
    private var lastKmTime: Long = 0

    val splitList = ArrayList<SplitEntity>()
    val mapList = ArrayList<MapEntity>()
    val workoutEntity = WorkoutEntity()

    /**
     * Count of whole kilometres or miles already announced, so each one is spoken once.
     */
    private var kmCounter = 0
    /**
     * Number of splits recorded so far; each new split takes the incremented value as its number.
     */
    private var splitNumber = 0

    /**
     * Formatted once at construction and stamped on the entity and on every point and split built
     * here, tying them to this workout.
     */
    val workoutStartTime: String? = WorkoutUtil.formatDateTime(Date().time)

    init {
        workoutEntity.startTime = workoutStartTime ?: ""
        workoutEntity.date = WorkoutUtil.formatDate(Date().time)
    }

    fun converterWorkoutCompleteEntity(): WorkoutCompleteEntity {
        val workoutComplete = WorkoutCompleteEntity()
        workoutComplete.workoutEntity = workoutEntity
        workoutComplete.mapList = mapList
        workoutComplete.splitList = splitList
        return workoutComplete
    }

    private fun checkTextToSpeech(
        totalDistance: Float,
        lastTime: Long,
        currentTime: Long,
        totalPace: Float
    ) {
        // Announcement step, read from the setting on every call: 1000 m per kilometre or 1600 m
        // per mile.
        val (meterFactor, unit) = if (WorkoutSettings.isKM) 1000 to "Kilometer" else 1600 to "mil"

        // One announcement per whole unit crossed. For example, with kilometres at 2350 m,
        // 2350/1000 = 2 > kmCounter 1, so the counter becomes 2 and is spoken; later updates below
        // 3000 m stay silent.
        if (totalDistance > meterFactor && (totalDistance / meterFactor).toInt() > kmCounter) {
            kmCounter++
            val formattedTime = WorkoutUtil.timeTextFormat(currentTime - lastTime)
            val formattedPace = "${String.format("%.2f", totalPace)} $unit per Minute"
            val textToRead = BaseApplication.mApplication?.getString(
                R.string.android_trackworkout_workout_tts_per_km,
                formattedTime, unit, formattedPace
            )
            TextToSpeechManager.onQueueTextToSpeech(textToRead)
            lastKmTime = currentTime
        }
    }

    /**
     * Starts the track at this point; it must run before updateWorkoutEntity, which needs
     * startTime and at least two points.
     */
    fun setCurrentLocationAsFirst(currentLocation: Location) {
        startTime = currentLocation.time
        saveLocation(currentLocation)
    }

    /**
     * Starts the clock and the first distance segment at an earlier fix, followed by the current
     * one.
     */
    fun setLastLocationAsFirst(lastLocation: Location, currentLocation: Location) {
        startTime = lastLocation.time
        saveLocation(lastLocation)
        saveLocation(currentLocation)
    }

    /**
     * Public overload that adds an already built point unchanged.
     */
    fun saveLocation(currentLocationMap: MapEntity) {
        mapList.add(currentLocationMap)
    }

    private fun saveLocation(currentLocation: Location) {
        val mapEntity = MapEntity(currentLocation, workoutStartTime)
        mapList.add(mapEntity)
    }

    /**
     * Adds one 100 m split for each whole 100 m beyond the splits already recorded. For example,
     * totalDistance 430 with size 2 gives splitCount 4 and adds splits 3 and 4.
     */
    private fun saveSplit(totalDistance: Float, size: Int) {
        val splitCount = (totalDistance / 100).toInt()
        if (splitCount <= size) return
        for (i in size until splitCount) {
            saveSplitDataToList()
        }
    }

    /**
     * A split starts where the previous one ended, or at the first point's start time for the
     * first split; mapList must not be empty.
     */
    private fun getSplitStartTime(): Long {
        return if (splitList.isEmpty()) {
            mapList[0].mapStartTime
        } else {
            splitList[splitList.size - 1].splitEndTime
        }
    }

    private fun saveSplitDataToList() {
        // Every full split is 100 m long and uses the newest point as its end.
        splitNumber++
        val lastMap = mapList.last()
        val split = SplitEntity(lastMap, splitNumber, 100f, getSplitStartTime(), workoutStartTime ?: "")
        splitList.add(split)
    }

    /**
     * Distance beyond the recorded full splits, clamped to 0..100. For example, 430 m with 4
     * splits gives 30, and 380 m with 4 splits gives 0.
     */
    private fun getLstSplitDistance(totalDistance: Float, size: Int): Float {
        val lstSplitDistance = totalDistance - (size * 100f)
        return if (lstSplitDistance <= 0f) 0f
        else if (lstSplitDistance >= 100f) 100f
        else lstSplitDistance
    }

    fun getLstSplitDistanceTest(totalDistance: Float, size: Int): Float {
        return getLstSplitDistance(totalDistance, size)
    }

    /**
     * Adds the remaining partial split only when at least one full split exists; splitNumber
     * advances even when nothing is added.
     */
    fun saveLastSplit() {
        val lastSplit = getLstSplitDistance(workoutEntity.distance, splitNumber)
        splitNumber++
        if (splitList.isNotEmpty()) {
            val lastMap = mapList.last()
            val lastSplitEntity = SplitEntity(lastMap, splitNumber, lastSplit, getSplitStartTime(), workoutStartTime ?: "")
            splitList.add(lastSplitEntity)
        }
    }

    fun updateWorkoutEntity() {
        // Two points are needed to measure a segment.
        if (mapList.size < 2) return
        val currentTime = Date().time
        // Only the segment between the two newest points is added to the stored distance, so this
        // should run once per added point; otherwise the same segment is counted again.
        val firstLocation = mapList[mapList.lastIndex - 1].convertMapToLocation()
        val lastLocation = mapList.last().convertMapToLocation()
        val totalDistance = workoutEntity.distance + WorkoutUtil.calculateDistanceByLocation(firstLocation, lastLocation)
        // Whole seconds from the first point's time to now; pace is computed over this span.
        val currentTimeSec = (currentTime - startTime) / 1000
        val totalPace = WorkoutUtil.calculatePaceMinByKM(currentTimeSec.toDouble(), totalDistance)

        workoutEntity.distance = totalDistance
        workoutEntity.pace = totalPace
        workoutEntity.endTime = WorkoutUtil.formatDateTime(currentTime)

        // Runs only when a new whole 100 m has been passed since the last recorded split.
        if (totalDistance > 100f && (totalDistance / 100f).toInt() > splitNumber) {
            saveSplit(totalDistance, splitNumber)
        }

        // Text to speak
        checkTextToSpeech(totalDistance, lastKmTime, currentTimeSec, totalPace)
    }
}
