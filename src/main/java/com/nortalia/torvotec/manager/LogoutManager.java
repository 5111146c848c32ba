/*
 * Tears down a signed-in user's local state and returns to the login screen, sending the server
 * logout partway through. logout() runs its steps in a fixed order: analytics event, temporary
 * files, database, the logout request, preferences, reminder alarms, fitness subscription, Google
 * sign-out, the step work, the Freshchat user, then navigation. Both network callbacks lead to
 * endSession, which clears the stored login and resets the base URL. The request, the preference
 * writes and the Google calls complete after logout() has returned.
 */
package com.nortalia.torvotec.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.model.LoginModel;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.fitTracker.deviceSelection.GoogleFitSubscriber;
import com.nortalia.torvotec.libraryImpl.AuthLibraryImplementer;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.myWorkManager.WorkManagerRefresher;
import com.nortalia.torvotec.networking.httputil.HttpUtil;
import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.receiver.RemindersAlarmReceiver;
import com.nortalia.torvotec.util.FileHelper;
import com.nortalia.torvotec.util.GoogleAnalyticsTracker;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.JsonElement;
import com.torvotec.core.database.GlobalRepo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clears all local session state. The login (and with it the token that the logout request carries)
 * is dropped once the request has been answered, whatever the answer.
 */
public class LogoutManager extends BasePresenterImpl implements ApiContract.ApiListener {
    /**
     * apiTag is not checked, so any call enqueued with this listener ends the session.
     */
    @Override
    public void apiCallSuccess(String successData, String apiTag) {
        endSession();
    }

    @Override
    public void apiCallFailed(ErrorResponse errorObj, String apiTag) {
        endSession();
    }

    private void endSession() {
        BaseApplication.INSTANCE.setLoginModel(null);
        // Fully qualified because the imported HttpUtil is a different class with the same simple
        // name; this one belongs to the networking module.
        com.nortalia.module.base.networking.networkUtils.HttpUtil.INSTANCE.initiateBaseUrl();
    }

    public void logout() {
        // context is the inherited presenter field; when unset, the application instance is used
        // so every later step has a Context.
        if (context == null) {
            context = GlobalAppData.getInstance();
        }
        // The analytics event is sent only when the flag on the app's HttpUtil is set.
        if (HttpUtil.getInstance().isGoogleAnalytics) {
            GoogleAnalyticsTracker.getInstance().sendEventGoogleAnalytics(context, "logOutButton",
                    "Button", "Login Out");


        }

        // clear temp file
        FileHelper.getInstance().clearAllFiles(context);
        // The database is wiped before the request is enqueued; the request body is built only
        // from constants and the app name.
        clearDB();
        // The request reads the login's token when it leaves: the login is dropped once it is answered
        logoutApiCall();

        clearSharedPref();
        clearAlarmManager();


        // unSubscribe from fitness
        new GoogleFitSubscriber(null).unSubscribe();

        // sign out from Google
        doGoogleSignOut();

        // Cancels the periodic step work by its unique name; a fresh WorkManagerRefresher is
        // created only to read that tag.
        WorkManager.getInstance(context).cancelUniqueWork(new WorkManagerRefresher().getStepPeriodicWorkManagerTag());
        Freshchat.resetUser(context);
        // Navigation uses the application instance rather than context.
        AuthLibraryImplementer.INSTANCE.navigateToLogin(GlobalAppData.getInstance());
    }

    private void clearDB() {
        // for clearing DB
        GlobalRepo.Companion.getInstance().nukeDb( );
    }

    private void logoutApiCall() {
        // The body is {"device":"android","appName":<app name>}; on JSONException the error is
        // tracked and the request still goes out with whatever was put.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("device", "android");
            jsonObj.put("appName", GlobalAppData.getInstance().getString(R.string.app_name));
        } catch (JSONException e) {
            TrackerManager.getInstance().trackException(e);
        }
        // The round trip through a string turns the org.json object into a Gson JsonElement, the
        // type restApiService.logout takes.
        JsonElement requestObj = gson.fromJson(jsonObj.toString(),
                JsonElement.class);
        // "LOG_OUT" is passed as the tag; the callbacks above ignore it.
        enqueueCall(restApiService.logout(requestObj), "LOG_OUT", this);
    }

    private void clearAlarmManager() {

        Intent intentOne = new Intent(context, RemindersAlarmReceiver.class);

        // Both PendingIntents target RemindersAlarmReceiver and differ only in request code (1 and
        // 2); an alarm is cancelled only if it was set with an equal intent and the same code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, intentOne, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context.getApplicationContext(), 2, intentOne, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // getSystemService may return null, in which case no alarm is cancelled.
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            alarmManager.cancel(pendingIntent2);
        }

    }

    private void clearSharedPref() {
        // apply() writes asynchronously, but the in-memory values are cleared at once; the login stays
        // in memory until the logout request, which carries its token, is answered (endSession)
        LoginModel login = BaseApplication.INSTANCE.getLoginModel();
        PrefManager.getInstance().clearAppData();
        BaseApplication.INSTANCE.setLoginModel(login);
        // Clearing password shared preference
        SharedPreferences preferences = context.getSharedPreferences(
                "USER_PASS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();


        // A second named preference file is emptied the same way; apply() writes it in the
        // background.
        SharedPreferences sp = context.getSharedPreferences(
                "VantageCalorie", Context.MODE_PRIVATE);
        SharedPreferences.Editor edi = sp.edit();
        edi.clear();
        edi.apply();
    }

    private void doGoogleSignOut() {
       // The options request the default sign-in plus email, and the client is built on the
       // application instance rather than context.
       GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
        GoogleSignInClient signInClient = GoogleSignIn.getClient(GlobalAppData.getInstance(), signInOptions);
        // signOut and revokeAccess are started back to back and not awaited; the empty listeners
        // discard their results, so logout continues before either finishes.
        signInClient.signOut().addOnCompleteListener(task -> {
        });
        signInClient.revokeAccess().addOnCompleteListener(task -> {
        });
    }
}
