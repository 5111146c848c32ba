/*
 * Loads a campaign's task data for the detail screen, first from the local cache and then from the
 * API, and pushes it to the CampaignDetailInterface. getBundleData must run first, because it sets
 * currentCampaign and mThemeId from the launch bundle or sends the screen home. makeApiCall then
 * asks the screen for the cached text, which comes back through validateCacheData. It also
 * enqueues the request whose success replaces the theme, progress and tasks and saves the response
 * to cache. itemClickPosition, set by the screen, picks which cached tasks get the cache flag.
 */
package com.nortalia.torvotec.activity.detail;

import android.os.Bundle;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.DateTimeManager;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.TaskDatum;
import com.nortalia.torvotec.model.campaign.TaskModel;
import com.nortalia.torvotec.module.base.BasePresenterImpl;

import java.util.Calendar;
import java.util.Date;

public class CampaignThemeDetailPresenter extends BasePresenterImpl implements ApiContract.ApiListener {

    private static final String TAG = CampaignThemeDetailPresenter.class.getSimpleName();
    private static final String CAMPAIGN_DETAIL = "CAMPAIGN_DETAIL";
    CurrentCampaign currentCampaign;
    public int itemClickPosition = -1;
    int mThemeId;
    private final CampaignDetailInterface mCampaignDetailInterface;

    public CampaignThemeDetailPresenter(CampaignDetailInterface iCampaignDetailInterface) {
        mCampaignDetailInterface = iCampaignDetailInterface;
    }

    /**
     * Uses a fixed colour and the my-progress title unless the theme has a first colour. In that
     * case the title comes from the theme's day-of-week text.
     */
    private void getTopColor() {
        String color = "#ff2659";
        String title;
        if (currentCampaign.getThemeData() != null && currentCampaign.getThemeData().getColors() != null && currentCampaign.getThemeData().getColors().getFirst() != null) {
            color = currentCampaign.getThemeData().getColors().getFirst();
            title = currentCampaign.getThemeData().getDayOfWeek();
        } else {
            title = GlobalAppData.getInstance().getString(R.string.android_main_my_progress);
        }
        mCampaignDetailInterface.initToolBar(color, title);
    }

    private void saveCampaignDataToCache(TaskModel data) {
        // Missing or empty task lists are never passed to saveCacheData.
        if (data == null || data.getTaskData() == null || data.getTaskData().isEmpty()) {
            return;
        }
        // Stamps the save time in epoch milliseconds, which validateCacheData later compares with
        // the campaign end date.
        data.setCacheDate(Calendar.getInstance().getTime().getTime());
        mCampaignDetailInterface.saveCacheData(data);
    }

    private void updateCurrentTheme(CurrentCampaign currentCampaign) {
        // A response without a campaign keeps the campaign taken from the bundle.
        if (currentCampaign == null) {
            return;
        }
        this.currentCampaign = currentCampaign;
        getTopColor();
    }

    @Override
    public void apiCallSuccess(String response, String methodName) {
        // Every successful response is parsed as a TaskModel whatever methodName is, since this
        // presenter enqueues only the one task request.
        TaskModel data = gson.fromJson(response, TaskModel.class);
        updateCurrentTheme(data.getCurrentCampaign());
        mCampaignDetailInterface.setThemeProgress(data.getUserData(), false);
        mCampaignDetailInterface.setTaskData(data.getTaskData());
        saveCampaignDataToCache(data);
    }

    @Override
    public void apiCallFailed(ErrorResponse body, String methodName) {
    }

    public void getBundleData(Bundle bundle) {
        currentCampaign = bundle.getParcelable("CampaignThemeModel");
        mCampaignDetailInterface.setCurrentCampaignData(currentCampaign);
        if (currentCampaign != null) {
            mThemeId = currentCampaign.getCampaignId();
            getTopColor();
        } else if (bundle.getBoolean("IsNotification", false)) {
            try {
                mThemeId = Integer.parseInt(bundle.getString("id"));
            } catch (Exception e) {
                mCampaignDetailInterface.navigateToHome();
            }
        } else {
            mCampaignDetailInterface.navigateToHome();
        }
    }

    public void makeApiCall() {
        mCampaignDetailInterface.getCacheData();
        enqueueCall(restApiService.getTaskData(mThemeId), CAMPAIGN_DETAIL, this);
    }

    public void validateCacheData(String decompsed) {
        // Without a campaign end date the cache can't be checked, so nothing from it is shown.
        if (decompsed == null || decompsed.isEmpty() || currentCampaign == null || currentCampaign.getEndDate() == null) {
            return;
        }
        TaskModel taskModel = gson.fromJson(decompsed, TaskModel.class);
        if (taskModel == null) {
            return;
        }
        String dateString = currentCampaign.getEndDate();
        Date date = DateTimeManager.getInstance().convertStringToDate(dateString, DateTimeManager.dateFormat);
        // Cache saved after the campaign ended is not shown
        if (taskModel.getCacheDate() > date.getTime()) {
            return;
        }
        int index = 0;
        for (TaskDatum taskDatum : taskModel.getTaskData()) {
            // With no clicked item (-1) every task is flagged as cached. After a click only the
            // task at that index is flagged, e.g. position 2 flags the third task.
            if (itemClickPosition == -1 || itemClickPosition == index) {
                taskDatum.setCache(true);
            }
            index++;
        }
        mCampaignDetailInterface.setThemeProgress(taskModel.getUserData(), true);
        mCampaignDetailInterface.setTaskData(taskModel.getTaskData());
    }
}
