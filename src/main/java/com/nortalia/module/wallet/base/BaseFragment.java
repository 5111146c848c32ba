/*
 * Base wallet fragment that captures its host activity in onCreate and swaps child fragments into
 * a container through the child fragment manager.
 */
package com.nortalia.module.wallet.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nortalia.module.wallet.utils.StringUtils;

public class BaseFragment extends Fragment {
    protected int mode = 1;
    protected boolean enabled = true;
    protected String companyColor;
    protected FragmentActivity activity;

    public BaseFragment() {
        this.companyColor = StringUtils.getInstance().getCompanyColor();
    }

    /**
     * Does nothing while there is no host activity. Otherwise it removes the current child in the
     * container, then replaces it, with both commits allowing state loss.
     */
    public void fragmentTransaction(Fragment fragment, int containerId) {
        if (getActivity() != null) {
            Fragment fragmentOld = getChildFragmentManager().findFragmentById(containerId);

            if (fragmentOld != null) {
                getChildFragmentManager().beginTransaction().remove(fragmentOld).commitAllowingStateLoss();
            }

            getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null until onCreate has run.
        activity = getActivity();
    }

    /**
     * True only when the fragment has a host activity and is also added.
     */
    public boolean isFragmentAttached() {
        return getActivity() != null && isAdded();
    }
}
