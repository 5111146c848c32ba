/*
 * Holds one object given at construction and provides it, typed only as Object, within
 * InteractorScope.
 */
package com.nortalia.module.feed.di.module;

import com.nortalia.module.feed.di.scopes.InteractorScope;

import dagger.Provides;

@dagger.Module
public class InteractorModule {
    private final Object mInteractor;

    public InteractorModule(Object interactor) {
        mInteractor = interactor;
    }

    @InteractorScope
    @Provides
    Object getInteractor() {
        return mInteractor;
    }
}
