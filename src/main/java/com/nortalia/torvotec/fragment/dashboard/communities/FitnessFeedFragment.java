/*
 * Fragment whose layout hosts a FeedListFragment in its flMain container. onCreateView inflates
 * the binding and then places the feed as a child fragment through fragmentTransaction.
 */
package com.nortalia.torvotec.fragment.dashboard.communities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalia.module.feed.fragments.feedList.FeedListFragment;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.databinding.FragmentFitnessFeedBinding;

import org.jetbrains.annotations.NotNull;

public class FitnessFeedFragment extends Fragment {

    private FragmentFitnessFeedBinding mBinding;

    public static Fragment newInstance() {
        return new FitnessFeedFragment();
    }

    public FitnessFeedFragment() {
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Any child already in the
     * container is removed first. The given fragment's arguments are then replaced by a bundle
     * with "header" set to false. State-loss commits let the swap go through even after state has
     * been saved.
     */
    public void fragmentTransaction( Fragment fragment, int container) {
        if (getActivity() == null)
            return;

        Fragment fragment1 = getChildFragmentManager().findFragmentById(container);
        if (fragment1 != null) {
            getChildFragmentManager().beginTransaction().remove(fragment1).commitAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("header", false);
        fragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction().replace(container, fragment).commitAllowingStateLoss();

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fitness_feed, container, false);
        // The container id comes from the freshly inflated binding, so the feed fragment is added
        // on every view creation.
        if (!isDetached() ) {
            fragmentTransaction(new FeedListFragment(), mBinding.flMain.getId());
        }

        return mBinding.getRoot();
    }

}
