/*
 * Stand-in for Google Fit's Session (play-services-fitness is not served here): a span of time that another app recorded
 * as one activity, such as a night's sleep. Part of the Google Fit stand-in; see com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final long startMillis;
    private final long endMillis;
    private final String activity;

    /** The stand-in's own: a session from start to end (epoch milliseconds) of the given activity ("sleep", ...). */
    public Session(long startMillis, long endMillis, String activity) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.activity = activity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public String getActivity() {
        return activity;
    }
}
