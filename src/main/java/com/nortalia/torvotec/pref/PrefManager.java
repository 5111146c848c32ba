/*
 * Wraps the injected SharedPreferences. Typed get and set helpers write each value with both apply
 * and commit. setAppData copies stored login, consent, onboarding, token, badge, cache and rating
 * values into AppData. Login data lives encrypted under logindata_v2, and setAppData moves an
 * older JSON record under logindata into that form. The single instance is built when the class
 * loads and is injected through GlobalAppData's component, so that component must exist before
 * PrefManager is first used.
 */
package com.nortalia.torvotec.pref;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.model.LoginModel;
import com.nortalia.module.base.utils.LoginEcryptionUtilKt;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.model.AppRate;
import com.nortalia.torvotec.model.user.login.LoginModelV1;
import com.nortalia.torvotec.module.InteractorModule;
import com.nortalia.torvotec.util.LoginModelConverterKt;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PrefManager {

    /**
     * Public keys for callers using the generic helpers; the private keys below are read only by
     * this class.
     */
    public static final String STEP_MODIFIED_ALLOWED = "Modified_steps_Google_fit";
    public static final String ALLOWED_DEVICES_PACKAGES = "ALLOWED DEVICE";

    public static final String TARGETS = "USERCONFIG_TARGETS";
    public static final String ALGOLIA_LAT_LNG = "ALGOLIA_LAT_LNG";
    public static final String IS_PASSWORD_KEY = "isPasswordLogin";

    public static final String FITBIT_ACCESS_TOKEN = "FITBIT_ACCESS_TOKEN";
    public static final String FITBIT_USERID = "FITBIT_USERID";
    public static final String FITBIT_TOKEN_TYPE = "FITBIT_TOKEN_TYPE";
    public static final String SENSOR_LAST_STEP = "SENSOR_LAST_STEP";
    public static final String LAST_HISTORY_SYNC = "HISTORY_SYNC_DATE";
    public static final String TRACK_SENSOR_DATA_ENABLE = "TRACK_SENSOR_DATA";
    public static final String DEVICE_CONNECTION = "CONNECTION_TYPE";
    public static final String DEVICE_CONNECTED_EMAIL = "CONNECTED_EMAIL";
    public static final String DEVICE_CONNECTION_NAME = "CONNECTION_NAME";
    private static final String USER_DATA_KEY = "logindata";
    private static final String USER_DATA_KEY_V2 = "logindata_v2";
    private static final String CACHE_PREF_KEY = "cacheKey";
    private static final String AGREE = "AGREE";
    private static final String ON_BOARD_KEY = "onboard";
    private static final String FIREBASE_TOKEN = "firebaseToken";
    private static final String NOTIFICATION_BADGE = "notificationCount";
    private static final String APP_RATE_KEY = "appRate";

    /**
     * Built eagerly, so the constructor's injection runs during class initialization.
     */
    private static final PrefManager mInstance = new PrefManager();

    /**
     * Set by the injector during construction; every method here dereferences it.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Stays null until setAppData runs, and until then clearAppData does nothing.
     */
    private AppData appData;
    private Gson gson;

    public PrefManager() {
        gson = new Gson();

        // Builds a subcomponent around this instance and injects it, filling sharedPreferences
        // before any method can use it.
        GlobalAppData.getInstance().getAppComponent().plus(new InteractorModule(this)).inject(PrefManager.this);

    }

    public static PrefManager getInstance() {

        return mInstance;
    }


    public void clearAppData() {
        // Runs only after setAppData has been called at least once.
        if (appData != null) {

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Removes every key in this preferences file, including those written through the
            // generic helpers such as HEALTH_SCORE.
            editor.clear();
            editor.apply();
            editor.commit();

            appData.setToNull();
        }
    }

    public void setAgreeData(boolean agree) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(AGREE, agree);
        // apply updates the in-memory map at once and writes in the background; commit then writes
        // synchronously, and its result is ignored.
        editor.apply();
        editor.commit();
        // Reloads AppData so its agree flag matches storage; the other fields are read again too.
        setAppData();
    }

    public void setAppData() {
        appData = AppData.getInstance();

        // The encrypted v2 record wins, and the legacy record is consulted only when it is absent.
        String loginDataV2 = sharedPreferences.getString(USER_DATA_KEY_V2, null);
        if (loginDataV2 != null) {
            LoginModel model = LoginEcryptionUtilKt.decryptLoginModel(loginDataV2);
            BaseApplication.INSTANCE.setLoginModel(model);
        } else {
            // Migrate the legacy login data to the encrypted v2 format
            String loginDataV1Json = sharedPreferences.getString(USER_DATA_KEY, null);
            // Gson returns null for a null string, so with no record of either kind the login
            // model is left as it was.
            LoginModelV1 loginModelV1 = gson.fromJson(loginDataV1Json, LoginModelV1.class);
            if (loginModelV1 != null) {
                LoginModel model = LoginModelConverterKt.convertLoginV1toV2(loginModelV1);
                BaseApplication.INSTANCE.setLoginModel(model);
                // Writes the v2 record and calls setAppData again. That call finds v2 and decrypts
                // it, so the nesting stops after one level. The legacy record stays in place.
                setLoginData(model);
            }
        }

        boolean agree = sharedPreferences.getBoolean(AGREE, false);
        appData.setAgree(agree);

        boolean alreadySeen = sharedPreferences.getBoolean(ON_BOARD_KEY, false);
        appData.setAlreadySeen(alreadySeen);

        String firebaseToken = sharedPreferences.getString(FIREBASE_TOKEN, null);
        appData.setFirebaseToken(firebaseToken);

        int notificationBadgeCount = sharedPreferences.getInt(NOTIFICATION_BADGE, 0);
        appData.setNotificationBadgeCount(notificationBadgeCount);

        int cacheValue = sharedPreferences.getInt(CACHE_PREF_KEY, 0);
        appData.setCacheValue(cacheValue);

        String appRateJson = sharedPreferences.getString(APP_RATE_KEY, null);
        // Null when no rating has been stored.
        AppRate rate = gson.fromJson(appRateJson, AppRate.class);
        appData.setAppRate(rate);
    }

    public void setLoginData(LoginModel loginModelV2) {
        // A null result skips both the write and the reload, so storage and AppData keep their
        // previous login.
        LoginModel model = LoginEcryptionUtilKt.encryptLoginModel(loginModelV2);
        if (model != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(USER_DATA_KEY_V2, gson.toJson(model));
            editor.apply();
            editor.commit();
            // Reloads so BaseApplication gets the model decrypted back from the stored record
            // rather than the argument object.
            setAppData();
        }
    }

    public boolean getPrefBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setPrefBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.commit();
    }

    public int getPrefInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setPrefInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }
    public long getPrefLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setPrefLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
        editor.commit();
    }

    /**
     * The default may itself be null, so callers must handle null.
     */
    @Nullable
    public String getPrefString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setPrefString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    public void updateProfileImage(String cloudProfilePic) {
        // Does nothing when no login is loaded. Otherwise it changes the shared model in place
        // before persisting it.
        if (BaseApplication.INSTANCE.getLoginModel() != null) {
            LoginModel model = BaseApplication.INSTANCE.getLoginModel();
            model.setCloudProfilePic(cloudProfilePic);
            setLoginData(model);
        }
    }
}
