/*
 * Dagger module that binds the object it was constructed with as a plain Object under
 * ServiceScope, unchanged for the module's life.
 */
package com.nortalia.torvotec.module;

import com.nortalia.torvotec.module.annotation.ServiceScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    private Object mService;

    public ServiceModule(Object object){
        this.mService = object;
    }

    @Provides
    @ServiceScope
    Object provideService(){
        return mService;
    }

}
