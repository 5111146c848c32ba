package com.nortalia.torvotec.networking.firebase;

import com.nortalia.torvotec.networking.httputil.HttpUtil;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import static com.nortalia.torvotec.networking.firebase.config.Constants.APP_CONFIG;
import static com.nortalia.torvotec.networking.firebase.config.Constants.APP_UPDATE_NODE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.BOTTOM_NODE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.CAMPAIGN_NODE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.CATEGORY_NODE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.CONFIG_ROOT;
import static com.nortalia.torvotec.networking.firebase.config.Constants.DISCLAIMER_NODE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.IS_SSO_ENABLE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.NAVIGATION_NODE;
import static com.nortalia.torvotec.networking.firebase.config.Constants.TEST_CONFIG_ROOT;
import static com.nortalia.torvotec.networking.firebase.config.Constants.UI_ELEMENTS;
import static com.nortalia.torvotec.networking.firebase.config.Constants.VERSION_CODE;

/**
 * Builds references to nodes of the realtime database. Every node path starts at getConfig, so the
 * isProduction flag moves all of them between the production and test trees.
 */
public class FirebaseUtil {

    private static final String TAG = FirebaseUtil.class.getSimpleName();
    private static FirebaseUtil mInstance;

    public FirebaseUtil() {
        //Nothing
    }

    /**
     * Returns instance of FirebaseUtil object
     */
    public static FirebaseUtil getInstance() {
        if (mInstance == null) {
            mInstance = new FirebaseUtil();
        }
        return mInstance;
    }

    /**
     * This method is for getting firebase root node
     *
     * @return Config node in production, testConfig node otherwise
     */
    public DatabaseReference getConfig() {
        // The flag is read on every call, so changing it at runtime redirects references obtained
        // afterwards but not ones already held.
        if (HttpUtil.getInstance().isProduction) {
            return getDatabase().getReference(CONFIG_ROOT);
        }
        return getDatabase().getReference(TEST_CONFIG_ROOT);
    }

    /**
     * This method is for getting firebase auth object
     *
     * @return firebase auth object
     */
    public FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }

    /**
     * This method evaluates whether the user is authenticated or not
     *
     * @return boolean true or false
     */
    public boolean isAuthenticated() {
        return getAuthUser() != null;
    }

    /**
     * This method is for getting the currently signed in user
     *
     * @return FirebaseUser or null if no user is signed in
     */
    public FirebaseUser getAuthUser() {
        return getAuth().getCurrentUser();
    }

    /**
     * This method is for getting firebase database object
     *
     * @return firebase database object
     */
    public FirebaseDatabase getDatabase() {
        return FirebaseDatabase.getInstance();
    }

    /**
     * This method is for getting firebase version Code node
     *
     * @return this returns v1 node
     */
    public DatabaseReference getVersionConfig() {
        // All app-configuration nodes hang under this node. For example, getAppUpdate resolves to
        // Config/v1/appConfiguration/appUpdate in production and to
        // testConfig/v1/appConfiguration/appUpdate otherwise.
        return getConfig().child(VERSION_CODE);
    }

    /**
     * This method is for getting appConfiguration node
     *
     * @return this returns appConfiguration node
     */
    public DatabaseReference getAppConfig() {
        return getVersionConfig().child(APP_CONFIG);
    }

    /**
     * This method is for getting Disclaimer node
     *
     * @return this returns Disclaimer node
     */
    public DatabaseReference getDisclaimer() {
        // Disclaimer sits directly under the root, not under the v1 node, so it does not move with
        // VERSION_CODE.
        return getConfig().child(DISCLAIMER_NODE);
    }

    /**
     * This method is for getting appUpdate node
     *
     * @return this returns appUpdate node
     */
    public DatabaseReference getAppUpdate() {
        DatabaseReference appUpdate = getAppConfig().child(APP_UPDATE_NODE);
        // keepSynced(true) keeps this node's local copy synchronized even while no listener is
        // attached. It is set again on every call, so a caller can use the returned reference
        // without doing this itself.
        appUpdate.keepSynced(true);
        return appUpdate;
    }

    /**
     * This method is for getting uiElements node
     *
     * @return this returns uiElements node
     */
    public DatabaseReference getUiElements() {
        return getAppConfig().child(UI_ELEMENTS);
    }

    /**
     * This method is for getting CategoriesNode node
     *
     * @return this returns CategoriesNode node
     */
    public DatabaseReference getCategoriesNode() {
        // Categories, bottom items, campaign and navigation live under uiElements. SSO and update
        // flags sit one level higher, directly under appConfiguration.
        DatabaseReference categoriesNode = getUiElements().child(CATEGORY_NODE);
        categoriesNode.keepSynced(true);
        return categoriesNode;
    }

    /**
     * This method is for getting IsSSOEnable node
     *
     * @return this returns IsSSOEnable node
     */
    public DatabaseReference getSSoEnable() {
        DatabaseReference isSsoEnableNode = getAppConfig().child(IS_SSO_ENABLE);
        isSsoEnableNode.keepSynced(true);
        return isSsoEnableNode;
    }


    /**
     * This method is for getting bottomItems node
     *
     * @return this returns bottomItems node
     */
    public DatabaseReference getBottomItemsNode() {
        DatabaseReference categoriesNode = getUiElements().child(BOTTOM_NODE);
        categoriesNode.keepSynced(true);
        return categoriesNode;
    }


    /**
     * This method is for getting campaign node
     *
     * @return this returns campaign node
     */
    public DatabaseReference getCampaignNode() {
        DatabaseReference campaignNode = getUiElements().child(CAMPAIGN_NODE);
        campaignNode.keepSynced(true);
        return campaignNode;
    }

    /**
     * This method is for getting Navigation node
     *
     * @return this returns drawerItems node
     */
    public DatabaseReference getNavigationItemsNode() {
        // The navigation node is stored under the key drawerItems.
        DatabaseReference navigationNode = getUiElements().child(NAVIGATION_NODE);
        navigationNode.keepSynced(true);
        return navigationNode;
    }

    /**
     * This method is for getting the cloud functions base url
     *
     * @return this returns base url
     */
    public String getUsCentralBaseUrl() {
        return System.getProperty("torvotec.server", "https://us-central1" + "-notify-project.example");
    }

    /**
     * This method is for getting the cloud functions base url
     *
     * @return this returns base url
     */
    public String getUsCentralBaseUrlVFit() {
        return System.getProperty("torvotec.server", "https://us-central1" + "-fit-project.example");
    }
}
