/*
 * Shows one week's breakdown. It reads the WEEKLY_BREAKDOWN parcel from the intent and passes it,
 * with themeWeek, to a weekly fragment placed in the fragment container. It then titles the
 * toolbar with the theme name and counts a usage for the in-app rater.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments.LeaderBoardWeeklyFragment;
import com.nortalia.torvotec.databinding.ActivityLeaderBoardWeeklyDetailBinding;
import com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown;
import com.nortalia.torvotec.util.InAppRater;

public class LeaderBoardWeeklyDetailActivity extends CommonBaseActivity {
    private ActivityLeaderBoardWeeklyDetailBinding mBinding;
    private WeeklyBreakdown weeklyBreakdown;

    private void getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        weeklyBreakdown = extras.getParcelable("WEEKLY_BREAKDOWN");

    }

    private void initiateFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("WEEKLY_BREAKDOWN", weeklyBreakdown);
        // Unlike getBundleData, this reads the extras without a null check, so the intent must
        // carry extras.
        bundle.putInt("themeWeek",getIntent().getExtras().getInt("themeWeek"));
        Fragment fragment = LeaderBoardWeeklyFragment.newInstance();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // any restored one.
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board_weekly_detail);
        getBundleData();
        initiateFragment();
        // weeklyBreakdown must be non-null by now; it stays null when the intent has no extras.
        initToolBar(mBinding.toolbar.materialToolbar, weeklyBreakdown.getThemeName());
        InAppRater.INSTANCE.incrementUsage();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
