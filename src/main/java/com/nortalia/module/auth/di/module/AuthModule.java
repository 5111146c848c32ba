/*
 * Provides the Application, and the same object as a Context, once per AuthComponent through
 * AuthScope.
 */
package com.nortalia.module.auth.di.module;

import android.app.Application;
import android.content.Context;

import com.nortalia.module.auth.di.scopes.AuthScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the application it was made with.
 */
@Module
public class AuthModule {
    private final Application mApplication;

    public AuthModule(Application application) {
        mApplication = application;
    }

    @AuthScope
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @AuthScope
    @Provides
    Context provideContext() {
        // Returns the same instance as provideApplication, so any Context injected from here is
        // the application, never an activity.
        return mApplication;
    }
}
