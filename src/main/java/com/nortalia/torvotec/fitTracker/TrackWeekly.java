/*
 * Fetches a multi-day step history from the connected source. The three-argument getSteps defaults
 * to 7 days. Only the Google Fit hook uses the day count, since FitBit and Garmin call their own
 * fixed weekly requests. Garmin's weekly call receives neither the save nor the notify flag.
 */
package com.nortalia.torvotec.fitTracker;

import android.content.Context;

public class TrackWeekly extends BaseFitTracker {

    private int noOfDaysSteps;
    private TrackerListener mTrackerListener;


    public TrackWeekly(TrackerListener listener, Context context) {
        super(listener, context);
        mTrackerListener = listener;
    }

    @Override
    public void getSteps(boolean saveToServer, int notifyType, boolean useCurrentDevice) {
        getSteps(saveToServer, notifyType, useCurrentDevice, 7);
    }

    public void getSteps(boolean saveToServer, int notifyType, boolean useCurrentDevice, int noOfDays) {
        this.saveToServer = saveToServer;
        this.notifyType = notifyType;
        // Kept in a field because the Google Fit hook runs later, from dispatchByDevice.
        this.noOfDaysSteps = noOfDays;
        dispatchByDevice(useCurrentDevice);
    }

    @Override
    protected void getFitBitSteps() {
        new FitBitTracker(mTrackerListener).fetchWeeklyHistory(saveToServer, notifyType);
    }

    @Override
    protected void getGarminSteps() {
        new GarminTracker(mTrackerListener).getWeeklySteps();
    }

    @Override
    protected void getGoogleFitSteps() {
        new GoogleFitStepTracker(mTrackerListener).getStepDataHistory(saveToServer, notifyType, noOfDaysSteps);
    }
}
