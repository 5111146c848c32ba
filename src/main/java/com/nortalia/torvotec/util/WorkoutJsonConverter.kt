/*
 * Turns a completed workout into a Gson JsonElement for one of three activity types, holding
 * activity id, a calorie estimate, distance in meters, start and end times, source and an array of
 * splits. trackedWorkoutJsonElement builds the top-level org.json object, calls getSlitArrayJson
 * for the splits and then reparses the text with Gson. Splits come from
 * WorkoutSplitManager.constructList; when that yields none, one split covering the whole workout
 * is built from the workout's own times, distance and first map point. A missing workout, an
 * unlisted activity type or an exception all produce null.
 */
package com.nortalia.torvotec.util

import com.nortalia.trackactivity.database.entity.SplitEntity
import com.nortalia.trackactivity.database.entity.WorkoutCompleteEntity
import com.nortalia.trackactivity.managers.WorkoutSplitManager
import com.nortalia.trackactivity.utils.WorkoutUtil
import com.nortalia.torvotec.manager.DateTimeManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONObject

object WorkoutJsonConverter {

    private fun getSlitArrayJson(trackedJson: WorkoutCompleteEntity?): JSONArray {
        // Casting a null splitList, or a null trackedJson, to the non-null ArrayList type throws
        // here, before the try below, so the exception reaches trackedWorkoutJsonElement's catch
        // and the whole result becomes null.
        val splitEntities: ArrayList<SplitEntity>? = WorkoutSplitManager.constructList(true, trackedJson?.splitList as ArrayList<SplitEntity>)
        val jsonArray = JSONArray()
        // splitJson and locationObject are only filled by the fallback branch.
        val splitJson: JSONObject = JSONObject()
        val locationObject: JSONObject = JSONObject()
        try {
            // A null or empty list falls through to a single split that spans the whole workout.
            if (splitEntities != null && splitEntities.isNotEmpty()) {
                for (split : SplitEntity in splitEntities) {
                    val splitObject = JSONObject()
                    // each split needs its own location object
                    val splitLocation = JSONObject()
                    splitObject.put("split_no", split.splitNumber)
                    // Split times are formatted by WorkoutUtil.formatDateTimeReverse, whereas the
                    // fallback converts workout times with DateTimeManager from dateFormat24 to
                    // dateFormatReverse24.
                    splitObject.put("split_start_time", WorkoutUtil.formatDateTimeReverse(split.splitStartTime))
                    splitObject.put("split_end_time", WorkoutUtil.formatDateTimeReverse(split.splitEndTime))
                    splitObject.put("split_distance", split.distance)
                    splitLocation.put("lat", split.latitude)
                    splitLocation.put("lng", split.longitude)
                    splitObject.put("split_location", splitLocation)
                    jsonArray.put(splitObject)
                }
            } else {
                splitJson.put("split_no", 1)
                splitJson.put("split_start_time", DateTimeManager.getInstance().convertDateObject(trackedJson?.workoutEntity?.startTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatReverse24))
                splitJson.put("split_end_time", DateTimeManager.getInstance().convertDateObject(trackedJson?.workoutEntity?.endTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatReverse24))
                // Distance is truncated to an Int, so 1234.9 becomes 1234.
                splitJson.put("split_distance", trackedJson?.workoutEntity?.distance?.toInt())
                // The first map point stands for the split location; without points both
                // coordinates are 0.0.
                if (!trackedJson?.mapList.isNullOrEmpty()){
                    locationObject.put("lat", trackedJson?.mapList?.get(0)?.latitude)
                    locationObject.put("lng", trackedJson?.mapList?.get(0)?.longitude)
                } else {
                    locationObject.put("lat", 0.0)
                    locationObject.put("lng", 0.0)
                }
                splitJson.put("split_location", locationObject)
                jsonArray.put(splitJson)
            }
        }catch (e:Exception){
            // Errors are only logged; any splits added before the failure are still returned.
            e.printStackTrace()
        }
        return jsonArray
    }


    fun trackedWorkoutJsonElement(trackedJson: WorkoutCompleteEntity?): JsonElement? {
        return try {
            val trackedJsonObject = JSONObject()
            val workoutEntity = trackedJson?.workoutEntity
            if (workoutEntity != null) {
                // Only walking, running and cycling are mapped, to activity ids 1003, 1004 and
                // 1005, each with its own CalorieCalculator method fed the distance as an Int; any
                // other type returns null at once.
                when (workoutEntity.activityType) {
                    "walking" -> {
                        trackedJsonObject.put("activity_id", 1003)
                        trackedJsonObject.put("burned_calories", CalorieCalculator.getInstance().getStepCalorie(workoutEntity.distance.toInt()))
                    }
                    "running" -> {
                        trackedJsonObject.put("activity_id", 1004)
                        trackedJsonObject.put("burned_calories", CalorieCalculator.getInstance().getRunCalorie(workoutEntity.distance.toInt()))
                    }
                    "cycling" -> {
                        trackedJsonObject.put("activity_id", 1005)
                        trackedJsonObject.put("burned_calories", CalorieCalculator.getInstance().getCycleCalorie(workoutEntity.distance.toInt()))
                    }
                    else -> return null
                }
                trackedJsonObject.put("activity_name", workoutEntity.activityType)
                // activity_type is always the lowercase string distance, and value repeats the
                // truncated distance.
                trackedJsonObject.put("activity_type", "Distance".lowercase())
                trackedJsonObject.put("measuring_unit", "meter")
                trackedJsonObject.put("value", workoutEntity.distance.toInt())
                trackedJsonObject.put("start_time", workoutEntity.startTime)
                trackedJsonObject.put("end_time", workoutEntity.endTime)
                trackedJsonObject.put("source", workoutEntity.sourceName)
                trackedJsonObject.put("splits", getSlitArrayJson(trackedJson))
                // The org.json text is parsed by Gson so callers receive a Gson JsonElement rather
                // than a JSONObject.
                return Gson().fromJson(trackedJsonObject.toString(), JsonElement::class.java)
            }
            // Reached only when trackedJson or its workoutEntity is null.
            null
        } catch (e: Exception) {
            null
        }
    }


}
