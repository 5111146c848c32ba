/*
 * One shared instance forwards each event to TrackerManager's shared instance.
 */
package com.nortalia.torvotec.util;

import android.content.Context;

import com.nortalia.torvotec.analytics.TrackerManager;

/**
 * Sends an analytics event; TrackerManager does the sending.
 */
public class GoogleAnalyticsTracker {
    private static GoogleAnalyticsTracker mInstance;

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (mInstance == null) {
            mInstance = new GoogleAnalyticsTracker();
        }
        return mInstance;
    }

    public void sendEventGoogleAnalytics(Context context, String action, String category, String label) {
        // The parameters arrive action first, but trackEvent receives category, action and label
        // in that order.
        TrackerManager.getInstance().trackEvent(category, action, label);
    }
}
