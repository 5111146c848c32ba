/*
 * Callbacks the presenter uses to drive the screen: progress, list data, direct details navigation
 * and the toolbar title.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity;

import com.nortalia.torvotec.model.dataModel.LogActivityModel;

interface LogActivityView {
    void progressVisibilityChanged(boolean shouldVisible);
    void setDataToAdapter(Object dataBeanList);
    void navigateToDetails(LogActivityModel logActivityModel);
    void initToolBar(String name);
}
