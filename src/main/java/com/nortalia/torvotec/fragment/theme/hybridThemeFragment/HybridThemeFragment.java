/*
 * Shows one campaign's theme card and opens the leaderboard when it is tapped. newInstance stores
 * the campaign and the team-joined flag in the arguments, and onCreate reads them back.
 * onCreateView binds a HybridThemeViewModel built from the campaign and attaches the click
 * handler. updateData can later swap in a new campaign.
 */
package com.nortalia.torvotec.fragment.theme.hybridThemeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.leaderboard.MainLeaderBoardActivity;
import com.nortalia.torvotec.databinding.FragmentHybridThemeBinding;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;

public class HybridThemeFragment extends Fragment {

    /**
     * newInstance and onCreate share these argument keys, so both sides must use the same keys.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM4 = "param4";

    private CurrentCampaign currentCampaign;
    private boolean hasTeamJoined = false;
    private FragmentHybridThemeBinding mBinding;
    private ThemeCardViewModel themeCardViewModel;


    public HybridThemeFragment() {
        // Required empty public constructor
    }

    /**
     * The values go through a Bundle so they survive the system recreating the fragment with the
     * empty constructor.
     */
    public static HybridThemeFragment newInstance(boolean hasTeamJoined, CurrentCampaign currentCampaign) {
        HybridThemeFragment fragment = new HybridThemeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM2, currentCampaign);
        args.putBoolean(ARG_PARAM4, hasTeamJoined);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, currentCampaign stays null and hasTeamJoined stays false.
        if (getArguments() != null) {
                currentCampaign =  getArguments().getParcelable(ARG_PARAM2)   ;
                hasTeamJoined = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_hybrid_theme,container,false);
        // A null campaign still yields a view model, whose fields then keep their defaults.
        HybridThemeViewModel hybridThemeViewModel = new HybridThemeViewModel(currentCampaign);
        mBinding.setCampaign(hybridThemeViewModel);
        themeCardViewModel = new ThemeCardViewModel(false, hasTeamJoined, currentCampaign);
        setOnClick();
        return mBinding.getRoot();
    }

    /**
     * Valid only after onCreateView, since mBinding is set there. It rebinds the displayed data,
     * and the click handler uses the new campaign too.
     */
    public void updateData(CurrentCampaign campaign){
        currentCampaign = campaign;
        HybridThemeViewModel hybridThemeViewModel = new HybridThemeViewModel(campaign);
        mBinding.setCampaign(hybridThemeViewModel);

    }

    private void setOnClick() {
        // The extras open the leaderboard for this campaign's id, with the team, contest and
        // multi-fragment flags all false.
        mBinding.getRoot().setOnClickListener(v->{
                Intent intent = new Intent(v.getContext(), MainLeaderBoardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id",currentCampaign.getCampaignId());
                bundle.putBoolean("isTeam",false);
                bundle.putBoolean("isContest",false);
            bundle.putBoolean("IS_MULTI_FRAGMENT",false);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);

        });
    }
}
