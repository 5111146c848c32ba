/*
 * Fetches FitBit step data through the injected API service, then parses the reply into
 * StepsArray. It can post the values to the backend and then notifies the listener. Each fetch
 * method sets notifyType, saveToServer and the date fields before enqueueing, because the async
 * callbacks read those fields. Replies are routed by tag: "API_STEP_SAVE" or TODAY for one day's
 * total, and API_STEP_HISTORY_HOURLY for the weekly history.
 */
package com.nortalia.torvotec.fitTracker;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.fitbitModel.ActivitiesValue;
import com.nortalia.torvotec.model.fitbitModel.StepsArray;
import com.nortalia.torvotec.module.InteractorModule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FitBitTracker extends BaseTracker implements ApiContract.ApiListener {
    private static final String TODAY = "TODAY";
    private static final String DATE_WISE = "DATE_WISE";

    FitBitTracker(TrackerListener trackerListener) {
        super(trackerListener);
        // Injection has to run in the constructor, because every fetch method uses the injected
        // API service.
        GlobalAppData.getInstance().getAppComponent().plus(new InteractorModule(this)).inject(this);
    }


    private void getDayWiseStep(String date, String apiTag){
        // Every day-wise call is enqueued under "API_STEP_SAVE", whatever tag is passed in, and
        // that tag is what apiCallSuccess matches.
        this.apiTag = "API_STEP_SAVE";
        enqueueCall(fitBitApiService.makeDayWiseStepCall(date), this.apiTag,this);
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String apiTag) {
        if (apiTag.equals("API_STEP_SAVE")) {
            notifyListener(errorResponse, false, apiTag);
        }
        if (apiTag.equals(PostBackend.API_STEP_HISTORY_HOURLY)) {
            // History failures pass only the error message to the listener. Day failures pass the
            // whole ErrorResponse.
            notifyListener(errorResponse.getErrorMessage(), false, apiTag);
        }
    }

    @Override
    public void apiCallSuccess(String reply, String apiTag) {
        if (apiTag.equals(TODAY) || apiTag.equals("API_STEP_SAVE")) {
            if (reply != null) {
                StepsArray stepsArray = new Gson().fromJson(reply, StepsArray.class);
                if (stepsArray != null && stepsArray.getActivitiesTrackerSteps().size() > 0) {
                    List<ActivitiesValue> activitiesValues = stepsArray.getActivitiesTrackerSteps();
                    int stepValue = 0;
                    // Only the first activity entry is used. The listener gets the raw string,
                    // while the post gets the parsed integer or 0: "abc" reaches the listener as
                    // "abc" and is posted as "0".
                    String value = activitiesValues.get(0).getValue();
                    try {
                        stepValue = Integer.parseInt(value);
                    } catch (Exception ignored) {
                    }
                    List<ActivitiesValue> responseValues = new ArrayList<>();
                    responseValues.add(new ActivitiesValue(date, value));
                    // Posting only enqueues a request, so the listener below is notified without
                    // waiting for the upload.
                    if (saveToServer)
                        postSingleValue(new ActivitiesValue(date, stepValue + ""), null);
                    notifyListener(responseValues, true, apiTag);

                }
            }
        }
        if (apiTag.equals(PostBackend.API_STEP_HISTORY_HOURLY)) {
            if (reply != null) {
                List<ActivitiesValue> historyValues = new ArrayList<>();
                StepsArray stepsArray = new Gson().fromJson(reply, StepsArray.class);
                if (stepsArray != null) {
                    List<ActivitiesValue> activitiesValues = stepsArray.getActivitiesTrackerSteps();

                    for (ActivitiesValue activitiesValue : activitiesValues) {
                        try {
                            // Converts each entry's date from dateFormatReverse to dateFormat. An
                            // entry whose date fails to convert is dropped from the history.
                            String date = new DateTimeManager().convertDateObject(activitiesValue.getDateTime(), DateTimeManager.dateFormatReverse, DateTimeManager.dateFormat);
                            historyValues.add(new ActivitiesValue(date, activitiesValue.getValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (saveToServer)
                        postHistory(historyValues, null);
                    // this.apiTag was set to the hourly tag by fetchWeeklyHistory, so the listener
                    // sees API_STEP_HISTORY_HOURLY.
                    notifyListener(historyValues, true, this.apiTag);


                }
            }

        }
    }

    /**
     * startDate must match dateFormat. Appending " 00:00:00" gives midnight, so the 24-hour
     * conversion yields the posted dateTime and the date-only conversion yields the day sent to
     * FitBit.
     */
    void fetchDatewise(String startDate, boolean saveToSever, int notifyType) {
        this.notifyType = notifyType;
        this.saveToServer = saveToSever;
        this.date = startDate;
        String startDateWithTime = startDate + " 00:00:00";
        this.dateTime = DateTimeManager.getInstance().convertDateObject(startDateWithTime, DateTimeManager.dateFormat24, DateTimeManager.dateFormatReverse24);
        String startDateStr = DateTimeManager.getInstance().convertDateObject(startDateWithTime, DateTimeManager.dateFormat, DateTimeManager.dateFormatReverse);
        getDayWiseStep(startDateStr, DATE_WISE);
    }

    void fetchToday(boolean saveToSever, int notifyType) {
        this.notifyType = notifyType;
        this.saveToServer = saveToSever;
        this.dateTime = DateTimeManager.dateFormatReverse24.format(Calendar.getInstance().getTime());
        Date currentDate = new Date();
        this.date = DateTimeManager.dateFormat.format(currentDate);
        // The literal "today" selects the day in the API call. this.date holds the real date for
        // the listener and the post.
        getDayWiseStep("today", TODAY);

    }

    void fetchWeeklyHistory(boolean saveToSever, int notifyType) {
        // Set before enqueueing so that both the callback routing and a later postHistory use the
        // hourly tag.
        apiTag = PostBackend.API_STEP_HISTORY_HOURLY;
        this.notifyType = notifyType;
        this.saveToServer = saveToSever;
        enqueueCall(fitBitApiService.makeWeeklyCall(), apiTag,this);
    }



}
