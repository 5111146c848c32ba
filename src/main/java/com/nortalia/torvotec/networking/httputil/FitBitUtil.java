package com.nortalia.torvotec.networking.httputil;

/**
 * Supplies the FitBit base url used by the service calls.
 */
public class FitBitUtil {
    private static final String TAG = FitBitUtil.class.getSimpleName();
    private static FitBitUtil mInstance;

    /**
     * Returns instance of FitBitUtil object
     */
    public static FitBitUtil getInstance() {
        if (mInstance == null) {
            mInstance = new FitBitUtil();
        }
        return mInstance;
    }

    /**
     * This method is for getting the FitBit activities base url
     *
     * @return this returns base url
     */
    public String getFitBitBaseUrl() {
        // The trailing slash is required. Retrofit rejects a base url without one, and the
        // relative paths append after activities/. For runs and tests the stand-in server's
        // address (HttpUtil.STAND_IN_PROPERTY) replaces FitBit's host.
        return System.getProperty("torvotec.server", "https://api.fitbit.com") + "/1/user/-/activities/";
    }
}
