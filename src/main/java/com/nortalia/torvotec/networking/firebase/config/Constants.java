/*
 * Holds the node names that FirebaseUtil joins into database paths. Config or testConfig is the
 * root, picked by the production flag. Under it, v1 leads to appConfiguration and then uiElements.
 */
package com.nortalia.torvotec.networking.firebase.config;

public class Constants {
    public static final String CONFIG_ROOT = "Config";
    public static final String TEST_CONFIG_ROOT = "testConfig";
    public static final String VERSION_CODE = "v1";
    public static final String APP_CONFIG = "appConfiguration";
    public static final String APP_UPDATE_NODE = "appUpdate";
    /**
     * Disclaimer hangs directly off the root, not under v1.
     */
    public static final String DISCLAIMER_NODE = "Disclaimer";
    public static final String UI_ELEMENTS = "uiElements";
    public static final String CATEGORY_NODE = "categories";
    public static final String CAMPAIGN_NODE = "campaign";
    public static final String NAVIGATION_NODE = "drawerItems";
    public static final String IS_SSO_ENABLE = "isSSOEnabled";
    public static final String BOTTOM_NODE = "bottomItems";

}
