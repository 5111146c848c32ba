/*
 * Subcomponent in InteractorScope, created by AuthComponent.plus; it fills an AuthBaseViewModel's
 * injected fields from InteractorModule and the parent graph.
 */
package com.nortalia.module.auth.di.component.subComponent;

import com.nortalia.module.auth.di.module.InteractorModule;
import com.nortalia.module.auth.di.scopes.InteractorScope;
import com.nortalia.module.auth.networking.AuthBaseViewModel;

import dagger.Subcomponent;

@InteractorScope
@Subcomponent(modules = InteractorModule.class)
public interface InteractorComponent {
    void inject(AuthBaseViewModel mAuthBaseViewModel);
}
