/*
 * Presenter calls for redeem details: teardown, loading and reading points, and redeeming.
 */
package com.nortalia.module.wallet.redeemDetails;

public interface RedeemDetailPresenterInterface {

    void OnDestroy();

    void getVantagePoints();

    int getCurrentVantagePoints();

    void redeemPoint(int redeemId, int denominationId, int redeemPoints);
}
