/*
 * Lists upcoming challenges read from the fragment arguments. onCreateView inflates the binding,
 * binds the whole AllChallenges object, and sets up an empty adapter. It then builds the
 * presenter, whose constructor at once flattens the challenge groups and calls back createList or
 * emptyEvent on this fragment. That order matters: the binding and adapter must exist before the
 * presenter is built, because those callbacks use them straight away.
 */
package com.nortalia.torvotec.fragment.theme.upcomingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentUpcomingEventBinding;
import com.nortalia.torvotec.model.contest.AllChallenges;
import com.nortalia.torvotec.model.contest.Challenge;

import java.util.List;

public class UpcomingEventFragment extends Fragment implements UpcomingEventFrgmentInterface {
    private FragmentUpcomingEventBinding mBinding;

    private UpcomingEventFragmentPresenter mPresenter;
    private UpcomingListAdapter upcomingListAdapter;

    public UpcomingEventFragment() {
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(mBinding.getRoot().getContext()).getLinearLayoutManager());
        // Every row gets this listener as its callback, and it ignores every tap.
        upcomingListAdapter = new UpcomingListAdapter(R.layout.row_upcoming_event, new CustomOnClickListener() {
            @Override
            public void onClick(View view, Object param) {

            }
        });
        mBinding.recyclerView.setAdapter(upcomingListAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AllChallenges allChallenges = null;
        if (getArguments() != null) {
            allChallenges = getArguments().getParcelable("UpcomingEvent");
        }
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_upcoming_event, viewGroup, false);
        mBinding.setObj(allChallenges);
        initRecyclerView();
        mPresenter = new UpcomingEventFragmentPresenter(this, allChallenges);
        return mBinding.getRoot();
    }

    @Override
    public void createList(List<Challenge> challenges) {
        // Swaps the adapter's list for the flattened challenges and redraws every row.
        upcomingListAdapter.updateList(challenges);
    }

    @Override
    public void emptyEvent() {
        // Hides the whole main layout, not just the list, when no group holds a challenge.
        mBinding.llMain.setVisibility(View.GONE);
    }
}
