/*
 * Each method parses the picker texts through toInt and combines them with fixed unit factors; no
 * state is kept between calls.
 */
package com.nortalia.torvotec.util;

/**
 * Turns the texts picked in the log-activity pickers into the numbers that are logged.
 */
public class LogActivityCalculationUtil {
    private static final int METRES_IN_KM = 1000;
    private static final int YARDS_IN_MILE = 1760;

    /**
     * Surrounding spaces are trimmed. Null or non-integer text, such as "1.5", counts as 0, so one
     * bad field zeroes only its own part.
     */
    private int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public int convertToRepetition(String repetition) {
        return toInt(repetition);
    }

    /**
     * "01" hours and "30" minutes give 90.
     */
    public int convertToMinute(String hour, String minute) {
        return toInt(hour) * 60 + toInt(minute);
    }

    /**
     * "05" km and "340" m give 5340.
     */
    public int convertToMeter(String km, String meter) {
        return toInt(km) * METRES_IN_KM + toInt(meter);
    }

    /**
     * "02" miles and "880" yards give 4400.
     */
    public int convertToYard(String mile, String yard) {
        return toInt(mile) * YARDS_IN_MILE + toInt(yard);
    }

    /**
     * Yards as miles, to two decimals: "4400" gives 2.5.
     */
    public float convertToMile(String yard) {
        // Hundredths are rounded before dividing: 1000 yards gives 56.8, which rounds to 57, so
        // the result is 0.57.
        return Math.round(toInt(yard) * 100f / YARDS_IN_MILE) / 100f;
    }
}
