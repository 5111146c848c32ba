/*
 * Sends screen views, events, exceptions and campaign hits to the Google Analytics APP tracker,
 * and mirrors user data, events and screen names to Firebase Analytics. The shared instance is
 * built eagerly when the class is initialised. Its constructor asks GoogleAnalyticsTrackers for
 * the APP tracker, so GoogleAnalyticsTrackers.initialize must already have run, or that call
 * throws IllegalStateException. When a login model exists, event and screen hits carry the company
 * as custom dimension 1 and the user id as custom dimension 2.
 */
package com.nortalia.torvotec.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.module.InteractorModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class TrackerManager {
    /**
     * Created while the class is initialised, so the first mention of TrackerManager already needs
     * analytics and the app component to be set up.
     */
    private static final TrackerManager mInstance = new TrackerManager();
    Tracker tracker;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled in by the inject call at the end of the constructor; trackException and
     * trackScreenView use it.
     */
    @Inject
    Application application;
    public TrackerManager() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(GlobalAppData.getInstance());
        tracker = GoogleAnalyticsTrackers.getInstance().get(GoogleAnalyticsTrackers.Target.APP);
        // Injection runs last, so the application field is still null while the lines above
        // execute.
        GlobalAppData.getInstance().getAppComponent().plus(new InteractorModule(this)).inject(this);
    }

    public void trackCampaign(String utm) {
        // Campaign parameters are parsed from the utm URL string and sent with a screen-view hit.
        tracker.send((new HitBuilders.ScreenViewBuilder())
                .setCampaignParamsFromUrl(utm)
                .build());
    }

    public void trackEvent(String category, String action, String label) {
        // A logged-in user adds custom dimensions and Firebase user data; without a login, only
        // the plain event is sent to Google Analytics and nothing goes to Firebase.
        if (BaseApplication.INSTANCE.getLoginModel()!=null) {
            tracker.send((new HitBuilders.EventBuilder())
                    .setCustomDimension(1, BaseApplication.INSTANCE.getLoginModel().getCompany() + "")
                    .setCustomDimension(2, BaseApplication.INSTANCE.getLoginModel().getUserId() + "")
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());

            // The user id and company properties are set again on each event, so Firebase follows
            // the current login.
            mFirebaseAnalytics.setUserId(String.valueOf(BaseApplication.INSTANCE.getLoginModel().getUserId()));
            mFirebaseAnalytics.setUserProperty("company_name",BaseApplication.INSTANCE.getLoginModel().getCompany());
            mFirebaseAnalytics.setUserProperty("company_id ", String.valueOf(BaseApplication.INSTANCE.getLoginModel().getCompanyId()));

            Bundle params = new Bundle();
            params.putString("name", category);
            params.putString("label", label);
            // The category is both the Firebase event name and its "name" parameter; the action is
            // not sent to Firebase.
            mFirebaseAnalytics.logEvent(category,params);

        }else{
            tracker.send((new HitBuilders.EventBuilder())
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    public void trackException(Exception e) {
        // A null exception sends nothing.
        if (e != null) {
            // The description comes from StandardExceptionParser, using the current thread's name
            // and the exception, and is always reported as non-fatal.
            tracker.send((new HitBuilders.ExceptionBuilder())
                    .setDescription(new StandardExceptionParser(application,null)
                            .getDescription(Thread.currentThread().getName(), e))
                    .setFatal(false)
                    .build());
        }
    }

    public void trackScreenView(Activity activity, String screenName) {
        // The screen name is set on the tracker itself, so later hits sent through it also carry
        // this name.
        tracker.setScreenName(screenName);

        if (BaseApplication.INSTANCE.getLoginModel()!=null) {
            tracker.send((new HitBuilders.ScreenViewBuilder())
                    .setCustomDimension(1, BaseApplication.INSTANCE.getLoginModel().getCompany() + "")
                    .setCustomDimension(2, BaseApplication.INSTANCE.getLoginModel().getUserId() + "")
                    .build());
        }else{
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        // Sends queued hits right away instead of waiting for the library's next dispatch.
        GoogleAnalytics.getInstance(application).dispatchLocalHits();

        firebaseScreenTracking(activity,screenName);
    }

    public static TrackerManager getInstance() {
        return mInstance;
    }

    public void firebaseScreenTracking(Activity activity, String screenName) {
        mFirebaseAnalytics.setCurrentScreen(activity,screenName,null);
    }
}
