/*
 * Routes a step request to whichever step source is currently connected. A subclass's getSteps
 * stores saveToServer and notifyType, then calls dispatchByDevice. dispatchByDevice reads the
 * current device from DeviceAgent and calls the matching abstract fetch hook. Google Fit needs
 * step-count permission, FitBit needs a stored access token, and Garmin has no check. When nothing
 * is connected or the device name is unmatched, nothing runs and the listener is never called.
 */
package com.nortalia.torvotec.fitTracker;

import android.content.Context;

import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.util.DeviceAgent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

public abstract class BaseFitTracker {

    protected final Context context;

    protected final TrackerListener listener;
    /**
     * Read by the subclass hooks when they build a source tracker, so it must be set before
     * dispatchByDevice runs.
     */
    boolean saveToServer = true;

    /**
     * Holds one of the three NOTIFY_ constants below. The source trackers use it to decide whether
     * the listener hears about the fetch, the backend post, or neither.
     */
    int notifyType;
    public static final int NOTIFY_ON_GET_DATA = 0;
    public static final int NOTIFY_ON_POST_DATA = 1;
    public static final int NO_NOTIFY = 2;


    public BaseFitTracker(TrackerListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract void getSteps(boolean saveToServer, int notifyType, boolean useCurrentDevice);

    private void doFitBit() {
        if (PrefManager.getInstance().getPrefString("FITBIT_ACCESS_TOKEN", null) != null)
            getFitBitSteps();
    }

    protected abstract void getFitBitSteps();


    private void doGoogleFit() {
        FitnessOptions fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .build();
        // Without the step-count permission the fetch is skipped silently and no callback fires.
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, fitnessOptions), fitnessOptions)) {
            getGoogleFitSteps();
        }
    }


    void dispatchByDevice(boolean useCurrentDevice) {
        DeviceAgent deviceAgent = DeviceAgent.INSTANCE;
        // The null check must come first, because a switch on a null String throws
        // NullPointerException.
        if (deviceAgent.isAnythingConnected() && deviceAgent.getCurrentDevice() != null) {
            switch (deviceAgent.getCurrentDevice()) {
                case "GoogleFit":
                    doGoogleFit();
                    break;
                case "FitBit":
                    doFitBit();
                    break;
                case "GarminDevice":
                    doGarmin();
                    break;
            }
        }
    }

    private void doGarmin() {
        getGarminSteps();
    }

    protected abstract void getGarminSteps();

    protected abstract void getGoogleFitSteps();


}
