/*
 * Eager singleton: the one instance is created when the class loads and getInstance returns it.
 */
package com.nortalia.torvotec.pref;

/**
 * The app's preference store, "Vantage-Fit-Data"; PrefModule opens it only once this is there.
 */
public class PrefUtil {
    private static final PrefUtil mInstance = new PrefUtil();

    public static PrefUtil getInstance() {
        return mInstance;
    }
}
