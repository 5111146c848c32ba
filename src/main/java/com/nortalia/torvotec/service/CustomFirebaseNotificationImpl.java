/*
 * Posts the device's push token to the app's REST API using the gson, restApiService and
 * enqueueCall members inherited from BasePresenterImpl.
 */
package com.nortalia.torvotec.service;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.google.gson.JsonElement;

import org.json.JSONObject;

class CustomFirebaseNotificationImpl extends BasePresenterImpl {


    private static final String SAVE_FCM_TOKEN = "SAVE_FCM_TOKEN";
    private final ApiContract.ApiListener mListener;

    public CustomFirebaseNotificationImpl(ApiContract.ApiListener mListener) {
        this.mListener = mListener;
    }

    public void saveRegistrationToServer(JSONObject object){

        // Converts the org.json object to a Gson JsonElement by round-tripping its JSON text,
        // because postFcmToken takes the Gson type. The call is tagged SAVE_FCM_TOKEN and given
        // the stored listener.
        JsonElement element = gson.fromJson(object.toString(),JsonElement.class);
        enqueueCall(restApiService.postFcmToken(element),SAVE_FCM_TOKEN,mListener);

    }
}
