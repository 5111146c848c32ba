/*
 * Builds activity-log entries as Gson JsonElement trees for water, heart rate, the seven-minute
 * workout, weight, generic logged activities, exercises and sleep. Each builder fills an org.json
 * JSONObject with shared keys such as activity_id, activity_name, activity_type, measuring_unit,
 * value, burned_calories and start_time, then serializes it and parses the text back with Gson, so
 * callers get a Gson tree. Timestamps given as epoch milliseconds become strings through
 * DateTimeManager with its 24-hour format; string times pass through unchanged. On failure some
 * builders return null, others return whatever was filled before it.
 */
package com.nortalia.torvotec.util;

import com.nortalia.torvotec.exerciseTracker.model.ExerciseModel;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.run.ActivityStat;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.nortalia.torvotec.utils.Constant;
import com.torvotec.core.database.entity.LogActivityEntity;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutUtil {
    private static WorkoutUtil ourInstance;

    /**
     * Lazily creates the instance on first call, with no locking.
     */
    public static WorkoutUtil getInstance() {
        if (ourInstance == null) {
            ourInstance = new WorkoutUtil();
        }
        return ourInstance;
    }

    /**
     * Water entries take the quantity and both times from the ActivityStat and report zero
     * calories; if a put fails, the exception is printed and the keys set so far are still
     * returned.
     */
    public JsonElement createJsonElement(ActivityStat activityStat) {
        JSONObject object = new JSONObject();
        try {
            object.put("activity_id", Constant.WATER_ID);
            object.put("activity_name", "Water");
            object.put("activity_type", "water");
            object.put("measuring_unit", "count");
            object.put("value", activityStat.getWaterQuantity());
            object.put("burned_calories", 0);
            object.put("start_time", activityStat.getStartTime());
            object.put("end_time", activityStat.getEndTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }

    /**
     * startTime is formatted once and used for both start_time and end_time, so a reading is a
     * single instant; a heartRate that is not a plain integer, such as "72.5" or null, makes
     * parseInt throw and the method returns null, while "72" gives value 72.
     */
    public JsonElement createJsonElementHeartRate(String heartRate, long startTime) {
        String date = DateTimeManager.getInstance().convertDateObject(startTime, DateTimeManager.dateFormat24);
        JSONObject object = new JSONObject();
        try {
            int heart = Integer.parseInt(heartRate);
            object.put("activity_id", Constant.HEART_RATE_ID);
            object.put("activity_name", "Heartrate");
            object.put("activity_type", "heartrate");
            object.put("measuring_unit", "heartrate");
            object.put("value", heart);
            object.put("burned_calories", 0);
            object.put("start_time", date);
            object.put("end_time", date);
            object.put("is_tracked", true);
        } catch (Exception e) {
            return null;
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }

    /**
     * The first argument is formatted as start_time and starttime as end_time; value is always 0,
     * and any exception returns null.
     */
    public JsonElement createJsonElementSevenMin(long measurementValue, long starttime) {
        String date1 = DateTimeManager.getInstance().convertDateObject(measurementValue, DateTimeManager.dateFormat24);
        String date2 = DateTimeManager.getInstance().convertDateObject(starttime, DateTimeManager.dateFormat24);
        JSONObject object = new JSONObject();
        try {
            object.put("activity_id", Constant.SEVEN_MIN_ID);
            object.put("activity_name", "7-Minute Workout");
            object.put("activity_type", "video");
            object.put("measuring_unit", "minute");
            object.put("value", 0);
            object.put("burned_calories", 0);
            object.put("start_time", date1);
            object.put("end_time", date2);
            object.put("is_tracked", true);
        } catch (Exception e) {
            return null;
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }

    /**
     * Weight entries take preformatted start and end strings as given; on a JSONException the
     * stack trace is printed and a partial entry is still returned rather than null.
     */
    public JsonElement createJsonElement(float measurementValue, String starttime, String endTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("activity_id", Constant.WEIGHT_ID);
            object.put("activity_name", "Update Weight");
            object.put("activity_type", "weight");
            object.put("measuring_unit", "count");
            object.put("value", measurementValue);
            object.put("burned_calories", 0);
            object.put("start_time", starttime);
            object.put("end_time", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }

    /**
     * Copies the entity's fields, with activityType supplied by the caller; when addDuration is
     * true the measurement value is written a second time under duration, so a logged value of 30
     * gives both value and duration equal to 30.
     */
    public JsonElement createJsonElement(LogActivityEntity logActivityEntity, String activityType, boolean addDuration) {
        JSONObject object = new JSONObject();
        try {
            object.put("activity_id", logActivityEntity.getId());
            object.put("activity_name", logActivityEntity.getActivityName());
            object.put("activity_type", activityType);
            object.put("measuring_unit", logActivityEntity.getSelectedFactorUnit());
            object.put("value", logActivityEntity.getSelectedMeasurementValue());
            object.put("burned_calories", logActivityEntity.getBurnedCalorie());
            object.put("start_time", logActivityEntity.getActivityStartTime());
            object.put("end_time", logActivityEntity.getActivityEndTime());
            object.put("activity_icon", logActivityEntity.getActivityIcon());
            if (addDuration) {
                object.put("duration", logActivityEntity.getSelectedMeasurementValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }


    /**
     * Uses the repetition count as the value with unit count, and formats the exercise's start and
     * end times; a JSONException returns null.
     */
    public JsonElement createJsonElement(ExerciseModel exerciseModel) {
        JSONObject object = new JSONObject();
        try {
            object.put("activity_id", exerciseModel.getId());
            object.put("activity_name", exerciseModel.getName());
            object.put("activity_type", exerciseModel.getType());
            object.put("measuring_unit", "count");
            object.put("value", exerciseModel.getRepetitionCount());
            object.put("burned_calories", exerciseModel.getBurnedCalorie());
            object.put("start_time", DateTimeManager.getInstance().convertDateObject(exerciseModel.getStartTime(), DateTimeManager.dateFormat24));
            object.put("end_time", DateTimeManager.getInstance().convertDateObject(exerciseModel.getEndTime(), DateTimeManager.dateFormat24));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }

    /**
     * A null or empty start time returns null before any object is built; sleep entries carry no
     * end_time key and write calories as 0.0.
     */
    public JsonElement createJsonElement(int measurementValue, @Nullable String starttime) {
        if (starttime == null || starttime.isEmpty()) return null;
        JSONObject object = new JSONObject();
        try {
            object.put("activity_id", Constant.SLEEP_ID);
            object.put("activity_name", "Track Sleep");
            object.put("activity_type", "track_sleep");
            object.put("measuring_unit", "minute");
            object.put("value", measurementValue);
            object.put("burned_calories", 0.0);
            object.put("start_time", starttime);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return new Gson().fromJson(object.toString(), JsonElement.class);
    }

    /**
     * Formats epoch milliseconds with the same 24-hour pattern the builders use for their
     * timestamps.
     */
    public String formatDate(long currentTimeMillis) {
        return DateTimeManager.getInstance().convertDateObject(currentTimeMillis, DateTimeManager.dateFormat24);
    }

}
