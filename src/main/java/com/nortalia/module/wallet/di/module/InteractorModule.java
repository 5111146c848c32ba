/*
 * Dagger module that hands back, under InteractorScope, whatever object it was built with, typed
 * only as Object.
 */
package com.nortalia.module.wallet.di.module;

import com.nortalia.module.wallet.di.scopes.InteractorScope;

import dagger.Provides;

@dagger.Module
public class InteractorModule {
    private Object mInteractor;

    public InteractorModule(Object mInteractor) {
        this.mInteractor = mInteractor;
    }

    @InteractorScope
    @Provides
    Object provideInteractor() {
        return mInteractor;
    }
}
