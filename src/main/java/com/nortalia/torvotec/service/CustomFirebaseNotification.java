/*
 * Receives Firebase Cloud Messaging pushes and new device tokens. Each incoming message takes one
 * route. Freshchat messages go to Freshchat, and messages from the two step topics trigger a step
 * or history sync. All other data messages are first loaded into a new CustomNotificationManager
 * and then start a food-data sync or a history sync, or are saved as a popup and/or shown. A new
 * token goes to Freshchat and is posted to the server through CustomFirebaseNotificationImpl, with
 * this service registered as its listener.
 */
package com.nortalia.torvotec.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.CustomNotificationManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CustomFirebaseNotification extends FirebaseMessagingService implements ApiContract.ApiListener {

    public  String TAG = "FirebaseNotification";
    private CustomFirebaseNotificationImpl mCustomFirebaseNotificationImpl;
    private CustomNotificationManager customNotificationManager;

    private void sendNotification(Map<String, String> notificationdata) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = customNotificationManager.getNotificationBuilder();
            if (builder != null && notificationManager != null)
                notificationManager.notify(customNotificationManager.getId(), builder.build());
        } else {
            Notification.Builder builder = customNotificationManager.getNotification();
            if (builder != null && notificationManager != null)
                notificationManager.notify(customNotificationManager.getId(), builder.build());

        }
    }


    /*
     * @method - to save reg token to server
     * @param - reg token
     * */
    private void sendRegistrationToServer(String token) {
        // If a JSONException occurs it is only printed, so the request is still sent with whatever
        // keys were added before it.
        JSONObject params = new JSONObject();
        try {
            params.put("device", "android");
            params.put("regId", token);
            params.put("ver", "3.4.3");
            params.put("appType", getString(R.string.program_name));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.d("Reg Token:%s", token);

        // Needs mCustomFirebaseNotificationImpl to be set; onNewToken sets it just before calling
        // this method.
        mCustomFirebaseNotificationImpl.saveRegistrationToServer(params);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A new manager is built for every message, so each message starts with a fresh instance.
        customNotificationManager = new CustomNotificationManager(this);
        Map<String, String> notificationdata = remoteMessage.getData();

        // Freshchat pushes are checked first and never reach the app's own routing below.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage);
        } else {
            // Topic messages are told apart by sender. The steps topic only syncs steps, and the
            // history topic passes the "days" value, which is null when that key is absent.
            if (remoteMessage.getFrom() != null && remoteMessage.getFrom().equals("/topics/torvoTecSteps")) {
                customNotificationManager.syncSteps();
            } else if (remoteMessage.getFrom() != null && remoteMessage.getFrom().equals("/topics/torvoTecStepsHistory")) {
                customNotificationManager.syncHistory(notificationdata.get("days"));
            } else {
                // Runs before every branch below, so the food sync, the history sync and the
                // display all act after the manager has been given this message's data.
                customNotificationManager.initNotification(notificationdata, 1);

                if (notificationdata.get("type") != null && notificationdata.get("type").equals("food_data_update")) {
                    customNotificationManager.syncFoodData(notificationdata.get("date"));
                } else {
                    if (notificationdata.get("tag") != null && notificationdata.get("tag").equals("torvoTecStepsHistory")) {
                        customNotificationManager.syncHistory(notificationdata.get("days"));
                    } else {

                        // isSystem stays null when the key is missing, and Boolean.parseBoolean
                        // returns true only for "true", ignoring case. Example: system="TRUE"
                        // suppresses the shown notification, while system="yes" or no key at all
                        // shows it; popup="true" saves a popup either way.
                        Boolean isSystem = null;
                        if (notificationdata.get("system") != null)
                            isSystem = Boolean.parseBoolean(notificationdata.get("system"));

                        if (notificationdata.get("popup") != null && Boolean.parseBoolean(notificationdata.get("popup"))) {
                            customNotificationManager.savePopupNotification();
                        }
                        if (isSystem == null || !isSystem) {
                            customNotificationManager.sendNotification();
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: the implementation object must exist before sendRegistrationToServer uses it.
     * Freshchat gets the same token so that its pushes keep reaching this device.
     */
    @Override
    public void onNewToken(String s) {
        Freshchat.getInstance(GlobalAppData.getInstance()).setPushRegistrationToken(s);
        super.onNewToken(s);
        mCustomFirebaseNotificationImpl = new CustomFirebaseNotificationImpl(this);
        sendRegistrationToServer(s);
    }

    @Override
    public void apiCallFailed(ErrorResponse error, String tag) {

    }

    /**
     * Only logs; the tag is ignored, so SAVE_FCM_TOKEN responses get no further handling.
     */
    @Override
    public void apiCallSuccess(String response, String tag) {
        Timber.d("Success");
    }
}
