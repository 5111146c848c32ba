/*
 * Dagger module that binds the object it was constructed with as a plain Object under
 * InteractorScope. No method here reassigns it.
 */
package com.nortalia.torvotec.module;

import com.nortalia.torvotec.module.annotation.InteractorScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InteractorModule {

    private Object mInteractor;

    public InteractorModule(Object object){
        this.mInteractor = object;
    }

    @Provides
    @InteractorScope
    Object provideInteractor(){
        return mInteractor;
    }

}
