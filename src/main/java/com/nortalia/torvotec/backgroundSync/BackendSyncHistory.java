/*
 * Starts a background sync of recent history. First it runs a step sync through a TrackWeekly
 * built from the stored context and listener, then a workout sync through a WorkoutSaveBackend
 * that gets the same listener. Both jobs start one after the other from initSync, and neither
 * waits for the other here.
 */
package com.nortalia.torvotec.backgroundSync;

import android.content.Context;

import com.nortalia.torvotec.fitTracker.TrackWeekly;
import com.nortalia.torvotec.fitTracker.TrackerListener;
import com.nortalia.torvotec.service.running.WorkoutSaveBackend;

public class BackendSyncHistory {
    private final TrackerListener mTrackerListener;
    private final Context mContext;

    public BackendSyncHistory(Context context, TrackerListener listener) {
        this.mTrackerListener = listener;
        this.mContext = context;
    }

    public void initSync(int state, boolean forceSync) {
        //Sync last 7 days
        initSync(state, forceSync,7);
    }

    /**
     * Steps are started before workouts, and no result of the step call is checked before the
     * workout call runs.
     */
    public void initSync(int state, boolean forceSync, int startFrom) {
        syncSteps(state, forceSync, startFrom);
        syncWorkout();
    }

    private void syncSteps(int state, boolean forceSync, int startFrom) {
        TrackWeekly trackWeekly = new TrackWeekly(mTrackerListener, mContext);
        // The leading true and the caller's state, forceSync and startFrom are passed through
        // unchanged.
        trackWeekly.getSteps(true, state, forceSync, startFrom);
    }

    private void syncWorkout() {
        //Sync workouts
        WorkoutSaveBackend workoutSaveBackend = new WorkoutSaveBackend(mTrackerListener);
        workoutSaveBackend.init("ACTION_ALL");
    }
}
