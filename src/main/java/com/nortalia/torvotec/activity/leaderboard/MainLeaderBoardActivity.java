/*
 * Hosts one leaderboard at a time and passes the filter between it and the filter screen. onCreate
 * reads the extras, builds a default config when none came, and picks one of three layouts: one
 * unsegmented board, one segment, or tabs. showBoard is the only place a board is created, and it
 * resets the filter state. The board then reports its tags through updateFilterList, openFilter
 * sends them out, and onActivityResult reads the edited list back and calls doFilter on the
 * current board.
 */
package com.nortalia.torvotec.activity.leaderboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.leaderboard.filter.LeaderBoardFilterActivity;
import com.nortalia.torvotec.activity.leaderboard.fragments.LeaderBoardFragment;
import com.nortalia.torvotec.activity.leaderboard.fragments.OnLeaderboardFragmentListener;
import com.nortalia.torvotec.databinding.ActivityMainLeaderBoardBinding;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.EnabledSegments;
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LeaderboardConfig;
import com.nortalia.torvotec.model.leaderboard.FilterSubTag;
import com.nortalia.torvotec.model.leaderboard.FilterTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaderboard of one campaign ("id"), overall or of the week "themeWeek". The config's enabled
 * segments become tabs, each showing a LeaderBoardFragment of that segment; without a config, one
 * board is shown, of teams when "isTeam" is set. The filter button opens LeaderBoardFilterActivity
 * with the tags that the shown board sent up, and the chosen sub-tag filters that board.
 */
public class MainLeaderBoardActivity extends CommonBaseActivity implements OnLeaderboardFragmentListener {

    /**
     * This request code ties onActivityResult to the filter screen; other results are ignored
     * here.
     */
    private static final int FILTER_REQUEST = 103;

    private ActivityMainLeaderBoardBinding mBinding;
    private int mCampaignId;
    private int mThemeWeek;
    private LeaderboardConfig mConfig;
    /**
     * This is the board now shown. onActivityResult filters only this one, and it is replaced on
     * every tab change.
     */
    private LeaderBoardFragment mFragment;
    private ArrayList<FilterTag> mFilterTagList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_leader_board);

        // Falling back to an empty bundle makes the reads below return their defaults: campaign 0,
        // week -1, no config.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mCampaignId = bundle.getInt("id");
        mThemeWeek = bundle.getInt("themeWeek", -1);
        mConfig = bundle.getParcelable("config");
        if (mConfig == null) {
            // A default config carries only the team flag from the extras, which also picks the
            // toolbar title below.
            mConfig = new LeaderboardConfig();
            mConfig.setTeam(bundle.getBoolean("isTeam", false));
        }

        initToolBar(mBinding.toolbarLayout.materialToolbar, getString(Boolean.TRUE.equals(mConfig.isTeam())
                ? R.string.android_main_team_leaderboard : R.string.android_main_leaderboard));
        mBinding.btnFilter.setOnClickListener(v -> openFilter());

        List<EnabledSegments> segments = mConfig.getEnabledSegments();
        if (segments == null || segments.isEmpty()) {
            showBoard(null);
        } else if (!bundle.getBoolean("IS_MULTI_FRAGMENT", true) || segments.size() == 1) {
            showBoard(segments.get(selectedSegment(segments)));
        } else {
            initTabs(segments);
        }
    }

    /**
     * Returns the index of the first segment flagged selected. A null flag counts as not selected,
     * and when none is selected the first segment wins.
     */
    private int selectedSegment(List<EnabledSegments> segments) {
        for (int i = 0; i < segments.size(); i++) {
            if (Boolean.TRUE.equals(segments.get(i).isSelected())) return i;
        }
        return 0;
    }

    private void initTabs(List<EnabledSegments> segments) {
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        int selected = selectedSegment(segments);
        for (int i = 0; i < segments.size(); i++) {
            // The selected tab is added before the listener is attached, so onTabSelected does not
            // fire for it; its board is shown once, explicitly, below.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(segments.get(i).getTitle()), i == selected);
        }
        showBoard(segments.get(selected));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showBoard(segments.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A new board sends its own filter tags on its first load, so the filter waits for them.
     */
    private void showBoard(@Nullable EnabledSegments segment) {
        // Until updateFilterList runs for the new board, openFilter returns early because this
        // list is null.
        mFilterTagList = null;
        mBinding.btnFilter.setVisibility(View.GONE);
        mFragment = LeaderBoardFragment.newInstance(mCampaignId, mThemeWeek, mConfig, segment);
        // mFragment is assigned before the transaction, and onActivityResult always targets it.
        fragmentTransaction(mFragment, R.id.container);
    }

    private void openFilter() {
        if (mFilterTagList == null || mFilterTagList.isEmpty()) return;
        Intent intent = new Intent(this, LeaderBoardFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Filter", mFilterTagList);
        intent.putExtras(bundle);
        startActivityForResult(intent, FILTER_REQUEST);
    }

    /**
     * The selected tag's selected sub-tag is the filter; a tag without one clears the filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FILTER_REQUEST || resultCode != Activity.RESULT_OK || data == null
                || data.getExtras() == null)
            return;
        ArrayList<FilterTag> list = data.getExtras().getParcelableArrayList("Filter");
        if (list == null) return;
        // The returned list replaces the stored one, so reopening the filter shows the last
        // choices.
        mFilterTagList = list;
        String filterBy = null, filter = null;
        for (FilterTag tag : list) {
            // Only a selected tag with sub-tags counts. Inside it the last selected sub-tag wins,
            // and the loop stops at the first tag that yields one. Example: tag A is selected with
            // sub-tags x and y both selected, and tag B is also selected; the result is A's
            // filterBy with y.
            if (!tag.isSelected() || tag.getFilterSubTagList() == null) continue;
            for (FilterSubTag subTag : tag.getFilterSubTagList()) {
                if (subTag.isSelected()) {
                    filterBy = tag.getFilterBy();
                    filter = subTag.getKey();
                }
            }
            if (filterBy != null) break;
        }
        mFragment.doFilter(filterBy, filter);
    }

    @Override
    public void updateFilterList(ArrayList<FilterTag> filterList) {
        mFilterTagList = filterList;
        // The button appears only once the shown board has sent a non-empty tag list.
        mBinding.btnFilter.setVisibility(filterList == null || filterList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void destroyActivity() {
        finish();
    }

    /**
     * The board shows the filtered rows itself; nothing in the host waits for them.
     */
    @Override
    public void onSuccessfulApiCall() {
    }
}
