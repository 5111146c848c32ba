/*
 * Stand-in for Google Fit's DataSource (play-services-fitness is not served here): where data points come from: their
 * type, raw or derived, the app's package and the stream's name. Part of the Google Fit stand-in; see
 * com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.data;

import android.content.Context;

/**
 * A built source is immutable; sameStream compares two by type, stream, data type and package.
 */
public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    private final String appPackageName;
    private final String streamName;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
        type = builder.type;
        appPackageName = builder.appPackageName;
        streamName = builder.streamName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getStreamName() {
        return streamName;
    }

    /** The same app, stream and type. */
    boolean sameStream(DataSource other) {
        return dataType == other.dataType && type == other.type && streamName.equals(other.streamName)
                && String.valueOf(appPackageName).equals(String.valueOf(other.appPackageName));
    }

    public static final class Builder {
        private DataType dataType;
        /**
         * Raw by default here; Google Fit's builder has no default type, and its build throws when
         * none was set.
         */
        private int type = TYPE_RAW;
        private String appPackageName;
        private String streamName = "";

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            return setAppPackageName(context.getPackageName());
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            return new DataSource(this);
        }
    }
}
