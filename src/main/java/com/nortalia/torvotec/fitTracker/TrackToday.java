/*
 * Fetches today's steps from the connected source. getSteps stores the flags and dispatches
 * through BaseFitTracker, and each hook starts that source's today fetch. Google Fit and FitBit
 * receive the save and notify flags, while Garmin's today call receives none. With the
 * TRACK_SENSOR_DATA preference true, the Google Fit path also constructs a StepDetection with
 * empty callbacks.
 */
package com.nortalia.torvotec.fitTracker;

import android.content.Context;
import android.hardware.Sensor;

import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.stepsDetector.StepDetection;
import com.nortalia.torvotec.stepsDetector.StepDetectionListener;

import org.jetbrains.annotations.Nullable;

public class TrackToday extends BaseFitTracker {


    public TrackToday(TrackerListener listener, Context context) {
        super(listener, context);

    }


    @Override
    protected void getGoogleFitSteps() {
        new GoogleFitStepTracker(listener).getStepDataToday(saveToServer, notifyType);
        if (PrefManager.getInstance().getPrefBoolean("TRACK_SENSOR_DATA", false)) {
            new StepDetection(new StepDetectionListener() {

                @Override
                public void onAccuracyChanged(@Nullable Sensor sensor, int i) {

                }

                @Override
                public void sensorNotAvailable() {

                }
            });
        }
    }

    @Override
    public void getSteps(boolean saveToServer, int notifyType, boolean useCurrentDevice) {
        this.saveToServer = saveToServer;
        this.notifyType = notifyType;
        dispatchByDevice(useCurrentDevice);
    }

    @Override
    protected void getFitBitSteps() {
        new FitBitTracker(listener).fetchToday(saveToServer, notifyType);
    }

    @Override
    protected void getGarminSteps() {
        new GarminTracker(listener).getTodayStep();
    }


}
