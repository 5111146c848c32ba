/*
 * Dagger module that hands out the one Activity it was built with, both as Activity and as
 * Context, each bound under ViewScope.
 */
package com.nortalia.torvotec.module;

import android.app.Activity;
import android.content.Context;

import com.nortalia.torvotec.module.annotation.ViewScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }


    @Provides
    @ViewScope
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ViewScope
    Context provideContext() {

        return mActivity;
    }

}
