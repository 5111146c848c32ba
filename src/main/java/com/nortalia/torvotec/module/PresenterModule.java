/*
 * Dagger module that binds the object it was constructed with as a plain Object under
 * PresenterScope, unchanged for the module's life.
 */
package com.nortalia.torvotec.module;

import com.nortalia.torvotec.module.annotation.PresenterScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    private Object mPresenter;

    public PresenterModule(Object object){
        this.mPresenter = object;
    }

    @Provides
    @PresenterScope
    Object providePresenter(){
        return mPresenter;
    }

}
