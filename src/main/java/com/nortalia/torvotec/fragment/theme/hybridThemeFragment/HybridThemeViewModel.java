/*
 * Turns a CurrentCampaign into display strings and a rewards flag for data binding. The
 * constructor fills the fields only when the campaign and its theme data are both present.
 * Otherwise the strings stay null and showRewards stays false.
 */
package com.nortalia.torvotec.fragment.theme.hybridThemeFragment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.UserData;

public class HybridThemeViewModel extends BaseObservable {

  private CurrentCampaign currentCampaign;
  private String progress;
  private String rankString;
  private boolean showRewards = false;

  public HybridThemeViewModel(CurrentCampaign currentCampaign) {
    if(currentCampaign != null && currentCampaign.getThemeData() != null){
    setCurrentCampaign(currentCampaign);
    setShowRewards(currentCampaign.getThemeData().getRewardString());
    // The rank label is read from an app string resource through the app-wide GlobalAppData
    // instance.
    setRankString(GlobalAppData.getInstance().getString(R.string.common_work_your_rank));
    setUserData(currentCampaign.getThemeData().getUserData());
    }
  }

  private void setUserData(UserData userData){
      if(userData == null) return;
      // Zero or negative progress shows as 0%, so -5 becomes "0%" and 42 becomes "42%".
      if (userData.getToday_progress() <= 0) {
        setProgress("0%");
      } else {
        setProgress(userData.getToday_progress() + "%");
      }
      notifyPropertyChanged(55);
  }

  @Bindable
  public CurrentCampaign getCurrentCampaign() {
    return currentCampaign;
  }

  @Bindable
  public String getProgress() {
    return progress;
  }

  @Bindable
  public String getRankString() {
    return rankString;
  }

  @Bindable
  public boolean isShowRewards() {
    return showRewards;
  }

  public void setCurrentCampaign(CurrentCampaign currentCampaign) {
    this.currentCampaign = currentCampaign;
  }

  public void setProgress(String progress) {
    this.progress = progress;
  }

  public void setRankString(String rankString) {
    this.rankString = rankString;
  }

  /**
   * Rewards show only for a non-null, non-empty string; anything else gives false.
   */
  public void setShowRewards(String rewards) {
    this.showRewards = rewards != null && !rewards.isEmpty();
  }
}
