/*
 * Supplies fragments to a view pager from the list given to updateViewPager, with two tab titles
 * read from string resources when the adapter is constructed. After notifyDataSetChanged,
 * getItemPosition tells the pager where each existing fragment now sits, or that it is gone.
 */
package com.nortalia.torvotec.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.overrideviews.MyFragmentStatePagerAdapter;
import com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeFragment;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThemeViewPagerAdapter extends MyFragmentStatePagerAdapter {
    private final CharSequence title[] = new CharSequence[] {
            GlobalAppData.getInstance().getString(R.string.android_main_me),
            GlobalAppData.getInstance().getString(R.string.android_main_team)
    };
    // fragment holder variable
    private List<Fragment> mFragmentList = new ArrayList<>();

    public ThemeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A ThemeCardFragment or HybridThemeFragment still in the list keeps its current index; a
     * fragment no longer in the list, or of any other class, gets POSITION_NONE, so the pager
     * drops it.
     */
    @Override
    public int getItemPosition(@NotNull Object object) {
        int index = mFragmentList.indexOf(object);
        if (object instanceof ThemeCardFragment) {
            return index >= 0 ? index : POSITION_NONE;
        } else if (object instanceof HybridThemeFragment) {
            return index >= 0 ? index : POSITION_NONE;
        }
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int num) {
        return  mFragmentList.get(num);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Position 0 gets the first title and every other position the second, so a third page would
     * reuse the second title.
     */
    @Override
    public CharSequence getPageTitle(int position){
        if(position==0)
            return title[0];
        else
            return title[1];
    }
    /**
     * Later fragments shift down one index, and getItemPosition then reports their new indexes to
     * the pager.
     */
    public void removeFragment(int position) {
        mFragmentList.remove(position);
        notifyDataSetChanged();
    }

    public void updateViewPager(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }
}
