/*
 * Dagger module that supplies the Application passed to its constructor, bound as both Application
 * and Context under AppScope, so Context requests in that scope receive the Application.
 */
package com.nortalia.torvotec.module;

import android.app.Application;
import android.content.Context;

import com.nortalia.torvotec.module.annotation.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }


    @Provides
    @AppScope
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @AppScope
    Context provideContext() {

        return mApplication;
    }

}
