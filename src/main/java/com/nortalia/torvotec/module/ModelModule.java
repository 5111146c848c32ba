/*
 * Dagger module that binds the object it was constructed with as a plain Object under ModelScope.
 */
package com.nortalia.torvotec.module;

import com.nortalia.torvotec.module.annotation.ModelScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ModelModule {

    private Object mModel;

    public ModelModule(Object object){
        this.mModel = object;
    }

    @Provides
    @ModelScope
    Object provideModel(){
        return mModel;
    }

}
