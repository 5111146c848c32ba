/*
 * Fragment pager adapter that remembers which fragment is live at each position. instantiateItem
 * records the fragment and destroyItem forgets it, so getRegisteredFragment returns the fragment
 * currently held by the pager, or null for a position that is not instantiated.
 */
package com.nortalia.torvotec.customViews.overrideviews;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by pager position; an entry exists only between instantiateItem and destroyItem.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public MyFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }


    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }


}
