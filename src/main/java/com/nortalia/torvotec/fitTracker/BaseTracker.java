/*
 * Shared base for the per-source trackers. It holds the save and notify flags and the dates, turns
 * fetched values into backend posts through PostBackend, and reports fetch results. notifyListener
 * only calls the listener when notifyType is NOTIFY_ON_GET_DATA. With NOTIFY_ON_POST_DATA,
 * PostBackend reports the upload result instead, and with NO_NOTIFY neither reports.
 */
package com.nortalia.torvotec.fitTracker;

import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.util.LeaderboardNotification;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class BaseTracker extends BasePresenterImpl {

    private final TrackerListener trackerListener;
    boolean saveToServer;
    int notifyType;

    protected String date;
    String dateTime;
    protected String apiTag = "API_STEP_SAVE";


    BaseTracker(TrackerListener trackerListener) {
        // Defaults to the current time in the reverse 24-hour format. Fetches for a given day
        // overwrite it before posting.
        dateTime = DateTimeManager.dateFormatReverse24.format(Calendar.getInstance().getTime());
        this.trackerListener = trackerListener;

    }

    /**
     * Uses only the first entry: ["1200"] sends 1200, and an empty list sends 0. Any exception,
     * such as a wrong response type or a non-integer value, is swallowed and leaves the
     * leaderboard unchanged.
     */
    void updateLeaderboard(Object response) {
        try {
            List<ActivitiesValue> values = (List<ActivitiesValue>) response;
            if (!values.isEmpty()) {
                ActivitiesValue activitiesValue = values.get(0);
                LeaderboardNotification.INSTANCE.updateSteps(Integer.parseInt(activitiesValue.getValue()));
            } else {
                LeaderboardNotification.INSTANCE.updateSteps(0);
            }

        } catch (Exception ignored) {
        }
    }

    void postSingleValue(ActivitiesValue activitiesValue, @Nullable Set<String> bundles) {
        if (activitiesValue != null && dateTime != null) {
            // A new PostBackend is built for each post so that each request keeps its own
            // notification type for its callbacks.
            new PostBackend(trackerListener).saveStep(activitiesValue, dateTime, notifyType, bundles);
        }
    }

    void postHistory(List<ActivitiesValue> activitiesValues, Set<String> bundles) {
        // A null or empty history sends no request at all.
        if (activitiesValues != null && !activitiesValues.isEmpty()) {
            new PostBackend(trackerListener).saveStepHistory(activitiesValues, notifyType, bundles, apiTag);
        }
    }

    void notifyListener(Object response, boolean isSuccess, String connectedBundle) {
        if (trackerListener == null) return;
        if (notifyType == BaseFitTracker.NOTIFY_ON_GET_DATA) {
            if (isSuccess) {
                trackerListener.onSuccess(response, connectedBundle);
                updateLeaderboard(response);
            } else
                trackerListener.onFailed(response, connectedBundle);
        }
    }


}
