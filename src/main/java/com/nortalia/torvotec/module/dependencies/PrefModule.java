/*
 * Dagger module that provides the shared PrefManager singleton and a private SharedPreferences
 * file, using the Context it was built with.
 */
package com.nortalia.torvotec.module.dependencies;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortalia.torvotec.pref.PrefManager;
import com.nortalia.torvotec.pref.PrefUtil;

import dagger.Provides;

import java.util.Objects;

@dagger.Module
public class PrefModule {

    private Context mContext;

    public PrefModule(Context mContext) {
        this.mContext = mContext;
    }

    @Provides
    PrefManager getPrefManager() {
        return PrefManager.getInstance();
    }

    /**
     * PrefUtil.getInstance() must not be null, or Objects.requireNonNull throws before the
     * preferences are opened.
     */
    @Provides
    SharedPreferences getSharedPreferences() {
        Objects.requireNonNull(PrefUtil.getInstance());
        return mContext.getSharedPreferences("Vantage-Fit-Data", Context.MODE_PRIVATE);
    }
}
