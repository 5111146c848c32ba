/*
 * Dagger module that binds the object it was constructed with as a plain Object under UtilsScope.
 */
package com.nortalia.torvotec.module;

import com.nortalia.torvotec.module.annotation.UtilsScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilsModule {

    private Object mUtils;

    public UtilsModule(Object object){
        this.mUtils = object;
    }

    @Provides
    @UtilsScope
    Object provideUtils(){
        return mUtils;
    }

}
