/*
 * Loads the points balance and the points statement and feeds both to the contract view, matching
 * each result by its tag. The statement rows need the currencyHex from the balance response, so
 * whichever response comes second joins them: a statement that arrives first is parked in
 * pointHistoryList until the balance sets currencyHex, then populateCurrencyHex stamps every row
 * and hands the list to the view. Results tagged for the notification update are ignored in both
 * callbacks.
 */
package com.nortalia.module.wallet.pointStatement;

import android.os.Bundle;

import com.nortalia.module.base.model.NotiUpdates;
import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.wallet.WalletApplication;
import com.nortalia.module.wallet.base.RedeemNetworkCall;
import com.nortalia.module.wallet.dataModel.CombineModel;
import com.nortalia.module.wallet.dataModel.PointsStatementViewModel;
import com.nortalia.module.wallet.dataModel.VantagePoint;
import com.nortalia.module.wallet.dataModel.VantagePointHistory;
import com.nortalia.module.wallet.utils.WalletConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PointsStatementPresenterImpl implements ApiContract.ApiListener {

    /**
     * One tag for both notification calls, so their results can be told apart and dropped.
     */
    private final String tagNotification = "NOTIFICATION_UPDATE";
    private static final String POINTS = "points";
    private static final String POINTS_STATEMENT = "points_statment";
    private PointStatementContract pointsStatementView;
    /**
     * Built with this presenter as its ApiListener, so results come back through apiCallSuccess
     * and apiCallFailed.
     */
    private RedeemNetworkCall networkCall = new RedeemNetworkCall(this);
    private List<VantagePointHistory> pointHistoryList;
    /**
     * null means no balance has been processed yet; it then becomes the response's hex, or empty
     * when that is missing, so a statement can still be stamped.
     */
    private String currencyHex = null;

    public PointsStatementPresenterImpl(PointStatementContract pointsStatementView) {
        this.pointsStatementView = pointsStatementView;
        // Both loads start in the constructor, so the view must be ready for showShimmer calls
        // before it builds the presenter.
        getVantagePoint();
        getVantagePointStatement();
    }

    private void OnVantagePointSuccess(VantagePoint vantagePoint) {

        if (pointsStatementView != null && vantagePoint != null) {

            if (vantagePoint.getCurrencyHex() != null) {
                currencyHex = vantagePoint.getCurrencyHex();
            } else {
                currencyHex = "";
            }

            PointsStatementViewModel viewModel = new PointsStatementViewModel(vantagePoint);
            pointsStatementView.bindPointsViewModel(viewModel);
            pointsStatementView.hideShimmer(false);
        }

        // Reached even when the view or response is null, so a parked statement list is still
        // released with an empty hex.
        if (currencyHex == null) {
            currencyHex = "";
        }

        // Releases a statement list that was parked because it arrived before the balance.
        if (pointHistoryList != null) {
            populateCurrencyHex(pointHistoryList, currencyHex);
        }
    }

    private void doNotificationUpdate(boolean push_notification, int push_notification_id) {

        if (!push_notification) {
            return;
        }
        ArrayList<Integer> notificationList = new ArrayList<>();
        notificationList.add(push_notification_id);
        NotiUpdates notiUpdates = new NotiUpdates(notificationList);
        networkCall.viewNotification(notiUpdates, tagNotification);
        networkCall.updateNotification(notiUpdates, tagNotification);
    }

    private void populateCurrencyHex(List<VantagePointHistory> vantagePointHistories, String currencyHex) {

        for (VantagePointHistory vantagePointHistory : vantagePointHistories) {
            vantagePointHistory.setCurrencyHex(currencyHex);
        }
        pointsStatementView.setAllPoints(vantagePointHistories);
    }

    private void processPointStatementModel(List<VantagePointHistory> vantagePointHistories) {

        if (currencyHex != null) {
            populateCurrencyHex(vantagePointHistories, currencyHex);
        } else {
            pointHistoryList = vantagePointHistories;
        }

        pointsStatementView.hideShimmer(true);

        // Only the first row is passed on for the app-rate update; an empty list skips it.
        if (!vantagePointHistories.isEmpty()) {
            VantagePointHistory vantagePointHistory = vantagePointHistories.get(0);
            WalletApplication.INSTANCE.getWalletImplementer().updateAppRate(vantagePointHistory);
        }
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String tag) {

        if (tagNotification.equals(tag)) {
            return;
        }

        if (pointsStatementView != null) {

            // Any tag other than POINTS, including the statement tag, is treated as a list
            // failure.
            if (tag.equals(POINTS)) {
                pointsStatementView.hideShimmer(false);
                pointsStatementView.showError(false, errorResponse);
            } else {
                pointsStatementView.hideShimmer(true);
                pointsStatementView.showError(true, errorResponse);
            }

        }
    }

    @Override
    public void apiCallSuccess(String json, String tag) {

        if (tagNotification.equals(tag)) {
            return;
        }

        if (pointsStatementView == null) {
            return;
        }

        if (tag.equals(POINTS)) {

            VantagePoint vantagePoint = new Gson().fromJson(json, VantagePoint.class);
            OnVantagePointSuccess(vantagePoint);

        } else {

            // A response that parses to null or has no history list changes nothing, so the list
            // shimmer stays until another result or a refresh.
            CombineModel combineModel = new Gson().fromJson(json, CombineModel.class);
            if (combineModel != null && combineModel.getVantagePointHistories() != null) {
                processPointStatementModel(combineModel.getVantagePointHistories());
            }
        }
    }

    public void getVantagePoint() {

        if (pointsStatementView != null) {
            pointsStatementView.showShimmer(false);
            networkCall.loadVantagePoint(POINTS);

        }
    }

    public void getVantagePointStatement() {

        if (pointsStatementView != null) {
            pointsStatementView.showShimmer(true);
            networkCall.loadVantagePointStatement(POINTS_STATEMENT);
        }
    }

    public void updateNotificationViewed(Bundle bundle) {

        if (bundle != null) {
            // Missing keys read as false and 0, so a bundle without the flag sends nothing.
            boolean bundleExtra = bundle.getBoolean(WalletConstants.PUSH_NOTIFICATION);
            int bundleId = bundle.getInt(WalletConstants.PUSH_NOTIFICATION_ID);
            doNotificationUpdate(bundleExtra, bundleId);
        }
    }
}
