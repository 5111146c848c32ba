/*
 * Shows the team version of the theme card, with entry points for creating a team, viewing team
 * invites and opening the joined team's details. The joined flag and the campaign arrive as
 * fragment arguments and are read in onCreate. They feed a team-mode ThemeCardViewModel, which the
 * binding displays along with a hybrid flag. A host calls updateProgress to show a progress
 * overlay and block the create and invite buttons. It then calls updateView with a fresh campaign
 * to hide the overlay, unblock the buttons and refresh the card.
 */
package com.nortalia.torvotec.fragment.theme.joinThemeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.group.createGroup.CreateGroupActivity;
import com.nortalia.torvotec.activity.group.groupDetails.GroupDetailsActivity;
import com.nortalia.torvotec.activity.group.myGroupInvite.MyGroupInviteActivity;
import com.nortalia.torvotec.databinding.FragmentGroupThemeJoinHomeFrgmentBinding;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;

public class GroupThemeJoinHomeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from the arguments and passed to the view model as its initial joined state.
     */
    private boolean hasTeamJoined = false;
    /**
     * Set by updateProgress and cleared by updateView; while it is true, the create-team and
     * invite buttons ignore taps.
     */
    private boolean isProgressEnable = false;
    private FragmentGroupThemeJoinHomeFrgmentBinding mBinding;
    private ThemeCardViewModel themeCardViewModel;
    private CurrentCampaign currentCampaign;

    /**
     * True only when the campaign identifier equals campaign_hybrid ignoring case, so
     * CAMPAIGN_HYBRID also matches; a null campaign or a null identifier gives false.
     */
    private boolean checkHybrid() {
        if (currentCampaign == null) {
            return false;
        }
        return currentCampaign.getIdentifier() != null && currentCampaign.getIdentifier().equalsIgnoreCase("campaign_hybrid");
    }

    /**
     * Each tap sends the current campaign under the Campaign key and starts the activity from this
     * fragment with request code 102, so the result is delivered to this fragment rather than only
     * to the host activity.
     */
    private void clickListener() {
        mBinding.llCreateTeam.setOnClickListener(view -> {
            if (isProgressEnable) return;
            Intent intent = new Intent(view.getContext(), CreateGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("Campaign", currentCampaign);
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);
        });
        mBinding.llMyTeamInvites.setOnClickListener(view -> {
            if (isProgressEnable) return;
            Intent intent = new Intent(view.getContext(), MyGroupInviteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("Campaign", currentCampaign);
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);
        });
        // Unlike the two buttons above, the joined-team card is not gated by isProgressEnable.
        mBinding.flThemeJoined.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), GroupDetailsActivity.class);

            Bundle bundle = new Bundle();
            bundle.putParcelable("Campaign", currentCampaign);
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);

        });
    }

    /**
     * Returns a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment GroupThemeJoinHomeFragment.
     */
    public static GroupThemeJoinHomeFragment newInstance(boolean param1, CurrentCampaign campaign) {
        GroupThemeJoinHomeFragment fragment = new GroupThemeJoinHomeFragment();
        Bundle args = new Bundle();
        // param1 carries the joined flag and param2 the campaign; onCreate reads them back under
        // the same keys.
        args.putBoolean(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, campaign);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hasTeamJoined = getArguments().getBoolean(ARG_PARAM1);
            currentCampaign = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_theme_join_home_frgment, container, false);
        // Passing true selects the team branch of the view model, which reads rank, name and
        // member count from the campaign's team data.
        themeCardViewModel = new ThemeCardViewModel(true, hasTeamJoined, currentCampaign);
        mBinding.setIsHybrid(checkHybrid());
        mBinding.setCampaignData(themeCardViewModel);
        checkHybrid();

        clickListener();
        return mBinding.getRoot();
    }


    public void updateProgress() {
        // The flag is set before the view check, so taps are blocked even if the view has not been
        // created yet.
        isProgressEnable = true;
        if (mBinding != null) {
            FrameLayout flProgressBar = mBinding.flProgressBar;
            if (flProgressBar != null) {
                flProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateView(CurrentCampaign campaign) {
        if (mBinding != null) {
            FrameLayout flProgressBar = mBinding.flProgressBar;
            if (flProgressBar != null) {
                // The flag is cleared only when the overlay exists. The two-argument setter also
                // recomputes the joined state from the team rank, and it leaves the card unchanged
                // if the campaign lacks team data.
                isProgressEnable = false;
                flProgressBar.setVisibility(View.GONE);
                themeCardViewModel.setCurrentCampaign(true, campaign);
            }
        }
    }

}
