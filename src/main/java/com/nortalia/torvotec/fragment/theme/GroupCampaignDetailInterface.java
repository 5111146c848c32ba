/*
 * Callbacks the group campaign presenter drives: campaign and team data to show, hooks to load and
 * save cached data, and a way back home when the screen cannot open.
 */
package com.nortalia.torvotec.fragment.theme;

import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.Member;
import com.nortalia.torvotec.model.campaign.TeamDataModel;

import java.util.List;

public interface GroupCampaignDetailInterface {

    void navigateToHome();

    void setTeamData(List<Member> memberList);

    void setTeamRank(int team_rank, boolean isFromCache);

    void setCurrentCampaignData(CurrentCampaign currentCampaign);

    void getCacheData();

    void saveCacheData(TeamDataModel teamDataModel);

}
