package com.nortalia.torvotec.pref;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration;
import com.nortalia.torvotec.model.AppRate;

/**
 * Holds session values in memory in one shared instance. PrefManager.setAppData loads these values
 * from shared preferences, and setToNull resets them when PrefManager.clearAppData wipes storage.
 * Getters return the last loaded or set value, with no reading from storage.
 */
public class AppData {

    private static AppData mInstance;
    /**
     * Mirrors the stored AGREE flag; setToNull leaves it unchanged.
     */
    private boolean agree;
    private boolean alreadySeen;
    private boolean waterButton;

    private String firebaseToken;
    private Configuration config;

    /**
     * Loaded from the notificationCount preference, default 0.
     */
    private int notificationBadgeCount;
    /**
     * Loaded from the cacheKey preference, default 0.
     */
    private int cacheValue;

    private AppRate appRate;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static AppData getInstance() {
        if (mInstance == null) mInstance = new AppData();
        return mInstance;
    }

    /**
     * Also drops the login model held by BaseApplication. Fields return to their zero values,
     * except agree, which keeps its value.
     */
    public void setToNull() {
        BaseApplication.INSTANCE.setLoginModel(null);
        alreadySeen = false;
        firebaseToken = null;
        notificationBadgeCount = 0;
        cacheValue = 0;
        appRate = null;
        waterButton = false;
        config = null;
    }


    public AppRate getAppRate() {
        return appRate;
    }

    public int getCacheValue() {
        return cacheValue;
    }

    public Configuration getConfig() {
        return config;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public int getNotificationBadgeCount() {
        return notificationBadgeCount;
    }

    public boolean isAgree() {
        return agree;
    }

    public boolean isAlreadySeen() {
        return alreadySeen;
    }

    public boolean isWaterButton() {
        return waterButton;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public void setAlreadySeen(boolean alreadySeen) {
        this.alreadySeen = alreadySeen;
    }

    public void setAppRate(AppRate appRate) {
        this.appRate = appRate;
    }

    public void setCacheValue(int cacheValue) {
        this.cacheValue = cacheValue;
    }

    public void setConfig(Configuration config) {
        this.config = config;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setNotificationBadgeCount(int notificationBadgeCount) {
        this.notificationBadgeCount = notificationBadgeCount;
    }

    public void setWaterButton(boolean waterButton) {
        this.waterButton = waterButton;
    }
}
