/*
 * Stand-in for Google Fit's Value (play-services-fitness is not served here): one field's number in a data point. Part of
 * the Google Fit stand-in; see com.google.android.gms.fitness.Fitness.
 */
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    /**
     * Int values are held as a float here, so an int above 16,777,216 can read back rounded, which
     * Google Fit does not do.
     */
    private final float number;

    Value(int format, float number) {
        this.format = format;
        this.number = number;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return (int) number;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return number;
    }

    @Override
    public String toString() {
        return format == Field.FORMAT_INT32 ? Integer.toString((int) number) : Float.toString(number);
    }
}
