/*
 * Declares one accessor, for the GetDataHandler supplied by FirebaseModule, which may be omitted
 * when building.
 */
package com.nortalia.torvotec.module.component.dependencies;

import com.nortalia.torvotec.module.dependencies.FirebaseModule;
import com.nortalia.torvotec.networking.firebase.handler.GetDataHandler;

import dagger.Component;

import javax.inject.Singleton;

@Component(
        modules = FirebaseModule.class
)
@Singleton
public interface GoogleComponent {
    GetDataHandler getGetDataHandler();

}
