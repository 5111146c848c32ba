/*
 * Stand-in for Google Fit's DataReadRequest (play-services-fitness is not served here): what a history read asks for:
 * data types or sources, aggregates, a time range, buckets and a limit. Part of the Google Fit stand-in; see
 * com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The request holds its builder, and each getter reads the builder's current lists and times.
 */
public final class DataReadRequest {
    private final Builder builder;

    private DataReadRequest(Builder builder) {
        this.builder = builder;
    }

    public List<DataSource> getDataSources() {
        return builder.sources;
    }

    public List<DataType> getAggregatedDataTypes() {
        return builder.aggregates;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(builder.startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(builder.endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDurationMillis() {
        return builder.bucketMillis;
    }

    public int getLimit() {
        return builder.limit;
    }

    public static final class Builder {
        private final List<DataSource> sources = new ArrayList<>();
        private final List<DataType> aggregates = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;
        private int limit;

        /** A read by type reads the type's merged stream, from all sources. */
        public Builder read(DataType dataType) {
            // Google Fit keeps a read by type apart from source reads; here it becomes a derived
            // merged source, so it appears only in getDataSources.
            return read(new DataSource.Builder().setDataType(dataType).setType(DataSource.TYPE_DERIVED)
                    .setStreamName("merged").setAppPackageName("com.google.android.gms").build());
        }

        public Builder read(DataSource dataSource) {
            sources.add(dataSource);
            return this;
        }

        public Builder aggregate(DataType dataType) {
            aggregates.add(dataType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment");
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder setLimit(int limit) {
            if (limit <= 0) throw new IllegalArgumentException("Invalid limit " + limit + " is specified");
            this.limit = limit;
            return this;
        }

        public DataReadRequest build() {
            if (sources.isEmpty() && aggregates.isEmpty()) throw new IllegalStateException("Must add at least one data source");
            if (startMillis <= 0 || endMillis <= startMillis) throw new IllegalStateException("Invalid start or end time");
            if (!aggregates.isEmpty() && bucketMillis <= 0) throw new IllegalStateException("Must specify a bucketing strategy");
            return new DataReadRequest(this);
        }
    }
}
