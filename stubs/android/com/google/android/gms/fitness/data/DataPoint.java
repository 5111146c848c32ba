/*
 * Stand-in for Google Fit's DataPoint (play-services-fitness is not served here): the values of a data type's fields over
 * a time interval, from a data source. Part of the Google Fit stand-in; see com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    private DataPoint(DataSource dataSource, long startNanos, long endNanos, Map<Field, Value> values) {
        this.dataSource = dataSource;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /** The source that recorded the point (a derived stream keeps the original source of each point it merges). */
    public DataSource getOriginalDataSource() {
        // Always the point's own source in this stub; in Google Fit a point of a derived stream
        // reports the raw source it came from.
        return dataSource;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** The field's value; a field that was not set reads as zero. */
    public Value getValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(field.getFormat(), 0);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private long startNanos;
        private long endNanos;
        private final Map<Field, Value> values = new HashMap<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            startNanos = unit.toNanos(startTime);
            endNanos = unit.toNanos(endTime);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            return setTimeInterval(timestamp, timestamp, unit);
        }

        public Builder setField(Field field, int value) {
            return put(field, Field.FORMAT_INT32, value);
        }

        public Builder setField(Field field, float value) {
            return put(field, Field.FORMAT_FLOAT, value);
        }

        private Builder put(Field field, int format, float value) {
            if (!dataSource.getDataType().getFields().contains(field) || field.getFormat() != format) {
                throw new IllegalArgumentException(field + " is not an " + (format == Field.FORMAT_INT32 ? "int" : "float")
                        + " field of " + dataSource.getDataType().getName());
            }
            values.put(field, new Value(format, value));
            return this;
        }

        public DataPoint build() {
            if (startNanos > endNanos) throw new IllegalStateException("Start time is after the end time");
            return new DataPoint(dataSource, startNanos, endNanos, new HashMap<>(values));
        }
    }
}
