/*
 * Stand-in for Google Fit's DataSet (play-services-fitness is not served here): data points of one data source. Part of
 * the Google Fit stand-in; see com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = Collections.unmodifiableList(dataPoints);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    /** The stand-in's own: a data set of the given points, as the stand-in answers reads with them. */
    public static DataSet of(DataSource dataSource, List<DataPoint> dataPoints) {
        return new DataSet(dataSource, new ArrayList<>(dataPoints));
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    /** Whether a point comes from the same stream as this set (the stand-in's own, for updates). */
    public boolean sameStream(DataPoint point) {
        return dataSource.sameStream(point.getOriginalDataSource());
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<DataPoint> points = new ArrayList<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder add(DataPoint point) {
            if (point.getDataType() != dataSource.getDataType()) {
                throw new IllegalArgumentException("Data point's type does not match the data set's");
            }
            points.add(point);
            return this;
        }

        public Builder addAll(Iterable<DataPoint> points) {
            for (DataPoint point : points) add(point);
            return this;
        }

        public DataSet build() {
            return new DataSet(dataSource, points);
        }
    }
}
