/*
 * Callbacks a campaign detail presenter makes on its screen: reading and saving the task cache,
 * setting up the toolbar, showing campaign, progress and task data, and going home.
 */
package com.nortalia.torvotec.activity.detail;

import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.TaskDatum;
import com.nortalia.torvotec.model.campaign.TaskModel;
import com.nortalia.torvotec.model.campaign.UserData;

import java.util.List;

public interface CampaignDetailInterface {
    public void getCacheData();

    public void initToolBar(String primaryColor, String serverDataOrHardCode);

    public void navigateToHome();

    public void saveCacheData(TaskModel data);

    public void setCurrentCampaignData(CurrentCampaign data);

    public void setTaskData(List<TaskDatum> taskData);

    /**
     * isCacheData tells the screen whether the progress came from the saved cache or a fresh
     * response.
     */
    public void setThemeProgress(UserData userData, boolean isCacheData);
}
