/*
 * Loads all activities through Get_FireStoreService and turns them into grouped list items for a
 * LogActivityView. callFireStore shows progress and starts the service with the path
 * "allActivities". The result arrives as a "Success" or "Fail" broadcast on a receiver registered
 * with the application context, which hides progress. createActivityList converts each raw map to
 * a LogActivityModel through Gson, then either jumps to one selected activity or groups the
 * activities by group name. createBeanList flattens the groups into header and row beans.
 * registerReceiver must run before callFireStore, and unregisterReceiver only after a register.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;
import com.nortalia.torvotec.model.viewModel.StickyActivityBean;
import com.nortalia.torvotec.model.viewModel.StickyActivityHeaderBean;
import com.nortalia.torvotec.service.Get_FireStoreService;
import com.nortalia.torvotec.util.MyComparators;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tellh.com.stickyheaderview_rv.adapter.DataBean;

public class LogActivityPresenter {
    private LogActivityView mLogActivityView;
    /**
     * Id of an activity to open directly, taken from the "SpecialTag" extra; null means show the
     * full list.
     */
    private String mSelectedId;
    private MyMainReceiver myMainReceiver;

    public LogActivityPresenter(LogActivityView logActivityView){
        mLogActivityView = logActivityView;
    }

    /**
     * With no selected id the screen gets the "all activities" title; otherwise the title is
     * empty, because the screen is expected to jump straight to details.
     */
    public void getIntentObject(Intent intent) {
        mSelectedId = intent.getStringExtra("SpecialTag");
        if (mSelectedId == null){
            mLogActivityView.initToolBar(GlobalAppData.getInstance().getString(R.string.android_main_all_activities_title));
        } else {
            mLogActivityView.initToolBar("");
        }
    }

    public void callFireStore() {
        setShowProgress(true);
        ArrayList<String> list = new ArrayList<>();
        // Path segments for the service; one segment selects the "allActivities" collection.
        list.add("allActivities");
        Intent getallActivity = new Intent(GlobalAppData.getInstance(), Get_FireStoreService.class);
        getallActivity.putStringArrayListExtra("PATH",list);
        GlobalAppData.getInstance().startService(getallActivity);
    }

    public void registerReceiver() {
        myMainReceiver = new MyMainReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("Success");
        filter.addAction("Fail");
        // The receiver is not exported, so only broadcasts from within the app reach it.
        ContextCompat.registerReceiver(GlobalAppData.getInstance(), myMainReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregisterReceiver(){
        GlobalAppData.getInstance().unregisterReceiver(myMainReceiver);
    }

    public void setShowProgress(boolean shouldVisible){
        mLogActivityView.progressVisibilityChanged(shouldVisible);
    }

    /**
     * Each map goes to a Gson tree and then to a model. The id is compared as a string, so a
     * numeric id 42 becomes "42" and matches the extra "42"; a null mSelectedId never matches. A
     * match navigates and returns at once, so no list is built. Otherwise models are grouped by
     * group name in arrival order, for example Cardio gets [Run, Bike], before sorting.
     */
    private void createActivityList(List<HashMap<String,Object>> allActivityList) {
        Gson googleJson = new Gson();

        Map<String, List<LogActivityModel>> logActivityMap = new HashMap<>();

        for (HashMap<String,Object> list:allActivityList){
            JsonElement jsonElement = googleJson.toJsonTree(list);
            LogActivityModel activityModel = googleJson.fromJson(jsonElement, LogActivityModel.class);

            if (activityModel != null && (activityModel.getId()+"").equals(mSelectedId) ) {
                mLogActivityView.navigateToDetails(activityModel);
                return;
            }

            // Activities without a group are not listed
            if (activityModel.getGroup() == null)
                continue;

            if (!logActivityMap.containsKey(activityModel.getGroup().getName())) {
                logActivityMap.put(activityModel.getGroup().getName(), new ArrayList<LogActivityModel>());
            }
            logActivityMap.get(activityModel.getGroup().getName()).add(activityModel);
        }

        // HashMap has no order of its own, so the header order on screen is the iteration order of
        // the map that sortLogActivityMap returns.
        logActivityMap = MyComparators.getInstance().sortLogActivityMap(logActivityMap);
        createBeanList(logActivityMap);
    }

    /**
     * For example {"A":[x,y],"B":[z]} becomes [header A, x, y, header B, z]: one header bean
     * before the rows of each group.
     */
    private void createBeanList(Map<String, List<LogActivityModel>> logActivityMap){
        List<DataBean> beanList = new ArrayList<>();

        for (String key : logActivityMap.keySet()){
            beanList.add(new StickyActivityHeaderBean(key));
            for (LogActivityModel model : logActivityMap.get(key)) {
                StickyActivityBean bean = new StickyActivityBean();
                bean.setActivityType(key);
                bean.setActivityModel(model);
                // Only header beans stick to the top; rows never do, and each row carries its
                // group name.
                bean.setShouldSticky(false);
                beanList.add(bean);
            }
        }
        mLogActivityView.setDataToAdapter(beanList);
    }

    /**
     * Handles both the success and failure outcome of the service broadcast.
     */
    private class MyMainReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Progress is hidden for either action, so the dialog also closes on failure.
            setShowProgress(false);
            String action = intent.getAction();
            if(action.equals("Success")) {
                Bundle extras = intent.getExtras();
                // The service puts the raw documents under "MyObject" as a list of string-keyed
                // maps.
                List<HashMap<String, Object>> mylist = (List<HashMap<String, Object>>) extras.get("MyObject");
                createActivityList(mylist);
            } else if (action.equals("Fail")){
                intent.getStringExtra("ErrorMessage");
            }
        }
    }
}
