/*
 * Builds JSON bodies for step uploads and sends them through restApiService. saveStep posts one
 * day's total and saveStepHistory posts a list of days. Each entry carries a calorie figure from
 * CalorieCalculator and an hourly breakdown, and each body lists the connected sources joined by
 * commas, or "NA" when the set is null. The callbacks forward to the listener only for
 * NOTIFY_ON_POST_DATA. A successful hourly-history upload stores today's date under
 * HISTORY_SYNC_DATE.
 */
package com.nortalia.torvotec.fitTracker;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.util.CalorieCalculator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostBackend extends BasePresenterImpl implements ApiContract.ApiListener {

    /**
     * Written by each save call and read by the async callbacks, so one instance should serve one
     * request.
     */
    private int mNotificationType;
    public static final String API_STEP_HISTORY_DAILY = "API_STEP_HISTORY_DAILY";
    public static final String API_STEP_HISTORY_HOURLY = "API_STEP_HISTORY_HOURLY";


    private final TrackerListener trackerListener;


    PostBackend(TrackerListener trackerListener) {
        this.trackerListener = trackerListener;
    }


    /**
     * Saves a single step value.
     */
    void saveStep(ActivitiesValue activitiesValue, String date, int notificationType, @Nullable Set<String> bundles) {
        // When the value is not an integer or ApiCallTimeBuffer refuses, nothing is posted and
        // the listener is not called. saveStepHistory has no buffer check.
        if (!isInteger(activitiesValue.getValue()))
            return;
        if (!allowApiCall(date))
            return;
        // Set only after both checks pass, so a refused save leaves the previous type in place.
        this.mNotificationType = notificationType;

        JSONObject jsonObject = new JSONObject();
        try {
            // Cannot throw here, because isInteger already accepted the value.
            jsonObject.put("steps", Integer.parseInt(activitiesValue.getValue()));
            jsonObject.put("date", date);
            int value = 0;
            try {
                value = Integer.parseInt(activitiesValue.getValue());
            } catch (Exception ignored) {
            }
            jsonObject.put("calorie", CalorieCalculator.getInstance().getStepCalorie(value));
            jsonObject.put("connectedBundles", getPackageSource(bundles));
            jsonObject.put("hourlyBreakdown", getHourlyBreakdown(activitiesValue.getHourlyStepsBrakdown()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The org.json text is re-parsed into a Gson JsonElement because the request body is
        // passed as a Gson type.
        JsonElement requestBody = new Gson().fromJson(jsonObject.toString(), JsonElement.class);

        enqueueCall(restApiService.stepSaveApi(requestBody), "API_STEP_SAVE", this);
    }

    /**
     * Saves a list of step values.
     *
     * @param fitnessList  history
     * @param connectedApp connected sources
     */
    void saveStepHistory(List<ActivitiesValue> fitnessList, int notificationType, @Nullable Set<String> connectedApp, String stepHistoryDaily) {
        // stepHistoryDaily is used as the call's tag. Only API_STEP_HISTORY_HOURLY later updates
        // the stored sync date.
        this.mNotificationType = notificationType;
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (ActivitiesValue activitiesValue : fitnessList) {
                // Entries with a null or empty date, or a non-integer value, are left out of the request.
                if (activitiesValue.getDateTime() != null && !activitiesValue.getDateTime().isEmpty()
                        && isInteger(activitiesValue.getValue())) {
                    JSONObject stepObject = new JSONObject();
                    stepObject.put("date", activitiesValue.getDateTime());
                    stepObject.put("step", Integer.parseInt(activitiesValue.getValue()));
                    int value = 0;
                    try {
                        value = Integer.parseInt(activitiesValue.getValue());
                    } catch (Exception ignored) {
                    }
                    stepObject.put("calorie", CalorieCalculator.getInstance().getStepCalorie(value));
                    stepObject.put("hourlyBreakdown", getHourlyBreakdown(activitiesValue.getHourlyStepsBrakdown()));

                    jsonArray.put(stepObject);

                }
            }
            jsonObject.put("steps", jsonArray);
            jsonObject.put("connectedBundles", getPackageSource(connectedApp));
        } catch (Exception e) {
            // On an exception the body may be partial, but it is still sent below.
            e.printStackTrace();
        }
        // The analytics event fires before the request is enqueued, whatever the outcome.
        TrackerManager.getInstance().trackEvent("Notification", "historySyncDataSyncStarted", "historySyncSynced");

        JsonElement requestBody = new Gson().fromJson(jsonObject.toString(), JsonElement.class);
        enqueueCall(restApiService.stepHistorySave(requestBody), stepHistoryDaily, this);

    }

    /**
     * Integer.parseInt throws NumberFormatException for null too, so null, "12.5" and " 12" all
     * return false.
     */
    private boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean allowApiCall(String dateTime) {
        return ApiCallTimeBuffer.INSTANCE.allowStepApiCall(dateTime);
    }


    /**
     * {"a","b"} becomes "a,b" in set iteration order. An empty set becomes an empty string, and
     * null becomes "NA".
     */
    private String getPackageSource(Set<String> packageList) {
        if (packageList != null) {
            return StringUtils.join(new ArrayList(packageList), ',');
        }
        return "NA";
    }


    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String apiTag) {
        // Failures reach the listener only when the saving call asked for NOTIFY_ON_POST_DATA.
        if (mNotificationType == BaseFitTracker.NOTIFY_ON_POST_DATA && trackerListener != null)
            trackerListener.onFailed(errorResponse, apiTag);
    }

    @Override
    public void apiCallSuccess(String reply, String apiTag) {
        if (mNotificationType == BaseFitTracker.NOTIFY_ON_POST_DATA && trackerListener != null)
            trackerListener.onSuccess(reply, apiTag);

        if (API_STEP_HISTORY_HOURLY.equals(apiTag)) {
            Date date = new Date();
            String currentDate = DateTimeManager.dateFormat.format(date);
            PrefManager.getInstance().setPrefString("HISTORY_SYNC_DATE", currentDate);

        }
    }


    /**
     * Each entry becomes {startTime, endTime, steps}. A null or empty list gives an empty array,
     * and an exception stops the loop, keeping the entries already added.
     */
    private JSONArray getHourlyBreakdown(List<GoogleFitStepTracker.HourlyStepsBrakdown> hourlyStepsBrakdown) {
        JSONArray jsonArray = new JSONArray();
        if (hourlyStepsBrakdown != null && !hourlyStepsBrakdown.isEmpty()) {
            try {
                for (GoogleFitStepTracker.HourlyStepsBrakdown hourlyStepsBrakdown1 : hourlyStepsBrakdown) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("startTime", hourlyStepsBrakdown1.getStartTime());
                    jsonObject.put("endTime",  hourlyStepsBrakdown1.getEndTime());
                    jsonObject.put("steps",  hourlyStepsBrakdown1.getSteps());
                    jsonArray.put(jsonObject);
                }
            } catch (Exception ignored) {
            }
        }
        return jsonArray;
    }
}
