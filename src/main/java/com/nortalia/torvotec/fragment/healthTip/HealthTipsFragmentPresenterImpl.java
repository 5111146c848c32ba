/*
 * Fetches the health tips and reshapes the reply for the view. The request is enqueued with the
 * HEALTH_TIPS tag as soon as an instance is built. On success, the top-level JSON array is wrapped
 * in an object under healthTip, so that jsonToModel can later map it onto HealthTipModel with
 * Gson.
 */
package com.nortalia.torvotec.fragment.healthTip;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.model.healthtip.HealthTipModel;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthTipsFragmentPresenterImpl extends BasePresenterImpl implements ApiContract.ApiListener {

    private final HealthTipsView mHealthTipsView;
    private static final String HEALTH_TIPS = "HEALTH_TIPS";


    public HealthTipsFragmentPresenterImpl(HealthTipsView healthTipsView) {
        this.mHealthTipsView = healthTipsView;
        enqueueCall(restApiService.getSocialShare(), HEALTH_TIPS, this);
    }

    @Override
    public void apiCallSuccess(String successString, String tag) {
        JSONArray jsonArray;
        JSONObject jsonObject;
        // If the body is not a JSON array, the JSONException is only printed and the view gets no
        // call.
        try {
            jsonArray = new JSONArray(successString);
            jsonObject = new JSONObject();
            jsonObject.put("healthTip", jsonArray);
            successString = jsonObject.toString();
            mHealthTipsView.successResponse(successString, tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {

    }

    public HealthTipModel jsonToModel(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, HealthTipModel.class);
    }
}
