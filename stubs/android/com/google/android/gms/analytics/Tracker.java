/*
 * Stand-in for Google Analytics (see GoogleAnalytics): queues the hits of one tracking id.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** The hit carries the tracking id and the screen name that is set at the time. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("tid", trackingId);
        if (screenName != null) hit.put("cd", screenName);
        synchronized (analytics) {
            analytics.pending.add(hit);
        }
    }
}
