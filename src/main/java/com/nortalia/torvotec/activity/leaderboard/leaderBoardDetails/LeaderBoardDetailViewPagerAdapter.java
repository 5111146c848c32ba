/*
 * Supplies the detail screen's weekly and overall tabs and keeps references to them that the
 * activity can use.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments.LeaderBoardOverallFragment;
import com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments.LeaderBoardWeeklyFragment;

/**
 * Two fixed pages, weekly at 0 and overall at 1. Both are created in the constructor and replaced by
 * the instances the pager actually shows, so the activity can reach them through the getters.
 */
class LeaderBoardDetailViewPagerAdapter extends FragmentPagerAdapter {

    private LeaderBoardWeeklyFragment weeklyFragment;
    private LeaderBoardOverallFragment overallFragment;

    private static final  CharSequence title[]={"Weekly","Overall"};

    public LeaderBoardDetailViewPagerAdapter(FragmentManager fm) {
        super(fm);
        weeklyFragment = LeaderBoardWeeklyFragment.newInstance();
        overallFragment = LeaderBoardOverallFragment.newInstance();
    }

    @Override
    public Fragment getItem(int position) {
        if(position==0)
            return weeklyFragment;
        else
            return overallFragment;
    }

    /**
     * This relies on the same rule as getItem: position 0 is cast to the weekly type and every
     * other position to the overall type. If the two disagree, the cast fails.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if(position==0)
            weeklyFragment = (LeaderBoardWeeklyFragment) fragment;
        else
            overallFragment = (LeaderBoardOverallFragment) fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay equal to the length of the title array, or getPageTitle throws for the extra
        // position.
        return 2;
    }

    public LeaderBoardWeeklyFragment getWeeklyFragment() {
        return weeklyFragment;
    }

    public LeaderBoardOverallFragment getOverallFragment() {
        return overallFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
    /**
     * POSITION_NONE makes the pager destroy and re-create every page whenever notifyDataSetChanged
     * is called.
     */
    @Override
    public int getItemPosition(Object object) {
       return POSITION_NONE;
    }

}
