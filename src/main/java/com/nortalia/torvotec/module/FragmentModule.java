/*
 * Dagger module built around one Fragment. It provides that Fragment, and the Activity from its
 * getActivity, both under ViewScope. The Activity is read at provide time, so the fragment must be
 * attached by then.
 */
package com.nortalia.torvotec.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.nortalia.torvotec.module.annotation.ViewScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }


    @ViewScope
    @Provides
    Activity provideActivity() {
        return mFragment.getActivity();
    }

    @ViewScope
    @Provides
    Fragment provideFragment() {
        return mFragment;
    }

}
