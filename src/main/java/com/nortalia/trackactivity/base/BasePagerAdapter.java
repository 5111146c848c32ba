/*
 * Pager adapter base that records each fragment the pager currently holds, keyed by page position,
 * so callers can reach a live page's fragment. Entries are added when the superclass hands back a
 * page in instantiateItem and dropped in destroyItem. Subclasses still supply the pages and the
 * count.
 */
package com.nortalia.trackactivity.base;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds a page only between its instantiateItem and destroyItem calls, so a position outside
     * that window has no entry.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public BasePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    /**
     * Returns null for any position whose fragment is not currently instantiated, for example one
     * that destroyItem has already removed.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return super.saveState();
    }
}
