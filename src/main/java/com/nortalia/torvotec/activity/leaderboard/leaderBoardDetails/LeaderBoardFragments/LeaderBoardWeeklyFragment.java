/*
 * Shows the breakdown rows for a single week, which can arrive by two paths. A WeeklyBreakdown
 * parcelable in the fragment arguments is read in onCreate and displayed as soon as the list is
 * built in onCreateView. Otherwise the host calls initData with a Data object, and the presenter
 * picks the week matching the activity's themeWeek extra. Either path dismisses the progress
 * dialog shown in onCreateView.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentLeaderBoardWeeklyBinding;
import com.nortalia.torvotec.model.leaderboard.detail.Breakdown;
import com.nortalia.torvotec.model.leaderboard.detail.Data;
import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;

import java.util.List;

public class LeaderBoardWeeklyFragment extends Fragment implements LeaderBoardWeeklyInterface {

    private LeaderBoardWeeklyAdapter leaderBoardWeeklyAdapter;
    private Context mContext;
    private FragmentLeaderBoardWeeklyBinding mBinding;
    private LeaderBoardWeeklyPresenter presenter;
    private WeeklyBreakdown weeklyBreakdown;
    private MyProgressDialog progressDialog;

    public LeaderBoardWeeklyFragment() { }

    /**
     * Sets up the recycler view and shows the breakdown passed in the arguments, if any
     */
    protected void setUpRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(mContext).getLinearLayoutManager());
        // The click callback is empty, so tapping a row does nothing.
        leaderBoardWeeklyAdapter = new LeaderBoardWeeklyAdapter(R.layout.row_weekly_leaderboard_breakdown, new CustomOnClickListener() {
            @Override
            public void onClick(View view, Object o) {
            }
        });
        mBinding.recyclerView.setAdapter(leaderBoardWeeklyAdapter);
        // onCreate runs before onCreateView in the fragment lifecycle, so weeklyBreakdown is
        // already read from the arguments when this check runs.
        if (weeklyBreakdown != null) {
            progressDialog.dismiss();
            leaderBoardWeeklyAdapter.updateList(weeklyBreakdown.getBreakdown());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Inflate the layout for this fragment */
        progressDialog = new MyProgressDialog(requireActivity());
        // The dialog must exist and be showing before setUpRecyclerView, because that method may
        // dismiss it straight away.
        progressDialog.show();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board_weekly, container, false);
        mContext = mBinding.getRoot().getContext();
        setUpRecyclerView();
        // Created after the adapter; initData relies on it being set.
        presenter = new LeaderBoardWeeklyPresenter(this);
        return mBinding.getRoot();
    }

    @Override
    public void updateList(List<Breakdown> list) {
        if (leaderBoardWeeklyAdapter != null) {
            leaderBoardWeeklyAdapter.updateList(list);
        }
    }

    public void initData(Data data) {
        // Skips data that arrives when the fragment is detached or its activity is finishing.
        if(isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.dismiss();
            // A missing themeWeek extra gives -1, which makes the presenter show the first week.
            presenter.setData(data, getActivity().getIntent().getIntExtra("themeWeek", -1));
        }
    }

    public static LeaderBoardWeeklyFragment newInstance() {
        LeaderBoardWeeklyFragment fragment = new LeaderBoardWeeklyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Uses the same key that LeaderBoardOverallFragment puts into its bundle.
            weeklyBreakdown = getArguments().getParcelable("WEEKLY_BREAKDOWN");
        }
    }

}
