/*
 * A Dagger module that gives the same Application object under two types, Application and Context,
 * both AppScope.
 */
package com.nortalia.module.base.di.module;

import android.app.Application;
import android.content.Context;

import com.nortalia.module.base.networking.di.annotation.AppScope;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.Nullable;

/**
 * Hands out the application it was made with, which may be null.
 */
@Module
public class BaseModule {
    private final Application mApplication;

    public BaseModule(@Nullable Application application) {
        mApplication = application;
    }

    @AppScope
    @Provides
    @Nullable
    Application provideApplication() {
        return mApplication;
    }

    @AppScope
    @Provides
    @Nullable
    Context provideContext() {
        return mApplication;
    }
}
