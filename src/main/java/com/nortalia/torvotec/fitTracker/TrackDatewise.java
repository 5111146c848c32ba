/*
 * Fetches the steps for one given date from the connected source. getSteps stores the flags and
 * dispatches, and each hook builds a source tracker and passes it the stored date. The Garmin
 * tracker receives only the date, not the save or notify flags. On the Google Fit path, when the
 * TRACK_SENSOR_DATA preference is true, a StepDetection is also constructed with empty callbacks.
 */
package com.nortalia.torvotec.fitTracker;

import android.content.Context;
import android.hardware.Sensor;

import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.stepsDetector.StepDetection;
import com.nortalia.torvotec.stepsDetector.StepDetectionListener;

import org.jetbrains.annotations.Nullable;

public class TrackDatewise extends BaseFitTracker {

    /**
     * Passed unchanged to each source. The FitBit path expects it in the dateFormat pattern.
     */
    private String date;


    public TrackDatewise(TrackerListener listener, Context context, String dateString) {
        super(listener, context);
        this.date = dateString;
    }


    @Override
    protected void getGoogleFitSteps() {
        new GoogleFitStepTracker(listener).getStepDataByDate(date,saveToServer, notifyType);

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
        // Stored before dispatching, because the hooks read these fields when they build the
        // trackers.
        this.saveToServer = saveToServer;
        this.notifyType = notifyType;
        dispatchByDevice(useCurrentDevice);
    }

    @Override
    protected void getFitBitSteps() {
        new FitBitTracker(listener).fetchDatewise(date,saveToServer, notifyType);

    }

    @Override
    protected void getGarminSteps() {
        new GarminTracker(listener).getStepDateWise(date);
    }
}
