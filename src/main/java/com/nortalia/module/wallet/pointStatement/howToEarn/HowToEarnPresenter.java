/*
 * Fetches the how-to-earn list through RedeemNetworkCall and reports the result to a
 * HowToEarnContract view. getHowTorEarnList starts the request, and the network call answers
 * through apiCallSuccess or apiCallFailed, because this presenter is its listener.
 */
package com.nortalia.module.wallet.pointStatement.howToEarn;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.wallet.base.RedeemNetworkCall;
import com.nortalia.module.wallet.dataModel.HowToEarn;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Loads the ways to earn points and hands them to the view.
 */
public class HowToEarnPresenter implements ApiContract.ApiListener {
    private static final String TAG_HOW_TO_EARN = "how_to_earn";
    private final HowToEarnContract view;
    /**
     * Built with this presenter as its ApiListener, so every result of the request comes back to
     * the two methods below.
     */
    private final RedeemNetworkCall networkCall = new RedeemNetworkCall(this);

    public HowToEarnPresenter(HowToEarnContract view) {
        this.view = view;
    }

    public void getHowTorEarnList() {
        view.showProgress();
        networkCall.howToEarn(TAG_HOW_TO_EARN);
    }

    @Override
    public void apiCallSuccess(String responseJsonString, String tag) {
        view.hideProgress();
        // The tag is not checked, so every success is parsed as a list. Gson gives null for an
        // empty body and an empty list for "[]", and either one reaches the view unchanged.
        List<HowToEarn> howToEarn = new Gson().fromJson(responseJsonString, new TypeToken<List<HowToEarn>>() {
        }.getType());
        view.setDataToAdapter(howToEarn);
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {
        view.hideProgress();
        view.showErrorView(errorResponse);
    }
}
