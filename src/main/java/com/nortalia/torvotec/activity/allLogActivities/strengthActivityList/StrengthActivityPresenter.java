/*
 * The owning activity calls registerReceiver before callFireStore and unregisterReceiver when it
 * is done, so results are handled only while the receiver is registered. The receiver is
 * registered as not exported, so other apps' broadcasts do not reach it. Because it is registered
 * on a Context, onReceive runs on the main thread, and the converted models reach
 * NetworkCallResponse there.
 */
package com.nortalia.torvotec.activity.allLogActivities.strengthActivityList;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.nortalia.module.base.networking.errorhandling.ErrorHandler;
import com.nortalia.torvotec.activity.allLogActivities.NetworkCallResponse;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;
import com.nortalia.torvotec.service.Get_FireStoreService;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Starts Get_FireStoreService for one path and turns its "Success" broadcast into a list of
 * LogActivityModel for NetworkCallResponse, and its "Fail" broadcast into an error.
 */
public class StrengthActivityPresenter {

    private NetworkCallResponse networkCallResponse;
    private Activity activity;
    /**
     * Set only by registerReceiver, so unregisterReceiver must not be called before it.
     */
    private MyMainReceiverStrength myMainReceiver;

    public StrengthActivityPresenter(NetworkCallResponse networkCallResponse, Activity activity) {
        this.networkCallResponse = networkCallResponse;
        this.activity = activity;
    }

    /*call the firebase service*/
    public void callFireStore(String filePath) {
        // The service reads a list of paths under "PATH"; this sends a one-element list.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.add(filePath);

        Intent intent = new Intent(activity, Get_FireStoreService.class);
        intent.putStringArrayListExtra("PATH", stringArrayList);
        activity.startService(intent);
    }

    /*register broadcaster for result*/
    public void registerReceiver() {
        myMainReceiver = new MyMainReceiverStrength();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Success");
        intentFilter.addAction("Fail");
        ContextCompat.registerReceiver(activity, myMainReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /*unregister receiver*/
    public void unregisterReceiver() {
        activity.unregisterReceiver(myMainReceiver);
    }

    /*convert data in required format*/
    private void createActivityList(List<HashMap<String, Object>> dataObj) {

        // Each map is turned into a JSON tree and then into a LogActivityModel, so the map keys
        // must match the model's JSON field names for Gson to fill them; an empty input gives an
        // empty list.
        Gson gson = new Gson();
        List<LogActivityModel> activityList = new ArrayList<>();
        for (HashMap<String, Object> hashMap : dataObj) {
            //convert hashmap to json tree
            JsonElement jsonElement = gson.toJsonTree(hashMap);

            //convert json tree to model
            LogActivityModel model = gson.fromJson(jsonElement, LogActivityModel.class);
            activityList.add(model);
        }

        sortActivityList(activityList);
    }

    private void sortActivityList(List<LogActivityModel> activityModels) {
        // Delivers the converted list to the callback in the order it was received.
        networkCallResponse.successResponse(activityModels);
    }

    /*MAIN RECEIVER*/
    private class MyMainReceiverStrength extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A "Fail" broadcast is reported as the generic error.
            if (intent.getAction().equals("Success")) {
                // The "MyObject" extra is expected to hold a list of maps, one per activity.
                List<HashMap<String, Object>> logActivityList = (List<HashMap<String, Object>>) intent.getExtras().get("MyObject");
                createActivityList(logActivityList);
            } else if (intent.getAction().equals("Fail")) {
                // Uses ErrorHandler's current message; nothing is read from the Fail intent
                // itself.
                networkCallResponse.errorResponse(ErrorHandler.getInstance().getErrorMessage());
            }
        }
    }

}
