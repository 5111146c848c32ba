/*
 * The screen implements this and HowToEarnPresenter drives it: showProgress before the load, then
 * hideProgress followed by either setDataToAdapter or showErrorView.
 */
package com.nortalia.module.wallet.pointStatement.howToEarn;

import android.content.Intent;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.wallet.dataModel.HowToEarn;

import java.util.List;

/**
 * View side of the how-to-earn screen.
 */
public interface HowToEarnContract {
    void showProgress();

    void hideProgress();

    void redirect(Intent redirectionIntent);

    void setDataToAdapter(List<HowToEarn> howToEarn);

    void showInfoDialog();

    void showErrorView(ErrorResponse error);
}
