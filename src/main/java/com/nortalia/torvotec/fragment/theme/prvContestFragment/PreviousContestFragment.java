/*
 * Shows one past event, read from the fragment arguments, through data binding, and opens the
 * leaderboard screen for it when its button is tapped. The event is bound once in onCreateView,
 * and the click handler set up there reads that same stored event when it fires.
 */
package com.nortalia.torvotec.fragment.theme.prvContestFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.leaderboard.MainLeaderBoardActivity;
import com.nortalia.torvotec.databinding.FragmentPreviousContestBinding;
import com.nortalia.torvotec.model.campaign.PastEvent;

import org.jetbrains.annotations.NotNull;

public class PreviousContestFragment extends Fragment {

    private FragmentPreviousContestBinding mBinding;
    private PastEvent pastEvent;

    public PreviousContestFragment() {
    }



    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are optional; without them pastEvent stays null and null is what gets bound to
        // the layout.
        if (getArguments() != null) {
            pastEvent = getArguments().getParcelable("PastEvent");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_previous_contest, container, false);
        mBinding.setObj(pastEvent);
        setOnClick();
        return mBinding.getRoot();
    }

    private void setOnClick() {
        mBinding.btnLeaderBoard.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), MainLeaderBoardActivity.class);
            Bundle bundle = new Bundle();
            // The leaderboard opens for this event's int id with all three mode flags false, so it
            // runs as neither a team view, a contest view nor a multi-tab view.
            bundle.putInt("id", pastEvent.getId());
            bundle.putBoolean("isTeam",false);
            bundle.putBoolean("isContest", false);
            bundle.putBoolean("IS_MULTI_FRAGMENT", false);
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        });
    }
}
