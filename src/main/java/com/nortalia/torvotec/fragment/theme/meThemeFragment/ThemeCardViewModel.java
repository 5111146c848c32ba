/*
 * Holds the display values of a theme card for data binding, in either personal or team mode, and
 * opens the leaderboard from the card's buttons. Every campaign change goes through getViewModel.
 * It copies the rank, the header, and either the progress or the team name and member count out of
 * the campaign into fields whose setters notify bound views. The constructor needs a campaign
 * carrying theme data, with user data in personal mode or team data in team mode. The one-argument
 * campaign setter keeps the current mode, while the two-argument one also resets the mode and the
 * joined flag.
 */
package com.nortalia.torvotec.fragment.theme.meThemeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.leaderboard.MainLeaderBoardActivity;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;

public class ThemeCardViewModel extends BaseObservable {
    private CurrentCampaign currentCampaign;
    private String rankHeader;
    private String themeOfTheWeek;
    private String taskCompletionString;
    private int rank;
    private boolean hasTeamJoined;
    private boolean isTeam;
    private String teamMember, teamName;
    private int totalProgress = 0;

    public ThemeCardViewModel(boolean isTeam, boolean hasTeamJoined, CurrentCampaign model) {
        this.isTeam = isTeam;
        this.hasTeamJoined = hasTeamJoined;
        setCurrentCampaign(model);
        getViewModel();
    }

    /**
     * Personal mode fills the completion text, rank, progress and a localized rank header from
     * user data. Team mode fills the rank, a team-rank header, the team name and the member text
     * from team data. Both modes take the theme-of-the-week text from the campaign header string.
     */
    public void getViewModel() {
        if (!isTeam) {
            setTaskCompletionString(currentCampaign.getThemeData().getUserData().getTotalProgress() + "");
            setRank(currentCampaign.getThemeData().getUserData().getRank());
            setTotalProgress(currentCampaign.getThemeData().getUserData().getTotalProgress());
            setRankHeader(GlobalAppData.getInstance().getString(R.string.common_work_your_rank));
        } else {

            setRank(currentCampaign.getThemeData().getTeam_data().getRank());
            setRankHeader(GlobalAppData.getInstance().getString(R.string.android_work_team_rank));
            setTeamName(currentCampaign.getThemeData().getTeam_data().getTeamName());
            setTeamMember();
        }
        setThemeOfTheWeek(currentCampaign.getHeaderString());
    }


    /**
     * Opens the leaderboard for this campaign, with id set to the campaign id and both isTeam and
     * isContest false.
     */
    public void onButtonClick(View view) {
        Intent intent = new Intent(view.getContext(), MainLeaderBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", currentCampaign.getCampaignId());
        bundle.putBoolean("isTeam", false);
        bundle.putBoolean("isContest", false);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    /**
     * Same extras as onButtonClick except that isTeam is true.
     */
    public void onGroupButtonClick(View view) {
        Intent intent = new Intent(view.getContext(), MainLeaderBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", currentCampaign.getCampaignId());
        bundle.putBoolean("isTeam", true);
        bundle.putBoolean("isContest", false);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }


    @Bindable
    public CurrentCampaign getCurrentCampaign() {
        return currentCampaign;
    }

    public void setCurrentCampaign(CurrentCampaign currentCampaign) {
        this.currentCampaign = currentCampaign;
        this.getViewModel();
        // Raises a change for a fixed numeric property id so bound views re-read it.
        notifyPropertyChanged(17);
    }


    @Bindable
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        notifyPropertyChanged(57);
    }


    @Bindable
    public String getTaskCompletionString() {
        return taskCompletionString;
    }

    public void setTaskCompletionString(String completion) {
        // Appends a percent sign and the localized completed label, so an input of 40 becomes 40%
        // followed by that label.
        this.taskCompletionString = completion + "% " + GlobalAppData.getInstance().getString(R.string.android_main_task_completed);
        notifyPropertyChanged(70);
    }

    public boolean isTeam() {
        return isTeam;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    @Bindable
    public String getTeamMember() {
        return teamMember;
    }

    /**
     * Reads the participant count from team data. Zero or a negative count picks the no-member
     * text, 1 picks the only-member text, and any higher count, such as 5, is formatted into the
     * x-members text.
     */
    public void setTeamMember() {
        int val = currentCampaign.getThemeData().getTeam_data().getParticipants();
        if (val <= 0) {
            teamMember = GlobalAppData.getInstance().getString(R.string.android_main_no_member_in_team);
        } else if (val == 1) {
            teamMember = GlobalAppData.getInstance().getString(R.string.android_main_only_member_in_team);
        } else {
            teamMember = GlobalAppData.getInstance().getString(R.string.android_main_x_member_in_team, val);
        }
        notifyPropertyChanged(71);
    }

    @Bindable
    public boolean isHasTeamJoined() {
        return hasTeamJoined;
    }

    /**
     * This setter sends no change notification.
     */
    public void setHasTeamJoined(boolean hasTeamJoined) {
        this.hasTeamJoined = hasTeamJoined;
    }

    @Bindable
    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyPropertyChanged(72);
    }

    @Bindable
    public int getTotalProgress() {
        return totalProgress;
    }

    @Bindable
    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
        notifyPropertyChanged(76);
    }

    public void setCurrentCampaign(boolean team, CurrentCampaign currentCampaign) {
        // A null campaign, or one without theme or team data, is ignored and leaves the mode,
        // joined flag and fields untouched.
        if (currentCampaign == null || currentCampaign.getThemeData() == null || currentCampaign.getThemeData().getTeam_data() == null) {
            return;
        }
        isTeam = team;
        // A team rank of zero or more counts as joined, so a rank of -1 gives false and a rank of
        // 0 gives true.
        hasTeamJoined = currentCampaign.getThemeData().getTeam_data().getRank() >= 0;
        this.currentCampaign = currentCampaign;
        this.getViewModel();
        // Notifies two fixed property ids after all fields are refreshed.
        notifyPropertyChanged(26);
        notifyPropertyChanged(17);
    }

    public String getRankHeader() {
        return rankHeader;
    }

    /**
     * The getter is not bindable and this setter fires no notification; the value is refreshed as
     * part of getViewModel.
     */
    public void setRankHeader(String rankHeader) {
        this.rankHeader = rankHeader;
    }

    public String getThemeOfTheWeek() {
        return themeOfTheWeek;
    }

    public void setThemeOfTheWeek(String themeOfTheWeek) {
        this.themeOfTheWeek = themeOfTheWeek;
    }

    /**
     * Like the one-argument onGroupButtonClick, but it also passes themeId under the themeWeek
     * key.
     */
    public void onGroupButtonClick(View view, int themeId) {
        Intent intent = new Intent(view.getContext(), MainLeaderBoardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", currentCampaign.getCampaignId());
        bundle.putInt("themeWeek", themeId);
        bundle.putBoolean("isTeam", true);
        bundle.putBoolean("isContest", false);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

}
