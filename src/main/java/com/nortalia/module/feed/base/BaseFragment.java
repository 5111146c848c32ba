/*
 * Base fragment for feed lists whose fields subclasses read and change: a page counter starting at
 * 1, a flag starting true, and the activity captured in onCreate. isFragmentAttached checks the
 * live activity, not that cached field, which keeps its old value after detach.
 */
package com.nortalia.module.feed.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the feed's list fragment: the next page to load, and whether the first load's placeholder is
 * still to be shown and hidden.
 */
public class BaseFragment extends Fragment {
    protected int defaultIndex = 1;
    protected boolean defaultEnabled = true;
    protected FragmentActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is null until onCreate runs, and it keeps the reference it got here.
        activity = getActivity();
    }

    /**
     * True only while the fragment has an activity and is added.
     */
    public boolean isFragmentAttached() {
        return getActivity() != null && isAdded();
    }
}
