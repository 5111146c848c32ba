/*
 * Starts today's step sync and relays its results. It passes itself to TrackToday as the listener,
 * then forwards each onSuccess and onFailed call, with the same object and request type, to the
 * listener given at construction.
 */
package com.nortalia.torvotec.backgroundSync;

import android.content.Context;

import com.nortalia.torvotec.fitTracker.TrackToday;
import com.nortalia.torvotec.fitTracker.TrackerListener;

public class BackendSyncToday implements TrackerListener {
    private final TrackerListener mTrackerListener;
    private final Context mContext;

    public BackendSyncToday(Context context, TrackerListener listener) {
        this.mTrackerListener = listener;
        this.mContext = context;
    }

    public void initSync(boolean forceSync) {
        TrackToday trackToday = new TrackToday(this, mContext);
        // The true and 2 arguments are passed as they stand; only forceSync comes from the caller.
        trackToday.getSteps(true, 2, forceSync);
    }

    @Override
    public void onSuccess(Object object, String requestType) {
        // A null outer listener is allowed, and callbacks are then dropped.
        if (mTrackerListener != null) {
            mTrackerListener.onSuccess(object, requestType);
        }
    }

    @Override
    public void onFailed(Object object, String requestType) {
        if (mTrackerListener != null) {
            mTrackerListener.onFailed(object, requestType);
        }
    }
}
