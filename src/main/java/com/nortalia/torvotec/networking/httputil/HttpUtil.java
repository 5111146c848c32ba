package com.nortalia.torvotec.networking.httputil;

import com.nortalia.module.base.networking.networkUtils.Environment;
import com.nortalia.torvotec.pref.PrefManager;

import java.util.HashMap;

import okhttp3.Headers;

public class HttpUtil {

    /**
     * The instance is created eagerly when the class loads, so getInstance never returns null.
     */
    private static final HttpUtil mInstance = new HttpUtil();

    /**
     * FirebaseUtil.getConfig reads this flag to choose the Config root or the testConfig root.
     */
    public Boolean isProduction = true; // we need to set this true for Connecting to prod server
    public boolean isGoogleAnalytics = true;

    public Environment environment = Environment.PROD;

    public HttpUtil() {
        //Nothing
    }

    /**
     * Returns instance of HttpUtil
     *
     * @return mInstance
     */
    public static HttpUtil getInstance() {
        return mInstance;
    }

    public HashMap<String,String> setFitBitHeaderAuth() {
        HashMap<String,String> headerAuth = new HashMap<>();
        // The value is the token type and the access token joined by a space. If a preference
        // lookup returns null, string concatenation inserts the text null in its place.
        headerAuth.put("Authorization",PrefManager.getInstance().getPrefString("FITBIT_TOKEN_TYPE", null) + " " +
       PrefManager.getInstance().getPrefString("FITBIT_ACCESS_TOKEN", null));
        return headerAuth;
    }

    /**
     * This method sets the header object required for making api call
     *
     * @return headers carrying the FitBit authorization
     */
    public Headers setFitBitHeaders() {
        return Headers.of(setFitBitHeaderAuth());
    }

}
