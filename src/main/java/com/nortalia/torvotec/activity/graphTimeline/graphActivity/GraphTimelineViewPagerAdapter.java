/*
 * Supplies the three tabs of the graph screen. Each tab is a GraphTimelineFragment for the same
 * activity type, using one of the first three GraphConstants.TIME_SLOT values. Titles come from
 * string resources in week, month, year order.
 */
package com.nortalia.torvotec.activity.graphTimeline.graphActivity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.graphFragment.GraphTimelineFragment;
import com.nortalia.torvotec.activity.graphTimeline.helper.GraphConstants;

public class GraphTimelineViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * All three fragments are created in the constructor and kept, so getItem always returns the
     * same instances.
     */
    private GraphTimelineFragment weekFragment, monthFragment, yearFragment;
    /**
     * The titles are resolved once, when the class is first loaded, through GlobalAppData.
     */
    private static final CharSequence[] title = {GlobalAppData.getInstance().getString(R.string.android_main_week),
            GlobalAppData.getInstance().getString(R.string.android_main_month),
            GlobalAppData.getInstance().getString(R.string.android_main_year)};

    public GraphTimelineViewPagerAdapter(@NonNull FragmentManager fm, String mActivityType) {
        super(fm);
        weekFragment = GraphTimelineFragment.newInstance(mActivityType, GraphConstants.TIME_SLOT[0]);
        monthFragment = GraphTimelineFragment.newInstance(mActivityType, GraphConstants.TIME_SLOT[1]);
        yearFragment = GraphTimelineFragment.newInstance(mActivityType, GraphConstants.TIME_SLOT[2]);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 and 1 falls through to the year fragment.
        if (position == 0) return weekFragment;
        else if (position == 1) return monthFragment;
        else return yearFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return title[0];
        else if (position == 1) return title[1];
        else return title[2];
    }

    @Override
    public int getCount() {
        // This count must stay in step with the three fragments and three titles.
        return 3;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
