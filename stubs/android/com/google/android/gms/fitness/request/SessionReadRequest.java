/*
 * Stand-in for Google Fit's SessionReadRequest (play-services-fitness is not served here): the sessions of a time
 * interval and the data types to read within them. Part of the Google Fit stand-in; see
 * com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    private final Builder builder;

    private SessionReadRequest(Builder builder) {
        this.builder = builder;
    }

    public List<DataType> getDataTypes() {
        return builder.dataTypes;
    }

    public boolean includesSleepSessionsOnly() {
        return builder.sleepOnly;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(builder.startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(builder.endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private boolean sleepOnly;
        private long startMillis;
        private long endMillis;

        /** The store holds other apps' sessions only, so every read is from all apps. */
        public Builder readSessionsFromAllApps() {
            // Does nothing here, while in Google Fit a read without this call returns only the
            // calling app's own sessions.
            return this;
        }

        public Builder includeSleepSessions() {
            sleepOnly = true;
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public SessionReadRequest build() {
            if (startMillis <= 0 || endMillis <= startMillis) throw new IllegalStateException("Invalid start or end time");
            return new SessionReadRequest(this);
        }
    }
}
