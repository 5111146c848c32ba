/*
 * Keeps one process-wide holder that lazily creates and caches a Google Analytics Tracker for each
 * Target. initialize(context) must run exactly once before getInstance(): calling getInstance()
 * first throws IllegalStateException, and so does a second initialize(). get(target) builds the
 * tracker on its first request and returns that same cached instance afterwards.
 */
package com.nortalia.torvotec.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalyticsTrackers {
    /**
     * Property id passed to newTracker when the APP tracker is first built.
     */
    private static final String TRACKER_ID = "UA-XXXXXXXX-X";
    public enum Target {
        APP
    }

    private final Context mContext;

    private final Map<Target, Tracker> mTrackers = new HashMap<>();

    private GoogleAnalyticsTrackers(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to
        // the caller's activity.
        mContext = context.getApplicationContext();
    }

    private static GoogleAnalyticsTrackers sInstance;

    public static synchronized GoogleAnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return sInstance;
    }

    public static synchronized void initialize(Context context) {
        if (sInstance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        sInstance = new GoogleAnalyticsTrackers(context);
    }

    public synchronized Tracker get(Target target) {
        // Lookup, creation and caching happen under the instance lock, so two threads asking for
        // APP at once still get a single Tracker.
        if (!mTrackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:

                    tracker = GoogleAnalytics.getInstance(mContext).newTracker(TRACKER_ID);
                    mTrackers.put(target, tracker);
                    break;

                // Reached only if Target gains a value with no case here; such targets get no
                // tracker.
                default:
                     throw new IllegalArgumentException("Unhandled analytics target " + target);
            }

        }

        return mTrackers.get(target);
    }
}
