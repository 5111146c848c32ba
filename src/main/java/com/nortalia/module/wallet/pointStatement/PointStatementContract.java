/*
 * View side of the points statement screen, called by the presenter. For shimmer and error calls,
 * isList true means the statement list and false means the points header.
 */
package com.nortalia.module.wallet.pointStatement;

import android.app.Activity;

import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.module.wallet.dataModel.PointsStatementViewModel;
import com.nortalia.module.wallet.dataModel.VantagePointHistory;

import java.util.List;

public interface PointStatementContract {

    void bindPointsViewModel(PointsStatementViewModel pointsStatementViewModel);

    void hideShimmer(boolean isList);

    void setAllPoints(List<VantagePointHistory> pointsStatementArrayList);

    void showError(boolean isList, ErrorResponse response);

    void showShimmer(boolean isList);

    Activity getActivity();
}
