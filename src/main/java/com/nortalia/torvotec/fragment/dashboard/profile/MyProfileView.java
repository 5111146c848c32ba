/*
 * Callback contract through which the presenter pushes each profile section to the screen;
 * MyProfileFragment implements it and the presenter holds it from construction.
 */
package com.nortalia.torvotec.fragment.dashboard.profile;

import com.nortalia.torvotec.model.graphTimeLine.Stats;
import com.nortalia.torvotec.model.hra.HealthScore;
import com.nortalia.torvotec.model.profile.Badges;
import com.nortalia.torvotec.model.profile.MyProfileHeaderData;
import com.nortalia.torvotec.model.profile.OtherPageItem;
import com.nortalia.torvotec.model.profile.UserItem;

import java.util.Map;

public interface MyProfileView {
    void setMyBadgeItem(OtherPageItem otherPageItem);
    void hideBadgeView();
    void populateBade(Badges badge);
    void populateLifeStyle(String goal, String about);
    void populateVitalStats(Map<String, UserItem> userItemsVitalStats);
    /**
     * The stats may be null when no weight points exist.
     */
    void populateWeightGraph(Stats weightStats);
    /**
     * Called with the parsed HRA reply; MyProfileFragment stores it and asks the presenter to
     * rebuild the header.
     */
    void setHealthScore(HealthScore healthScore);
    void setProfileHeaderData(MyProfileHeaderData headerData);
    void noVitalStats();

}
