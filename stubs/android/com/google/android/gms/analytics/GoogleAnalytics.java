/*
 * Stand-in for Google Analytics (play-services-analytics; its classes are not served here), a plain
 * analytics service: trackers queue their hits and a dispatch hands the queued hits on, here to
 * the log.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    final List<Map<String, String>> pending = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public synchronized void dispatchLocalHits() {
        for (Map<String, String> hit : pending) Log.i("GoogleAnalytics", hit.toString());
        pending.clear();
    }
}
