/*
 * Shows the members of one leaderboard entry, passed in through the launching intent, as a list,
 * and opens a details screen when a member card is tapped. onCreate binds the layout and then
 * getBundleData reads the entry and the campaign id. Only when the entry has a non-empty member
 * list does it set the toolbar title and build the adapter; otherwise the screen closes. On a tap,
 * the campaign id and the launching intent's "themeWeek" extra go on to the details screen
 * together with the tapped member.
 */
package com.nortalia.torvotec.activity.leaderboard.teamMembers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.leaderboard.fragments.LeaderBoardAdapter;
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardDetailsActivty;
import com.nortalia.torvotec.customViews.customRecycler.LayoutManagers;
import com.nortalia.torvotec.databinding.ActivityTeamMembersBreakdownBinding;
import com.nortalia.torvotec.model.leaderboard.Leader;

public class TeamMembersBreakdownActivity extends CommonBaseActivity {

    private LeaderBoardAdapter mRecyclerViewAdapter;
    private ActivityTeamMembersBreakdownBinding mBinding;
    private int mCampaignId;
    private Leader mLeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_team_members_breakdown);
        // This must come after the binding is created, because getBundleData uses mBinding for
        // both the toolbar and the recycler view.
        getBundleData();
    }

    private void getBundleData() {

        final Bundle bundle = getIntent().getExtras();

        // With no extras the method returns early, so the screen stays open with no toolbar title
        // and no adapter.
        if (bundle == null) {
            return;
        }
        mLeader = bundle.getParcelable("LEADER");
        mCampaignId = bundle.getInt("CampaignId");

        // An entry with no members has nothing to list, so the activity finishes through
        // onBackPressed. The return keeps setAdapter from reading a null or empty list.
        if (mLeader == null || mLeader.getMemberList() == null || mLeader.getMemberList().isEmpty()) {
            onBackPressed();
            return;
        }

        initToolBar(mBinding.toolbar.whiteToolbar, mLeader.getUserName());
        setAdapter();
    }


    /**
     * Set team members recycler view adapter.
     */
    protected void setAdapter() {

        final LayoutManagers layoutManagers = new LayoutManagers(this);
        mBinding.recyclerView.setLayoutManager(layoutManagers.getLinearLayoutManager());

        // Every card tap is routed through the lambda to cardClick, which gets the tapped view and
        // its bound data object.
        mRecyclerViewAdapter = new LeaderBoardAdapter(0, R.layout.row_item_leader, (view, data) -> cardClick(view,data));
        mBinding.recyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.updateList(mLeader.getMemberList(), true);
    }

    private void cardClick(View v, Object object) {

            // Taps whose data is not a Leader are ignored.
            if (object instanceof Leader) {

                Leader leader = (Leader) object;
                Intent intent = new Intent(v.getContext(), LeaderBoardDetailsActivty.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER", leader);
                bundle.putInt("CampaignId", mCampaignId);
                // getExtras is non-null here because cardClick can only be reached after
                // setAdapter, which runs only when the launch extras existed. If "themeWeek" is
                // absent, Bundle.getInt forwards 0.
                bundle.putInt("themeWeek", getIntent().getExtras().getInt("themeWeek"));
                intent.putExtras(bundle);
                startActivity(intent);
            }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen and does not call the superclass, so the ordinary back
        // handling is skipped.
        finish();
    }
}
