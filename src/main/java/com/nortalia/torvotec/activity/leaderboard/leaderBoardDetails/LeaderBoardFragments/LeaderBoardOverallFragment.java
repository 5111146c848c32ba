/*
 * Shows the overall leaderboard as a list of weekly breakdowns, and tapping a week opens the
 * weekly detail activity. onCreateView shows a progress dialog, inflates the binding, builds the
 * adapter and creates the presenter. The host later calls initData with a Data object; the
 * fragment dismisses the dialog and passes the data to the presenter, which calls back into
 * updateList to fill the adapter. initData relies on onCreateView having run first, because it
 * uses the dialog created there.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardWeeklyDetailActivity;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.FragmentLeaderBoardOverallBinding;
import com.nortalia.torvotec.model.leaderboard.detail.Data;
import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class LeaderBoardOverallFragment extends Fragment implements LeaderBoardOverallInterface {

    private LeaderBoardOverallAdapter leaderBoardOverallAdapter;
    private Context mContext;
    private FragmentLeaderBoardOverallBinding mBinding;
    private LeaderBoardOverallPresenter presenter;
    private MyProgressDialog progressDialog;

    public LeaderBoardOverallFragment() {}

    /**
     * Sets up the recycler view; clicking a week opens its weekly detail screen
     */
    protected void setUpRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LayoutManagers(mContext).getLinearLayoutManager());
        // The callback reacts only to WeeklyBreakdown row objects; any other object is ignored.
        leaderBoardOverallAdapter = new LeaderBoardOverallAdapter(R.layout.row_overall_leaderboard_breakdown, new CustomOnClickListener() {
            @Override
            public void onClick(View view, Object o) {
                if(o instanceof WeeklyBreakdown){
                    Intent intent = new Intent(view.getContext(), LeaderBoardWeeklyDetailActivity.class);
                    Bundle bundleData = new Bundle();
                    WeeklyBreakdown weeklyBreakdown = (WeeklyBreakdown)o;
                    // LeaderBoardWeeklyFragment reads its arguments under this same key.
                    bundleData.putParcelable("WEEKLY_BREAKDOWN", weeklyBreakdown);
                    // Forwards the host activity's themeWeek extra so the detail screen knows the
                    // week; requireNonNull throws if the fragment is no longer attached to an
                    // activity.
                    bundleData.putInt("themeWeek", Objects.requireNonNull(getActivity()).getIntent().getExtras().getInt("themeWeek"));
                    intent.putExtras(bundleData);
                    mContext.startActivity(intent);
                }
            }
        });
        mBinding.recyclerView.setAdapter(leaderBoardOverallAdapter);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Inflate the layout for this fragment */
        progressDialog = new MyProgressDialog(requireActivity());
        // The dialog stays visible until initData delivers data.
        progressDialog.show();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board_overall, container, false);
        mContext = mBinding.getRoot().getContext();
        // Must follow the inflate, since setUpRecyclerView uses mBinding and mContext.
        setUpRecyclerView();
        presenter = new LeaderBoardOverallPresenter(this);
        return mBinding.getRoot();
    }

    @Override
    public void updateList(List<WeeklyBreakdown> list) {
        // Calls made before the adapter exists are ignored.
        if (leaderBoardOverallAdapter != null) {
            leaderBoardOverallAdapter.updateList(list);
        }
    }

    public void initData(Data data) {
        // Skips data that arrives when the fragment is detached or its activity is finishing.
        if(isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.dismiss();
            if (presenter != null) presenter.setData(data);
        }
    }

    /**
     * No arguments are set, so the fragment receives its data only through initData.
     */
    public static LeaderBoardOverallFragment newInstance() {
        LeaderBoardOverallFragment fragment = new LeaderBoardOverallFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
