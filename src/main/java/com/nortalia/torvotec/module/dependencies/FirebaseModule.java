/*
 * Dagger module that enables persistence on the database from FirebaseUtil when it is constructed,
 * then supplies a new GetDataHandler on every injection because the binding is unscoped.
 */
package com.nortalia.torvotec.module.dependencies;

import com.nortalia.torvotec.networking.firebase.FirebaseUtil;
import com.nortalia.torvotec.networking.firebase.handler.GetDataHandler;

import dagger.Provides;

@dagger.Module
public class FirebaseModule {

    public FirebaseModule() {
        FirebaseUtil.getInstance().getDatabase().setPersistenceEnabled(true);
    }

    @Provides
    GetDataHandler provideGetDataHandler(){
        return new GetDataHandler();
    }

}
