/*
 * Stand-in for Google Fit's DataType (play-services-fitness is not served here): the data types that the app reads, each
 * with its fields and the OAuth scope that grants reading it. Part of the Google Fit stand-in; see
 * com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    private static final String SCOPE = "https://www.googleapis.com/auth/fitness.";

    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", SCOPE + "activity.read", Field.FIELD_STEPS);
    /** Google Fit's aggregate of step deltas is the same type. */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType TYPE_ACTIVITY_SEGMENT =
            new DataType("com.google.activity.segment", SCOPE + "activity.read", Field.FIELD_ACTIVITY);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", SCOPE + "body.read", Field.FIELD_WEIGHT);
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", SCOPE + "body.read", Field.FIELD_HEIGHT);
    public static final DataType TYPE_SLEEP_SEGMENT =
            new DataType("com.google.sleep.segment", SCOPE + "sleep.read", Field.FIELD_SLEEP_SEGMENT_TYPE);

    private final String name;
    private final String readScope;
    private final List<Field> fields;

    private DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = readScope;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The scope that lets an app read this type (the stand-in's own: FitnessOptions asks for it). */
    public String readScope() {
        return readScope;
    }
}
