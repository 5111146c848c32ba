/*
 * Shows the personal theme card for one campaign and opens the theme detail screen when the card
 * is tapped. newInstance stores the campaign and the joined flag as arguments, and onCreate reads
 * them back. onCreateView then binds a personal-mode ThemeCardViewModel built from them.
 * updateData swaps in a new campaign for both the tap handler and the bound view model.
 */
package com.nortalia.torvotec.fragment.theme.meThemeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.detail.MyThemeDetailActivity;
import com.nortalia.torvotec.databinding.FragmentThemeCardBinding;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;

import org.jetbrains.annotations.NotNull;

public class ThemeCardFragment extends Fragment {
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM4 = "param4";
    private boolean hasTeamJoined = false;
    private FragmentThemeCardBinding mBinding;
    private ThemeCardViewModel themeCardViewModel;
    private CurrentCampaign currentCampaign;

    /**
     * Returns a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment ThemeCardFragment.
     */
    public static ThemeCardFragment newInstance(boolean hasTeamJoined, CurrentCampaign campaign) {
        ThemeCardFragment fragment = new ThemeCardFragment();
        Bundle args = new Bundle();
        // The keys param2 and param4 must match the ones onCreate reads.
        args.putParcelable(ARG_PARAM2, campaign);
        args.putBoolean(ARG_PARAM4, hasTeamJoined);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentCampaign = getArguments().getParcelable(ARG_PARAM2);
            hasTeamJoined = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_theme_card, container, false);
        // Passing false selects the personal branch, which reads rank and progress from the
        // campaign's user data.
        themeCardViewModel = new ThemeCardViewModel(false, hasTeamJoined, currentCampaign);
        mBinding.setCampaignData(themeCardViewModel);
        initializeView();
        return mBinding.getRoot();
    }

    public void updateData(CurrentCampaign campaign) {
        // Before onCreateView runs, the view model is null and the whole update is dropped,
        // including the field the tap handler reads.
        if (themeCardViewModel != null) {
            currentCampaign = campaign;
            themeCardViewModel.setCurrentCampaign(campaign);
        }
    }


    private void initializeView() {
        // currentCampaign is read at tap time, so the detail screen gets the campaign from the
        // latest accepted updateData call.
        mBinding.themeCardViewId.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), MyThemeDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CampaignThemeModel", currentCampaign);
            intent.putExtras(bundle);
            // The activity is started through the host activity with request code 150, so the
            // result goes to the activity's onActivityResult, not to this fragment's. Nothing
            // starts while the fragment is detached.
            if (getActivity() != null)
                getActivity().startActivityForResult(intent, 150);
        });
    }

}
